/*
 * Abstract holder for a progress screen layout with a container, a progress bar, an icon and three
 * scrolling text views. It also holds a bindable model whose declared type is a fragment class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

import app.dashboard.cards.WhatsNewSectionFragment;

public abstract class ProgressScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollingTextView titleText;

  @NonNull
  public final ScrollingTextView subtitleText;

  @NonNull
  public final ScrollingTextView bodyText;

  @Bindable
  protected WhatsNewSectionFragment mViewModel;

  /**
   * The parameters list titleText before iconImage, unlike the field order. Assignment is by name,
   * so callers must pass the views in parameter order.
   */
  protected ProgressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ProgressBar progressBar, ScrollingTextView titleText, ImageView iconImage,
      ScrollingTextView subtitleText, ScrollingTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable WhatsNewSectionFragment viewModel);

  /**
   * Returns null until a model has been stored in mViewModel, for instance by a subclass's
   * setViewModel.
   */
  @Nullable
  public WhatsNewSectionFragment getViewModel() {
    return mViewModel;
  }
}
