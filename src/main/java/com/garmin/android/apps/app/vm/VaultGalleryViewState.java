/*
 * Snapshot of the whole gallery screen, as returned by the gallery view model's getViewState. It
 * holds the page background and nav bar, the back button and title, and the select,
 * close-select-mode and delete buttons. It also holds a nested card state, a review footage button
 * and a scrollbar color. Fields are final and set only by the constructor.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultGalleryViewState {
    final View mBackground;
    final View mNavBar;
    final IconButton mAndroidBackButton;
    final Label mTitle;
    final TextButton mSelectButton;
    final IconButton mCloseSelectModeButton;
    final IconButton mDeleteSelectedItemsButton;
    /**
     * Nested state for the gallery card; the card's own fields are reached through getCard rather
     * than copied into this class.
     */
    final VaultGalleryCardViewState mCard;
    final TextButton mReviewFootageButton;
    /**
     * A Color value rather than a widget; it is the only field of this class that is neither a
     * view state nor nested state.
     */
    final Color mAndroidScrollbarColor;

    /**
     * Takes ten arguments in field order with no checks. Several share a type (three IconButton,
     * two TextButton, two View), so a swap at the call site compiles without any error.
     */
    public VaultGalleryViewState(
            View background,
            View navBar,
            IconButton androidBackButton,
            Label title,
            TextButton selectButton,
            IconButton closeSelectModeButton,
            IconButton deleteSelectedItemsButton,
            VaultGalleryCardViewState card,
            TextButton reviewFootageButton,
            Color androidScrollbarColor) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mAndroidBackButton = androidBackButton;
        this.mTitle = title;
        this.mSelectButton = selectButton;
        this.mCloseSelectModeButton = closeSelectModeButton;
        this.mDeleteSelectedItemsButton = deleteSelectedItemsButton;
        this.mCard = card;
        this.mReviewFootageButton = reviewFootageButton;
        this.mAndroidScrollbarColor = androidScrollbarColor;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getTitle() {
        return mTitle;
    }

    public TextButton getSelectButton() {
        return mSelectButton;
    }

    public IconButton getCloseSelectModeButton() {
        return mCloseSelectModeButton;
    }

    public IconButton getDeleteSelectedItemsButton() {
        return mDeleteSelectedItemsButton;
    }

    public VaultGalleryCardViewState getCard() {
        return mCard;
    }

    public TextButton getReviewFootageButton() {
        return mReviewFootageButton;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    /**
     * Prints the nested card through its own toString, so the card's fields appear nested inside
     * this object's output.
     */
    @Override
    public String toString() {
        return "VaultGalleryViewState{" +
                "mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mTitle=" + mTitle +
                ",mSelectButton=" + mSelectButton +
                ",mCloseSelectModeButton=" + mCloseSelectModeButton +
                ",mDeleteSelectedItemsButton=" + mDeleteSelectedItemsButton +
                ",mCard=" + mCard +
                ",mReviewFootageButton=" + mReviewFootageButton +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                "}";
    }
}
