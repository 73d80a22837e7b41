/*
 * Holds final references to the views of the layout that inflate loads, plus a nullable view model
 * that a concrete subclass assigns through setViewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_vehicle_setup, so callers get an instance
 * whose view fields the subclass constructor has already filled. getViewModel returns whatever the
 * last setViewModel stored, or null before any call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;
import brironix.BriroNixViewModel;

public abstract class BriroNixBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootContentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColoredScrollbarNestedScrollView scrollbarView;
    /**
     * Backing field for getViewModel; it stays null until a subclass's setViewModel assigns it,
     * and it is protected so subclasses can write it directly.
     */
    protected BriroNixViewModel viewModel;

    /**
     * Takes views the subclass has already looked up and stores each one unchanged in its final
     * field; _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected BriroNixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, Button secondaryButton, Button tertiaryButton, TextView titleView
        , TextView subtitleView, Guideline startGuideline, View divider, TextView footerView
        , Guideline topGuideline, Guideline bottomGuideline, Button actionButton
        , ConstraintLayout contentLayout, ConstraintLayout rootContentLayout
        , RecyclerView recyclerView, ColoredScrollbarNestedScrollView scrollbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.startGuideline = startGuideline;
        this.divider = divider;
        this.footerView = footerView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.rootContentLayout = rootContentLayout;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
    }

    public abstract void setViewModel(@Nullable BriroNixViewModel viewModel);

    @Nullable
    public BriroNixViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BriroNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is the one installed with
        // setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BriroNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding; the cast holds only if that layout's binding class
        // extends this type, otherwise it throws ClassCastException.
        return (BriroNixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_setup, root, attachToRoot, component);
    }
}
