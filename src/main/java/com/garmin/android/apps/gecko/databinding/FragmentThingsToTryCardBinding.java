/*
 * Declares the typed binding for the things-to-try card layout, which exposes its label, parent
 * ConstraintLayout and RecyclerView as final fields and holds the card's view model in a bindable
 * field. The static inflate and bind factories are the only way in: each inflates or attaches to
 * R.layout.fragment_things_to_try_card and returns the concrete binding that ViewDataBinding
 * builds for that layout. Callers then hand the view model to setVm, which subclasses must
 * implement to push its values into the views.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM;

public abstract class FragmentThingsToTryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView thingsToTryCardLabel;

  @NonNull
  public final ConstraintLayout thingsToTryCardParentLayout;

  @NonNull
  public final RecyclerView thingsToTryRecyclerView;

  @Bindable
  protected ThingsToTryCardVM mVm;

  /**
   * Stores the three views in the order the concrete subclass passes them; _localFieldCount is how
   * many observable fields the subclass may register with the base class.
   */
  protected FragmentThingsToTryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thingsToTryCardLabel, ConstraintLayout thingsToTryCardParentLayout,
      RecyclerView thingsToTryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thingsToTryCardLabel = thingsToTryCardLabel;
    this.thingsToTryCardParentLayout = thingsToTryCardParentLayout;
    this.thingsToTryRecyclerView = thingsToTryRecyclerView;
  }

  /**
   * Abstract so the concrete binding can record the new view model and schedule a rebind; getVm
   * only returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable ThingsToTryCardVM vm);

  @Nullable
  public ThingsToTryCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentThingsToTryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this is the form to call when no custom
    // component has been set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout into root (attaching only if attachToRoot is true)
    // and returns the binding that data binding creates for it.
    return ViewDataBinding.<FragmentThingsToTryCardBinding>inflateInternal(inflater, R.layout.fragment_things_to_try_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThingsToTryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentThingsToTryCardBinding>inflateInternal(inflater, R.layout.fragment_things_to_try_card, null, false, component);
  }

  @NonNull
  public static FragmentThingsToTryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThingsToTryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from the card layout; the cast relies on
    // ViewDataBinding.bind returning this layout's binding type.
    return (FragmentThingsToTryCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_things_to_try_card);
  }
}
