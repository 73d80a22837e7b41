/*
 * Binds a voice-assistant screen by reading LiveData fields of NormeTroVoiceAssistantViewModel in
 * executeBindings and pushing them through ViewBinder into an icon, three labels and a background
 * layout. The nav bar and the command go to the included default_nav_bar binding instead. Change
 * callbacks and setViewModel only mark bits in mDirtyFlags, and setViewModel also requests the
 * rebind. executeBindings later takes and clears those bits and redoes only the blocks whose mask
 * they hit. The included binding shares this binding's invalidation, pending state and lifecycle
 * owner, and it is executed at the end of each pass, after its inputs are set.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.normetro.NormeTroVoiceAssistantViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.View;

import app.binding.ViewBinder;

/**
 * Binds NormeTroVoiceAssistantViewModel to five views and forwards the nav bar and command into
 * the included default_nav_bar binding. Bits 0x1 to 0x40 follow local field ids 0 to 6. Bit 0x80
 * marks a new view model and 0x100 a full invalidation.
 */
public class NormeTroVoiceAssistantBinding2 extends NormeTroVoiceAssistantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Of the eight binding slots, the view in slot 0 (the root) contains the default_nav_bar
        // include, and that include's binding object is placed in slot 5.
        sIncludes.setIncludes
                (0, new String[] {"default_nav_bar"}, new int[] {5}, new int[] {R.layout.default_nav_bar});
        // These views are found by id only: the two bumpers land in slots 6 and 7, which the
        // constructor casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    /**
     * Every read and write of this bit set happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an eight-element array indexed as sIncludes and
     * sViewsWithIds describe; the private constructor then casts each entry into a typed field.
     */
    public NormeTroVoiceAssistantBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NormeTroVoiceAssistantBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings){
        // The value 7 is the number of local field ids that onFieldChange dispatches (0 to 6).
        super(bindingComponent, root, 7, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.TextView) bindings[2], (app.databinding.NavigationBarBinding) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
        // The binding tags that mapBindings used to locate each bound view are cleared here, and
        // the root instead gets this binding as its tag.
        this.voiceIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // Everything is marked dirty, so the first executeBindings fills every view even before a
        // view model is set; in that case each binder receives null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included nav bar also counts, so anyone waiting on this binding also
        // waits on the included one.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x100 replaces any partial bits, and because every
            // mask in executeBindings contains 0x100, the next pass rereads and rebinds
            // everything.
            mDirtyFlags = 256L;
        }
        // The included binding is invalidated as well; its own pass runs from executeBindingsOn at
        // the end of executeBindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // any id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveLabel0((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeLiveNavBar1((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 2 :
                return onChangeLiveLabel2((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 3 :
                // Slot 3 holds the included binding itself, cast to NavigationBarBinding, not a
                // LiveData.
                return onChangeLiveBinding3((app.databinding.NavigationBarBinding) object, fieldId);
            case 4 :
                return onChangeLiveLabel4((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 5 :
                return onChangeLiveImage5((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 6 :
                return onChangeLiveView6((androidx.lifecycle.MutableLiveData<View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveLabel0(androidx.lifecycle.MutableLiveData<Label> LiveLabel0, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets the
        // bit. Returning true lets the base class schedule the rebind. The handlers below differ
        // from this one only in their bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveNavBar1(androidx.lifecycle.MutableLiveData<NavigationBar> LiveNavBar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveLabel2(androidx.lifecycle.MutableLiveData<Label> LiveLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBinding3(app.databinding.NavigationBarBinding LiveBinding3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveLabel4(androidx.lifecycle.MutableLiveData<Label> LiveLabel4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveImage5(androidx.lifecycle.MutableLiveData<ImageView> LiveImage5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveView6(androidx.lifecycle.MutableLiveData<View> LiveView6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (221 == variableId) {
            setViewModel((NormeTroVoiceAssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NormeTroVoiceAssistantViewModel ViewModel) {
        // Only the view-model bit is ORed in. Every read block in executeBindings includes 0x80,
        // so each getter is called again on the new model and each LiveData slot is registered
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Label> LiveMainInfoLabel4 = null;
        Label LiveMainInfoLabel4Get = null;
        androidx.lifecycle.MutableLiveData<ImageView> LiveVoiceAssistantImage2 = null;
        ImageView LiveVoiceAssistantImage2Get = null;
        androidx.lifecycle.MutableLiveData<NavigationBar> LiveNavBar = null;
        NavigationBar LiveNavBarGet = null;
        androidx.lifecycle.MutableLiveData<Label> LiveExampleLabel22 = null;
        Label LiveExampleLabel22Get = null;
        VMCommandIntf Command = null;
        androidx.lifecycle.MutableLiveData<Label> LiveExampleLabel12 = null;
        Label LiveExampleLabel12Get = null;
        androidx.lifecycle.MutableLiveData<View> LivePageBackground6 = null;
        View LivePageBackground6Get = null;
        NormeTroVoiceAssistantViewModel viewModel = this.mViewModel;

        // The mask 0x181 means full invalidation, a new view model, or a change in slot 0.
        // Example: the main-info LiveData posts a value, onChangeLiveLabel0 sets 0x1, and only
        // this block and the hintText write below run.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMainInfoLabel4()
                    LiveMainInfoLabel4 = viewModel.getMainInfoLabel();
                }
                // This runs even when viewModel is null: registering null drops the observer on
                // the previous model's LiveData, and otherwise slot 0 starts observing the new
                // one.
                updateLiveDataRegistration(0, LiveMainInfoLabel4);


                if (LiveMainInfoLabel4 != null) {
                    // read viewModel.getMainInfoLabel4().e()
                    LiveMainInfoLabel4Get = LiveMainInfoLabel4.getValue();
                }
        }
        // The nav bar in slot 1 does not feed a view of this layout; its value goes to the
        // included binding through setNavigationBar.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNavBar()
                    LiveNavBar = viewModel.getNavBar();
                }
                updateLiveDataRegistration(1, LiveNavBar);


                if (LiveNavBar != null) {
                    // read viewModel.getNavBar().e()
                    LiveNavBarGet = LiveNavBar.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getExampleLabel22()
                    LiveExampleLabel22 = viewModel.getExampleLabel2();
                }
                updateLiveDataRegistration(2, LiveExampleLabel22);


                if (LiveExampleLabel22 != null) {
                    // read viewModel.getExampleLabel22().e()
                    LiveExampleLabel22Get = LiveExampleLabel22.getValue();
                }
        }
        // The command is a plain value, not LiveData, so it has no slot of its own and is
        // refreshed only by a new view model or a full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCommand()
                    Command = viewModel.getCommand();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getExampleLabel12()
                    LiveExampleLabel12 = viewModel.getExampleLabel1();
                }
                updateLiveDataRegistration(4, LiveExampleLabel12);


                if (LiveExampleLabel12 != null) {
                    // read viewModel.getExampleLabel12().e()
                    LiveExampleLabel12Get = LiveExampleLabel12.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVoiceAssistantImage2()
                    LiveVoiceAssistantImage2 = viewModel.getVoiceAssistantImage();
                }
                updateLiveDataRegistration(5, LiveVoiceAssistantImage2);


                if (LiveVoiceAssistantImage2 != null) {
                    // read viewModel.getVoiceAssistantImage2().e()
                    LiveVoiceAssistantImage2Get = LiveVoiceAssistantImage2.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPageBackground6()
                    LivePageBackground6 = viewModel.getPageBackground();
                }
                updateLiveDataRegistration(6, LivePageBackground6);


                if (LivePageBackground6 != null) {
                    // read viewModel.getPageBackground6().e()
                    LivePageBackground6Get = LivePageBackground6.getValue();
                }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read block.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includedLayout.setBackCommand(Command);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBinder.bindImageView(this.voiceIcon, LiveVoiceAssistantImage2Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBinder.bindLabel(this.hintText, LiveMainInfoLabel4Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBinder.bindLabel(this.subtitleText, LiveExampleLabel22Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBinder.bindLabel(this.titleText, LiveExampleLabel12Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBinder.bindView(this.contentLayout, LivePageBackground6Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.includedLayout.setNavigationBar(LiveNavBarGet);
        }
        // This runs the included binding's pending work in the same pass, after setBackCommand and
        // setNavigationBar have given it their new values.
        executeBindingsOn(includedLayout);
    }
}
