/*
 * Abstract binding for a dashboard card: it exposes the card view, an icon, title and subtitle
 * texts, two buttons and two guidelines. It keeps a DashboardViewModel that concrete subclasses
 * receive through the abstract setDashboardCard.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;

public abstract class DashboardCardBinding2 extends ViewDataBinding {
  public final View cardView;

  public final Guideline bottomGuideline;

  public final ImageView iconImage;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Guideline topGuideline;

  protected DashboardViewModel dashboardCard;

  /**
   * Arguments are assigned by name, and the parameter order differs from the field order, so a
   * subclass must pass the views in this parameter order.
   */
  protected DashboardCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView, TextView subtitleText, TextView titleText, ImageView iconImage,
      Button primaryButton, Button secondaryButton, Guideline bottomGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
  }

  public abstract void setDashboardCard(DashboardViewModel dashboardCard);
}
