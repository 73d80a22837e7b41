/*
 * Resolves the children of an inflated button layout once, by resource id, and keeps them in final
 * fields so callers need no further lookups. The static bind method looks the views up in a fixed
 * order. It either returns a fully populated instance or throws an exception naming the first id
 * it could not find. The root view itself serves as the button container, so two fields hold the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ButtonImageComponent;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

public final class ButtonGroupBinding {
  @NonNull
  private final ConstraintLayoutButtonCoordinator rootView;

  @NonNull
  public final ButtonViewComponent backgroundView;

  @NonNull
  public final Guideline bottomBumper;

  @NonNull
  public final ConstraintLayoutButtonCoordinator buttonContainer;

  @NonNull
  public final ButtonImageComponent buttonIcon;

  @NonNull
  public final Guideline leftBumper;

  @NonNull
  public final Guideline rightBumper;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ButtonTextComponent titleText;

  @NonNull
  public final Guideline topBumper;

  /**
   * Private, so bind is the only way to create an instance and every null check happens there.
   */
  private ButtonGroupBinding(@NonNull ConstraintLayoutButtonCoordinator rootView,
      @NonNull ButtonViewComponent backgroundView, @NonNull Guideline bottomBumper,
      @NonNull ConstraintLayoutButtonCoordinator buttonContainer,
      @NonNull ButtonImageComponent buttonIcon, @NonNull Guideline leftBumper,
      @NonNull Guideline rightBumper, @NonNull FrameLayout titleContainer,
      @NonNull ButtonTextComponent titleText, @NonNull Guideline topBumper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomBumper = bottomBumper;
    this.buttonContainer = buttonContainer;
    this.buttonIcon = buttonIcon;
    this.leftBumper = leftBumper;
    this.rightBumper = rightBumper;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.topBumper = topBumper;
  }

  @NonNull
  public static ButtonGroupBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup. After a failed lookup it still holds the id that came
    // back null, so the code after the block reports that one.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the exception below.
    missingId: {
      id = R.id.background_view;
      ButtonViewComponent backgroundView = ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_bumper;
      Guideline bottomBumper = ViewBindings.findChildViewById(rootView, R.id.bottom_bumper);
      if (bottomBumper == null) {
        break missingId;
      }

      // the root view itself is the button coordinator
      ConstraintLayoutButtonCoordinator buttonContainer = (ConstraintLayoutButtonCoordinator) rootView;

      // The cast above needs no lookup and sets no id. A root of any other type fails there with a
      // ClassCastException rather than the missing-view error.
      id = R.id.button_icon;
      ButtonImageComponent buttonIcon = ViewBindings.findChildViewById(rootView, R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.left_bumper;
      Guideline leftBumper = ViewBindings.findChildViewById(rootView, R.id.left_bumper);
      if (leftBumper == null) {
        break missingId;
      }

      id = R.id.right_bumper;
      Guideline rightBumper = ViewBindings.findChildViewById(rootView, R.id.right_bumper);
      if (rightBumper == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      ButtonTextComponent titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bumper;
      Guideline topBumper = ViewBindings.findChildViewById(rootView, R.id.top_bumper);
      if (topBumper == null) {
        break missingId;
      }

      return new ButtonGroupBinding(buttonContainer, backgroundView, bottomBumper, buttonContainer,
          buttonIcon, leftBumper, rightBumper, titleContainer, titleText, topBumper);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if the
    // title_text lookup returned null, id still holds R.id.title_text and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
