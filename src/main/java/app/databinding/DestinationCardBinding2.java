/*
 * Binds a destination card to its view model: a title label, a cancel-route icon button and a
 * mute-prompts icon button, and each button also gets its own command. Five LiveData values sit in
 * observed slots 0 to 4. Each change sets its own bit, a new view model sets bit 32 and a full
 * refresh sets bit 64. executeBindings takes and clears those bits, rereads only the groups whose
 * mask matches, and writes each view, so a change to one LiveData touches only the single view it
 * feeds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.dashboard.DestinationCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

public class DestinationCardBinding2 extends DestinationCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 64, and every
     * access holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public DestinationCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the root layout at 0, the title text at 1, the secondary
        // button at 2 and the action button at 3. No include table or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each handler marks only its own bit, and only for fieldId 0, the LiveData's value change;
     * true lets the base class schedule a rebind.
     */
    private boolean onChangeTitle(LiveData<Label> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCancelRouteButton(LiveData<IconButton> CancelRouteButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCancelCommand(LiveData<VMCommandIntf> CancelCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMuteNavPromptsButton(LiveData<IconButton> MuteNavPromptsButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMuteCommand(LiveData<VMCommandIntf> MuteCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while any bit is set, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 64, which every mask in executeBindings contains, so the next pass rereads all five
     * values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The slot is the id given to updateLiveDataRegistration below: 0 is the title, 1 and 2 the
     * cancel button and its command, 3 and 4 the mute button and its command. Other slots report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeCancelRouteButton((LiveData<IconButton>) object, fieldId);
            case 2 :
                return onChangeCancelCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeMuteNavPromptsButton((LiveData<IconButton>) object, fieldId);
            case 4 :
                return onChangeMuteCommand((LiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 221 is accepted, and it is cast to the card view model; other ids return
     * false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((DestinationCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 32 is in every mask of executeBindings, so swapping the view model rereads all five
     * values. With null, each view gets null and each observation is dropped.
     */
    @Override
    public void setViewModel(@Nullable DestinationCardVM vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a change made during the view writes is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Label> Title = null;
        com.garmin.android.lib.userinterface.Label TitleValue = null;
        LiveData<IconButton> CancelRouteButton = null;
        com.garmin.android.lib.userinterface.IconButton CancelRouteButtonValue = null;
        LiveData<VMCommandIntf> CancelCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf CancelCommandValue = null;
        LiveData<IconButton> MuteNavPromptsButton = null;
        com.garmin.android.lib.userinterface.IconButton MuteNavPromptsButtonValue = null;
        LiveData<VMCommandIntf> MuteCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf MuteCommandValue = null;
        com.garmin.android.apps.gecko.dashboard.DestinationCardVM vm = this.vm;

        // Mask 127 covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 127L) != 0) {



            // Mask 97 is 64 | 32 | 1. Example: a title change alone gives flags 1, and only 1 & 97
            // is non-zero, because 98, 100, 104 and 112 lack bit 1.
            if ((dirtyFlags & 97L) != 0) {

                if (vm != null) {
                    // read vm.Title
                    Title = vm.getTitle();
                }
                // Registering the current LiveData, even a null one, replaces the old observation
                // on slot 0.
                updateLiveDataRegistration(0, Title);


                if (Title != null) {
                    // read vm.Title.getValue()
                    TitleValue = Title.getValue();
                }
            }
            // The remaining masks follow the same form: 98, 100, 104 and 112 add bit 2, 4, 8 or 16
            // to 64 | 32.
            if ((dirtyFlags & 98L) != 0) {

                        if (vm != null) {
                            // read vm.CancelRouteButton
                            CancelRouteButton = vm.getCancelRouteButton();
                        }
                        updateLiveDataRegistration(1, CancelRouteButton);


                        if (CancelRouteButton != null) {
                            // read vm.CancelRouteButton.getValue()
                            CancelRouteButtonValue = CancelRouteButton.getValue();
                        }
            }
            if ((dirtyFlags & 100L) != 0) {

                        if (vm != null) {
                            // read vm.CancelCommand
                            CancelCommand = vm.getCancelCommand();
                        }
                        updateLiveDataRegistration(2, CancelCommand);


                        if (CancelCommand != null) {
                            // read vm.CancelCommand.getValue()
                            CancelCommandValue = CancelCommand.getValue();
                        }
            }
            if ((dirtyFlags & 104L) != 0) {

                        if (vm != null) {
                            // read vm.MuteNavPromptsButton
                            MuteNavPromptsButton = vm.getMuteNavPromptsButton();
                        }
                        updateLiveDataRegistration(3, MuteNavPromptsButton);


                        if (MuteNavPromptsButton != null) {
                            // read vm.MuteNavPromptsButton.getValue()
                            MuteNavPromptsButtonValue = MuteNavPromptsButton.getValue();
                        }
            }
            if ((dirtyFlags & 112L) != 0) {

                        if (vm != null) {
                            // read vm.MuteCommand
                            MuteCommand = vm.getMuteCommand();
                        }
                        updateLiveDataRegistration(4, MuteCommand);


                        if (MuteCommand != null) {
                            // read vm.MuteCommand.getValue()
                            MuteCommandValue = MuteCommand.getValue();
                        }
            }
        }
        // Each write uses its read's mask, so a view changes only when its value was just reread,
        // and never with an unread null.
        if ((dirtyFlags & 98L) != 0) {

            // The cancel-route state and the cancel command both target the action button, and the
            // mute state and mute command both target the secondary button. The icon and the
            // command on one button update independently.
            ViewBinder.bindIconButton(this.actionButton, CancelRouteButtonValue);
        }
        if ((dirtyFlags & 100L) != 0) {

            CommandBindingAdapters.bindCommand(this.actionButton, CancelCommandValue);
        }
        if ((dirtyFlags & 97L) != 0) {

            ViewBinder.bindLabel(this.titleText, TitleValue);
        }
        if ((dirtyFlags & 104L) != 0) {

            ViewBinder.bindIconButton(this.secondaryButton, MuteNavPromptsButtonValue);
        }
        if ((dirtyFlags & 112L) != 0) {

            CommandBindingAdapters.bindCommand(this.secondaryButton, MuteCommandValue);
        }
    }

    private DestinationCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 observed slots and the three views the base class exposes; the root view is
        // kept in this class instead.
        super(bindingComponent, root, 5, (ImageButton) bindings[3], (TextView) bindings[1], (ImageButton) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests writes to all of
        // them.
        invalidateAll();
    }
/* flag mapping
        flag 0 (0x1L): vm.Title
        flag 1 (0x2L): vm.CancelRouteButton
        flag 2 (0x4L): vm.CancelCommand
        flag 3 (0x8L): vm.MuteNavPromptsButton
        flag 4 (0x10L): vm.MuteCommand
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
