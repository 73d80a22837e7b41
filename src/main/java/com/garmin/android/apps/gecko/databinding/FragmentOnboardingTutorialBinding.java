/*
 * Holds the view fields and view-model slot for the onboarding tutorial layout's bindings, along
 * with static factories for inflating or binding that layout. Every inflate and bind overload ends
 * in the library's inflateInternal or bind for R.layout.fragment_onboarding_tutorial, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass in this
 * package implements setViewModel by storing into mViewModel, which getViewModel returns.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.TutorialVM;

public abstract class FragmentOnboardingTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageButton muteBtn;

  @NonNull
  public final Button retryBtn;

  @Bindable
  protected TutorialVM mViewModel;

  protected FragmentOnboardingTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, androidx.constraintlayout.widget.Barrier barrier,
      ImageButton closeBtn, Button doneBtn, ImageButton muteBtn, Button retryBtn) {
    // _localFieldCount fixes how many LiveData registration slots the base class allocates for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.barrier = barrier;
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.muteBtn = muteBtn;
    this.retryBtn = retryBtn;
  }

  public abstract void setViewModel(@Nullable TutorialVM viewModel);

  @Nullable
  public TutorialVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes its layout parameters from it, and attachToRoot
    // true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingTutorialBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingTutorialBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the existing view against this layout, and the result is cast to this binding
    // type.
    return (FragmentOnboardingTutorialBinding)bind(component, view, R.layout.fragment_onboarding_tutorial);
  }
}
