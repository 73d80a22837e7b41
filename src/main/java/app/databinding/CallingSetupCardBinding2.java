/*
 * Keeps a calling setup card's views in step with a CallingSetupCardVM whose properties are
 * LiveData objects. setViewModel stores the model and marks it dirty. Each LiveData the model
 * returns is observed in a numbered slot, and a change in slot n makes onFieldChange set bit 1<<n.
 * executeBindings takes and clears the dirty bits under the lock. It re-reads only the LiveData
 * whose bits are set, or all of them when the model changed or everything was invalidated, and
 * pushes the values into the views through ViewBinder and CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.CallingSetupCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class CallingSetupCardBinding2 extends CallingSetupCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the two guideline ids to binding-array indices 5 and 6; these views have ids but no
   * binding tags, so mapBindings finds them by id and they reach the super constructor as
   * Guidelines.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }

  // bits 0x1-0x40: observed LiveData fields 0-6, 0x80: view model, 0x100: invalidate all
  private long mDirtyFlags = -1L;

  public CallingSetupCardBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree and fills an array of 7 entries: tagged views at
    // indices 0-4 and the two id-only guidelines at 5 and 6; the index each view lands at must
    // match the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CallingSetupCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of LiveData observer slots (0-6) used by onFieldChange and
    // executeBindings; the array entries go to the base class in its constructor's parameter
    // order, so changing a cast index changes which field holds which view.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[1]
        , (TextView) bindings[3]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the data-binding tags that the inflated layout set on the five bound views, now that
    // mapBindings has read them; the guidelines carry no binding tag and are left alone.
    this.rootLayout.setTag(null);
    this.dismissButton.setTag(null);
    this.titleText.setTag(null);
    this.setupButton.setTag(null);
    this.detailText.setTag(null);
    // setRootTag attaches this binding to the root view, and invalidateAll sets bit 0x100 so that
    // the first executeBindings pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewView((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangePrimaryLabel((LiveData<Label>) object, fieldId);
            case 2 :
                return onChangeTextButton((LiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangePrimaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeSecondaryLabel((LiveData<Label>) object, fieldId);
            case 5 :
                return onChangeSecondaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeIconButton((LiveData<IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper reacts only to BR._all, the id a LiveData change is reported with, and ORs in
     * one bit under the lock so it cannot interleave with the read-and-clear in executeBindings.
     */
    private boolean onChangeViewView(LiveData<com.garmin.android.lib.userinterface.View> ViewView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryLabel(LiveData<Label> PrimaryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButton(LiveData<TextButton> TextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryCommand(LiveData<VMCommandIntf> PrimaryCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryLabel(LiveData<Label> SecondaryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryCommand(LiveData<VMCommandIntf> SecondaryCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButton(LiveData<IconButton> IconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // 221 is the BR id of the bound view model
            if (221 == variableId) {
                    setViewModel((CallingSetupCardVM) variable);
            }
            else {
                    variableSet = false;
            }
            return variableSet;
    }

        @Override
        public void setViewModel(CallingSetupCardVM ViewModel) {
                this.mViewModel = ViewModel;
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                // notifyPropertyChanged tells observers of this binding about the new model;
                // requestRebind schedules executeBindings rather than running it at once.
                notifyPropertyChanged(221);
                super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits inside the lock; a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> ViewView = null;
        com.garmin.android.lib.userinterface.View viewViewLiveDataValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> PrimaryLabel = null;
        com.garmin.android.lib.userinterface.Label primaryLabel2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> TextButton = null;
        com.garmin.android.lib.userinterface.TextButton textButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PrimaryCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf primaryCommand2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> SecondaryLabel = null;
        com.garmin.android.lib.userinterface.Label secondaryLabel2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> SecondaryCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf secondaryCommand2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> IconButton = null;
        com.garmin.android.lib.userinterface.IconButton iconButton = null;
        CallingSetupCardVM viewModel = this.mViewModel;

        // Each block tests 0x100 (invalidate all), 0x80 (new model) and the bit of one slot.
        // Example: if only the setup button LiveData (slot 2) emits, dirtyFlags is 0x4, only the
        // two 0x184 blocks run, and only setupButton's text binding is refreshed.
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    ViewView = viewModel.getBackground();
                }
                // Registration is redone on every re-read; passing null, as happens with no model,
                // drops the observer for that slot, and a different LiveData replaces the old one.
                updateLiveDataRegistration(0, ViewView);

                if (ViewView != null) {
                    viewViewLiveDataValue = ViewView.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    PrimaryLabel = viewModel.getTitleLabel();
                }
                updateLiveDataRegistration(4, PrimaryLabel);

                if (PrimaryLabel != null) {
                    primaryLabel2 = PrimaryLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    TextButton = viewModel.getSetUpButton();
                }
                updateLiveDataRegistration(2, TextButton);

                if (TextButton != null) {
                    textButton = TextButton.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    PrimaryCommand = viewModel.getSetUpCommand();
                }
                updateLiveDataRegistration(5, PrimaryCommand);

                if (PrimaryCommand != null) {
                    primaryCommand2 = PrimaryCommand.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    SecondaryLabel = viewModel.getDescriptionLabel();
                }
                updateLiveDataRegistration(1, SecondaryLabel);

                if (SecondaryLabel != null) {
                    secondaryLabel2 = SecondaryLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    SecondaryCommand = viewModel.getCloseCommand();
                }
                updateLiveDataRegistration(3, SecondaryCommand);

                if (SecondaryCommand != null) {
                    secondaryCommand2 = SecondaryCommand.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    IconButton = viewModel.getCloseButton();
                }
                updateLiveDataRegistration(6, IconButton);

                if (IconButton != null) {
                    iconButton = IconButton.getValue();
                }
        }
        // Views are updated only after every value has been read, using the same masks as the read
        // blocks, so a view is touched only when its source was re-read.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBinder.bindView(this.rootLayout, viewViewLiveDataValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBinder.bindIconButton(this.dismissButton, iconButton);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // dismissButton takes both the icon-button state and the close command; they use
            // separate bits (0x40 and 0x08), so one can change without rebinding the other.
            CommandBindingAdapters.bindCommand(this.dismissButton, secondaryCommand2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The description label (slot 1) is shown in titleText, and the title label (slot 4)
            // in detailText below.
            ViewBinder.bindLabel(this.titleText, secondaryLabel2);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBinder.bindTextButton(this.setupButton, textButton);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CommandBindingAdapters.bindCommand(this.setupButton, primaryCommand2);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBinder.bindLabel(this.detailText, primaryLabel2);
        }
    }
}
