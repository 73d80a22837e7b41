/*
 * Declares the binding for the status cards layout. Its only view handle is a RecyclerView, and it
 * carries one view-model variable. setVm is abstract, so the subclass decides how the model is
 * handled, and getVm returns the stored field. The inflate and bind overloads have the same shape
 * as those of the single-card binding but use fragment_status_cards.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.StatusCardsVM;

public abstract class FragmentStatusCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView statusCardsRecyclerView;

  /**
   * Written by the subclass's setVm. It stays null until a model is set.
   */
  protected StatusCardsVM mVm;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable object is watched.
   */
  protected FragmentStatusCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView statusCardsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusCardsRecyclerView = statusCardsRecyclerView;
  }

  public abstract void setVm(@Nullable StatusCardsVM vm);

  @Nullable
  public StatusCardsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_status_cards and returns the binding for its root. root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentStatusCardsBinding>inflateInternal(inflater, R.layout.fragment_status_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<FragmentStatusCardsBinding>inflateInternal(inflater, R.layout.fragment_status_cards, null, false, component);
  }

  public static FragmentStatusCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_status_cards for the cast to hold.
    return (FragmentStatusCardsBinding)bind(component, view, R.layout.fragment_status_cards);
  }
}
