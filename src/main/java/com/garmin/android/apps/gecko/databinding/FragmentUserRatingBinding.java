/*
 * Holds direct references to the six views of the user-rating layout and the UserRatingVM they
 * show, leaving setVm and the bindings themselves to a subclass. Every inflate and bind overload
 * ends in the data-binding library with the layout R.layout.fragment_user_rating, the one-argument
 * forms adding the default binding component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.UserRatingVM;

public abstract class FragmentUserRatingBinding extends ViewDataBinding {
  public final Button askMeLaterButton;

  public final TextView descriptionLabel;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView titleLabel;

  public final ImageView topImage;

  @Bindable
  protected UserRatingVM mVm;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected FragmentUserRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button askMeLaterButton, TextView descriptionLabel, Button firstButton, Button secondButton,
      TextView titleLabel, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askMeLaterButton = askMeLaterButton;
    this.descriptionLabel = descriptionLabel;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleLabel = titleLabel;
    this.topImage = topImage;
  }

  /**
   * Implementations store the vm and schedule a rebind so the views pick up its values.
   */
  public abstract void setVm(UserRatingVM vm);

  public UserRatingVM getVm() {
    return mVm;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, using the default binding
   * component.
   */
  public static FragmentUserRatingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the component is handed through untouched.
   */
  @Deprecated
  public static FragmentUserRatingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  public static FragmentUserRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRatingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_rating, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed on is what the library
   * checks the view against.
   */
  public static FragmentUserRatingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRatingBinding bind(View view, Object component) {
    return (FragmentUserRatingBinding)bind(component, view, R.layout.fragment_user_rating);
  }
}
