/*
 * Binds a notification card layout to a NotificationCardViewState and three VMCommandIntf
 * commands. It pushes the state's images, labels, backgrounds and buttons into the views via
 * ViewBinder, and the commands into the close, primary and secondary buttons via
 * CommandBindingAdapters. It observes no LiveData: the local field count is 0, onFieldChange
 * always returns false, and only the four setters and invalidateAll mark dirtyFlags and request a
 * rebind. executeBindings reads the whole view state together whenever it changes, while each
 * command has its own bit, so a command change rebinds one button only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.app.vm.NotificationCardViewState;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class NotificationCardBinding3 extends NotificationCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 to 11 hold id-only views (bumper guidelines, a barrier and a button layout) that
    // mapBindings finds by id; the constructor casts those slots to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 8);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 9);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.image_barrier, 10);
    sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.notification_button_layout, 11);
  }

  /**
   * Bits: 0x1 from setThirdCommand, 0x2 from setViewState, 0x4 from setFirstCommand, 0x8 from
   * setSecondCommand, 0x10 from invalidateAll. It starts at -1, so bindings count as pending until
   * the constructor's invalidateAll sets 0x10.
   */
  private long dirtyFlags = -1L;

  public NotificationCardBinding3(DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots: indices 0 to 7 for the bound views, whose tags the constructor clears, and 8
    // to 11 for the id-only views above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NotificationCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since this binding registers no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    this.leadingIcon.setTag(null);
    this.trailingIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.closeButton.setTag(null);
    this.titleView.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so it alone rebinds the view state and all
      // three commands.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so there is nothing to mark dirty; changes inside a view state object
    // are only picked up when setViewState is called again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 152, 219, 55 and 123 match the ids each setter reports via notifyPropertyChanged; any
    // other id returns false. A wrong object type for a known id throws ClassCastException at the
    // cast.
    boolean variableSet = true;
      if (152 == variableId) {
        setThirdCommand((VMCommandIntf) variable);
      }
      else if (219 == variableId) {
        setViewState((NotificationCardViewState) variable);
      }
      else if (55 == variableId) {
        setFirstCommand((VMCommandIntf) variable);
      }
      else if (123 == variableId) {
        setSecondCommand((VMCommandIntf) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFirstCommand(VMCommandIntf FirstCommand) {
    this.firstCommand = FirstCommand;
    synchronized(this) {
      // Bit 0x4 gates only the close button's command binding.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setSecondCommand(VMCommandIntf SecondCommand) {
    this.thirdCommand = SecondCommand;
    synchronized(this) {
      // Bit 0x8 gates only the primary button's command binding.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setThirdCommand(VMCommandIntf ThirdCommand) {
    this.secondCommand = ThirdCommand;
    synchronized(this) {
      // Bit 0x1 gates only the secondary button's command binding.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setViewState(NotificationCardViewState ViewState) {
    this.cardViewState = ViewState;
    synchronized(this) {
      // Bit 0x2 re-reads all nine view-state properties and rebinds every view from them.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Fields are copied into finals once, so the whole pass works from one set of values even if a
    // setter runs meanwhile.
    final VMCommandIntf smvSecondCommandGet = secondCommand;
    final NotificationCardViewState viewState = cardViewState;
    final VMCommandIntf smvFirstCommandGet = firstCommand;
    final VMCommandIntf smvThirdCommandGet = thirdCommand;
    ImageView smvCardViewStateIconImageGet = null;
    TextButton smvCardViewStateSecondaryButtonViewGet = null;
    Label smvCardViewStateInfoLabelGet = null;
    Label smvCardViewStateTitleLabelGet = null;
    com.garmin.android.lib.userinterface.View smvCardViewStateFullBleedBackgroundViewGet = null;
    ImageView smvCardViewStateFullBleedImageViewGet = null;
    TextButton smvCardViewStatePrimaryButtonViewGet = null;
    IconButton smvCardViewStateDismissButtonViewGet = null;
    com.garmin.android.lib.userinterface.View smvCardViewStateBackgroundViewGet = null;

    // Masks pair each input's bit with 0x10. Example: after setFirstCommand alone the flags are
    // 0x4, so only 0x14 is nonzero; the view state is not read and only the close button's command
    // is rebound.
    long dirtyFlagsOr0x11 = dirtyFlags & 0x11L;
    long dirtyFlagsOr0x12 = dirtyFlags & 0x12L;
      if (dirtyFlagsOr0x12 != 0) {
        // A null view state leaves all nine values null, and those nulls are still passed to the
        // binders below.
        if (viewState != null) {
          // read cardViewState.getSecondaryButton()
          smvCardViewStateSecondaryButtonViewGet = viewState.getSecondaryButton();
          // read cardViewState.getInfoLabel()
          smvCardViewStateInfoLabelGet = viewState.getInfoLabel();
          // read cardViewState.getTitleLabel()
          smvCardViewStateTitleLabelGet = viewState.getTitleLabel();
          // read cardViewState.getIconImage()
          smvCardViewStateIconImageGet = viewState.getIconImage();
          // read cardViewState.getDismissButton()
          smvCardViewStateDismissButtonViewGet = viewState.getDismissButton();
          // read cardViewState.getFullBleedImage()
          smvCardViewStateFullBleedImageViewGet = viewState.getFullBleedImage();
          // read cardViewState.getBackground()
          smvCardViewStateBackgroundViewGet = viewState.getBackground();
          // read cardViewState.getFullBleedBackground()
          smvCardViewStateFullBleedBackgroundViewGet = viewState.getFullBleedBackground();
          // read cardViewState.getPrimaryButton()
          smvCardViewStatePrimaryButtonViewGet = viewState.getPrimaryButton();
        }
      }
      long dirtyFlagsOr0x14 = dirtyFlags & 0x14L;
      long dirtyFlagsOr0x18 = dirtyFlags & 0x18L;
      if (dirtyFlagsOr0x12 != 0) {
        ViewBinder.bindImageView(this.leadingIcon, smvCardViewStateFullBleedImageViewGet);
        // leadingIcon is bound twice, first from the full-bleed image and then from the full-bleed
        // background view.
        ViewBinder.bindView(this.leadingIcon, smvCardViewStateFullBleedBackgroundViewGet);
        ViewBinder.bindImageView(this.trailingIcon, smvCardViewStateIconImageGet);
        ViewBinder.bindView(this.rootLayout, smvCardViewStateBackgroundViewGet);
        ViewBinder.bindIconButton(this.closeButton, smvCardViewStateDismissButtonViewGet);
        ViewBinder.bindLabel(this.titleView, smvCardViewStateInfoLabelGet);
        ViewBinder.bindTextButton(this.primaryButton, smvCardViewStatePrimaryButtonViewGet);
        ViewBinder.bindTextButton(this.secondaryButton, smvCardViewStateSecondaryButtonViewGet);
        ViewBinder.bindLabel(this.messageView, smvCardViewStateTitleLabelGet);
      }
      if (dirtyFlagsOr0x14 != 0) {
        CommandBindingAdapters.bindCommand(this.closeButton, smvFirstCommandGet);
      }
      if (dirtyFlagsOr0x18 != 0) {
        CommandBindingAdapters.bindCommand(this.primaryButton, smvThirdCommandGet);
      }
      if (dirtyFlagsOr0x11 != 0) {
        CommandBindingAdapters.bindCommand(this.secondaryButton, smvSecondCommandGet);
      }
  }

}
