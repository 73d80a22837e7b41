/*
 * Keeps a scrolling registration form in step with a view model that exposes each label, text
 * input, button, toggle, command and string as LiveData. setViewModel and invalidateAll set bits
 * in one shared dirty mask and request a rebind, and a change in any observed LiveData reaches
 * onFieldChange, which routes it by local id to a handler that sets that field's own bit.
 * executeBindings later takes and clears the mask under the lock. It then re-reads and
 * re-registers only the LiveData whose own bit, the view-model bit or the invalidate bit is set,
 * and pushes those values into the views through the app's binder helpers. In the other direction,
 * text watchers on five edit fields and a click listener on the back button call onTextChanged and
 * onClick, which pass the text or the click to the view model when one is set. The watchers and
 * the click listener are attached only on a full invalidate, so the constructor's call to
 * invalidateAll is what connects them.
 */
package app.databinding;

import app.callback.BindingListener;
import app.callback.ViewClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

/**
 * Implements both callback interfaces so that the BindingListener and ViewClickListener objects
 * built in the constructor can route text changes and clicks back into onTextChanged and onClick
 * on this binding.
 */
public class PelreTorEuropeRegistrationBindingImpl extends PelreTorEuropeRegistrationBinding implements BindingListener.ClickCallback, ViewClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that mapBindings finds by resource id rather than by binding tag, with the
     * slot each one gets in the bindings array; these four slots, 20 to 23, are the guidelines
     * that are cast and passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four slots sit after the tagged views, which take slots 0 to 19, so the array needs
        // 24 entries in all.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 20);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 21);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_guideline, 22);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_guideline, 23);
    }
    // Bits 0-26: observed LiveData fields, bit 27: view model, bit 28: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Kept here rather than in the base class; executeBindings passes it to bindView together with
     * the view model's background value.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Only read from the bindings array and untagged; nothing else in this class uses it.
     */
    private final android.widget.ScrollView scrollView;
    /**
     * Created once in the constructor and attached to backButton only when executeBindings runs
     * with the invalidate bit set.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Each of the five text-change listeners is attached to one edit field; the number given to
     * its BindingListener matches a case in onTextChanged, which decides which view model setter
     * receives the text.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listenerE;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listenerG;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listenerI;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listenerM;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listenerO;

    /**
     * mapBindings walks the inflated view tree and fills a 24-slot array: slots 0 to 19 come from
     * binding tags and slots 20 to 23 from the ids in sViewsWithIds.
     */
    public PelreTorEuropeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PelreTorEuropeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 is the number of local observable ids, 0 to 26, that updateLiveDataRegistration
        // uses and onFieldChange dispatches on. The views must be given in the order the base
        // constructor declares its parameters; slots 0 and 1 are left out because this class keeps
        // them itself.
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // leftover tag once the lookup is done.
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.firstNameEdit.setTag(null);
        this.firstNameLabel.setTag(null);
        this.lastNameEdit.setTag(null);
        this.lastNameLabel.setTag(null);
        this.companyEdit.setTag(null);
        this.companyLabel.setTag(null);
        // Slot 0 is stored in this class's own final field before its tag is cleared.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailEdit.setTag(null);
        this.emailLabel.setTag(null);
        this.errorText.setTag(null);
        this.termsCheckBox.setTag(null);
        this.submitButton.setTag(null);
        this.divider.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Number-to-field mapping used by onTextChanged: 4 firstNameEdit, 2 lastNameEdit, 3
        // companyEdit, 6 phoneEdit, 5 emailEdit.
        this.listenerE = new BindingListener(this, 4);
        this.listenerG = new BindingListener(this, 2);
        this.listenerI = new BindingListener(this, 3);
        this.listenerM = new BindingListener(this, 6);
        this.listenerO = new BindingListener(this, 5);
        // The click listener gets id 1, but onClick ignores the id because this is the only click
        // listener.
        this.clickListener = new ViewClickListener(this, 1);
        // Must run last: it sets the invalidate bit, so the first executeBindings reads all 27
        // LiveData values and attaches the watchers and the click listener to listener fields that
        // are already built.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Every guard in executeBindings includes bit 28, so every fetch and
     * every view update runs on the next pass, and the text watchers and click listener are
     * attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: whatever bits were pending, including the -1L the
                // field starts with, become just 0x10000000. The lost bits do not matter because
                // bit 28 alone satisfies every mask.
                mDirtyFlags = 0x10000000L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Any set bit, whether from a single LiveData, a view model swap or an invalidate, counts as a
     * pending rebind; the mask becomes zero only when executeBindings takes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 221, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks bit 27. Every fetch mask in executeBindings has the form
     * 0x18xxxxxx, so all 27 LiveData sources are read again from the new model and their observers
     * moved to it.
     */
    @Override
    public void setViewModel(com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM ViewModel) {
        // Written before the lock is taken; executeBindings and both callbacks read the field once
        // into a local, so each pass or callback works with a single model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Unlike invalidateAll this does not set bit 28, so the watchers and click listener
            // are not attached again. They do not need to be, since they read viewModel only when
            // they fire.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies property-change callbacks registered on this binding that variable 221 changed.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Called for a LiveData that executeBindings registered under localFieldId. Each id i maps to
     * dirty bit 1L << i, so id 10 sets 0x400 and id 26 sets 0x4000000. A true result tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmLabelChanged0((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onVmTextInputChanged1((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 2 :
                return onVmCommandChanged2((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onVmStringChanged3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVmLabelChanged4((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onVmTextInputChanged5((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 6 :
                return onVmCommandChanged6((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onVmLabelChanged7((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onVmTextButtonChanged8((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 9 :
                return onVmTextInputChanged9((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 10 :
                return onVmTextInputChanged10((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 11 :
                return onVmViewChanged11((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12 :
                return onVmLabelChanged12((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 13 :
                return onVmViewChanged13((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 14 :
                return onVmTextButtonChanged14((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 15 :
                return onVmTextButtonChanged15((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 16 :
                return onVmStringChanged16((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onVmLabelChanged17((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 18 :
                return onVmLabelChanged18((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 19 :
                return onVmTextInputChanged19((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput>) object, fieldId);
            case 20 :
                return onVmCommandChanged20((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 21 :
                return onVmStringChanged21((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onVmLabelChanged22((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 23 :
                return onVmStringChanged23((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onVmStringChanged24((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onVmToggleButtonChanged25((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 26 :
                return onVmLabelChanged26((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        // An id outside 0 to 26 is not observed by this binding; returning false leaves the mask
        // alone and requests no rebind.
        return false;
    }
    /**
     * All 27 handlers share this pattern. Only BR._all, the field id a LiveData change is reported
     * with, marks the field dirty; any other fieldId returns false and is ignored.
     */
    private boolean onVmLabelChanged0(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            // Taken under the same lock that executeBindings holds while it copies and clears the
            // mask, so a change that arrives during a pass is kept for the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class request a rebind; only the block guarded by bit 0 then
            // re-reads the title label LiveData, and footerText is the only view updated.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers id 1, the password input, which executeBindings applies to emailEdit.
     */
    private boolean onVmTextInputChanged1(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmCommandChanged2(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStringChanged3(androidx.lifecycle.LiveData<java.lang.String> VmString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged4(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextInputChanged5(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmCommandChanged6(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged7(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextButtonChanged8(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextInputChanged9(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers id 10, which executeBindings reads from getPasswordConfirmationInput and
     * applies to companyEdit.
     */
    private boolean onVmTextInputChanged10(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmViewChanged11(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged12(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmViewChanged13(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextButtonChanged14(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextButtonChanged15(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStringChanged16(androidx.lifecycle.LiveData<java.lang.String> VmString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged17(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged18(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmTextInputChanged19(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> VmTextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmCommandChanged20(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStringChanged21(androidx.lifecycle.LiveData<java.lang.String> VmString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmLabelChanged22(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStringChanged23(androidx.lifecycle.LiveData<java.lang.String> VmString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 covers id 24, the password confirmation text shown in companyEdit.
     */
    private boolean onVmStringChanged24(androidx.lifecycle.LiveData<java.lang.String> VmString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 covers id 25, the toggle-button state applied to termsCheckBox.
     */
    private boolean onVmToggleButtonChanged25(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> VmToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 is the highest LiveData bit; the view-model bit 0x8000000 sits directly above
     * it.
     */
    private boolean onVmLabelChanged26(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each dirty LiveData value from the view model and moves
     * its observer; then it applies values to the views. Every view update is guarded by the same
     * mask as the fetch that produced its value, so a local that a skipped fetch left null is
     * never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means bits set while this pass runs stay
        // in the mask for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one model even if setViewModel runs in the
        // meantime.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = viewModel;
        // Each local starts as null and stays null when the model, its LiveData or the LiveData's
        // current value is null, in which case the binder helper receives null.
        com.garmin.android.lib.userinterface.Label vmTitleLabel = null;
        com.garmin.android.lib.userinterface.TextInput vmPasswordInput = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmAgreementToggleCommand = null;
        java.lang.String vmFirstNameText = null;
        com.garmin.android.lib.userinterface.Label vmEmailLabel = null;
        com.garmin.android.lib.userinterface.TextInput vmEmailInput = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmContinueButtonCommand = null;
        com.garmin.android.lib.userinterface.Label vmPersonalInfoLabel = null;
        com.garmin.android.lib.userinterface.TextButton vmBackButton = null;
        com.garmin.android.lib.userinterface.TextInput vmLastNameInput = null;
        com.garmin.android.lib.userinterface.TextInput vmOrganizationInput = null;
        com.garmin.android.lib.userinterface.View vmNavBar = null;
        com.garmin.android.lib.userinterface.Label vmFirstNameLabel = null;
        com.garmin.android.lib.userinterface.View vmBackground = null;
        com.garmin.android.lib.userinterface.TextButton vmContinueButton = null;
        com.garmin.android.lib.userinterface.TextButton vmTermsButton = null;
        java.lang.String vmLastNameText = null;
        com.garmin.android.lib.userinterface.Label vmPasswordLabel = null;
        com.garmin.android.lib.userinterface.Label vmLastNameLabel = null;
        com.garmin.android.lib.userinterface.TextInput vmFirstNameInput = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmTermsButtonCommand = null;
        java.lang.String vmPasswordText = null;
        com.garmin.android.lib.userinterface.Label vmAccountInfoLabel = null;
        java.lang.String vmEmailText = null;
        java.lang.String vmOrganizationText = null;
        com.garmin.android.lib.userinterface.ToggleButton vmTermsAgreementToggleButton = null;
        com.garmin.android.lib.userinterface.Label vmOrganizationLabel = null;
        // 0x1fffffff covers bits 0 to 28, every bit this class sets, so the fetch phase is skipped
        // only when the mask is zero.
        if((dirtyFlags & 0x1fffffffL) != 0) {
            // Each fetch mask is invalidate bit 0x10000000, plus view-model bit 0x8000000, plus
            // the field's own bit; here 0x10000000 + 0x8000000 + 0x1 = 0x18000001. A change to
            // LiveData 0 alone sets only 0x1, which passes this test and fails every other fetch
            // test.
            if((dirtyFlags & 0x18000001L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabelData = null;
                // With no view model the LiveData stays null, and registering null below removes
                // any observer left on the previous model's LiveData.
                if(vm != null) {
                    vmTitleLabelData = vm.getTitleLabel();
                }
                // Ties the observer for local id 0 to the current LiveData instance and drops the
                // one for any earlier instance, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, vmTitleLabelData);
                // getValue returns null while the LiveData holds no value; null is passed on to
                // bindLabel as it is.
                if(vmTitleLabelData != null) {
                    vmTitleLabel = vmTitleLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18000002L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmPasswordInputData = null;
                if(vm != null) {
                    vmPasswordInputData = vm.getPasswordInput();
                }
                updateLiveDataRegistration(1, vmPasswordInputData);
                if(vmPasswordInputData != null) {
                    vmPasswordInput = vmPasswordInputData.getValue();
                }
            }
            if((dirtyFlags & 0x18000004L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmAgreementToggleCommandData = null;
                if(vm != null) {
                    vmAgreementToggleCommandData = vm.getAgreementToggleCommand();
                }
                updateLiveDataRegistration(2, vmAgreementToggleCommandData);
                if(vmAgreementToggleCommandData != null) {
                    vmAgreementToggleCommand = vmAgreementToggleCommandData.getValue();
                }
            }
            if((dirtyFlags & 0x18000008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmFirstNameTextData = null;
                if(vm != null) {
                    vmFirstNameTextData = vm.getFirstNameText();
                }
                updateLiveDataRegistration(3, vmFirstNameTextData);
                if(vmFirstNameTextData != null) {
                    vmFirstNameText = vmFirstNameTextData.getValue();
                }
            }
            if((dirtyFlags & 0x18000010L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmEmailLabelData = null;
                if(vm != null) {
                    vmEmailLabelData = vm.getEmailLabel();
                }
                updateLiveDataRegistration(4, vmEmailLabelData);
                if(vmEmailLabelData != null) {
                    vmEmailLabel = vmEmailLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18000020L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmEmailInputData = null;
                if(vm != null) {
                    vmEmailInputData = vm.getEmailInput();
                }
                updateLiveDataRegistration(5, vmEmailInputData);
                if(vmEmailInputData != null) {
                    vmEmailInput = vmEmailInputData.getValue();
                }
            }
            if((dirtyFlags & 0x18000040L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmContinueButtonCommandData = null;
                if(vm != null) {
                    vmContinueButtonCommandData = vm.getContinueButtonCommand();
                }
                updateLiveDataRegistration(6, vmContinueButtonCommandData);
                if(vmContinueButtonCommandData != null) {
                    vmContinueButtonCommand = vmContinueButtonCommandData.getValue();
                }
            }
            if((dirtyFlags & 0x18000080L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPersonalInfoLabelData = null;
                if(vm != null) {
                    vmPersonalInfoLabelData = vm.getPersonalInfoLabel();
                }
                updateLiveDataRegistration(7, vmPersonalInfoLabelData);
                if(vmPersonalInfoLabelData != null) {
                    vmPersonalInfoLabel = vmPersonalInfoLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18000100L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmBackButtonData = null;
                if(vm != null) {
                    vmBackButtonData = vm.getBackButton();
                }
                updateLiveDataRegistration(8, vmBackButtonData);
                if(vmBackButtonData != null) {
                    vmBackButton = vmBackButtonData.getValue();
                }
            }
            if((dirtyFlags & 0x18000200L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmLastNameInputData = null;
                if(vm != null) {
                    vmLastNameInputData = vm.getLastNameInput();
                }
                updateLiveDataRegistration(9, vmLastNameInputData);
                if(vmLastNameInputData != null) {
                    vmLastNameInput = vmLastNameInputData.getValue();
                }
            }
            if((dirtyFlags & 0x18000400L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmOrganizationInputData = null;
                if(vm != null) {
                    // Local id 10 is filled from getPasswordConfirmationInput, and the apply phase
                    // passes the result to companyEdit.
                    vmOrganizationInputData = vm.getPasswordConfirmationInput();
                }
                updateLiveDataRegistration(10, vmOrganizationInputData);
                if(vmOrganizationInputData != null) {
                    vmOrganizationInput = vmOrganizationInputData.getValue();
                }
            }
            if((dirtyFlags & 0x18000800L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBarData = null;
                if(vm != null) {
                    vmNavBarData = vm.getNavBar();
                }
                updateLiveDataRegistration(11, vmNavBarData);
                if(vmNavBarData != null) {
                    vmNavBar = vmNavBarData.getValue();
                }
            }
            if((dirtyFlags & 0x18001000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmFirstNameLabelData = null;
                if(vm != null) {
                    vmFirstNameLabelData = vm.getFirstNameLabel();
                }
                updateLiveDataRegistration(12, vmFirstNameLabelData);
                if(vmFirstNameLabelData != null) {
                    vmFirstNameLabel = vmFirstNameLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18002000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackgroundData = null;
                if(vm != null) {
                    vmBackgroundData = vm.getBackground();
                }
                updateLiveDataRegistration(13, vmBackgroundData);
                if(vmBackgroundData != null) {
                    vmBackground = vmBackgroundData.getValue();
                }
            }
            if((dirtyFlags & 0x18004000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmContinueButtonData = null;
                if(vm != null) {
                    vmContinueButtonData = vm.getContinueButton();
                }
                updateLiveDataRegistration(14, vmContinueButtonData);
                if(vmContinueButtonData != null) {
                    vmContinueButton = vmContinueButtonData.getValue();
                }
            }
            if((dirtyFlags & 0x18008000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmTermsButtonData = null;
                if(vm != null) {
                    vmTermsButtonData = vm.getTermsButton();
                }
                updateLiveDataRegistration(15, vmTermsButtonData);
                if(vmTermsButtonData != null) {
                    vmTermsButton = vmTermsButtonData.getValue();
                }
            }
            if((dirtyFlags & 0x18010000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmLastNameTextData = null;
                if(vm != null) {
                    vmLastNameTextData = vm.getLastNameText();
                }
                updateLiveDataRegistration(16, vmLastNameTextData);
                if(vmLastNameTextData != null) {
                    vmLastNameText = vmLastNameTextData.getValue();
                }
            }
            if((dirtyFlags & 0x18020000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmPasswordLabelData = null;
                if(vm != null) {
                    vmPasswordLabelData = vm.getPasswordLabel();
                }
                updateLiveDataRegistration(17, vmPasswordLabelData);
                if(vmPasswordLabelData != null) {
                    vmPasswordLabel = vmPasswordLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18040000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmLastNameLabelData = null;
                if(vm != null) {
                    vmLastNameLabelData = vm.getLastNameLabel();
                }
                updateLiveDataRegistration(18, vmLastNameLabelData);
                if(vmLastNameLabelData != null) {
                    vmLastNameLabel = vmLastNameLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18080000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextInput> vmFirstNameInputData = null;
                if(vm != null) {
                    vmFirstNameInputData = vm.getFirstNameInput();
                }
                updateLiveDataRegistration(19, vmFirstNameInputData);
                if(vmFirstNameInputData != null) {
                    vmFirstNameInput = vmFirstNameInputData.getValue();
                }
            }
            if((dirtyFlags & 0x18100000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmTermsButtonCommandData = null;
                if(vm != null) {
                    vmTermsButtonCommandData = vm.getTermsButtonCommand();
                }
                updateLiveDataRegistration(20, vmTermsButtonCommandData);
                if(vmTermsButtonCommandData != null) {
                    vmTermsButtonCommand = vmTermsButtonCommandData.getValue();
                }
            }
            if((dirtyFlags & 0x18200000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmPasswordTextData = null;
                if(vm != null) {
                    vmPasswordTextData = vm.getPasswordText();
                }
                updateLiveDataRegistration(21, vmPasswordTextData);
                if(vmPasswordTextData != null) {
                    vmPasswordText = vmPasswordTextData.getValue();
                }
            }
            if((dirtyFlags & 0x18400000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmAccountInfoLabelData = null;
                if(vm != null) {
                    vmAccountInfoLabelData = vm.getAccountInfoLabel();
                }
                updateLiveDataRegistration(22, vmAccountInfoLabelData);
                if(vmAccountInfoLabelData != null) {
                    vmAccountInfoLabel = vmAccountInfoLabelData.getValue();
                }
            }
            if((dirtyFlags & 0x18800000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmEmailTextData = null;
                if(vm != null) {
                    vmEmailTextData = vm.getEmailText();
                }
                updateLiveDataRegistration(23, vmEmailTextData);
                if(vmEmailTextData != null) {
                    vmEmailText = vmEmailTextData.getValue();
                }
            }
            // Bit 24 gives mask 0x10000000 + 0x8000000 + 0x1000000 = 0x19000000, because the
            // field's bit no longer lies inside the low hex digits.
            if((dirtyFlags & 0x19000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmOrganizationTextData = null;
                if(vm != null) {
                    vmOrganizationTextData = vm.getPasswordConfirmationText();
                }
                updateLiveDataRegistration(24, vmOrganizationTextData);
                if(vmOrganizationTextData != null) {
                    vmOrganizationText = vmOrganizationTextData.getValue();
                }
            }
            // 0x1a000000 is 0x10000000 + 0x8000000 + 0x2000000, bit 25's own value joined with the
            // two shared bits.
            if((dirtyFlags & 0x1a000000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> vmTermsAgreementToggleButtonData = null;
                if(vm != null) {
                    vmTermsAgreementToggleButtonData = vm.getTermsAgreementToggleButton();
                }
                updateLiveDataRegistration(25, vmTermsAgreementToggleButtonData);
                if(vmTermsAgreementToggleButtonData != null) {
                    vmTermsAgreementToggleButton = vmTermsAgreementToggleButtonData.getValue();
                }
            }
            // 0x1c000000 is 0x10000000 + 0x8000000 + 0x4000000; bits 26 and 27 sit side by side
            // and share a hex digit.
            if((dirtyFlags & 0x1c000000L) != 0) {
                androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmOrganizationLabelData = null;
                if(vm != null) {
                    // Local id 26 is filled from getPasswordConfirmationLabel, and the apply phase
                    // passes the result to companyLabel.
                    vmOrganizationLabelData = vm.getPasswordConfirmationLabel();
                }
                updateLiveDataRegistration(26, vmOrganizationLabelData);
                if(vmOrganizationLabelData != null) {
                    vmOrganizationLabel = vmOrganizationLabelData.getValue();
                }
            }
        }
        // titleText receives the account info label read under id 22; the label read under id 0
        // goes to footerText at the end of this method.
        if((dirtyFlags & 0x18400000L) != 0) {
            app.binding.ViewBinder.bindLabel(this.titleText, vmAccountInfoLabel);
        }
        if((dirtyFlags & 0x18000100L) != 0) {
            app.binding.ViewBinder.bindTextButton(this.backButton, vmBackButton);
        }
        // Guarded by bit 28 alone, so this runs only after invalidateAll and never for a view
        // model swap; the listeners look up viewModel each time they fire, so they follow a
        // swapped model without being attached again.
        if((dirtyFlags & 0x10000000L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
            // The four callback slots are before, on, after and attribute-changed; only the
            // on-change slot is set, so each edit field reports the whole new text through
            // onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, this.listenerE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, this.listenerG, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEdit, null, this.listenerI, null, null);
            // phoneEdit uses listener 6, which onTextChanged sends to setEmailText, matching the
            // email text shown in it at 797; emailEdit uses listener 5, which goes to
            // setPasswordText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, this.listenerM, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, this.listenerO, null, null);
        }
        if((dirtyFlags & 0x18004000L) != 0) {
            // nextButton takes its button state from the continue button LiveData, id 14, and its
            // command from id 6 just below; the two are guarded by separate bits and can update
            // separately.
            app.binding.ViewBinder.bindTextButton(this.nextButton, vmContinueButton);
        }
        if((dirtyFlags & 0x18000040L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.nextButton, vmContinueButtonCommand);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches what the field
        // already shows, so text typed by the user and echoed back by the view model does not
        // rewrite the field.
        if((dirtyFlags & 0x18000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, vmFirstNameText);
        }
        if((dirtyFlags & 0x18080000L) != 0) {
            // Applied after the text for the same field when both are dirty in one pass.
            app.binding.ViewBinder.bindTextInput(this.firstNameEdit, vmFirstNameInput);
        }
        if((dirtyFlags & 0x18001000L) != 0) {
            app.binding.ViewBinder.bindLabel(this.firstNameLabel, vmFirstNameLabel);
        }
        if((dirtyFlags & 0x18010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, vmLastNameText);
        }
        if((dirtyFlags & 0x18000200L) != 0) {
            app.binding.ViewBinder.bindTextInput(this.lastNameEdit, vmLastNameInput);
        }
        if((dirtyFlags & 0x18040000L) != 0) {
            app.binding.ViewBinder.bindLabel(this.lastNameLabel, vmLastNameLabel);
        }
        // companyEdit shows the password confirmation text read under id 24, and listener 3 sends
        // its edits to setPasswordConfirmationText.
        if((dirtyFlags & 0x19000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEdit, vmOrganizationText);
        }
        if((dirtyFlags & 0x18000400L) != 0) {
            app.binding.ViewBinder.bindTextInput(this.companyEdit, vmOrganizationInput);
        }
        if((dirtyFlags & 0x1c000000L) != 0) {
            app.binding.ViewBinder.bindLabel(this.companyLabel, vmOrganizationLabel);
        }
        if((dirtyFlags & 0x18002000L) != 0) {
            // The constraint layout takes the view model's background value, read under id 13.
            app.binding.ViewBinder.bindView(this.constraintLayout, vmBackground);
        }
        if((dirtyFlags & 0x18800000L) != 0) {
            // phoneEdit shows the email text read under id 23; its input and label come from ids 5
            // and 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmEmailText);
        }
        if((dirtyFlags & 0x18000020L) != 0) {
            app.binding.ViewBinder.bindTextInput(this.phoneEdit, vmEmailInput);
        }
        if((dirtyFlags & 0x18000010L) != 0) {
            app.binding.ViewBinder.bindLabel(this.phoneLabel, vmEmailLabel);
        }
        if((dirtyFlags & 0x18200000L) != 0) {
            // emailEdit shows the password text read under id 21; its input and label come from
            // ids 1 and 17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmPasswordText);
        }
        if((dirtyFlags & 0x18000002L) != 0) {
            app.binding.ViewBinder.bindTextInput(this.emailEdit, vmPasswordInput);
        }
        if((dirtyFlags & 0x18020000L) != 0) {
            app.binding.ViewBinder.bindLabel(this.emailLabel, vmPasswordLabel);
        }
        if((dirtyFlags & 0x18000080L) != 0) {
            // errorText shows the personal info label read under id 7.
            app.binding.ViewBinder.bindLabel(this.errorText, vmPersonalInfoLabel);
        }
        if((dirtyFlags & 0x1a000000L) != 0) {
            // The checkbox takes its state from the toggle-button LiveData, id 25, and its command
            // from the agreement toggle command, id 2, each under its own bit.
            app.binding.ViewBinder.bindCheckBox(this.termsCheckBox, vmTermsAgreementToggleButton);
        }
        if((dirtyFlags & 0x18000004L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.termsCheckBox, vmAgreementToggleCommand);
        }
        if((dirtyFlags & 0x18008000L) != 0) {
            // submitButton takes the terms button state, id 15, and the terms button command, id
            // 20.
            app.binding.ViewBinder.bindTextButton(this.submitButton, vmTermsButton);
        }
        if((dirtyFlags & 0x18100000L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.submitButton, vmTermsButtonCommand);
        }
        if((dirtyFlags & 0x18000800L) != 0) {
            // divider is the second view that bindView updates, here from the nav bar value read
            // under id 11.
            app.binding.ViewBinder.bindView(this.divider, vmNavBar);
        }
        if((dirtyFlags & 0x18000001L) != 0) {
            // Last step of the pass; footerText shows the title label read under id 0.
            app.binding.ViewBinder.bindLabel(this.footerText, vmTitleLabel);
        }
    }
    /**
     * Handles clicks on backButton, the only view given clickListener. Neither the source id nor
     * the view is used; the click becomes vm.emitSignal(), and with no view model set the click is
     * dropped.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = viewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.emitSignal();
        }
    }
    /**
     * Receives each text change from the five edit-field watchers. Only the new CharSequence is
     * passed on; start, before and count are ignored. A source id outside 2 to 6 matches no case
     * and nothing happens.
     */
    @Override
    public final void onTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Read at callback time, so text typed after a setViewModel call reaches the new model
        // even though the watchers were attached before the swap.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM vm = viewModel;
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 belongs to listenerG on lastNameEdit.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setLastNameText(callbackArg_0);
                }
                break;
            }
            // Id 3 belongs to listenerI on companyEdit, whose displayed text also comes from the
            // password confirmation LiveData.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setPasswordConfirmationText(callbackArg_0);
                }
                break;
            }
            // Id 4 belongs to listenerE on firstNameEdit.
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setFirstNameText(callbackArg_0);
                }
                break;
            }
            // Id 5 belongs to listenerO on emailEdit, which displays the password text.
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setPasswordText(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to listenerM on phoneEdit, which displays the email text.
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setEmailText(callbackArg_0);
                }
                break;
            }
        }
    }
}
