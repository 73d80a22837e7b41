/*
 * Declares the abstract binding for one drop-down navigation bar option row. It holds four fixed
 * views and two bound values, an option and a title command, which subclasses store through the
 * two setters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding base class to be extended by the Impl binding class.
 */
public abstract class DropDownNavBarOptionBinding extends ViewDataBinding {
  // variables
      public abstract void setOption(com.garmin.android.lib.userinterface.NavigationBarOption Option);
;
      public abstract void setTitleCommand(com.garmin.android.lib.userinterface.VMStringCommandIntf TitleCommand);
;
  // variable values
  protected com.garmin.android.lib.userinterface.NavigationBarOption option;
  protected com.garmin.android.lib.userinterface.VMStringCommandIntf titleCommand;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final android.widget.TextView titleView;
  public final android.widget.Space spacer;
  public final android.widget.ImageView iconView;

  /**
   * Views arrive in the order root, spacer, title, icon, which is not the field order, so callers
   * must pass them by position exactly as listed.
   */
  protected DropDownNavBarOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
 , androidx.constraintlayout.widget.ConstraintLayout Root
, android.widget.Space Spacer
, android.widget.TextView TitleView
, android.widget.ImageView IconView) {
      super(_bindingComponent, _root, _localFieldCount );
      this.root = Root;
      this.spacer = Spacer;
      this.titleView = TitleView;
      this.iconView = IconView;
  }
}
