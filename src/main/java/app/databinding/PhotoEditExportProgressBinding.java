/*
 * Abstract binding for the photo export progress layout. It exposes the progress bar, title,
 * status and percent texts, a content view, the progress ConstraintLayout and two guidelines. It
 * holds a PhotoEditExportViewModel that subclasses receive through setViewModel. The static
 * inflate methods create it from R.layout.fragment_photo_edit_export_progress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.footage.PhotoEditExportViewModel;

import com.garmin.android.apps.gecko.R;

public abstract class PhotoEditExportProgressBinding extends ViewDataBinding {
  public final View contentView;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final TextView statusText;

  public final TextView percentText;

  public final ProgressBar progressBar;

  public final ConstraintLayout progressLayout;

  public final TextView titleText;

  protected PhotoEditExportViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so subclasses must pass the views in
   * this parameter order.
   */
  protected PhotoEditExportProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, Guideline endGuideline, ProgressBar progressBar,
      ConstraintLayout progressLayout, TextView percentText, Guideline startGuideline,
      TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.endGuideline = endGuideline;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.percentText = percentText;
    this.startGuideline = startGuideline;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(PhotoEditExportViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil; attachToParent decides whether the
   * inflated root is added to parent.
   */
  public static PhotoEditExportProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditExportProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class through the method's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_edit_export_progress, parent, attachToParent, component);
  }
}
