/*
 * Abstract binding for a layout with left, center and right FrameLayout panels and one
 * DisclaimerViewModel variable held in mEditor. The constructor stores the three panels, and a
 * concrete subclass supplies setEditor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.footage.DisclaimerViewModel;

public abstract class EditorPanelBinding extends ViewDataBinding {
  public final FrameLayout leftPanel;

  public final FrameLayout centerPanel;

  public final FrameLayout rightPanel;

  protected DisclaimerViewModel mEditor;

  protected EditorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout leftPanel, FrameLayout centerPanel, FrameLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }

  /**
   * No getter for mEditor is declared here, so the model can only be read through a subclass.
   */
  public abstract void setEditor(DisclaimerViewModel editor);
}
