/*
 * Declares the abstract binding for the vault setup layout: it holds final references to the
 * layout's buttons, texts, icon, guidelines, containers and an included navigation bar binding,
 * plus a protected slot for a VaultSetupVM. A subclass passes each view to the constructor, which
 * stores them, and implements setViewModel. The two static inflate methods load
 * R.layout.fragment_vault_setup through the data binding runtime and return the result cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.vault.VaultSetupVM;

public abstract class FragmentVaultSetupBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final ConstraintLayout contentLayout;

  public final FrameLayout fragmentContainer;

  public final Guideline bottomGuideline;

  public final Guideline endGuideline;

  public final TextView footerText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final Button secondaryButton;

  public final Button skipButton;

  public final Guideline startGuideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Guideline topGuideline;

  /**
   * Binding of the included navigation bar layout rather than a plain view, so the bar's own views
   * are reached through this object.
   */
  public final NavigationBarBinding toolbar;

  /**
   * Java starts this field at null, and it stays null until something assigns a model to it.
   */
  protected VaultSetupVM mViewModel;

  protected FragmentVaultSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, TextView subtitleText,
      ConstraintLayout contentLayout, ImageView iconImage, Button secondaryButton,
      Guideline startGuideline, Guideline endGuideline, NavigationBarBinding toolbar,
      FrameLayout fragmentContainer, Button skipButton, Guideline topGuideline,
      Guideline bottomGuideline, TextView footerText, ConstraintLayout rootLayout) {
    // The base class receives the runtime component, the root view and the number of observable
    // fields the subclass tracks before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.secondaryButton = secondaryButton;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(VaultSetupVM viewModel);

  public static FragmentVaultSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultSetupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The runtime looks up the layout by resource id and builds the binding class registered for
    // it, so the cast holds only if that class extends this one. With attachToRoot false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return (FragmentVaultSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_setup, root, attachToRoot, component);
  }
}
