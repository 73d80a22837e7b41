/*
 * Holds references to the views of a GPX file-sharing layout, a file entry with share, copy and
 * delete buttons, status and date text and a done button, together with the GpxFileSharingVM bound
 * to it. The constructor passes the binding component, root view and observed-field count up to
 * ViewDataBinding and stores each view. setViewModel is abstract, so a concrete subclass decides
 * how mViewModel is filled and how the views change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM;

public abstract class GpxFileSharingBinding extends ViewDataBinding {
  public final ImageButton shareButton;

  public final TextView fileNameText;

  public final ImageButton copyButton;

  public final ImageButton deleteButton;

  public final Guideline startGuideline;

  public final TextView fileSizeText;

  public final Guideline endGuideline;

  public final ImageView fileIcon;

  public final TextView dateText;

  public final Button doneButton;

  public final TextView statusText;

  /**
   * Null until a subclass assigns it; nothing in this class writes or reads it.
   */
  protected GpxFileSharingVM mViewModel;

  protected GpxFileSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton shareButton, TextView fileNameText, ImageButton copyButton,
      ImageButton deleteButton, Guideline startGuideline, TextView fileSizeText,
      Guideline endGuideline, ImageView fileIcon, TextView dateText, Button doneButton,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.fileNameText = fileNameText;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.startGuideline = startGuideline;
    this.fileSizeText = fileSizeText;
    this.endGuideline = endGuideline;
    this.fileIcon = fileIcon;
    this.dateText = dateText;
    this.doneButton = doneButton;
    this.statusText = statusText;
  }

  public abstract void setViewModel(GpxFileSharingVM viewModel);
}
