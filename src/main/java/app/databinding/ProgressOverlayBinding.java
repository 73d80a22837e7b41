/*
 * Abstract binding that holds thirteen views as public final fields: text views, image views, two
 * progress bars, a button, a divider and a scrim, inside a ConstraintLayout. It binds nothing
 * itself; the constructor only forwards the component, root and observed-field count to
 * ViewDataBinding and stores each view. The model field is left for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vault.VaultMediaItemBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {

    public final TextView durationText;
    public final TextView subtitleText;
    public final ImageView overlayImage;
    public final ImageView playIcon;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final ImageView thumbnailImage;
    public final ProgressBar loadingProgress;
    public final View scrimView;
    public final TextView titleText;
    public final Button actionButton;
    public final ProgressBar uploadProgress;

    /**
     * Typed with the imported VaultMediaItemBinding class; nothing here assigns it, so it stays
     * null until a subclass sets it.
     */
    protected VaultMediaItemBinding mViewModel;

    protected ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView durationText
        , TextView subtitleText
        , ImageView overlayImage
        , ImageView playIcon
        , View divider
        , ConstraintLayout rootLayout
        , TextView timeText
        , ImageView thumbnailImage
        , ProgressBar loadingProgress
        , View scrimView
        , TextView titleText
        , Button actionButton
        , ProgressBar uploadProgress
        ) {
        // The count passed on decides how many observed-value slots ViewDataBinding reserves for
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.overlayImage = overlayImage;
        this.playIcon = playIcon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.thumbnailImage = thumbnailImage;
        this.loadingProgress = loadingProgress;
        this.scrimView = scrimView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.uploadProgress = uploadProgress;
    }

}
