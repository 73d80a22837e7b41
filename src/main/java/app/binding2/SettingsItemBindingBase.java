/*
 * Declares the view fields of a settings row binding and fixes all of them at construction,
 * including one nested FrameBindingBase for an included frame. It has no setters and no binding
 * logic of its own. The constructor only assigns each positional argument to a final field.
 * Several arguments land in fields whose names differ from the parameter names, so field and
 * argument must be matched by the assignments, not by name.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.table.RowListener;
import app.table.RowViewModel;

/**
 * Holds the views of a settings row and its two variables, navBarViewModel and settingsViewModel.
 */
public abstract class SettingsItemBindingBase extends ViewDataBinding {
  // variable values
  protected RowViewModel navBarViewModel;
  protected RowListener settingsViewModel;

  // views
  public final android.widget.ImageView icon;
  public final android.widget.SeekBar slider;
  public final android.widget.Button actionButton;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatCheckBox toggle;
  public final android.widget.RelativeLayout contentContainer;
  public final android.widget.ImageView thumbIcon;
  public final com.garmin.android.lib.userinterface.widget.ButtonTextComponent endText;
  public final android.widget.ImageView leadingIcon;
  public final com.garmin.android.lib.userinterface.widget.ButtonTextComponent secondaryText;
  public final android.widget.ImageView loadingIcon;
  public final android.view.View divider;
  public final android.widget.RelativeLayout startContainer;
  public final android.widget.Button secondaryButton;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.ImageView statusIcon;
  public final com.garmin.android.lib.userinterface.widget.ButtonViewComponent buttonView;
  public final android.widget.ImageView chevronIcon;
  public final android.widget.ImageView trailingIcon;
  public final android.widget.RelativeLayout trailingContainer;
  public final android.widget.RelativeLayout topContainer;
  public final android.widget.RelativeLayout valueContainer;
  public final android.widget.TextView subtitle;
  public final com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator buttonCoordinator;
  public final android.widget.ImageView arrowIcon;
  public final com.garmin.android.lib.userinterface.widget.ButtonTextComponent startText;
  public final android.widget.TextView valueText;
  public final android.widget.ImageView badgeIcon;
  public final android.widget.RelativeLayout iconContainer;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
  public final com.garmin.android.lib.userinterface.widget.ButtonTextComponent primaryText;
  /**
   * The nested frame is held as its binding rather than as a view, so its contents are driven
   * through that binding's setView.
   */
  public final FrameBindingBase includedView;
  public final android.widget.RelativeLayout bottomContainer;
  public final android.widget.TextView label;
  public final android.widget.RelativeLayout middleContainer;
  public final android.widget.RelativeLayout endContainer;
  public final android.widget.RelativeLayout leftContainer;

  /**
   * Arguments are positional, and their order differs from the field declaration order, so a
   * caller must follow this parameter list exactly.
   */
  protected SettingsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
 , androidx.appcompat.widget.AppCompatCheckBox CheckBox
, android.widget.ImageView IconView
, android.widget.Button ActionButton
, android.widget.ImageView ChevronImageView
, android.widget.RelativeLayout LeftContainer
, android.widget.ImageView BadgeIcon
, com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator ButtonCoordinator
, com.garmin.android.lib.userinterface.widget.ButtonViewComponent ButtonView
, android.widget.RelativeLayout ContentContainer
, FrameBindingBase IncludedView
, android.widget.RelativeLayout TopContainer
, android.widget.RelativeLayout MiddleContainer
, android.widget.RelativeLayout BottomContainer
, com.garmin.android.lib.userinterface.widget.ButtonTextComponent PrimaryText
, com.garmin.android.lib.userinterface.widget.ButtonTextComponent Subtitle
, android.widget.TextView Label
, android.widget.RelativeLayout IconContainer
, android.widget.RelativeLayout TrailingContainer
, android.widget.ImageView TrailingIcon
, android.widget.ImageView LeadingIcon
, android.widget.RelativeLayout StartContainer
, android.widget.RelativeLayout EndContainer
, androidx.appcompat.widget.AppCompatCheckBox Toggle
, android.widget.ImageView ChevronIcon
, android.view.View Divider
, android.widget.Button SecondaryButton
, android.widget.ImageView StatusIcon
, androidx.constraintlayout.widget.ConstraintLayout RootLayout
, android.widget.ImageView ThumbIcon
, android.widget.SeekBar Slider
, android.widget.TextView ValueText
, android.widget.RelativeLayout ValueContainer
, android.widget.TextView SecondaryText
, android.widget.ProgressBar ProgressBar
, android.widget.ImageView LoadingIcon
, com.garmin.android.lib.userinterface.widget.ButtonTextComponent StartText
, com.garmin.android.lib.userinterface.widget.ButtonTextComponent EndText) {
      super(_bindingComponent, _root, _localFieldCount );
      // Each field is final, so this constructor is the only place the view references are set.
      this.checkBox = CheckBox;
      // The IconView argument is stored as icon.
      this.icon = IconView;
      this.actionButton = ActionButton;
      // The ChevronImageView argument goes to arrowIcon, while the ChevronIcon argument later goes
      // to chevronIcon.
      this.arrowIcon = ChevronImageView;
      this.leftContainer = LeftContainer;
      this.badgeIcon = BadgeIcon;
      this.buttonCoordinator = ButtonCoordinator;
      this.buttonView = ButtonView;
      this.contentContainer = ContentContainer;
      this.includedView = IncludedView;
      this.topContainer = TopContainer;
      this.middleContainer = MiddleContainer;
      this.bottomContainer = BottomContainer;
      this.primaryText = PrimaryText;
      // The Subtitle argument, a ButtonTextComponent, is stored in secondaryText.
      this.secondaryText = Subtitle;
      this.label = Label;
      this.iconContainer = IconContainer;
      this.trailingContainer = TrailingContainer;
      this.trailingIcon = TrailingIcon;
      this.leadingIcon = LeadingIcon;
      this.startContainer = StartContainer;
      this.endContainer = EndContainer;
      this.toggle = Toggle;
      this.chevronIcon = ChevronIcon;
      this.divider = Divider;
      this.secondaryButton = SecondaryButton;
      this.statusIcon = StatusIcon;
      this.rootLayout = RootLayout;
      this.thumbIcon = ThumbIcon;
      this.slider = Slider;
      this.valueText = ValueText;
      this.valueContainer = ValueContainer;
      // The SecondaryText argument, a TextView, is stored in subtitle, crosswise to the Subtitle
      // assignment above.
      this.subtitle = SecondaryText;
      this.progressBar = ProgressBar;
      this.loadingIcon = LoadingIcon;
      this.startText = StartText;
      this.endText = EndText;
  }
}
