/*
 * Holds the views of a dashboard panel (a title, a description, primary and secondary buttons and
 * two guidelines) and declares the setViewModel method a concrete subclass must implement. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and keeps
 * each view. getViewModel returns whatever was last stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardPanelBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView titleLabel;

  public final TextView descriptionLabel;

  public final Button primaryButton;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button secondaryButton;

  /**
   * Null until an implementation of setViewModel or other package code assigns it. getViewModel
   * reads it without locking.
   */
  protected DashboardViewModel mViewModel;

  protected DashboardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleLabel, TextView descriptionLabel, Button primaryButton,
      Guideline startGuideline, Guideline endGuideline, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleLabel = titleLabel;
    this.descriptionLabel = descriptionLabel;
    this.primaryButton = primaryButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  public DashboardViewModel getViewModel() {
    return mViewModel;
  }
}
