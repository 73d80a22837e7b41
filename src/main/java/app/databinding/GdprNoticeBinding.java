/*
 * Holds the views of a GDPR notice page, including an included navigation bar binding, and
 * provides static inflate methods that build the binding from the fragment_gdpr_notice layout. The
 * three-argument inflate forwards to the four-argument one with DataBindingUtil's default
 * component. That overload calls ViewDataBinding.inflateInternal, which decides the concrete class
 * returned. setViewModel is left to a subclass, and getViewModel returns the last stored model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.GdprNoticeVM;

public abstract class GdprNoticeBinding extends ViewDataBinding {
  public final Button privacyPolicyButton;

  public final ConstraintLayout pageBody;

  public final TextView gdprTitle;

  public final TextView gdprBody;

  public final Guideline startGuideline;

  /**
   * A binding for an included layout, so the views inside the navigation bar are reached through
   * it rather than as direct fields.
   */
  public final NavigationBarBinding navBar;

  public final Button continueButton;

  public final Guideline endGuideline;

  public final Guideline bottomGuideline;

  protected GdprNoticeVM mViewModel;

  protected GdprNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button privacyPolicyButton, ConstraintLayout pageBody, TextView gdprTitle,
      TextView gdprBody, Guideline startGuideline, NavigationBarBinding navBar,
      Button continueButton, Guideline endGuideline, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyButton = privacyPolicyButton;
    this.pageBody = pageBody;
    this.gdprTitle = gdprTitle;
    this.gdprBody = gdprBody;
    this.startGuideline = startGuideline;
    this.navBar = navBar;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  public abstract void setViewModel(GdprNoticeVM viewModel);

  public GdprNoticeVM getViewModel() {
    return mViewModel;
  }

  public static GdprNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component is registered on DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GdprNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gdpr_notice, root, attachToRoot, component);
  }
}
