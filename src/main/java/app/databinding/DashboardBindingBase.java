/*
 * Holds typed references to the dashboard layout's views and a view-model slot, and creates
 * instances by inflating fragment_dashboard through the data-binding runtime. Callers inflate
 * first, then pass a DashboardViewModel to setViewModel, which subclasses implement. The view
 * fields are fixed at construction and shared with those subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Unlike the other view fields this one is marked nullable, so code reading it has to handle
     * null.
     */
    @Nullable
    public final View dividerView;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final TextView textView;

    /**
     * Passes the root and observer slot count up to ViewDataBinding, then stores each view exactly
     * as given, with no casts or checks.
     */
    protected DashboardBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, NestedScrollView scrollView, View dividerView, ImageButton leftButton, ImageButton rightButton, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.textView = textView;
    }

    /**
     * Kept here for subclasses; nothing in this class reads or writes it.
     */
    protected DashboardViewModel viewModel;

    public abstract void setViewModel(@Nullable DashboardViewModel a);

    @NonNull
    public static DashboardBindingBase inflate(@NonNull LayoutInflater i, @Nullable ViewGroup p, boolean a) {
        return inflateWithBindingComponent(i, p, a, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBindingBase inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so this cast holds only if
        // fragment_dashboard is bound to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (DashboardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }
}
