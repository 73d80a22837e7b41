/*
 * Gives typed access to the views of a button layout whose root is a
 * ConstraintLayoutButtonCoordinator. bind looks up eleven required child views by id in a fixed
 * order. It stops at the first one missing and throws with that id's resource name; otherwise it
 * builds a holder whose fields are all final. The root view is stored twice, as the public
 * coordinator and as the private rootCoordinator.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ButtonImageComponent;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public final class ButtonComponentBinding {
  public final ButtonViewComponent backgroundView;

  public final Guideline bottomBumper;

  /**
   * Holds the same object as coordinator, since both are rootView cast in bind.
   */
  private final ConstraintLayoutButtonCoordinator rootCoordinator;

  public final ConstraintLayoutButtonCoordinator coordinator;

  public final ButtonImageComponent buttonIcon;

  public final Guideline leadingTrailingTitleEnd;

  public final Guideline leadingTrailingTitleStart;

  public final Guideline leftBumper;

  public final Guideline rightBumper;

  public final ButtonTextComponent subtitleText;

  public final ConstraintLayout textContainer;

  public final ButtonTextComponent titleText;

  public final Guideline topBumper;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every child view
   * it receives has already passed a null check.
   */
  private ButtonComponentBinding(
      ConstraintLayoutButtonCoordinator rootView, ButtonViewComponent backgroundView,
      Guideline bottomBumper, ConstraintLayoutButtonCoordinator coordinator,
      ButtonImageComponent buttonIcon, Guideline leadingTrailingTitleEnd,
      Guideline leadingTrailingTitleStart, Guideline leftBumper,
      Guideline rightBumper, ButtonTextComponent subtitleText,
      ConstraintLayout textContainer, ButtonTextComponent titleText,
      Guideline topBumper) {
    this.rootCoordinator = rootView;
    this.backgroundView = backgroundView;
    this.bottomBumper = bottomBumper;
    this.coordinator = coordinator;
    this.buttonIcon = buttonIcon;
    this.leadingTrailingTitleEnd = leadingTrailingTitleEnd;
    this.leadingTrailingTitleStart = leadingTrailingTitleStart;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.subtitleText = subtitleText;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.topBumper = topBumper;
  }

  public static ButtonComponentBinding bind(View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches rootView's descendants and returns null when no view has that
      // id; the target type comes from the assignment, so a view of another type fails with
      // ClassCastException.
      ButtonViewComponent backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_bumper;
      Guideline bottomBumper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBumper == null) {
        break missingId;
      }

      // The root itself serves as the coordinator and needs no lookup; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayoutButtonCoordinator coordinator = (ConstraintLayoutButtonCoordinator) rootView;

      id = R.id.button_icon;
      ButtonImageComponent buttonIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.leading_trailing_title_end;
      Guideline leadingTrailingTitleEnd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leadingTrailingTitleEnd == null) {
        break missingId;
      }

      id = R.id.leading_trailing_title_start;
      Guideline leadingTrailingTitleStart = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leadingTrailingTitleStart == null) {
        break missingId;
      }

      id = R.id.left_bumper;
      Guideline leftBumper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftBumper == null) {
        break missingId;
      }

      id = R.id.right_bumper;
      Guideline rightBumper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightBumper == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ButtonTextComponent subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      ButtonTextComponent titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bumper;
      Guideline topBumper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topBumper == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as coordinator.
      return new ButtonComponentBinding((ConstraintLayoutButtonCoordinator) rootView, backgroundView,
          bottomBumper, coordinator, buttonIcon, leadingTrailingTitleEnd,
          leadingTrailingTitleStart, leftBumper, rightBumper, subtitleText, textContainer,
          titleText, topBumper);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
