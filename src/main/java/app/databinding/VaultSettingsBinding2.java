/*
 * Binds a vault settings page to a VaultSettingsViewModel. setViewModel stores the model and
 * requests a rebind. executeBindings then reads five LiveData values (info label, subscription
 * setup command, setup button, URL label and page background) and registers each in observer slots
 * 0 to 4. It applies them to the title text, save button, description text and root layout. Each
 * LiveData change comes back through onFieldChange, which sets one dirty bit, so only the views
 * fed by that value are redone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.settings.VaultSettingsViewModel;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

public class VaultSettingsBinding2 extends VaultSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are reached by id rather than by binding tag. The scroll view, list and
        // bottom layout land at indices 4, 5 and 6 and are passed to the parent, but nothing here
        // updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_page_content_scroll_view, 4);
        sViewsWithIds.put(R.id.vault_settings_list, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }

    /**
     * Bits 0x1 to 0x10 follow slots 0 to 4 (info label, setup command, setup button, URL label,
     * page background). 0x20 marks a new view model and 0x40 a full refresh; all bits start set.
     */
    private long mDirtyFlags = -1L;

    public VaultSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private VaultSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one per LiveData read in executeBindings; index 0 is the root, and
        // indices 1 to 3 are the title text, save button and description text.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (ColoredScrollbarNestedScrollView) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.saveButton.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 221 is the id setViewModel passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (221 == variableId) {
            setViewModel((VaultSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateLiveDataRegistration; for example, a new value
        // posted to getUrlLabel arrives as slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeActionButton((MutableLiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangeSubtitleLabel((MutableLiveData<Label>) object, fieldId);
            case 4 :
                return onChangeHeaderView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLabel(MutableLiveData<Label> LiveData, int fieldId) {
        // Only BR._all counts as a change; returning true asks ViewDataBinding to schedule
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommand(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButton(MutableLiveData<TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLabel(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VaultSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask below (0x61 to 0x70), so a new model re-reads all five
            // LiveData and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by an observer during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VaultSettingsViewModel viewModel = this.mViewModel;
        VMCommandIntf viewModelSubscriptionSetupCommand = null;
        Label viewModelUrlLabel4 = null;
        LiveData<Label> viewModelUrlLabel4Input = null;
        TextButton viewModelSubscriptionSetupButton4 = null;
        Label viewModelInfoLabel8 = null;
        LiveData<Label> viewModelInfoLabel8Input = null;
        LiveData<VMCommandIntf> viewModelSubscriptionSetupCommandInput = null;
        LiveData<TextButton> viewModelSubscriptionSetupButton4Input = null;
        com.garmin.android.lib.userinterface.View viewModelPageBackground19 = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelPageBackground19Input = null;

        // 0x61 = 0x40 | 0x20 | 0x1. An info-label change alone gives 0x1 & 0x61 = 0x1 and re-reads
        // just this value, while a URL-label change (0x8) skips it.
        if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                            viewModelInfoLabel8Input = viewModel.getInfoLabel();
                    }
                    // Registering even a null LiveData replaces slot 0's observer, so once the
                    // model is cleared the old label stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelInfoLabel8Input);

                    // With no model or no LiveData the label stays null, and bindLabel receives
                    // null.
                    if (viewModelInfoLabel8Input != null) {
                            viewModelInfoLabel8 = viewModelInfoLabel8Input.getValue();
                    }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                            viewModelSubscriptionSetupCommandInput = viewModel.getSubscriptionSetupCommand();
                    }
                    updateLiveDataRegistration(1, viewModelSubscriptionSetupCommandInput);

                    if (viewModelSubscriptionSetupCommandInput != null) {
                            viewModelSubscriptionSetupCommand = viewModelSubscriptionSetupCommandInput.getValue();
                    }
        }
        // The setup command (slot 1) and setup button (slot 2) are separate LiveData with separate
        // bits, so a change to one does not re-read the other, even though both end up on the save
        // button.
        if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                            viewModelSubscriptionSetupButton4Input = viewModel.getSubscriptionSetupButton();
                    }
                    updateLiveDataRegistration(2, viewModelSubscriptionSetupButton4Input);

                    if (viewModelSubscriptionSetupButton4Input != null) {
                            viewModelSubscriptionSetupButton4 = viewModelSubscriptionSetupButton4Input.getValue();
                    }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                            viewModelUrlLabel4Input = viewModel.getUrlLabel();
                    }
                    updateLiveDataRegistration(3, viewModelUrlLabel4Input);

                    if (viewModelUrlLabel4Input != null) {
                            viewModelUrlLabel4 = viewModelUrlLabel4Input.getValue();
                    }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                            viewModelPageBackground19Input = viewModel.getPageBackground();
                    }
                    updateLiveDataRegistration(4, viewModelPageBackground19Input);

                    if (viewModelPageBackground19Input != null) {
                            viewModelPageBackground19 = viewModelPageBackground19Input.getValue();
                    }
        }
        // Views are updated only after all values are read, and each update is guarded by the same
        // mask as the read that produced its value.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelInfoLabel8);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The save button gets its command here and its text-button content below; when both
            // bits are set, the command is bound first.
            CommandBindingAdapters.bindCommand(this.saveButton, viewModelSubscriptionSetupCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBinder.bindTextButton(this.saveButton, viewModelSubscriptionSetupButton4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBinder.bindLabel(this.descriptionText, viewModelUrlLabel4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The root layout gets the page background, which only slot 4, a new model or a full
            // refresh can trigger.
            ViewBinder.bindView(this.rootLayout, viewModelPageBackground19);
        }
    }
}
