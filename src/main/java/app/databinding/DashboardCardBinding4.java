/*
 * Binds a dashboard card's background, two labels and two buttons to seven LiveData values read
 * from a DashboardViewModel. Each LiveData has a local field slot from 0 to 6 and a matching dirty
 * bit from 0x1 to 0x40. Bit 0x80 marks a new view model and bit 0x100 a full invalidation. Change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings later takes and
 * clears the bits, re-reads only the LiveData whose mask matches, re-registers their observers,
 * and pushes the values into the views through ViewBinder and CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardCardBinding4 extends DashboardPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 5 and 6 of the array mapBindings returns; the private
     * constructor casts those two slots to Guideline.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_bumper, 5);
        sViewsWithIds.put(R.id.right_bumper, 6);
    }

    /**
     * One pending-work bit per observed LiveData, plus 0x80 for the view model and 0x100 for
     * invalidateAll. It starts with every bit set, so hasPendingBindings is true until the first
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public DashboardCardBinding4(@NonNull DataBindingComponent component, @NonNull View root) {
        // Asks mapBindings for seven view slots; the private constructor casts each slot by index,
        // so slot order and casts must stay in step.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private DashboardCardBinding4(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] objects) {
        // The 7 here is the number of observed local fields, one per case in onFieldChange. Slots
        // 0 to 4 are the tagged root, labels and buttons; slots 5 and 6 are the guidelines found
        // by id.
        super(component, root, 7, (ConstraintLayout) objects[0], (TextView) objects[2], (TextView) objects[1], (Button) objects[4], (Guideline) objects[5], (Guideline) objects[6], (Button) objects[3]);
        // Clears the binding tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding.
        this.root.setTag(null);
        this.titleLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings reads and binds every value.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only a whole-value change (BR._all) marks bit 0x1
     * and returns true, which makes the base class schedule a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeBackCommandData(@Nullable LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1, bit 0x2; its value becomes the text button model of secondaryButton.
     */
    private boolean onChangeBackButtonData(@Nullable LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, bit 0x4; the value registered at slot 2 in executeBindings is bound to
     * descriptionLabel.
     */
    private boolean onChangeSubtitleLabelData(@Nullable LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3, bit 0x8; the value registered at slot 3 is bound to titleLabel.
     */
    private boolean onChangeTitleLabelData(@Nullable LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4, bit 0x10; its value becomes the text button model of primaryButton.
     */
    private boolean onChangeConfirmButtonData(@Nullable LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5, bit 0x20; its value is applied to the root layout through ViewBinder.bindView.
     */
    private boolean onChangeViewData(@Nullable LiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6, bit 0x40; its command is attached to primaryButton.
     */
    private boolean onChangeStartCommandData(@Nullable LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them. 0x100 is part of every mask in
            // executeBindings, so this one bit forces every value to be re-read and rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Routes by the slot number given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBackCommandData((LiveData) observable, fieldId);
            case 1:
                return onChangeBackButtonData((LiveData) observable, fieldId);
            case 2:
                return onChangeSubtitleLabelData((LiveData) observable, fieldId);
            case 3:
                return onChangeTitleLabelData((LiveData) observable, fieldId);
            case 4:
                return onChangeConfirmButtonData((LiveData) observable, fieldId);
            case 5:
                return onChangeViewData((LiveData) observable, fieldId);
            case 6:
                return onChangeStartCommandData((LiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        boolean valueSet = true;
        // Only variable id 221 is handled, and its value must be a DashboardViewModel or the cast
        // throws. Other ids return false, which tells the caller the variable does not belong to
        // this layout.
        if (221 == variableId) {
            setViewModel((DashboardViewModel) boundValue);
        } else valueSet = false;
        return valueSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        // The model is stored before bit 0x80 is set, and 0x80 is in all seven masks, so the next
        // pass fetches every LiveData from it. A null model clears all registrations and binds
        // null values.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<VMCommandIntf> launchAlexaAppButtonCommandData = null;
        LiveData<TextButton> liveButton2Data = null;
        LiveData<Label> alexaAppLauncherTitleLabelData = null;
        LiveData<Label> alexaAppLauncherDescriptionLabelData = null;
        LiveData<TextButton> alexaAppLauncherDismissButtonData = null;
        LiveData<com.garmin.android.lib.userinterface.View> alexaAppLauncherBackgroundData = null;
        LiveData<VMCommandIntf> dismissAlexaAppCardButtonCommandData = null;
        VMCommandIntf launchAlexaAppButtonCommand = null;
        TextButton liveButton2 = null;
        Label alexaAppLauncherTitleLabel = null;
        Label alexaAppLauncherDescriptionLabel = null;
        TextButton alexaAppLauncherDismissButton = null;
        com.garmin.android.lib.userinterface.View alexaAppLauncherBackground = null;
        VMCommandIntf dismissAlexaAppCardButtonCommand = null;
        long dirtyFlags = 0;
        // Takes and clears the bits as one step, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DashboardViewModel viewModel = this.mViewModel;

        // Each mask is that slot's own bit plus 0x80 and 0x100. For example, a change on slot 3
        // alone leaves dirtyFlags at 0x8, so only the two 0x188 blocks run and only titleLabel is
        // rebound.
        if ((dirtyFlags & 0x181L) != 0) {

            if (viewModel != null) {
                launchAlexaAppButtonCommandData = viewModel.getLaunchAlexaAppButtonCommand();
            }
            // Registering a null LiveData removes the observer on the previous model's LiveData
            // for this slot.
            updateLiveDataRegistration(0, launchAlexaAppButtonCommandData);

            if (launchAlexaAppButtonCommandData != null) {
                launchAlexaAppButtonCommand = launchAlexaAppButtonCommandData.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            if (viewModel != null) {
                liveButton2Data = viewModel.getLaunchAlexaButton();
            }
            updateLiveDataRegistration(1, liveButton2Data);

            if (liveButton2Data != null) {
                liveButton2 = liveButton2Data.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if (viewModel != null) {
                alexaAppLauncherTitleLabelData = viewModel.getAlexaAppLauncherTitleLabel();
            }
            updateLiveDataRegistration(2, alexaAppLauncherTitleLabelData);

            if (alexaAppLauncherTitleLabelData != null) {
                alexaAppLauncherTitleLabel = alexaAppLauncherTitleLabelData.getValue();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if (viewModel != null) {
                alexaAppLauncherDescriptionLabelData = viewModel.getAlexaAppLauncherDescriptionLabel();
            }
            updateLiveDataRegistration(3, alexaAppLauncherDescriptionLabelData);

            if (alexaAppLauncherDescriptionLabelData != null) {
                alexaAppLauncherDescriptionLabel = alexaAppLauncherDescriptionLabelData.getValue();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (viewModel != null) {
                alexaAppLauncherDismissButtonData = viewModel.getAlexaAppLauncherDismissButton();
            }
            updateLiveDataRegistration(4, alexaAppLauncherDismissButtonData);

            if (alexaAppLauncherDismissButtonData != null) {
                alexaAppLauncherDismissButton = alexaAppLauncherDismissButtonData.getValue();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            if (viewModel != null) {
                alexaAppLauncherBackgroundData = viewModel.getAlexaAppLauncherBackground();
            }
            updateLiveDataRegistration(5, alexaAppLauncherBackgroundData);

            if (alexaAppLauncherBackgroundData != null) {
                alexaAppLauncherBackground = alexaAppLauncherBackgroundData.getValue();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            if (viewModel != null) {
                dismissAlexaAppCardButtonCommandData = viewModel.getDismissAlexaAppCardButtonCommand();
            }
            updateLiveDataRegistration(6, dismissAlexaAppCardButtonCommandData);

            if (dismissAlexaAppCardButtonCommandData != null) {
                dismissAlexaAppCardButtonCommand = dismissAlexaAppCardButtonCommandData.getValue();
            }
        }

        // Binding starts only after every value has been read. Each block repeats its read mask,
        // so views whose data did not change are left untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBinder.bindView(this.root, alexaAppLauncherBackground);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBinder.bindLabel(this.titleLabel, alexaAppLauncherDescriptionLabel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBinder.bindLabel(this.descriptionLabel, alexaAppLauncherTitleLabel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // primaryButton gets slot 4's button model and then slot 6's command; secondaryButton
            // below gets slot 1's model and then slot 0's command.
            ViewBinder.bindTextButton(this.primaryButton, alexaAppLauncherDismissButton);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CommandBindingAdapters.bindCommand(this.primaryButton, dismissAlexaAppCardButtonCommand);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, liveButton2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, launchAlexaAppButtonCommand);
        }
    }
}
