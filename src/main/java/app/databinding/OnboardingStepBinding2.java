/*
 * Holds an onboarding step layout's views as public final fields, plus a protected ItemViewModel
 * and ItemEventHandler from the saved-locations package for a subclass to use. The constructor
 * only forwards the binding component, root and field count to ViewDataBinding and stores the six
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.savedlocations.ItemEventHandler;
import app.savedlocations.ItemViewModel;

/**
 * Abstract base holding this layout's views. Its fields carry no nullness annotations, and it
 * declares no setters for itemViewModel or itemEventHandler.
 */
public abstract class OnboardingStepBinding2 extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final RelativeLayout buttonLayout;

  public final ImageView iconView;

  public final TextView messageText;

  public final TextView hintText;

  public final RelativeLayout rootLayout;

  protected ItemViewModel itemViewModel;

  protected ItemEventHandler itemEventHandler;

  /**
   * The subclass supplies each view already cast from its mapped bindings, and _localFieldCount
   * sizes the observation slots kept by ViewDataBinding.
   */
  protected OnboardingStepBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout contentLayout,
                                   RelativeLayout buttonLayout, ImageView iconView,
                                   TextView messageText, TextView hintText,
                                   RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.iconView = iconView;
    this.messageText = messageText;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
  }
}
