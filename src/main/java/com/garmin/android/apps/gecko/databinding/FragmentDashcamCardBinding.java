/*
 * Declares the typed binding for the fragment_dashcam_card layout: one final field for each view
 * the binding exposes, plus a bindable DashCamCardVM. A concrete subclass builds it through the
 * protected constructor and implements setVm. The static inflate and bind methods create the
 * binding from the layout resource or from a view that has already been inflated, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashCamCardVM;

public abstract class FragmentDashcamCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonHorizontalSpacer;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final View recordAudioButtonBody;

  @NonNull
  public final Group recordAudioButtonGroup;

  @NonNull
  public final AppCompatCheckBox recordAudioCheckbox;

  @NonNull
  public final ImageView recordAudioIcon;

  @NonNull
  public final TextView recordAudioText;

  @NonNull
  public final View recordOptionsDivider;

  @NonNull
  public final View recordVideoButtonBody;

  @NonNull
  public final Group recordVideoButtonGroup;

  @NonNull
  public final AppCompatCheckBox recordVideoCheckbox;

  @NonNull
  public final ImageView recordVideoIcon;

  @NonNull
  public final TextView recordVideoText;

  @NonNull
  public final ConstraintLayout recordingOptionsGroup;

  @NonNull
  public final ConstraintLayout reviewFootageBackground;

  @NonNull
  public final ImageView reviewFootageBackgroundImage;

  @NonNull
  public final TextView reviewFootageDetail;

  @NonNull
  public final ImageView reviewFootageIcon;

  @NonNull
  public final TextView reviewFootageTitle;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final Button saveClipButton;

  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final Button viewLiveFeedButton;

  @Bindable
  protected DashCamCardVM mVm;

  /**
   * The subclass must pass the views in this parameter order, since each one is stored in the
   * field of the same name; _localFieldCount is the number of observables that the subclass
   * tracks.
   */
  protected FragmentDashcamCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, View buttonHorizontalSpacer, Guideline leftBumper,
      View recordAudioButtonBody, Group recordAudioButtonGroup,
      AppCompatCheckBox recordAudioCheckbox, ImageView recordAudioIcon, TextView recordAudioText,
      View recordOptionsDivider, View recordVideoButtonBody, Group recordVideoButtonGroup,
      AppCompatCheckBox recordVideoCheckbox, ImageView recordVideoIcon, TextView recordVideoText,
      ConstraintLayout recordingOptionsGroup, ConstraintLayout reviewFootageBackground,
      ImageView reviewFootageBackgroundImage, TextView reviewFootageDetail,
      ImageView reviewFootageIcon, TextView reviewFootageTitle, Guideline rightBumper,
      Button saveClipButton, Button takePictureButton, Button viewLiveFeedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonHorizontalSpacer = buttonHorizontalSpacer;
    this.leftBumper = leftBumper;
    this.recordAudioButtonBody = recordAudioButtonBody;
    this.recordAudioButtonGroup = recordAudioButtonGroup;
    this.recordAudioCheckbox = recordAudioCheckbox;
    this.recordAudioIcon = recordAudioIcon;
    this.recordAudioText = recordAudioText;
    this.recordOptionsDivider = recordOptionsDivider;
    this.recordVideoButtonBody = recordVideoButtonBody;
    this.recordVideoButtonGroup = recordVideoButtonGroup;
    this.recordVideoCheckbox = recordVideoCheckbox;
    this.recordVideoIcon = recordVideoIcon;
    this.recordVideoText = recordVideoText;
    this.recordingOptionsGroup = recordingOptionsGroup;
    this.reviewFootageBackground = reviewFootageBackground;
    this.reviewFootageBackgroundImage = reviewFootageBackgroundImage;
    this.reviewFootageDetail = reviewFootageDetail;
    this.reviewFootageIcon = reviewFootageIcon;
    this.reviewFootageTitle = reviewFootageTitle;
    this.rightBumper = rightBumper;
    this.saveClipButton = saveClipButton;
    this.takePictureButton = takePictureButton;
    this.viewLiveFeedButton = viewLiveFeedButton;
  }

  /**
   * The implementation is expected to store the VM in mVm and schedule the views to be updated
   * from it.
   */
  public abstract void setVm(@Nullable DashCamCardVM vm);

  @Nullable
  public DashCamCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDashcamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashcamCardBinding>inflateInternal(inflater, R.layout.fragment_dashcam_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashcamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashcamCardBinding>inflateInternal(inflater, R.layout.fragment_dashcam_card, null, false, component);
  }

  @NonNull
  public static FragmentDashcamCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashcamCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashcamCardBinding)bind(component, view, R.layout.fragment_dashcam_card);
  }
}
