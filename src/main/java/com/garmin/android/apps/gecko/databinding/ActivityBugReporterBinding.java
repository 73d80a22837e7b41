/*
 * Inflates or binds the bug reporter screen layout and exposes its views as final fields, together
 * with the view model the layout binds against. Callers obtain an instance only through the static
 * inflate or bind factories, which resolve the layout resource and return the concrete binding;
 * the view model is then supplied through setVm, whose body a subclass provides, and read back
 * through getVm.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.bugreporter.BugReporterVMBinder;

public abstract class ActivityBugReporterBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageButton blankButton;

  @NonNull
  public final TableLayout bulletLayout;

  @NonNull
  public final TextView bulletText;

  @NonNull
  public final TextView bulletText2;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView collectingLogsLabel;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final AppCompatCheckBox deviceLogCheckbox;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final ProgressBar reportIndeterminantProgress;

  @NonNull
  public final EditText reportInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  protected BugReporterVMBinder mVm;

  protected ActivityBugReporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageButton blankButton, TableLayout bulletLayout, TextView bulletText,
      TextView bulletText2, Button cancelButton, TextView collectingLogsLabel, TextView detailText,
      TextView detailText2, AppCompatCheckBox deviceLogCheckbox, EditText emailInput,
      TextView recipientText, ProgressBar reportIndeterminantProgress, EditText reportInput,
      Button submitButton, TextView titleText, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.blankButton = blankButton;
    this.bulletLayout = bulletLayout;
    this.bulletText = bulletText;
    this.bulletText2 = bulletText2;
    this.cancelButton = cancelButton;
    this.collectingLogsLabel = collectingLogsLabel;
    this.detailText = detailText;
    this.detailText2 = detailText2;
    this.deviceLogCheckbox = deviceLogCheckbox;
    this.emailInput = emailInput;
    this.recipientText = recipientText;
    this.reportIndeterminantProgress = reportIndeterminantProgress;
    this.reportInput = reportInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  /**
   * Abstract here, so whether assigning a view model also refreshes the bound views depends on the
   * subclass.
   */
  public abstract void setVm(@Nullable BugReporterVMBinder vm);

  @Nullable
  public BugReporterVMBinder getVm() {
    // Returns null when no view model has been assigned yet.
    return mVm;
  }

  @NonNull
  public static ActivityBugReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bug_reporter; with attachToRoot true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityBugReporterBinding>inflateInternal(inflater, R.layout.activity_bug_reporter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBugReporterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root view is inflated detached and without a parent's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBugReporterBinding>inflateInternal(inflater, R.layout.activity_bug_reporter, null, false, component);
  }

  public static ActivityBugReporterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBugReporterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_bug_reporter, so the binding created
    // for it has this type.
    return (ActivityBugReporterBinding)bind(component, view, R.layout.activity_bug_reporter);
  }
}
