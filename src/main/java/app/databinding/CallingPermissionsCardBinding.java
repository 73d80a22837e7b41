/*
 * Holds direct references to the eight views of a calling-permissions card layout, together with
 * the CallingPermissionsCardVM bound to it. The constructor passes the binding component, root
 * view and observed-field count up to ViewDataBinding and then stores each view reference.
 * setViewModel is abstract, so a concrete subclass decides how mViewModel is filled and how the
 * views are updated from it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.CallingPermissionsCardVM;

public abstract class CallingPermissionsCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final TextView messageText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button okButton;

  public final TextView footerText;

  /**
   * Null until a subclass assigns it; nothing in this class writes or reads it.
   */
  protected CallingPermissionsCardVM mViewModel;

  public abstract void setViewModel(CallingPermissionsCardVM viewModel);

  protected CallingPermissionsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageButton closeButton, TextView titleText,
      TextView messageText, Guideline startGuideline, Guideline endGuideline, Button okButton,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.okButton = okButton;
    this.footerText = footerText;
  }
}
