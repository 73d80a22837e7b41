/*
 * Binds a form of title, hint, error text, an input field, confirm and cancel buttons and a button
 * row to eleven LiveData values of a WifiConnectionsAddNetworkViewModel. Each LiveData is observed
 * as local field 0–10 and owns one dirty bit, while 0x800 marks a new model and 0x1000 a full
 * invalidate. An observed LiveData change goes through onFieldChange to its onChange handler,
 * which sets the bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, re-registers and reads only the LiveData whose bits are set, and pushes each value
 * into its view through ViewBinder or CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.settings.WifiConnectionsAddNetworkViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

public class BumperSecurityBinding extends FormBinding
{

    /**
     * Stays null, set in the static block at the end, so mapBindings sees no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array handed to the private constructor; slots 8–13
     * are found by id, while slots 0–7 are found by the binding tags that the constructor later
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; it receives the view state from the model's getBackground
     * LiveData.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bit n stands for LiveData local field n (0–10, so 0x1 up to 0x400), plus 0x800 for a new
     * form model and 0x1000 for invalidateAll; every read and write of it happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slots 8–13 hold the four guidelines, the security type spinner and the button spacer;
        // none of them gets data in executeBindings, so they are only looked up by id here.
        sparseintarray.put(R.id.top_bumper, 8);
        sViewsWithIds.put(R.id.bottom_bumper, 9);
        sViewsWithIds.put(R.id.left_bumper, 10);
        sViewsWithIds.put(R.id.right_bumper, 11);
        sViewsWithIds.put(R.id.security_types, 12);
        sViewsWithIds.put(R.id.button_spacer, 13);
    }

    public BumperSecurityBinding(DataBindingComponent bindingComponent, View root)
    {
        // 14 is the size of the slot array: eight tagged views in slots 0–7 plus the six id-mapped
        // views in slots 8–13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BumperSecurityBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // The 11 is the number of observed local fields and matches the ids 0–10 used by
        // onFieldChange and updateLiveDataRegistration; the casts fix which slot feeds each
        // FormBinding view, so any slot change in sViewsWithIds has to be mirrored here.
        super(bindingComponent, root, 11, (Guideline)bindings[9], (View)bindings[13], (Button)bindings[6], (Button)bindings[7], (TextView)bindings[1], (Guideline)bindings[10], (EditText)bindings[3], (TextView)bindings[2], (Guideline)bindings[11], (TextView)bindings[4], (Spinner)bindings[12], (LinearLayout)bindings[5], (Guideline)bindings[8]);
        // All bits are set while the views are captured; invalidateAll at the end overwrites this
        // with just 0x1000.
        mDirtyFlags = -1L;
        // The tags that mapBindings used to find slots 0–7 are cleared once each data-bound view
        // has been captured.
        fb03ConfirmButton.setTag(null);
        fb04CancelButton.setTag(null);
        fb05Title.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        fb07InputField.setTag(null);
        fb08HintText.setTag(null);
        fb11ErrorText.setTag(null);
        fn05ButtonRow.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; 0x1000 is part of every mask in executeBindings, so each
        // view gets its first value.
        invalidateAll();
    }

    /**
     * Local field 7, the model's getBackground LiveData. Only a whole-value change (BR._all)
     * counts: it sets 0x80 so just the root layout is rebound. Returning true makes the base
     * binding schedule the rebind; any other field id returns false and is ignored.
     */
    private boolean onChangeViewState(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x80L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 0, getContinueButton: sets 0x1 so the confirm button's text button state is
     * rebound.
     */
    private boolean onChangeFirstButton(MutableLiveData<TextButton> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 8, getOtherNetworkContinueCommand: sets 0x100 so the confirm button's command is
     * rebound.
     */
    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x100L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 9, getCancelButton: sets 0x200 so the cancel button's text button state is
     * rebound.
     */
    private boolean onChangeSecondButton(MutableLiveData<TextButton> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x200L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 3, getOtherNetworkCancelCommand: sets 0x8 so the cancel button's command is
     * rebound.
     */
    private boolean onChangeStringCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 8L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 1, getHeaderLabel: sets 0x2 so the title text is rebound.
     */
    private boolean onChangeLabel(MutableLiveData<Label> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 4, getNameInput: sets 0x10 so the input field's text input state is rebound.
     */
    private boolean onChangeTextInput(MutableLiveData<TextInput> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x10L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 10, getNameLabel: sets 0x400 so the hint text is rebound.
     */
    private boolean onChangeTitleLabel(MutableLiveData<Label> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x400L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 2, getOtherNetworkNameChangedCommand: sets 0x4 so the input field's string
     * command is rebound.
     */
    private boolean onChangeHeaderCommand(MutableLiveData<VMStringCommandIntf> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 5, getSecurityTypeBackground: sets 0x20 so the button row view is rebound.
     */
    private boolean onChangeIconView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x20L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Local field 6, getSecurityTypeLabel: sets 0x40 so the error text is rebound.
     */
    private boolean onChangeSubtitleLabel(MutableLiveData<Label> liveData, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x40L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Only variable id 221 is accepted. The value is cast to WifiConnectionsAddNetworkViewModel,
     * so any other non-null type throws ClassCastException, and is then passed on to setFormModel.
     * Returning false tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        if(221 == variableId)
        {
            setFormModel((WifiConnectionsAddNetworkViewModel)variable);
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * True while any dirty bit is set; with no included layouts there are no child bindings to
     * check as well.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x1000; every mask below contains that bit, so the
     * next pass re-reads and rebinds all eleven values.
     */
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass; when it is null every LiveData below is null, the old LiveData stops
        // being observed and the views are bound with null.
        WifiConnectionsAddNetworkViewModel model = mFormModel;
        // Pre-set to null because the name label branch below assigns it only when its LiveData
        // exists; every other value is assigned on all paths.
        Label hintLabel = null;
        TextButton confirmButtonModel;
        Label titleLabel;
        VMStringCommandIntf inputCommand;
        VMCommandIntf cancelCommand;
        TextInput textInput;
        com.garmin.android.lib.userinterface.View buttonRowView;
        Label errorLabel;
        com.garmin.android.lib.userinterface.View containerView;
        VMCommandIntf confirmCommand;
        TextButton cancelButtonModel;
        // 0x1fff covers all thirteen bits, so this block runs whenever anything is dirty. Each
        // inner test pairs one LiveData bit with 0x800 (new model) and 0x1000 (invalidate).
        if((dirtyFlags & 0x1fffL) != 0L)
        {
            // Example: 0x1801 matches when the continue button LiveData changed (0x1), when the
            // model was replaced or when everything was invalidated. Re-registering local field 0
            // moves the observer onto the current model's LiveData.
            if((dirtyFlags & 0x1801L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getContinueButton();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if(liveData != null)
                {
                    confirmButtonModel = (TextButton)liveData.getValue();
                } else
                {
                    confirmButtonModel = null;
                }
            } else
            {
                confirmButtonModel = null;
            }
            if((dirtyFlags & 0x1802L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getHeaderLabel();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if(liveData != null)
                {
                    titleLabel = (Label)liveData.getValue();
                } else
                {
                    titleLabel = null;
                }
            } else
            {
                titleLabel = null;
            }
            if((dirtyFlags & 0x1804L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getOtherNetworkNameChangedCommand();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if(liveData != null)
                {
                    inputCommand = (VMStringCommandIntf)liveData.getValue();
                } else
                {
                    inputCommand = null;
                }
            } else
            {
                inputCommand = null;
            }
            if((dirtyFlags & 0x1808L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getOtherNetworkCancelCommand();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if(liveData != null)
                {
                    cancelCommand = (VMCommandIntf)liveData.getValue();
                } else
                {
                    cancelCommand = null;
                }
            } else
            {
                cancelCommand = null;
            }
            if((dirtyFlags & 0x1810L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getNameInput();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if(liveData != null)
                {
                    textInput = (TextInput)liveData.getValue();
                } else
                {
                    textInput = null;
                }
            } else
            {
                textInput = null;
            }
            if((dirtyFlags & 0x1820L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getSecurityTypeBackground();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if(liveData != null)
                {
                    buttonRowView = (com.garmin.android.lib.userinterface.View)liveData.getValue();
                } else
                {
                    buttonRowView = null;
                }
            } else
            {
                buttonRowView = null;
            }
            if((dirtyFlags & 0x1840L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getSecurityTypeLabel();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if(liveData != null)
                {
                    errorLabel = (Label)liveData.getValue();
                } else
                {
                    errorLabel = null;
                }
            } else
            {
                errorLabel = null;
            }
            if((dirtyFlags & 0x1880L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getBackground();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if(liveData != null)
                {
                    containerView = (com.garmin.android.lib.userinterface.View)liveData.getValue();
                } else
                {
                    containerView = null;
                }
            } else
            {
                containerView = null;
            }
            // 0x1900 is the continue command bit 0x100 plus the model and invalidate bits.
            if((dirtyFlags & 0x1900L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getOtherNetworkContinueCommand();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if(liveData != null)
                {
                    confirmCommand = (VMCommandIntf)liveData.getValue();
                } else
                {
                    confirmCommand = null;
                }
            } else
            {
                confirmCommand = null;
            }
            if((dirtyFlags & 0x1a00L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getCancelButton();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if(liveData != null)
                {
                    cancelButtonModel = (TextButton)liveData.getValue();
                } else
                {
                    cancelButtonModel = null;
                }
            } else
            {
                cancelButtonModel = null;
            }
            // 0x1c00 is bit 0x400 plus 0x800 and 0x1000; when getNameLabel's LiveData is null,
            // hintLabel keeps its initial null.
            if((dirtyFlags & 0x1c00L) != 0L)
            {
                LiveData liveData;
                if(model != null)
                {
                    liveData = model.getNameLabel();
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if(liveData != null)
                {
                    hintLabel = (Label)liveData.getValue();
                }
            }
        } else
        {
            // Nothing is dirty, so every value is null; no view is touched, because each bind
            // below is guarded by a non-zero mask.
            hintLabel = null;
            cancelButtonModel = null;
            confirmButtonModel = null;
            titleLabel = null;
            inputCommand = null;
            containerView = null;
            confirmCommand = null;
            buttonRowView = null;
            errorLabel = null;
            cancelCommand = null;
            textInput = null;
        }
        // Each view is updated under the same mask that read its value, so a value is bound only
        // in the pass that fetched it. The confirm and cancel buttons each take their command and
        // their text button state from separate LiveData.
        if((dirtyFlags & 0x1900L) != 0L)
        {
            CommandBindingAdapters.bindCommand(fb03ConfirmButton, confirmCommand);
        }
        if((dirtyFlags & 0x1801L) != 0L)
        {
            ViewBinder.bindTextButton(fb03ConfirmButton, confirmButtonModel);
        }
        if((dirtyFlags & 0x1808L) != 0L)
        {
            CommandBindingAdapters.bindCommand(fb04CancelButton, cancelCommand);
        }
        if((dirtyFlags & 0x1a00L) != 0L)
        {
            ViewBinder.bindTextButton(fb04CancelButton, cancelButtonModel);
        }
        if((dirtyFlags & 0x1802L) != 0L)
        {
            ViewBinder.bindLabel(fb05Title, titleLabel);
        }
        if((dirtyFlags & 0x1880L) != 0L)
        {
            // The root layout takes the overall view state from getBackground.
            ViewBinder.bindView(mboundView0, containerView);
        }
        if((dirtyFlags & 0x1810L) != 0L)
        {
            // The input field gets its TextInput state here and, under a separate bit, the string
            // command from getOtherNetworkNameChangedCommand.
            ViewBinder.bindTextInput(fb07InputField, textInput);
        }
        if((dirtyFlags & 0x1804L) != 0L)
        {
            CommandBindingAdapters.bindStringCommand(fb07InputField, inputCommand);
        }
        if((dirtyFlags & 0x1c00L) != 0L)
        {
            ViewBinder.bindLabel(fb08HintText, hintLabel);
        }
        if((dirtyFlags & 0x1840L) != 0L)
        {
            ViewBinder.bindLabel(fb11ErrorText, errorLabel);
        }
        if((dirtyFlags & 0x1820L) != 0L)
        {
            // The button row takes the view state from getSecurityTypeBackground.
            ViewBinder.bindView(fn05ButtonRow, buttonRowView);
        }
    }

    /**
     * Called by the base binding when an observed LiveData reports a change. localFieldId is the
     * slot given to updateLiveDataRegistration; ids outside 0–10 return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeFirstButton((MutableLiveData)object, fieldId);

        case 1:
            return onChangeLabel((MutableLiveData)object, fieldId);

        case 2:
            return onChangeHeaderCommand((MutableLiveData)object, fieldId);

        case 3:
            return onChangeStringCommand((MutableLiveData)object, fieldId);

        case 4:
            return onChangeTextInput((MutableLiveData)object, fieldId);

        case 5:
            return onChangeIconView((MutableLiveData)object, fieldId);

        case 6:
            return onChangeSubtitleLabel((MutableLiveData)object, fieldId);

        case 7:
            return onChangeViewState((MutableLiveData)object, fieldId);

        case 8:
            return onChangeCommand((MutableLiveData)object, fieldId);

        case 9:
            return onChangeSecondButton((MutableLiveData)object, fieldId);

        case 10:
            return onChangeTitleLabel((MutableLiveData)object, fieldId);
        }
    }

    /**
     * Stores the model and sets 0x800, so the next executeBindings re-reads and re-registers all
     * eleven LiveData against it. Only those LiveData are observed, not the model itself.
     * notifyPropertyChanged(221) tells listeners on this binding that the variable changed before
     * the rebind is requested.
     */
    @Override
    public void setFormModel(WifiConnectionsAddNetworkViewModel wifiConnectionsAddNetworkViewModel)
    {
        mFormModel = wifiConnectionsAddNetworkViewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Runs after the first static block; a null sIncludes means the layout has no included
     * bindings.
     */
    static 
    {
        sIncludes = null;
    }
}
