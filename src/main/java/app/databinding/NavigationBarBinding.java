/*
 * Abstract binding for a navigation bar layout with back and menu image buttons, a title, an
 * action button, and guidelines and a barrier for positioning. It holds three protected variables,
 * a NavigationBar and two VMCommandIntf commands, whose setters subclasses implement. This class
 * stores the eight views passed to its constructor and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public abstract class NavigationBarBinding extends ViewDataBinding {

  protected NavigationBar navigationBar;

  protected VMCommandIntf leftCommand;

  protected VMCommandIntf rightCommand;

  public final ConstraintLayout rootLayout;
  public final ImageButton backButton;
  public final Guideline startGuideline;
  public final Barrier barrier;
  public final ImageButton menuButton;
  public final Guideline endGuideline;
  public final Button actionButton;
  public final TextView titleText;

  /**
   * Parameters are passed positionally; their order matches the field declarations above.
   */
  protected NavigationBarBinding(
      Object binding,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      ImageButton backButton,
      Guideline startGuideline,
      Barrier barrier,
      ImageButton menuButton,
      Guideline endGuideline,
      Button actionButton,
      TextView titleText
  ) {
    super(binding, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.startGuideline = startGuideline;
    this.barrier = barrier;
    this.menuButton = menuButton;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  /**
   * Abstract setters; this class does not say which of leftCommand and rightCommand each one
   * fills.
   */
  public abstract void setBackCommand(VMCommandIntf command);
  public abstract void setActionCommand(VMCommandIntf command);
  public abstract void setNavigationBar(NavigationBar navigationBar);
}
