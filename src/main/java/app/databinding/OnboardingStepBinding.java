/*
 * Holds references to the views of an onboarding step layout and to the AmazonLoginHandler step
 * bound to it. The constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding and then stores each view in a final field. setStep is abstract and left to a
 * subclass, while getStep hands back whatever is in mStep.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.AmazonLoginHandler;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public abstract class OnboardingStepBinding extends ViewDataBinding {
  public final ImageView heroImage;

  public final ConstraintLayout rootLayout;

  public final ImageButton skipButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final Space spacer;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button nextButton;

  public final FrameLayout contentFrame;

  /**
   * Typed as a plain View, so any view class the layout uses here fits.
   */
  public final View divider;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  public final Guideline bottomGuideline;

  public final ColoredScrollbarNestedScrollView scrollView;

  public final Button addButton;

  public final Guideline footerGuideline;

  /**
   * Null until a subclass stores a step; nothing here writes it.
   */
  protected AmazonLoginHandler mStep;

  protected OnboardingStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, ConstraintLayout rootLayout, ImageButton closeButton, TextView titleText,
      TextView bodyText, Space spacer, Guideline startGuideline, Guideline endGuideline,
      Button nextButton, FrameLayout contentFrame, View divider, ConstraintLayout footerLayout,
      TextView footerText, Guideline bottomGuideline, ColoredScrollbarNestedScrollView scrollView,
      Button skipButton, Guideline footerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.rootLayout = rootLayout;
    // Fields are filled by argument position, not by name. The argument called closeButton, third
    // in the list, lands in skipButton, and the one called skipButton, just before
    // footerGuideline, lands in addButton, so callers must pass views in that order.
    this.skipButton = closeButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.spacer = spacer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.nextButton = nextButton;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.bottomGuideline = bottomGuideline;
    this.scrollView = scrollView;
    this.addButton = skipButton;
    this.footerGuideline = footerGuideline;
  }

  public abstract void setStep(AmazonLoginHandler step);

  public AmazonLoginHandler getStep() {
    return mStep;
  }
}
