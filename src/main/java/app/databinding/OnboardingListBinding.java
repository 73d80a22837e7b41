/*
 * Holds the toolbar binding, list and scroll view of an onboarding list screen. It declares
 * setViewModel for a dashcam position model and leaves storing and observing that model to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.onboarding.DashcamPositionViewModel;

public abstract class OnboardingListBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a View.
   */
  public final NavigationBarBinding toolbar;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  /**
   * Null until a subclass's setViewModel stores the model.
   */
  protected DashcamPositionViewModel mViewModel;

  protected OnboardingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarBinding toolbar, RecyclerView recyclerView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(DashcamPositionViewModel viewModel);
}
