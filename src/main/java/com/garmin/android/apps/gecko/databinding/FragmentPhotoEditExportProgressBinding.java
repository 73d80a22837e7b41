/*
 * Declares the typed view holder for the photo export progress layout. The constructor keeps one
 * final reference per view of R.layout.fragment_photo_edit_export_progress, and the static
 * factories inflate that layout or bind an existing view through the data binding library. The one
 * bindable value is a PhotoEditExportProgressVM held in mPhotoEditExportProgressVM. The concrete
 * subclass sets it through setPhotoEditExportProgressVM, and getPhotoEditExportProgressVM returns
 * it as stored.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditExportProgressVM;

public abstract class FragmentPhotoEditExportProgressBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline endSpacer;

  @NonNull
  public final ProgressBar exportProgress;

  @NonNull
  public final ConstraintLayout photoExportLayout;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final Guideline startSpacer;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeRemainingLabel;

  /**
   * Null until a model is set, so getPhotoEditExportProgressVM may return null.
   */
  @Bindable
  protected PhotoEditExportProgressVM mPhotoEditExportProgressVM;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size the observable
   * fields the subclass tracks.
   */
  protected FragmentPhotoEditExportProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, Guideline endSpacer, ProgressBar exportProgress,
      ConstraintLayout photoExportLayout, TextView progressLabel, Guideline startSpacer,
      TextView statusLabel, TextView timeRemainingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.endSpacer = endSpacer;
    this.exportProgress = exportProgress;
    this.photoExportLayout = photoExportLayout;
    this.progressLabel = progressLabel;
    this.startSpacer = startSpacer;
    this.statusLabel = statusLabel;
    this.timeRemainingLabel = timeRemainingLabel;
  }

  /**
   * The implementing subclass stores the model here and refreshes the views from it.
   */
  public abstract void setPhotoEditExportProgressVM(@Nullable PhotoEditExportProgressVM vm);

  @Nullable
  public PhotoEditExportProgressVM getPhotoEditExportProgressVM() {
    return mPhotoEditExportProgressVM;
  }

  /**
   * Uses the default component; when attachToRoot is false the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static FragmentPhotoEditExportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditExportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_edit_export_progress, root, attachToRoot, component);
  }

  /**
   * Inflates detached: with no parent, no parent layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentPhotoEditExportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditExportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoEditExportProgressBinding>inflateInternal(inflater, R.layout.fragment_photo_edit_export_progress, null, false, component);
  }

  /**
   * For a view already inflated from the export progress layout; the cast in the two-argument form
   * relies on the library returning this layout's binding.
   */
  @NonNull
  public static FragmentPhotoEditExportProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditExportProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPhotoEditExportProgressBinding)bind(component, view, R.layout.fragment_photo_edit_export_progress);
  }
}
