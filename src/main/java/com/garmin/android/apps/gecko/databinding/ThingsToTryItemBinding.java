/*
 * Typed binding for the things_to_try_item layout. It keeps final references to the layout's
 * constraint root, four guidelines, a divider, an icon and a text view, and holds one bindable
 * ThingsToTryItemBinder. The abstract setter leaves it to a subclass to turn a new binder into
 * view updates. Static inflate overloads build the view tree from the layout, and bind wraps a
 * tree that already exists.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.ThingsToTryItemBinder;

public abstract class ThingsToTryItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomBumper;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final View thingToTryDivider;

  @NonNull
  public final ImageView thingToTryIcon;

  @NonNull
  public final TextView thingToTryText;

  @NonNull
  public final ConstraintLayout thingsToTryItemParentLayout;

  @NonNull
  public final Guideline topBumper;

  @Bindable
  protected ThingsToTryItemBinder mThingsToTryItem;

  /**
   * Only stores the views it is handed; callers must pass them in parameter order.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ThingsToTryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomBumper, Guideline leftBumper, Guideline rightBumper, View thingToTryDivider,
      ImageView thingToTryIcon, TextView thingToTryText,
      ConstraintLayout thingsToTryItemParentLayout, Guideline topBumper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBumper = bottomBumper;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.thingToTryDivider = thingToTryDivider;
    this.thingToTryIcon = thingToTryIcon;
    this.thingToTryText = thingToTryText;
    this.thingsToTryItemParentLayout = thingsToTryItemParentLayout;
    this.topBumper = topBumper;
  }

  /**
   * getThingsToTryItem reads mThingsToTryItem, so a subclass must store the binder there for the
   * getter to see it.
   */
  public abstract void setThingsToTryItem(@Nullable ThingsToTryItemBinder thingsToTryItem);

  @Nullable
  public ThingsToTryItemBinder getThingsToTryItem() {
    return mThingsToTryItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view.
   */
  @NonNull
  public static ThingsToTryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsToTryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThingsToTryItemBinding>inflateInternal(inflater, R.layout.things_to_try_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against a
   * container, and the caller must add the root.
   */
  @NonNull
  public static ThingsToTryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsToTryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThingsToTryItemBinding>inflateInternal(inflater, R.layout.things_to_try_item, null, false, component);
  }

  /**
   * For a view already inflated from things_to_try_item; the result of the base bind is cast to
   * this type.
   */
  public static ThingsToTryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThingsToTryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThingsToTryItemBinding)bind(component, view, R.layout.things_to_try_item);
  }
}
