/*
 * Wraps every view of the media library layout together with two independent view model slots, one
 * of MediaLibraryVM and one of CameraConnectionStatusVM, so callers reach the views through typed
 * fields. The views include two RecyclerView lists, saved and unsaved, each with its own title,
 * detail and help labels and a Group for header visibility, as well as a row of action buttons, a
 * status area with progress bars, and several guidelines. Every factory resolves to the library's
 * inflateInternal or bind with the fixed fragment_media_library layout id. Both setters are
 * abstract, so a subclass decides how a new model triggers rebinding, while the getters only read
 * the protected fields.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.CameraConnectionStatusVM;
import com.garmin.android.apps.gecko.medialibrary.MediaLibraryVM;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public abstract class FragmentMediaLibraryBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final View navBar;

  @NonNull
  public final Guideline ninetyPercentGuideline;

  @NonNull
  public final Guideline oneThirdGuideline;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final RecyclerView savedFootageRecyclerView;

  @NonNull
  public final TextView savedFootageSectionDetailLabel;

  @NonNull
  public final TextView savedFootageSectionHelpLabel;

  @NonNull
  public final TextView savedFootageSectionTitleLabel;

  /**
   * A ConstraintLayout Group, so its visibility applies to all the views it references at once;
   * the unsaved list has its own Group.
   */
  @NonNull
  public final Group savedHeaderVisibilityGroup;

  @NonNull
  public final ColoredScrollbarNestedScrollView scrollView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final Guideline statusGuideline;

  @NonNull
  public final ProgressBar statusProgress;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ProgressBar tempFileProgressbar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Guideline twoThirdsGuideline;

  @NonNull
  public final RecyclerView unsavedFootageRecyclerView;

  @NonNull
  public final TextView unsavedFootageSectionDetailLabel;

  @NonNull
  public final TextView unsavedFootageSectionHelpLabel;

  @NonNull
  public final TextView unsavedFootageSectionTitleLabel;

  @NonNull
  public final Group unsavedHeaderVisibilityGroup;

  /**
   * Library model; may be null and is set independently of mStatusVm.
   */
  @Bindable
  protected MediaLibraryVM mVm;

  /**
   * Connection status model, kept in its own slot, so either model can be replaced without
   * touching the other.
   */
  @Bindable
  protected CameraConnectionStatusVM mStatusVm;

  /**
   * The view parameters follow the same order as the fields. Many share a type, such as Button,
   * ImageButton, Guideline, TextView and RecyclerView, so a caller that swaps two of them compiles
   * without error and stores the wrong view.
   */
  protected FragmentMediaLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageButton cancelButton, ImageButton deleteButton,
      ImageButton filterButton, Guideline leftBumper, View navBar, Guideline ninetyPercentGuideline,
      Guideline oneThirdGuideline, Guideline rightBumper, RecyclerView savedFootageRecyclerView,
      TextView savedFootageSectionDetailLabel, TextView savedFootageSectionHelpLabel,
      TextView savedFootageSectionTitleLabel, Group savedHeaderVisibilityGroup,
      ColoredScrollbarNestedScrollView scrollView, Button selectButton, ImageButton shareButton,
      Button statusButton, Guideline statusGuideline, ProgressBar statusProgress,
      TextView statusTitle, ProgressBar tempFileProgressbar, TextView titleLabel,
      Guideline twoThirdsGuideline, RecyclerView unsavedFootageRecyclerView,
      TextView unsavedFootageSectionDetailLabel, TextView unsavedFootageSectionHelpLabel,
      TextView unsavedFootageSectionTitleLabel, Group unsavedHeaderVisibilityGroup) {
    // _localFieldCount goes only to the base class; this class itself observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.filterButton = filterButton;
    this.leftBumper = leftBumper;
    this.navBar = navBar;
    this.ninetyPercentGuideline = ninetyPercentGuideline;
    this.oneThirdGuideline = oneThirdGuideline;
    this.rightBumper = rightBumper;
    this.savedFootageRecyclerView = savedFootageRecyclerView;
    this.savedFootageSectionDetailLabel = savedFootageSectionDetailLabel;
    this.savedFootageSectionHelpLabel = savedFootageSectionHelpLabel;
    this.savedFootageSectionTitleLabel = savedFootageSectionTitleLabel;
    this.savedHeaderVisibilityGroup = savedHeaderVisibilityGroup;
    this.scrollView = scrollView;
    this.selectButton = selectButton;
    this.shareButton = shareButton;
    this.statusButton = statusButton;
    this.statusGuideline = statusGuideline;
    this.statusProgress = statusProgress;
    this.statusTitle = statusTitle;
    this.tempFileProgressbar = tempFileProgressbar;
    this.titleLabel = titleLabel;
    this.twoThirdsGuideline = twoThirdsGuideline;
    this.unsavedFootageRecyclerView = unsavedFootageRecyclerView;
    this.unsavedFootageSectionDetailLabel = unsavedFootageSectionDetailLabel;
    this.unsavedFootageSectionHelpLabel = unsavedFootageSectionHelpLabel;
    this.unsavedFootageSectionTitleLabel = unsavedFootageSectionTitleLabel;
    this.unsavedHeaderVisibilityGroup = unsavedHeaderVisibilityGroup;
  }

  /**
   * Abstract, so how a new library model leads to a rebind is decided by the subclass.
   */
  public abstract void setVm(@Nullable MediaLibraryVM vm);

  @Nullable
  public MediaLibraryVM getVm() {
    return mVm;
  }

  /**
   * Separate from setVm, so a subclass can react to a status change alone.
   */
  public abstract void setStatusVm(@Nullable CameraConnectionStatusVM statusVm);

  @Nullable
  public CameraConnectionStatusVM getStatusVm() {
    return mStatusVm;
  }

  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout attributes on the root element that need a parent are not
    // resolved.
    return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, null, false, component);
  }

  @NonNull
  public static FragmentMediaLibraryBinding bind(@NonNull View view) {
    // Uses the default component, for a view that is already inflated, for example one a fragment
    // received from elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_media_library, because the binding is looked
    // up by that layout id and then cast to this type.
    return (FragmentMediaLibraryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_media_library);
  }
}
