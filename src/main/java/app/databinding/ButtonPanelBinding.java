/*
 * Abstract binding that holds fixed references to a button panel's views: back and action buttons,
 * an icon, title, subtitle and label texts, a divider, and the four guidelines around the
 * ConstraintLayout container. It declares no view model, so it only gives callers direct access to
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final Button actionButton;

  public final Guideline bottomGuideline;

  public final ImageButton backButton;

  public final ConstraintLayout container;

  public final View divider;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView subtitleText;

  public final Guideline startGuideline;

  public final TextView titleText;

  public final Guideline topGuideline;

  /**
   * The parameter order differs from the field declaration order, and each argument is stored into
   * the field of the same name, so subclasses must pass the views in exactly this parameter order.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button actionButton, TextView titleText, TextView subtitleText,
      ConstraintLayout container, Guideline startGuideline, ImageView iconImage, Guideline endGuideline,
      View divider, TextView labelText, Guideline topGuideline, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.startGuideline = startGuideline;
    this.iconImage = iconImage;
    this.endGuideline = endGuideline;
    this.divider = divider;
    this.labelText = labelText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
  }
}
