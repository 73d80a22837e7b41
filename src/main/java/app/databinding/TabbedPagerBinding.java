/*
 * Keeps final references to a paged screen's views, together with the WhatsNewModel it displays.
 * The views are a root constraint layout, two guidelines, a TabLayout, back, skip and next
 * buttons, a ViewPager2 and a divider. The constructor passes binding component, root and local
 * field count to ViewDataBinding, then stores each view. setViewModel is abstract, and with no
 * getter the protected mViewModel is visible only to subclasses and this package.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.cards.WhatsNewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TabLayout tabLayout;

  public final ImageButton backButton;

  public final Button skipButton;

  public final ViewPager2 pager;

  public final Button nextButton;

  public final View divider;

  protected WhatsNewModel mViewModel;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline,
      TabLayout tabLayout, ImageButton backButton, Button skipButton, ViewPager2 pager,
      Button nextButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.skipButton = skipButton;
    this.pager = pager;
    this.nextButton = nextButton;
    this.divider = divider;
  }

  public abstract void setViewModel(WhatsNewModel viewModel);
}
