/*
 * Abstract base for a card binding that holds twelve views from a card layout plus two protected
 * variables, a CameraItemModel view state and an ActionHandler command, for subclasses to bind.
 * The constructor forwards the binding, root and local field count to ViewDataBinding and stores
 * each view; it sets no tags and binds no values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.ActionHandler;
import model.CameraItemModel;

public abstract class BaseCardBinding extends ViewDataBinding {

    /**
     * Not assigned in this class; it is protected so a concrete binding can read it while binding.
     */
    protected CameraItemModel viewState;

    protected ActionHandler command;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final View fullBleedView;
    public final ImageView backgroundImage;
    public final ImageView dismissImage;
    public final ImageView infoImage;
    public final TextView infoText;
    public final ImageView leftBumperImage;
    public final ImageView primaryImage;
    public final ImageView rightBumperImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * positionally in this order, for example fullBleedView second and contentLayout third.
     */
    protected BaseCardBinding(
            Object binding,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            View fullBleedView,
            ConstraintLayout contentLayout,
            ImageView leftBumperImage,
            ImageView rightBumperImage,
            ImageView backgroundImage,
            ImageView dismissImage,
            ImageView infoImage,
            ImageView primaryImage,
            TextView titleText,
            TextView infoText,
            TextView subtitleText
    ) {
        super(binding, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.fullBleedView = fullBleedView;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.leftBumperImage = leftBumperImage;
        this.rightBumperImage = rightBumperImage;
        this.dismissImage = dismissImage;
        this.primaryImage = primaryImage;
        this.infoImage = infoImage;
        this.titleText = titleText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
    }
}
