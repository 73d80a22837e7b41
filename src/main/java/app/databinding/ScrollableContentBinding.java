/*
 * Holds final references to a scrolling layout's views, together with the LocateVehicleModel bound
 * to it. The views are horizontal and vertical scroll views, a frame layout, two linear layouts,
 * start and end guidelines, and the root constraint layout. The constructor forwards binding
 * component, root and local field count to ViewDataBinding before storing the views. setViewModel
 * is abstract and no getter is declared, so mViewModel is read only by subclasses or same-package
 * code.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.cards.LocateVehicleModel;

public abstract class ScrollableContentBinding extends ViewDataBinding {
  public final HorizontalScrollView horizontalScroll;

  public final ScrollView scrollView;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final LinearLayout bottomContainer;

  public final ConstraintLayout rootLayout;

  protected LocateVehicleModel mViewModel;

  protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScroll, ScrollView scrollView, FrameLayout frameLayout,
      LinearLayout linearLayout, Guideline startGuideline, Guideline endGuideline,
      LinearLayout bottomContainer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = horizontalScroll;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomContainer = bottomContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(LocateVehicleModel viewModel);
}
