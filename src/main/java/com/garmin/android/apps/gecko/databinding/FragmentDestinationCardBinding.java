/*
 * Declares the view handles and the view-model slot for the destination card layout, with static
 * factories that inflate or bind it. Inflate overloads end in inflateInternal and bind overloads
 * in the base bind, both with the fragment_destination_card layout id, and the result is cast to
 * this type. Subclasses provide setVm, which must store into mVm for getVm to see it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DestinationCardVM;

public abstract class FragmentDestinationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelNavButton;

  @NonNull
  public final TextView destinationHeader;

  @NonNull
  public final ImageButton navPromptToggleButton;

  @Bindable
  protected DestinationCardVM mVm;

  protected FragmentDestinationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancelNavButton, TextView destinationHeader,
      ImageButton navPromptToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNavButton = cancelNavButton;
    this.destinationHeader = destinationHeader;
    this.navPromptToggleButton = navPromptToggleButton;
  }

  public abstract void setVm(@Nullable DestinationCardVM vm);

  @Nullable
  public DestinationCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestinationCardBinding>inflateInternal(inflater, R.layout.fragment_destination_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestinationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the card view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentDestinationCardBinding>inflateInternal(inflater, R.layout.fragment_destination_card, null, false, component);
  }

  public static FragmentDestinationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestinationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_destination_card for the base bind to return this type.
    return (FragmentDestinationCardBinding)bind(component, view, R.layout.fragment_destination_card);
  }
}
