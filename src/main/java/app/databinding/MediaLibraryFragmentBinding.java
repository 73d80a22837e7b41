/*
 * Holds typed references to every view of the media library fragment layout, plus two nullable
 * variables, state and viewModel, that a concrete subclass reads when it pushes values into those
 * views. Callers get an instance from inflate, which hands the layout id to the data-binding
 * runtime and casts what comes back. The constructor then stores each view once in a final field.
 * The setters are abstract, so the subclass decides how each variable reaches the views and when
 * rebinding happens.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.footage.CameraConnectionStatusViewModel;

import com.garmin.android.apps.gecko.medialibrary.MediaLibraryViewModel;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public abstract class MediaLibraryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;


  /**
   * Unlike its neighbours this is a nested binding for an included layout, not a view, and the
   * views of that layout are reached through its own fields.
   */
  @NonNull
  public final LoadingBarBinding navBarInclude;


  @NonNull
  public final ImageButton closeButton;


  @NonNull
  public final ImageButton searchButton;


  /**
   * A Guideline draws nothing; it only gives ConstraintLayout a line to position other views
   * against.
   */
  @NonNull
  public final Guideline startGuideline;


  @NonNull
  public final ImageButton settingsButton;


  @NonNull
  public final View divider;


  @NonNull
  public final TextView titleText;


  @NonNull
  public final Guideline endGuideline;


  @NonNull
  public final FrameLayout contentFrame;


  @NonNull
  public final LinearLayout topRow;


  @NonNull
  public final LinearLayout bottomRow;


  @NonNull
  public final Guideline middleGuideline;


  @NonNull
  public final RecyclerView itemList;


  @NonNull
  public final TextView firstLabel;


  @NonNull
  public final TextView secondLabel;


  @NonNull
  public final TextView thirdLabel;


  @NonNull
  public final Button actionButton;


  @NonNull
  public final FrameLayout emptyContainer;


  @NonNull
  public final View emptyDivider;


  /**
   * A ConstraintLayout Group applies visibility and elevation set on it to every view it
   * references, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group contentGroup;


  @NonNull
  public final ColoredScrollbarNestedScrollView scrollView;


  @NonNull
  public final Button doneButton;


  @NonNull
  public final ImageButton moreButton;


  @NonNull
  public final Button retryButton;


  @NonNull
  public final Guideline topGuideline;


  @NonNull
  public final ProgressBar loadingSpinner;


  @NonNull
  public final TextView loadingText;


  @NonNull
  public final ProgressBar refreshSpinner;


  @NonNull
  public final TextView refreshText;


  @NonNull
  public final View overlay;


  @NonNull
  public final Guideline bottomGuideline;


  @NonNull
  public final RecyclerView secondList;


  @NonNull
  public final TextView captionText;


  @NonNull
  public final TextView subtitleText;


  @NonNull
  public final TextView hintText;


  @NonNull
  public final Button cancelButton;


  @NonNull
  public final FrameLayout footerContainer;


  @NonNull
  public final View footerDivider;


  @NonNull
  public final Group footerGroup;

  /**
   * Written by the subclass through setState. Null is allowed, so binding code must handle its
   * absence.
   */
  @Nullable
  protected MediaLibraryViewModel state;

  /**
   * Same rule as state, for the CameraConnectionStatusViewModel variable.
   */
  @Nullable
  protected CameraConnectionStatusViewModel viewModel;

  /**
   * _localFieldCount goes to the super constructor, which sizes its table of observed fields. It
   * must cover every local field id the subclass uses when it registers for changes.
   */
  protected MediaLibraryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LoadingBarBinding navBarInclude,
      ImageButton closeButton, ImageButton searchButton, Guideline startGuideline,
      ImageButton settingsButton, View divider, TextView titleText, Guideline endGuideline,
      FrameLayout contentFrame, LinearLayout topRow, LinearLayout bottomRow,
      Guideline middleGuideline, RecyclerView itemList, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, Button actionButton, FrameLayout emptyContainer, View emptyDivider,
      Group contentGroup, ColoredScrollbarNestedScrollView scrollView, Button doneButton,
      ImageButton moreButton, Button retryButton, Guideline topGuideline,
      ProgressBar loadingSpinner, TextView loadingText, ProgressBar refreshSpinner,
      TextView refreshText, View overlay, Guideline bottomGuideline, RecyclerView secondList,
      TextView captionText, TextView subtitleText, TextView hintText, Button cancelButton,
      FrameLayout footerContainer, View footerDivider, Group footerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.navBarInclude = navBarInclude;
    this.closeButton = closeButton;
    this.searchButton = searchButton;
    this.startGuideline = startGuideline;
    this.settingsButton = settingsButton;
    this.divider = divider;
    this.titleText = titleText;
    this.endGuideline = endGuideline;
    this.contentFrame = contentFrame;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.middleGuideline = middleGuideline;
    this.itemList = itemList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.actionButton = actionButton;
    this.emptyContainer = emptyContainer;
    this.emptyDivider = emptyDivider;
    this.contentGroup = contentGroup;
    this.scrollView = scrollView;
    this.doneButton = doneButton;
    this.moreButton = moreButton;
    this.retryButton = retryButton;
    this.topGuideline = topGuideline;
    this.loadingSpinner = loadingSpinner;
    this.loadingText = loadingText;
    this.refreshSpinner = refreshSpinner;
    this.refreshText = refreshText;
    this.overlay = overlay;
    this.bottomGuideline = bottomGuideline;
    this.secondList = secondList;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.cancelButton = cancelButton;
    this.footerContainer = footerContainer;
    this.footerDivider = footerDivider;
    this.footerGroup = footerGroup;
  }

  /**
   * Abstract, so each concrete binding decides how a new state marks its views for rebinding.
   */
  public abstract void setState(@Nullable MediaLibraryViewModel state);

  public abstract void setViewModel(@Nullable CameraConnectionStatusViewModel viewModel);

  @NonNull
  public static MediaLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, so binding adapters registered there
    // apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent. With false, parent only
   * supplies layout parameters and may be null. The component, if given, is handed to the binding
   * for its adapters.
   */
  @Deprecated
  public static MediaLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if the binding the runtime creates for fragment_media_library extends
    // this class; otherwise it throws ClassCastException.
    return (MediaLibraryFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        com.garmin.android.apps.gecko.R.layout.fragment_media_library, parent, attachToParent, component);
  }
}
