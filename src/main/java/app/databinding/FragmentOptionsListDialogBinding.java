/*
 * Holds typed references to the views of the options list dialog layout and inflates that layout
 * through the data binding library. Callers use the three-argument inflate, which supplies the
 * default binding component to the four-argument overload. The concrete binding returned there
 * fills the four public view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentOptionsListDialogBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView optionsList;
    public final ConstraintLayout optionsLayout;
    public final TextView titleView;

    protected FragmentOptionsListDialogBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView, TextView textView) {
        super(dataBindingComponent, root, localFieldCount);
        optionsLayout = constraintLayout;
        actionButton = button;
        optionsList = recyclerView;
        titleView = textView;
    }

    /**
     * Passes DataBindingUtil's default component, so callers never need the deprecated overload
     * themselves.
     */
    public static FragmentOptionsListDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOptionsListDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only when the binding created for fragment_options_list_dialog is this
        // type or a subclass of it.
        return (FragmentOptionsListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_options_list_dialog, container, attachToParent, component);
    }
}
