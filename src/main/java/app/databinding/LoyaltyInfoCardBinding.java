/*
 * Abstract binding for a loyalty info card. The constructor keeps each view handed over by a
 * subclass in a final field. The view model is stored by the subclass's setViewModel() and read
 * back through getViewModel().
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

import com.garmin.android.apps.gecko.dashboard.FlyingJLoyaltyInfoCardVM;

public abstract class LoyaltyInfoCardBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button actionButton;

  public final ImageView iconImage;

  public final ConstraintLayout footerLayout;

  /**
   * It stays null until a subclass assigns it, and getViewModel() returns it as is.
   */
  protected FlyingJLoyaltyInfoCardVM mViewModel;

  protected LoyaltyInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, ConstraintLayout contentLayout,
      Guideline startGuideline, Guideline endGuideline, Button actionButton, ImageView iconImage,
      ConstraintLayout footerLayout) {
    // _localFieldCount tells ViewDataBinding how many observed slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(FlyingJLoyaltyInfoCardVM viewModel);

  public FlyingJLoyaltyInfoCardVM getViewModel() {
    return mViewModel;
  }
}
