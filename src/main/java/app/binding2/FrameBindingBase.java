package app.binding2;

import androidx.databinding.ViewDataBinding;

/**
 * A binding base class to be extended by FrameBinding.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
  // variables
      public abstract void setView(com.garmin.android.lib.userinterface.View View);
;
  // variable values
  protected com.garmin.android.lib.userinterface.View view;

  // views
  public final android.view.View backgroundView;

  /**
   * Holds only the background view; the subclass keeps the FrameLayout root itself.
   */
  protected FrameBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
 , android.view.View BackgroundView) {
      super(_bindingComponent, _root, _localFieldCount );
      this.backgroundView = BackgroundView;
  }
}
