/*
 * Declares the abstract binding for a loyalty info card layout: final references to its action and
 * close buttons, title, icon, two guidelines and two constraint layouts, with a protected slot for
 * a LovesLoyaltyInfoCardVM. A subclass hands the views to the constructor and implements
 * setViewModel; no inflate helper is declared here.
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

import com.garmin.android.apps.gecko.dashboard.LovesLoyaltyInfoCardVM;

public abstract class LovesLoyaltyInfoCardBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout contentLayout;

  public final ImageButton closeButton;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final Guideline startGuideline;

  public final TextView titleText;

  protected LovesLoyaltyInfoCardVM mViewModel;

  protected LovesLoyaltyInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, Guideline startGuideline,
      ConstraintLayout contentLayout, Guideline endGuideline, Button actionButton,
      ImageView iconImage, ConstraintLayout cardLayout) {
    // Superclass setup runs first, as Java requires; then each of the eight view fields is
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
  }

  public abstract void setViewModel(LovesLoyaltyInfoCardVM viewModel);
}
