/*
 * Declares the abstract binding for the permissions screen. Final fields reference its guidelines,
 * header image, title and description labels, list and button layouts, back button and two action
 * buttons. A PermissionsViewModel slot is written through the abstract setViewModel and read back
 * through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel;
import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

public abstract class PermissionsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageButton androidBackButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ScrollingTextView titleLabel;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final Button permissionsButton;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Guideline topGuideline;
    protected PermissionsViewModel mViewModel;
    /**
     * Several constructor parameters land in fields with different names: backButton becomes
     * androidBackButton, background becomes toolbar, subtitleLabel becomes toolbarTitle and
     * continueButton becomes skipButton. Code using this binding must use the field names.
     */
    protected PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , ImageButton backButton
        , LinearLayout listLayout
        , LinearLayout buttonLayout
        , ScrollingTextView titleLabel
        , Guideline endGuideline
        , ImageView headerImage
        , Button permissionsButton
        , Guideline bottomGuideline
        , TextView descriptionLabel
        , View background
        , TextView subtitleLabel
        , Button continueButton
        , Guideline topGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.androidBackButton = backButton;
        this.listLayout = listLayout;
        this.buttonLayout = buttonLayout;
        this.titleLabel = titleLabel;
        this.endGuideline = endGuideline;
        this.headerImage = headerImage;
        this.permissionsButton = permissionsButton;
        this.bottomGuideline = bottomGuideline;
        this.descriptionLabel = descriptionLabel;
        // toolbar is typed as a plain View, so only View methods are available on it without a
        // cast.
        this.toolbar = background;
        this.toolbarTitle = subtitleLabel;
        this.skipButton = continueButton;
        this.topGuideline = topGuideline;
    }
    public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

    @Nullable
    public PermissionsViewModel getViewModel() {
        return mViewModel;
    }
}
