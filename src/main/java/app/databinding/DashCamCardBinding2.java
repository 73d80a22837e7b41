/*
 * Abstract binding for the dashcam card layout. Subclasses pass every view and nested binding to
 * the constructor, which keeps them in final fields, and they implement setViewModel(). The static
 * inflate methods build a concrete instance from fragment_dashcam_card through
 * ViewDataBinding.inflateInternal. The three-argument form fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.dashboard.DashCamCardVM;

/**
 * Holds the views of fragment_dashcam_card. The two status slots and three action slots are nested
 * ButtonComponentBinding objects rather than views.
 */
public abstract class DashCamCardBinding2 extends ViewDataBinding {
  public final View topDivider;

  public final View bottomDivider;

  public final AppCompatCheckBox selectCheckBox;

  public final ImageView thumbnail;

  public final TextView nameText;

  public final View middleDivider;

  public final View lowerDivider;

  public final AppCompatCheckBox pinCheckBox;

  public final ImageView pinIcon;

  public final TextView pinLabel;

  public final ConstraintLayout topPanel;

  public final ButtonComponentBinding leftStatus;

  public final ButtonComponentBinding rightStatus;

  public final ConstraintLayout bottomPanel;

  public final ButtonComponentBinding leftAction;

  public final ButtonComponentBinding centerAction;

  public final ButtonComponentBinding rightAction;

  /**
   * Nothing in this class writes it, and there is no getter here; only a subclass assigns and
   * reads it.
   */
  protected DashCamCardVM mViewModel;

  protected DashCamCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, AppCompatCheckBox selectCheckBox, ImageView thumbnail,
      TextView nameText, View middleDivider, View lowerDivider, AppCompatCheckBox pinCheckBox,
      ImageView pinIcon, TextView pinLabel, ConstraintLayout topPanel, ButtonComponentBinding leftStatus,
      ButtonComponentBinding rightStatus, ConstraintLayout bottomPanel, ButtonComponentBinding leftAction,
      ButtonComponentBinding centerAction, ButtonComponentBinding rightAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.selectCheckBox = selectCheckBox;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.middleDivider = middleDivider;
    this.lowerDivider = lowerDivider;
    this.pinCheckBox = pinCheckBox;
    this.pinIcon = pinIcon;
    this.pinLabel = pinLabel;
    this.topPanel = topPanel;
    this.leftStatus = leftStatus;
    this.rightStatus = rightStatus;
    this.bottomPanel = bottomPanel;
    this.leftAction = leftAction;
    this.centerAction = centerAction;
    this.rightAction = rightAction;
  }

  /**
   * Subclasses implement this, and it is the only way to hand this card its view model.
   */
  public abstract void setViewModel(DashCamCardVM viewModel);

  public static DashCamCardBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashCamCardBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the binding created for fragment_dashcam_card extends this class.
    // attachToRoot decides whether the inflated view is added to root.
    return (DashCamCardBinding2) ViewDataBinding.inflateInternal(inflater,
        com.garmin.android.apps.gecko.R.layout.fragment_dashcam_card, root, attachToRoot,
        bindingComponent);
  }
}
