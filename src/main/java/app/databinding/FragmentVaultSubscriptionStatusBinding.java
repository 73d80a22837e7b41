/*
 * Abstract data-binding class for the fragment_vault_subscription_status layout. It holds final
 * references to that layout's text views, buttons, guidelines, progress bar, list and an included
 * navigation bar binding, plus a VaultSubscriptionStatusVM supplied through setViewModel. The
 * constructor is protected, so callers obtain instances from the static inflate methods. These
 * methods inflate the layout through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.vault.VaultSubscriptionStatusVM;

public abstract class FragmentVaultSubscriptionStatusBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  /**
   * A nested binding rather than a View, so it keeps its own variables and pending state apart
   * from this one's.
   */
  @NonNull
  public final NavigationBarBinding defaultNavBar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * Written by the concrete subclass's setViewModel; null until one is set.
   */
  protected VaultSubscriptionStatusVM viewModel;

  protected FragmentVaultSubscriptionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText, TextView subtitleText, Button primaryButton,
      Button secondaryButton, FrameLayout contentFrame, ImageView iconImage,
      Guideline topGuideline, ProgressBar loadingProgress, Button actionButton,
      Button cancelButton, NavigationBarBinding defaultNavBar, TextView detailText,
      TextView summaryText, RecyclerView itemList, Button retryButton, Button closeButton,
      Guideline endGuideline, Button leftButton, Button rightButton) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.topGuideline = topGuideline;
    this.loadingProgress = loadingProgress;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.defaultNavBar = defaultNavBar;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.itemList = itemList;
    this.retryButton = retryButton;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(@Nullable VaultSubscriptionStatusVM viewModel);

  @NonNull
  public static FragmentVaultSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with false, root only supplies layout params. The
    // cast relies on this layout resource producing a binding of this type.
    return (FragmentVaultSubscriptionStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_subscription_status, root, attachToRoot, component);
  }
}
