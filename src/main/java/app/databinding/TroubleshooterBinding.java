/*
 * Holds references to a troubleshooter screen's back button, button bar, guideline and six
 * fragment containers. It declares an abstract setViewModel and a getter that returns whatever a
 * subclass stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageButton backButton;

  public final FragmentContainerView firstFragment;

  public final FragmentContainerView secondFragment;

  public final FragmentContainerView thirdFragment;

  public final FragmentContainerView fourthFragment;

  public final FragmentContainerView fifthFragment;

  public final FragmentContainerView sixthFragment;

  public final LinearLayout buttonBar;

  /**
   * Read back by getViewModel. It stays null until a subclass assigns it in setViewModel.
   */
  protected TroubleshooterViewModel mViewModel;

  protected TroubleshooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageButton backButton, FragmentContainerView firstFragment,
      FragmentContainerView secondFragment, FragmentContainerView thirdFragment,
      FragmentContainerView fourthFragment, FragmentContainerView fifthFragment,
      FragmentContainerView sixthFragment, LinearLayout buttonBar) {
    // _localFieldCount sizes the base class's table of observed objects, which a subclass
    // registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backButton = backButton;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.thirdFragment = thirdFragment;
    this.fourthFragment = fourthFragment;
    this.fifthFragment = fifthFragment;
    this.sixthFragment = sixthFragment;
    this.buttonBar = buttonBar;
  }

  public abstract void setViewModel(TroubleshooterViewModel viewModel);

  public TroubleshooterViewModel getViewModel() {
    return mViewModel;
  }
}
