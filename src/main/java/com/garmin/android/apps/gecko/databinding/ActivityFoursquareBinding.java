/*
 * Gives typed access to the views of the activity_foursquare screen. These are a web view with a
 * progress bar, a top bar with a title, back and help buttons, a sign-out button and a signed-out
 * message, positioned by left and right guidelines. It also holds a FoursquareViewModelHolder as
 * its single data variable. Subclasses must implement setVm to store the holder and refresh the
 * views from it; getVm returns whatever is currently stored. The inflate methods build the tree
 * from R.layout.activity_foursquare, bind wraps an existing tree, and each can use either the
 * default binding component or a given one.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.spl.FoursquareViewModelHolder;

@SuppressWarnings("unused")
public abstract class ActivityFoursquareBinding extends ViewDataBinding {
    @NonNull
    public final Button back;
    @NonNull
    public final Button foursquareSignoutButton;
    @NonNull
    public final ImageButton help;
    /**
     * leftGuideline and rightGuideline are ConstraintLayout guidelines that position other views
     * and draw nothing.
     */
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView signedOutMsg;
    /**
     * Typed only as a plain View, so callers must cast it to reach anything more specific.
     */
    @NonNull
    public final View topBar;
    @NonNull
    public final TextView topBarTitle;
    @NonNull
    public final WebView webView;

    @Bindable
    protected FoursquareViewModelHolder mVm;

    /**
     * All ten views are stored unchanged. _localFieldCount is how many observable values the
     * subclass watches.
     */
    protected ActivityFoursquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull Button back, @NonNull Button foursquareSignoutButton,
            @NonNull ImageButton help, @NonNull Guideline leftGuideline,
            @NonNull ProgressBar progressBar, @NonNull Guideline rightGuideline,
            @NonNull TextView signedOutMsg, @NonNull View topBar, @NonNull TextView topBarTitle,
            @NonNull WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.foursquareSignoutButton = foursquareSignoutButton;
        this.help = help;
        this.leftGuideline = leftGuideline;
        this.progressBar = progressBar;
        this.rightGuideline = rightGuideline;
        this.signedOutMsg = signedOutMsg;
        this.topBar = topBar;
        this.topBarTitle = topBarTitle;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass; null is accepted as an argument.
     */
    public abstract void setVm(@Nullable FoursquareViewModelHolder vm);

    @Nullable
    public FoursquareViewModelHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new tree, which is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityFoursquareBinding>inflateInternal(inflater, R.layout.activity_foursquare, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoursquareBinding>inflateInternal(inflater, R.layout.activity_foursquare, null, false, component);
    }

    @NonNull
    public static ActivityFoursquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoursquareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_foursquare, so that its views
        // can be mapped.
        return (ActivityFoursquareBinding) ViewDataBinding.bind(component, view, R.layout.activity_foursquare);
    }
}
