/*
 * Declares the view fields and variable setters of the live feed layout's binding and leaves the
 * binding logic to a subclass. The subclass passes every view into the constructor, which stores
 * each in a public final field that callers use directly. Callers create an instance with inflate,
 * which inflates R.layout.fragment_live_feed through DataBindingUtil and returns the binding typed
 * as this class. State is then supplied through setUiState and setPresenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.CameraConnectionStatusViewModel;
import app.livefeed.LiveFeedPresenter;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;
import com.garmin.android.lib.video.livepreview.ZoomableStreamView;

public abstract class LiveFeedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Guideline contentGuideline;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View overlayDivider;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ColoredScrollbarScrollView scrollView;

    /**
     * Field for the setUiState argument; its type is LiveFeedPresenter, matching that setter's
     * parameter.
     */
    protected LiveFeedPresenter mSetUiState;

    /**
     * Binding of a nested layout, not a plain View; the views inside it are reached through this
     * object.
     */
    @NonNull
    public final LoadingBarBinding statusPanel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Also a nested layout's binding; its views are reached through this object.
     */
    @NonNull
    public final NavigationBarBinding toolbarPanel;

    @NonNull
    public final ZoomableStreamView videoPreview;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Field for the setPresenter argument, typed CameraConnectionStatusViewModel like that
     * setter's parameter.
     */
    protected CameraConnectionStatusViewModel mPresenter;
    /**
     * Each argument is stored in the field of matching name, so a subclass must pass its views in
     * exactly this parameter order. _localFieldCount tells the base class how many observable
     * fields the subclass will register.
     */
    protected LiveFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ConstraintLayout rootLayout1, @NonNull TextView titleText1,
        @NonNull View dividerView1, @NonNull LoadingBarBinding statusPanel1,
        @NonNull TextView messageText1, @NonNull Button actionButton1,
        @NonNull Guideline contentGuideline1, @NonNull ZoomableStreamView videoPreview1,
        @NonNull ProgressBar loadingBar1, @NonNull NavigationBarBinding toolbarPanel1,
        @NonNull View overlayDivider1, @NonNull TextView subtitleText1, @NonNull TextView hintText1,
        @NonNull Button primaryButton1, @NonNull Guideline bottomGuideline1, @NonNull Button retryButton1,
        @NonNull ColoredScrollbarScrollView scrollView1, @NonNull Button cancelButton1,
        @NonNull FrameLayout contentFrame1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout1;
        this.titleText = titleText1;
        this.dividerView = dividerView1;
        this.statusPanel = statusPanel1;
        this.messageText = messageText1;
        this.actionButton = actionButton1;
        this.contentGuideline = contentGuideline1;
        this.videoPreview = videoPreview1;
        this.loadingBar = loadingBar1;
        this.toolbarPanel = toolbarPanel1;
        this.overlayDivider = overlayDivider1;
        this.subtitleText = subtitleText1;
        this.hintText = hintText1;
        this.primaryButton = primaryButton1;
        this.bottomGuideline = bottomGuideline1;
        this.retryButton = retryButton1;
        this.scrollView = scrollView1;
        this.cancelButton = cancelButton1;
        this.contentFrame = contentFrame1;
    }

  /**
   * Delegates with the app-wide default DataBindingComponent, which is null when none has been
   * set.
   */
  @NonNull
  public static LiveFeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                         boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_live_feed into root, attaching only when attachToRoot is true,
    // and returns the binding DataBindingUtil creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_feed, root, attachToRoot, component);
  }

    /**
     * Declared here and implemented by the subclass; this class itself holds no logic for it.
     */
    public abstract void setUiState(@Nullable LiveFeedPresenter uiState);

    public abstract void setPresenter(@Nullable CameraConnectionStatusViewModel presenter);
}
