/*
 * Binds the tutorial screen. Slots 0 to 8 observe nine LiveData fields of TutorialVM (four button
 * appearances, four click commands and a background) and push them into four buttons and the root
 * through ViewBinder and CommandBindingAdapters. Each button's look and its command have separate
 * slots and masks, so a change to one rebinds only that half. Callbacks and setViewModel just set
 * bits in mDirtyFlags; executeBindings copies and clears them, reads every LiveData whose mask is
 * hit, then writes the views. Bits 0x1 to 0x100 follow slots 0 to 8, 0x200 marks a new view model
 * and 0x400 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.TutorialVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.View;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

public class TutorialBinding extends TutorialFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id only: the barrier goes to slot 5 and the animation view to
     * slot 6, out of seven slots. Slots 1 to 4 hold the bound buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }

    /**
     * Every read and write of this bit set happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is bound to the background, so this class holds it; the other bound views are
     * fields of the base binding.
     */
    private final ConstraintLayout mRoot;

    public TutorialBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings){
        // 9 is the number of local field ids handled in onFieldChange. Slots 1 and 2 are
        // ImageButtons and slots 3 and 4 are Buttons; the Lottie view and the barrier receive no
        // data here.
        super(bindingComponent, root, 9, (com.airbnb.lottie.LottieAnimationView) bindings[6], (androidx.constraintlayout.widget.Barrier) bindings[5], (android.widget.ImageButton) bindings[1], (android.widget.Button) bindings[3], (android.widget.ImageButton) bindings[2], (android.widget.Button) bindings[4]
        );
        // The tags that mapBindings used to find the bound views are cleared once the fields are
        // set.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.skipButton.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending state is only this class's own bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024L is 0x400, the full-invalidation bit. It replaces any partial bits and appears
            // in every mask, so the next pass rebinds all five views.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-view map used below: slot 0 (close look) and slot 3 (close command) go to
        // backButton; slot 6 (done look) and slot 5 (done command) go to nextButton; slot 4 (mute
        // look) and slot 2 (mute command) go to skipButton; slot 7 (replay look) and slot 1
        // (replay command) go to doneButton; slot 8 (background) goes to the root.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveIconButton0((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
            case 1 :
                return onChangeLiveCommand1((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeLiveCommand2((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeLiveCommand3((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeLiveIconButton4((androidx.lifecycle.MutableLiveData<IconButton>) object, fieldId);
            case 5 :
                return onChangeLiveCommand5((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeLiveTextButton6((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 7 :
                return onChangeLiveTextButton7((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 8 :
                return onChangeLiveView8((androidx.lifecycle.MutableLiveData<View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveIconButton0(androidx.lifecycle.MutableLiveData<IconButton> LiveIconButton0, int fieldId) {
        // Only BR._all, which is what a LiveData update sends, marks the slot dirty, and returning
        // true makes the base class schedule a rebind. The other handlers differ only in their
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCommand1(androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveCommand1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCommand2(androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveCommand2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCommand3(androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveCommand3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveIconButton4(androidx.lifecycle.MutableLiveData<IconButton> LiveIconButton4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCommand5(androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveCommand5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveTextButton6(androidx.lifecycle.MutableLiveData<TextButton> LiveTextButton6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveTextButton7(androidx.lifecycle.MutableLiveData<TextButton> LiveTextButton7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveView8(androidx.lifecycle.MutableLiveData<View> LiveView8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 218 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (218 == variableId) {
            setViewModel((TutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TutorialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so each getter is called on the new model and every
            // slot is registered again, to null if the model is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during binding
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<IconButton> LiveCloseButton2 = null;
        IconButton LiveCloseButton2Get = null;
        androidx.lifecycle.MutableLiveData<IconButton> LiveMuteButton2 = null;
        IconButton LiveMuteButton2Get = null;
        androidx.lifecycle.MutableLiveData<TextButton> LiveReplayButton2 = null;
        TextButton LiveReplayButton2Get = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveReplayButtonCommand = null;
        VMCommandIntf LiveReplayButtonCommandGet = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveMuteButtonCommand = null;
        VMCommandIntf LiveMuteButtonCommandGet = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveCloseButtonCommand = null;
        VMCommandIntf LiveCloseButtonCommandGet = null;
        androidx.lifecycle.MutableLiveData<View> LiveBackground6 = null;
        View LiveBackground6Get = null;
        androidx.lifecycle.MutableLiveData<VMCommandIntf> LiveDoneButtonCommand = null;
        VMCommandIntf LiveDoneButtonCommandGet = null;
        androidx.lifecycle.MutableLiveData<TextButton> LiveDoneButton2 = null;
        TextButton LiveDoneButton2Get = null;
        TutorialVM viewModel = this.mViewModel;

        // The mask 0x601 means full invalidation, a new view model, or a change in slot 0.
        // Example: if only the mute command LiveData changes, onChangeLiveCommand2 sets 0x4, so
        // only the 0x604 read and the skipButton bindCommand run, and the skip button's icon is
        // left as it is.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCloseButton2()
                    LiveCloseButton2 = viewModel.getCloseButton();
                }
                // Registration runs even with a null view model, which drops the observer on the
                // old model's LiveData.
                updateLiveDataRegistration(0, LiveCloseButton2);


                if (LiveCloseButton2 != null) {
                    // read viewModel.getCloseButton2().e()
                    LiveCloseButton2Get = LiveCloseButton2.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getReplayButtonCommand()
                    LiveReplayButtonCommand = viewModel.getReplayButtonCommand();
                }
                updateLiveDataRegistration(1, LiveReplayButtonCommand);


                if (LiveReplayButtonCommand != null) {
                    // read viewModel.getReplayButtonCommand().e()
                    LiveReplayButtonCommandGet = LiveReplayButtonCommand.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMuteButtonCommand()
                    LiveMuteButtonCommand = viewModel.getMuteButtonCommand();
                }
                updateLiveDataRegistration(2, LiveMuteButtonCommand);


                if (LiveMuteButtonCommand != null) {
                    // read viewModel.getMuteButtonCommand().e()
                    LiveMuteButtonCommandGet = LiveMuteButtonCommand.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCloseButtonCommand()
                    LiveCloseButtonCommand = viewModel.getCloseButtonCommand();
                }
                updateLiveDataRegistration(3, LiveCloseButtonCommand);


                if (LiveCloseButtonCommand != null) {
                    // read viewModel.getCloseButtonCommand().e()
                    LiveCloseButtonCommandGet = LiveCloseButtonCommand.getValue();
                }
        }
        // Slot 8 holds the background; its mask 0x700 is 0x400 | 0x200 | 0x100.
        if ((dirtyFlags & 0x700L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBackground6()
                    LiveBackground6 = viewModel.getBackground();
                }
                updateLiveDataRegistration(8, LiveBackground6);


                if (LiveBackground6 != null) {
                    // read viewModel.getBackground6().e()
                    LiveBackground6Get = LiveBackground6.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDoneButtonCommand()
                    LiveDoneButtonCommand = viewModel.getDoneButtonCommand();
                }
                updateLiveDataRegistration(5, LiveDoneButtonCommand);


                if (LiveDoneButtonCommand != null) {
                    // read viewModel.getDoneButtonCommand().e()
                    LiveDoneButtonCommandGet = LiveDoneButtonCommand.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDoneButton2()
                    LiveDoneButton2 = viewModel.getDoneButton();
                }
                updateLiveDataRegistration(6, LiveDoneButton2);


                if (LiveDoneButton2 != null) {
                    // read viewModel.getDoneButton2().e()
                    LiveDoneButton2Get = LiveDoneButton2.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMuteButton2()
                    LiveMuteButton2 = viewModel.getMuteButton();
                }
                updateLiveDataRegistration(4, LiveMuteButton2);


                if (LiveMuteButton2 != null) {
                    // read viewModel.getMuteButton2().e()
                    LiveMuteButton2Get = LiveMuteButton2.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getReplayButton2()
                    LiveReplayButton2 = viewModel.getReplayButton();
                }
                updateLiveDataRegistration(7, LiveReplayButton2);


                if (LiveReplayButton2 != null) {
                    // read viewModel.getReplayButton2().e()
                    LiveReplayButton2Get = LiveReplayButton2.getValue();
                }
        }
        // Writes start only after every read, and each one uses its read block's mask. Like every
        // other button, backButton gets its appearance and its command in separate steps, so
        // either can change alone.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBinder.bindIconButton(this.backButton, LiveCloseButton2Get);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null view model, or a LiveData with no value, hands a null command to bindCommand.
            CommandBindingAdapters.bindCommand(this.backButton, LiveCloseButtonCommandGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBinder.bindTextButton(this.nextButton, LiveDoneButton2Get);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            CommandBindingAdapters.bindCommand(this.nextButton, LiveDoneButtonCommandGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The background is applied to the root layout itself, the same view held in mRoot.
            ViewBinder.bindView(this.mRoot, LiveBackground6Get);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ViewBinder.bindIconButton(this.skipButton, LiveMuteButton2Get);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            CommandBindingAdapters.bindCommand(this.skipButton, LiveMuteButtonCommandGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBinder.bindTextButton(this.doneButton, LiveReplayButton2Get);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            CommandBindingAdapters.bindCommand(this.doneButton, LiveReplayButtonCommandGet);
        }
    }
}
