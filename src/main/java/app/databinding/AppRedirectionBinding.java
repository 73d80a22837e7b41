/*
 * Holds direct references to the views of an app-redirection screen, together with the view model
 * bound to it. The views are a root layout, an image, close and redirect buttons, title and
 * message text, and two guidelines. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding, then stores each view once, so the fields never change
 * afterwards. setViewModel is abstract for a concrete binding to implement, and getViewModel reads
 * back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.onboarding.AppRedirectionViewModel;

public abstract class AppRedirectionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Button redirectButton;

  public final TextView messageText;

  protected AppRedirectionViewModel mViewModel;

  protected AppRedirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, ImageButton closeButton,
      TextView titleText, Guideline startGuideline, Guideline endGuideline, Button redirectButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.redirectButton = redirectButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(AppRedirectionViewModel viewModel);

  /**
   * Returns the stored model as is. Nothing in this class assigns mViewModel, so it is null until
   * a subclass sets it.
   */
  public AppRedirectionViewModel getViewModel() {
    return mViewModel;
  }
}
