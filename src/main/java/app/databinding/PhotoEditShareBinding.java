package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditShareViewModel;

/**
 * Binding base class for the `fragment_photo_edit_share` layout resource.
 */
public abstract class PhotoEditShareBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected PhotoEditShareBinding(Object bindingComponent, View root, int localFieldCount,
            Button shareButton, TextView titleText, Guideline topGuideline, Button emailButton,
            Guideline bottomGuideline, Button copyButton, ConstraintLayout rootLayout,
            Guideline centerGuideline) {
        // Every view is stored once in a final field, from the slots the concrete subclass found
        // in the inflated layout.
        super(bindingComponent, root, localFieldCount);
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.emailButton = emailButton;
        this.bottomGuideline = bottomGuideline;
        this.copyButton = copyButton;
        this.rootLayout = rootLayout;
        this.centerGuideline = centerGuideline;
    }

    public final Button shareButton;

    public final TextView titleText;

    public final Guideline topGuideline;

    public final Button emailButton;

    public final Guideline bottomGuideline;

    public final Button copyButton;

    public final ConstraintLayout rootLayout;

    public final Guideline centerGuideline;

    protected PhotoEditShareViewModel media;

    /**
     * Implemented by the concrete binding for this layout; media holds the value.
     */
    public abstract void setMedia(PhotoEditShareViewModel media);

    /**
     * Inflates the `fragment_photo_edit_share` layout with the default binding component.
     * @param inflater The LayoutInflater to use.
     * @param root The container to be handed to the newly inflated views' LayoutParams. Can
     *        be null if attachToRoot is false.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @return The newly created PhotoEditShareBinding bound to the inflated hierarchy.
     */
    public static PhotoEditShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the `fragment_photo_edit_share` layout with the given binding component.
     * @param inflater The LayoutInflater to use.
     * @param root The container to be handed to the newly inflated views' LayoutParams. Can
     *        be null if attachToRoot is false.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @param bindingComponent The binding component for the data binding library.
     * @return The newly created PhotoEditShareBinding bound to the inflated hierarchy.
     */
    @Deprecated
    public static PhotoEditShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout's generated binding extends this class; otherwise it
        // throws ClassCastException. The non-deprecated overload still routes through here.
        return (PhotoEditShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_edit_share, root, attachToRoot, bindingComponent);
    }
}
