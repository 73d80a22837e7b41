/*
 * Holds direct references to the views of a caller-ID permission card (a close button, a title
 * label, two description labels, a set-up button and two guidelines) plus a view model field. The
 * constructor only hands the component, root view and observed-field count to ViewDataBinding and
 * stores each view. Nothing here reads the view model or binds values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.CallerIdPermissionCardVM;

public abstract class CallerIdPermissionCardBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageButton closeButton;

  public final TextView titleLabel;

  public final TextView descriptionLabel;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button setUpButton;

  public final TextView description2Label;

  /**
   * Not assigned by this constructor, so it stays null until a subclass or other package code sets
   * it.
   */
  protected CallerIdPermissionCardVM mViewModel;

  protected CallerIdPermissionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageButton closeButton, TextView titleLabel,
      TextView descriptionLabel, Guideline startGuideline, Guideline endGuideline, Button setUpButton,
      TextView description2Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.descriptionLabel = descriptionLabel;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.setUpButton = setUpButton;
    this.description2Label = description2Label;
  }
}
