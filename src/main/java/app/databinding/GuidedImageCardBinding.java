/*
 * Holds the views of a card with a start icon, title, subtitle and end icon placed between two
 * guidelines. Unlike the other card bindings it declares no setViewModel or getter, so mViewModel,
 * typed as ListOptionsDialogItemBinder, is reached only by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.options.ListOptionsDialogItemBinder;

public abstract class GuidedImageCardBinding extends ViewDataBinding {
  public final View container;

  public final Guideline startGuideline;

  public final ImageView icon;

  public final TextView titleText;

  public final ImageView endIcon;

  public final Guideline endGuideline;

  public final TextView subtitleText;

  /**
   * Null until a subclass assigns it; nothing in this class reads it.
   */
  protected ListOptionsDialogItemBinder mViewModel;

  protected GuidedImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, Guideline startGuideline, ImageView icon, TextView titleText,
      ImageView endIcon, Guideline endGuideline, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.startGuideline = startGuideline;
    this.icon = icon;
    this.titleText = titleText;
    this.endIcon = endIcon;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
  }
}
