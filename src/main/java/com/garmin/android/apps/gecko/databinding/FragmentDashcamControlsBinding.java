/*
 * Declares the typed binding for the fragment_dashcam_controls layout: one final field for each
 * view the binding exposes, filled once in the constructor. There are no bindable variables and no
 * setter, so it only gives typed access to the views and never pushes values into them. The static
 * inflate and bind methods create the binding from the layout resource or from an inflated view,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class FragmentDashcamControlsBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout cameraControlsSection;

  @NonNull
  public final RelativeLayout controlsSeparator1;

  @NonNull
  public final RelativeLayout controlsSeparator2;

  @NonNull
  public final RelativeLayout fragmentSetting;

  @NonNull
  public final TextView password;

  @NonNull
  public final LinearLayout saveClip;

  @NonNull
  public final ImageView saveClipImage;

  @NonNull
  public final TextView saveClipText;

  @NonNull
  public final RelativeLayout scrollViewContent;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final LinearLayout stopRec;

  @NonNull
  public final ImageView stopRecImage;

  @NonNull
  public final TextView stopRecText;

  @NonNull
  public final LinearLayout takeSnap;

  @NonNull
  public final ImageView takeSnapImage;

  @NonNull
  public final TextView takeSnapText;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topBarLine;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final LinearLayout turnWifiOff;

  @NonNull
  public final ImageView turnWifiOffImage;

  @NonNull
  public final TextView turnWifiOffText;

  @NonNull
  public final LinearLayout turnWifiOn;

  @NonNull
  public final ImageView turnWifiOnImage;

  @NonNull
  public final TextView turnWifiOnText;

  @NonNull
  public final LinearLayout viewCamera;

  @NonNull
  public final ImageView viewCameraImage;

  @NonNull
  public final TextView viewCameraText;

  @NonNull
  public final LinearLayout viewMedia;

  @NonNull
  public final ImageView viewMediaImage;

  @NonNull
  public final TextView viewMediaText;

  @NonNull
  public final RelativeLayout virbSection;

  @NonNull
  public final RelativeLayout virbSeparator;

  @NonNull
  public final RelativeLayout wifiSection;

  @NonNull
  public final RelativeLayout wifiSeparator;

  /**
   * A generated subclass passes the views in this exact parameter order, since each argument is
   * stored in the field of the same name; swapping two arguments of the same type would not be
   * caught when compiling.
   */
  protected FragmentDashcamControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, RelativeLayout cameraControlsSection,
      RelativeLayout controlsSeparator1, RelativeLayout controlsSeparator2,
      RelativeLayout fragmentSetting, TextView password, LinearLayout saveClip,
      ImageView saveClipImage, TextView saveClipText, RelativeLayout scrollViewContent,
      TextView ssid, LinearLayout stopRec, ImageView stopRecImage, TextView stopRecText,
      LinearLayout takeSnap, ImageView takeSnapImage, TextView takeSnapText, RelativeLayout topBar,
      RelativeLayout topBarLine, TextView topBarTitle, LinearLayout turnWifiOff,
      ImageView turnWifiOffImage, TextView turnWifiOffText, LinearLayout turnWifiOn,
      ImageView turnWifiOnImage, TextView turnWifiOnText, LinearLayout viewCamera,
      ImageView viewCameraImage, TextView viewCameraText, LinearLayout viewMedia,
      ImageView viewMediaImage, TextView viewMediaText, RelativeLayout virbSection,
      RelativeLayout virbSeparator, RelativeLayout wifiSection, RelativeLayout wifiSeparator) {
    // _localFieldCount goes to ViewDataBinding; with no bindable variable declared here, there is
    // nothing for this class to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cameraControlsSection = cameraControlsSection;
    this.controlsSeparator1 = controlsSeparator1;
    this.controlsSeparator2 = controlsSeparator2;
    this.fragmentSetting = fragmentSetting;
    this.password = password;
    this.saveClip = saveClip;
    this.saveClipImage = saveClipImage;
    this.saveClipText = saveClipText;
    this.scrollViewContent = scrollViewContent;
    this.ssid = ssid;
    this.stopRec = stopRec;
    this.stopRecImage = stopRecImage;
    this.stopRecText = stopRecText;
    this.takeSnap = takeSnap;
    this.takeSnapImage = takeSnapImage;
    this.takeSnapText = takeSnapText;
    this.topBar = topBar;
    this.topBarLine = topBarLine;
    this.topBarTitle = topBarTitle;
    this.turnWifiOff = turnWifiOff;
    this.turnWifiOffImage = turnWifiOffImage;
    this.turnWifiOffText = turnWifiOffText;
    this.turnWifiOn = turnWifiOn;
    this.turnWifiOnImage = turnWifiOnImage;
    this.turnWifiOnText = turnWifiOnText;
    this.viewCamera = viewCamera;
    this.viewCameraImage = viewCameraImage;
    this.viewCameraText = viewCameraText;
    this.viewMedia = viewMedia;
    this.viewMediaImage = viewMediaImage;
    this.viewMediaText = viewMediaText;
    this.virbSection = virbSection;
    this.virbSeparator = virbSeparator;
    this.wifiSection = wifiSection;
    this.wifiSeparator = wifiSeparator;
  }

  @NonNull
  public static FragmentDashcamControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashcamControlsBinding>inflateInternal(inflater, R.layout.fragment_dashcam_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashcamControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashcamControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashcamControlsBinding>inflateInternal(inflater, R.layout.fragment_dashcam_controls, null, false, component);
  }

  @NonNull
  public static FragmentDashcamControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashcamControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDashcamControlsBinding)bind(component, view, R.layout.fragment_dashcam_controls);
  }
}
