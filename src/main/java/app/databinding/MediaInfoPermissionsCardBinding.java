/*
 * Declares the view references of the media info permissions card layout, each set once through
 * the constructor, and the abstract setViewModel through which a subclass receives a
 * MediaInfoPermissionsCardVM.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM;

public abstract class MediaInfoPermissionsCardBinding extends ViewDataBinding {
  public final TextView messageText;

  public final ImageButton closeButton;

  public final Guideline startGuideline;

  public final ConstraintLayout rootLayout;

  public final Guideline endGuideline;

  public final Button actionButton;

  public final TextView titleText;

  /**
   * Held for the subclass's setViewModel and binding code; it stays null until a subclass assigns
   * it.
   */
  protected MediaInfoPermissionsCardVM viewModel;

  /**
   * A subclass's super call relies on this parameter order; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed field slots.
   */
  protected MediaInfoPermissionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ImageButton closeButton, Guideline startGuideline,
      ConstraintLayout rootLayout, Guideline endGuideline, Button actionButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.startGuideline = startGuideline;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MediaInfoPermissionsCardVM viewModel);
}
