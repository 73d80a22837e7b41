/*
 * Gives typed access to the service list option dialog layout: a root ConstraintLayout, a close
 * Button, a RecyclerView of options and a title TextView, with no bound variables. Instances come
 * from the inflate helpers, which inflate R.layout.fragment_dialog_service_list_option and cast
 * the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

abstract public class ServiceListOptionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView titleText;

    /**
     * panelLayout is stored as rootLayout; the other parameters keep their names.
     */
    protected ServiceListOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout panelLayout, Button closeButton,
                                       RecyclerView optionList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = panelLayout;
        this.closeButton = closeButton;
        this.optionList = optionList;
        this.titleText = titleText;
    }

    @NonNull
    public static ServiceListOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceListOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   Object dataBindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ServiceListOptionBinding.
        return (ServiceListOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_service_list_option
                , root, attachToRoot, dataBindingComponent);
    }
}
