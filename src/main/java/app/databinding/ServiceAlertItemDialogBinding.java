/*
 * Declares the abstract binding for the service alert item dialog layout, holding its root, four
 * guidelines and an item container. Static inflate methods create a binding from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class ServiceAlertItemDialogBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline topGuideline;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final Guideline bottomGuideline;
    public final LinearLayout itemContainer;
    protected ServiceAlertItemDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, Guideline topGuideline,
            Guideline leftGuideline, Guideline rightGuideline, Guideline bottomGuideline,
            LinearLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.bottomGuideline = bottomGuideline;
        this.itemContainer = itemContainer;
    }
    public static ServiceAlertItemDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceAlertItemDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fragment_dialog_service_alert_item_dialog layout, adding it
        // to root only when attachToRoot is true, and returns the binding created for it, cast to
        // this type.
        return (ServiceAlertItemDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_service_alert_item_dialog, root, attachToRoot, bindingComponent);
    }

}
