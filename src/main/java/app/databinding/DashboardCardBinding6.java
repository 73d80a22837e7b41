/*
 * Binds one dashboard card to five LiveData values of a DashboardViewModel: a search icon, a
 * visible flag, a title label, a button command and a search-field background. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then snapshots and clears the
 * bits under the object lock and re-reads only the LiveData whose bits are set. It re-registers an
 * observer on each through updateLiveDataRegistration and pushes the values into the views. Later
 * LiveData changes arrive through onFieldChange, which routes by local field id to a handler that
 * sets that value's own bit, so the next pass touches only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardCardBinding6 extends DashboardItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * A null id table means mapBindings finds all four views by their binding tags, which the
   * constructor then clears with setTag(null).
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bits 0x1 to 0x10 mark the five LiveData fields in onFieldChange's order, 0x20 marks a new view
   * model and 0x40 a full invalidation. Bits 0x80 and 0x100 are only ever set on executeBindings'
   * local copy.
   */
  private long dirtyFlags = -1;

  public DashboardCardBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DashboardCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 5 matches the LiveData slots 0 to 4 that executeBindings registers and
    // onFieldChange switches on.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 lies inside every mask tested in executeBindings, so a full invalidation re-reads and
      // rebinds all five values.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImage((LiveData<ImageView>) object, fieldId);
      case 1 :
        return onChangeVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLabel((LiveData<Label>) object, fieldId);
      case 3 :
        return onChangeCommand((LiveData<VMCommandIntf>) object, fieldId);
      case 4 :
        return onChangeView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
    }
    // An unknown slot id reports no change, so it marks no bit.
    return false;
  }
  // each observed LiveData marks its own dirty bit; field id 0 means "all properties"
  private boolean onChangeImage(LiveData<ImageView> ImageView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(LiveData<Boolean> Boolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabel(LiveData<Label> Label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommand(LiveData<VMCommandIntf> Command, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView(LiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing happen in one locked step. A bit that onFieldChange sets while bindings
    // run therefore survives for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DashboardViewModel viewModel = this.viewModel;
    int viewModelWhereToVisibility;
    VMCommandIntf viewModelWhereToButtonCommandGetValue;
    com.garmin.android.lib.userinterface.View viewModelWhereToSearchFieldBackgroundGetValue;
    Label viewModelWhereToTitleLabelGetValue;
    ImageView viewModelWhereToSearchIconGetValue;
    // 0x7f covers all seven request bits. If none is set, every value falls back to the defaults
    // in the else branch. No view is touched in that case, because each setter below is guarded by
    // the same bits.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Mask 0x61 is the icon's own bit 0x1 plus new-model bit 0x20 plus invalidation bit 0x40;
      // the other four masks follow the same pattern. Example: when only the icon LiveData fires,
      // flags are 0x1, so just this block and the bindImageView call run.
      if ((dirtyFlags & 0x61L) != 0) {
          // read viewModel != null ? viewModel.getWhereToSearchIcon() : null
        LiveData<ImageView> viewModelWhereToSearchIcon = (viewModel != null) ? viewModel.getWhereToSearchIcon() : null;
        // Registering on each read moves the observer to the current LiveData, or drops it when
        // the model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelWhereToSearchIcon);
        viewModelWhereToSearchIconGetValue = (viewModelWhereToSearchIcon != null) ? viewModelWhereToSearchIcon.getValue() : null;
      } else {
        viewModelWhereToSearchIconGetValue = null;
      }

      long whereToVisibleDirtyFlags = dirtyFlags & 0x62L;
      if (whereToVisibleDirtyFlags != 0) {
          // read viewModel != null ? viewModel.getWhereToVisible() : null
        LiveData<Boolean> viewModelWhereToVisible = (viewModel != null) ? viewModel.getWhereToVisible() : null;
        updateLiveDataRegistration(1, viewModelWhereToVisible);
        // safeUnbox turns a null value, or a missing LiveData, into false, so an unset flag hides
        // the card.
        boolean viewModelWhereToVisibleGetValue = ViewDataBinding.safeUnbox(viewModelWhereToVisible != null ? viewModelWhereToVisible.getValue() : null);
        if (whereToVisibleDirtyFlags != 0) {
          // Records the chosen branch only in the local copy, which is not read again in this
          // method.
          dirtyFlags |= viewModelWhereToVisibleGetValue ? 0x100L : 0x80L;
        }
        // Example: a value of true gives VISIBLE, while false or null gives GONE, which also
        // removes the root layout from layout.
        viewModelWhereToVisibility = viewModelWhereToVisibleGetValue ? View.VISIBLE : View.GONE;
      } else {
        // This VISIBLE is never applied, because setVisibility below runs only when one of the
        // 0x62 bits is set.
        viewModelWhereToVisibility = View.VISIBLE;
      }

      if ((dirtyFlags & 0x64L) != 0) {
          // read viewModel != null ? viewModel.getWhereToTitleLabel() : null
        LiveData<Label> viewModelWhereToTitleLabel = (viewModel != null) ? viewModel.getWhereToTitleLabel() : null;
        updateLiveDataRegistration(2, viewModelWhereToTitleLabel);
        viewModelWhereToTitleLabelGetValue = (viewModelWhereToTitleLabel != null) ? viewModelWhereToTitleLabel.getValue() : null;
      } else {
        viewModelWhereToTitleLabelGetValue = null;
      }

      if ((dirtyFlags & 0x68L) != 0) {
          // read viewModel != null ? viewModel.getWhereToButtonCommand() : null
        LiveData<VMCommandIntf> viewModelWhereToButtonCommand = (viewModel != null) ? viewModel.getWhereToButtonCommand() : null;
        updateLiveDataRegistration(3, viewModelWhereToButtonCommand);
        viewModelWhereToButtonCommandGetValue = (viewModelWhereToButtonCommand != null) ? viewModelWhereToButtonCommand.getValue() : null;
      } else {
        viewModelWhereToButtonCommandGetValue = null;
      }

      if ((dirtyFlags & 0x70L) != 0) {
          // read viewModel != null ? viewModel.getWhereToSearchFieldBackground() : null
        LiveData<com.garmin.android.lib.userinterface.View> viewModelWhereToSearchFieldBackground = (viewModel != null) ? viewModel.getWhereToSearchFieldBackground() : null;
        updateLiveDataRegistration(4, viewModelWhereToSearchFieldBackground);
        viewModelWhereToSearchFieldBackgroundGetValue = (viewModelWhereToSearchFieldBackground != null) ? viewModelWhereToSearchFieldBackground.getValue() : null;
      } else {
        viewModelWhereToSearchFieldBackgroundGetValue = null;
      }
    } else {
      viewModelWhereToTitleLabelGetValue = null;
      viewModelWhereToSearchFieldBackgroundGetValue = null;
      viewModelWhereToVisibility = View.VISIBLE;
      viewModelWhereToSearchIconGetValue = null;
      viewModelWhereToButtonCommandGetValue = null;
    }
    // Each setter uses the same mask as its read block, so a view changes only when its value was
    // actually re-read.
    if ((dirtyFlags & 0x62L) != 0) {
      this.rootLayout.setVisibility(viewModelWhereToVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewBinder.bindImageView(this.iconView, viewModelWhereToSearchIconGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      ViewBinder.bindLabel(this.titleText, viewModelWhereToTitleLabelGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      CommandBindingAdapters.bindCommand(this.divider, viewModelWhereToButtonCommandGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      ViewBinder.bindView(this.divider, viewModelWhereToSearchFieldBackgroundGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 221 is the only variable id this binding accepts. Any other id returns false to signal the
    // variable was not set here.
    if (221 == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DashboardViewModel ViewModel) {
    // Stores the model without registering it for change events; only its LiveData fields become
    // observed once executeBindings reads them. Bit 0x20 is in all five masks, so every value is
    // re-read from the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    // Observers of this binding hear that variable 221 changed before the rebind is scheduled.
    notifyPropertyChanged(221);
    super.requestRebind();
  }

}
