/*
 * Declares the binding type for the incident messaging terms-of-use layout: public references to
 * its root layout, included navigation bar binding, progress bar and web view, and an
 * IncidentMessagingTermsOfUseScreen view-model field with a getter. A subclass implements
 * setViewModel; the static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingTermsOfUseScreen;

public abstract class IncidentTermsOfUseBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final NavigationBarBinding includedNavBar;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  protected IncidentMessagingTermsOfUseScreen mViewModel;

  protected IncidentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, NavigationBarBinding includedNavBar, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.includedNavBar = includedNavBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(IncidentMessagingTermsOfUseScreen viewModel);

  public IncidentMessagingTermsOfUseScreen getViewModel() {
    return mViewModel;
  }

  public static IncidentTermsOfUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncidentTermsOfUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_incident_messaging_terms_of_use and casts its binding to this type.
    return (IncidentTermsOfUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incident_messaging_terms_of_use, root, attachToRoot, component);
  }
}
