/*
 * Holds a two-label row's title, subtitle and content layout together with two protected model
 * slots, typed PrimaryViewModel and ResultSelectionListener. Neither slot has an accessor in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.savedlocations.PrimaryViewModel;
import app.savedlocations.ResultSelectionListener;

public abstract class TwoLabelRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout contentLayout;

  protected PrimaryViewModel primaryViewModel;

  /**
   * Typed as ResultSelectionListener, not as a view model class, and stays null until assigned.
   */
  protected ResultSelectionListener secondaryViewModel;

  protected TwoLabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }
}
