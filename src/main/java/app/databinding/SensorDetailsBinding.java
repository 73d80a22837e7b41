/*
 * Holds the views of a two-part sensor details layout. A primary and a secondary section each have
 * an icon, a container, a label and a divider, and there is also a trailing icon and four
 * guidelines. Two separate view model fields, typed StatusCardBinding and DeviceIdListener, are
 * kept for subclasses. The constructor only stores the views and passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.DeviceIdListener;
import app.dashboard.cards.StatusCardBinding;

public abstract class SensorDetailsBinding extends ViewDataBinding {
  public final Guideline startGuideline;

  public final ImageView primaryIcon;

  public final ConstraintLayout primaryContainer;

  public final TextView primaryLabel;

  public final ImageView secondaryIcon;

  public final View primaryDivider;

  public final Guideline centerGuideline;

  public final ConstraintLayout secondaryContainer;

  public final Guideline endGuideline;

  public final TextView secondaryLabel;

  public final Guideline bottomGuideline;

  public final View secondaryDivider;

  public final ImageView trailingIcon;

  /**
   * Neither model field is assigned here, so both stay null until other code sets them.
   */
  protected StatusCardBinding mPrimaryViewModel;

  protected DeviceIdListener mSecondaryViewModel;

  protected SensorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, ImageView primaryIcon, ConstraintLayout primaryContainer,
      TextView primaryLabel, ImageView secondaryIcon, View primaryDivider,
      Guideline centerGuideline, ConstraintLayout secondaryContainer, Guideline endGuideline,
      TextView secondaryLabel, Guideline bottomGuideline, View secondaryDivider,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.primaryIcon = primaryIcon;
    this.primaryContainer = primaryContainer;
    this.primaryLabel = primaryLabel;
    this.secondaryIcon = secondaryIcon;
    this.primaryDivider = primaryDivider;
    this.centerGuideline = centerGuideline;
    this.secondaryContainer = secondaryContainer;
    this.endGuideline = endGuideline;
    this.secondaryLabel = secondaryLabel;
    this.bottomGuideline = bottomGuideline;
    this.secondaryDivider = secondaryDivider;
    this.trailingIcon = trailingIcon;
  }
}
