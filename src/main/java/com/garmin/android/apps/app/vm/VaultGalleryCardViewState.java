/*
 * Bundles the widget states of the card shown in the vault gallery: an accent view, a background,
 * an icon, a main message, a marketing button with its message, and a warning header and detail
 * label. VaultGalleryViewState holds one of these as its card, so the whole card comes with each
 * gallery view state. All fields are final and set only by the constructor.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultGalleryCardViewState {
    final View mAccentView;
    final View mBackground;
    final ImageView mIcon;
    final Label mMainMessage;
    final TextButton mMarketingButton;
    final Label mMarketingMessage;
    final Label mVaultWarningDetailText;
    final Label mVaultWarningHeaderText;

    /**
     * Stores the arguments in the order given. The two warning labels come last, detail before
     * header, so swapping them at a call site still compiles and puts each text in the other's
     * place.
     */
    public VaultGalleryCardViewState(
            View accentView,
            View background,
            ImageView icon,
            Label mainMessage,
            TextButton marketingButton,
            Label marketingMessage,
            Label vaultWarningDetailText,
            Label vaultWarningHeaderText) {
        this.mAccentView = accentView;
        this.mBackground = background;
        this.mIcon = icon;
        this.mMainMessage = mainMessage;
        this.mMarketingButton = marketingButton;
        this.mMarketingMessage = marketingMessage;
        this.mVaultWarningDetailText = vaultWarningDetailText;
        this.mVaultWarningHeaderText = vaultWarningHeaderText;
    }

    public View getAccentView() {
        return mAccentView;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public Label getMainMessage() {
        return mMainMessage;
    }

    public TextButton getMarketingButton() {
        return mMarketingButton;
    }

    public Label getMarketingMessage() {
        return mMarketingMessage;
    }

    public Label getVaultWarningDetailText() {
        return mVaultWarningDetailText;
    }

    public Label getVaultWarningHeaderText() {
        return mVaultWarningHeaderText;
    }

    /**
     * Lists the fields in declaration order, each rendered by its own toString.
     */
    @Override
    public String toString() {
        return "VaultGalleryCardViewState{" +
                "mAccentView=" + mAccentView +
                ",mBackground=" + mBackground +
                ",mIcon=" + mIcon +
                ",mMainMessage=" + mMainMessage +
                ",mMarketingButton=" + mMarketingButton +
                ",mMarketingMessage=" + mMarketingMessage +
                ",mVaultWarningDetailText=" + mVaultWarningDetailText +
                ",mVaultWarningHeaderText=" + mVaultWarningHeaderText +
                "}";
    }
}
