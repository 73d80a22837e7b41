/*
 * Binds a photo edit screen's views to two view models. The capture view model goes straight into
 * an included disclaimer layout. Three LiveData values from the media view model drive the root
 * background, the nav bar model and the nav bar back command. Setters and LiveData callbacks only
 * OR bits into dirtyFlags under the object lock and ask for a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The nav bar and disclaimer
 * are child bindings that share this binding's lifecycle owner, invalidation and pending-binding
 * checks, and they are flushed at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.footage.DisclaimerViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditVm;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds the photo edit layout. 0x1 is the nav bar binding and 0x2–0x8 are LiveData fields 1–3.
 * 0x10 marks mCaptureVm, 0x20 mMediaVm, and 0x40 a full invalidate.
 */
public class PhotoEditBinding extends MediaPreviewBinding {

    /**
     * Tells mapBindings which slots hold included layouts: the root view in slot 0 includes the
     * nav bar into slot 3, and the view in slot 1 includes the disclaimer into slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot (4, 5 or 6) in the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final app.databinding.TextGuidelineBinding disclaimerLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-invalidate bit.
     */
    private long dirtyFlags = -1L ;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"default_nav_bar"}, new int[] {3}, new int[] {R.layout.default_nav_bar});
        sIncludes.setIncludes(1,
                new String[] {"disclaimer_layout"}, new int[] {2}, new int[] {R.layout.disclaimer_layout});
        sViewsWithIds = new android.util.SparseIntArray( );
        sViewsWithIds.put(R.id.photo_frag_container, 4);
        sViewsWithIds.put(R.id.share_frag_container, 5);
        sViewsWithIds.put(R.id.photo_edit_fragment_overlay, 6);
    }

    public PhotoEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, one slot per bound,
        // included or id-mapped view, which the private constructor unpacks by index.
        this( bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds) );
    }

    private PhotoEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the count of local observable fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (app.databinding.NavigationBarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Binding tags are only needed while mapBindings locates the views, so they are cleared
        // once each view is held in a field.
        this.previewContainer.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.disclaimerLayout = (app.databinding.TextGuidelineBinding) bindings[2];
        // Registering the includes as contained bindings ties them to this binding's lifecycle and
        // rebinding.
        setContainedBinding( this.disclaimerLayout );
        setContainedBinding( this.navBar );
        setRootTag( root );
        // Marks everything dirty so the first pass binds all views even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Own flags are read under the same lock the setters use; the children are asked
                // afterwards, since each keeps its own flags.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.disclaimerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x40 is in every mask in executeBindings, so this
            // one bit already forces every fetch and view update.
            dirtyFlags = 0x40L;
        }
        this.disclaimerLayout.invalidateAll();
        this.navBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNavBarBinding(NavigationBarBinding NavBarBinding, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; any other id returns
        // false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> VmCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VmView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> VmNavigationBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 1 is
        // the back command, 2 the page background and 3 the nav bar model. A true result makes the
        // base class schedule executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNavBarBinding((NavigationBarBinding) object, fieldId);
            case 1:
                return onChangeVmCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmNavigationBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts observe their own LiveData, so they get the same owner and their
        // values are observed too.
        this.disclaimerLayout.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 and 121 are the binding ids of the capture and media view model variables
        if (53 == variableId) {
            setCaptureVm((DisclaimerViewModel) variable);
        }
        else if (121 == variableId) {
            setMediaVm((PhotoEditVm) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaptureVm(DisclaimerViewModel VM) {
        this.mCaptureVm = VM;
        synchronized(this) {
            // mCaptureVm goes straight to the disclaimer layout without LiveData, so bit 0x10 is
            // tested only by the 0x50 mask.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind schedules the pass that reads the new bit.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setMediaVm(PhotoEditVm VM) {
        this.mMediaVm = VM;
        synchronized(this) {
            // 0x20 is in the 0x62, 0x64 and 0x68 masks, so a new media view model refetches and
            // re-registers all three LiveData values, moving observers off the old ones.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.VMCommandIntf vmBackButtonCommandGet = null;
        DisclaimerViewModel captureVmVM = mCaptureVm;
        NavigationBar vmNavigationBarGet = null;
        LiveData VmCommand = null;
        LiveData VmView = null;
        com.garmin.android.lib.userinterface.View vmPageBackgroundLiveDataGet = null;
        PhotoEditVm mediaVmVM = mMediaVm;
        LiveData VmNavigationBar = null;

        // 0x6e covers 0x2, 0x4, 0x8, 0x20 and 0x40. It leaves out 0x10 because mCaptureVm needs no
        // fetch.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    if (mediaVmVM != null) {
                        // If mediaVmVM is null, VmCommand stays null, the slot 1 registration is
                        // removed and the back command is bound as null.
                        VmCommand = mediaVmVM.getBackButtonCommand();
                    }
                    // Registering slot 1 moves the observer from the previous LiveData to this
                    // one, so its later changes return through onFieldChange with local id 1.
                    updateLiveDataRegistration(1, VmCommand);


                if (VmCommand != null) {
                    vmBackButtonCommandGet = (VMCommandIntf) VmCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (mediaVmVM != null) {
                        VmView = mediaVmVM.getPageBackgroundLiveData();
                    }
                    updateLiveDataRegistration(2, VmView);


                if (VmView != null) {
                    vmPageBackgroundLiveDataGet = (com.garmin.android.lib.userinterface.View) VmView.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (mediaVmVM != null) {
                        VmNavigationBar = mediaVmVM.getNavBarLiveData();
                    }
                    updateLiveDataRegistration(3, VmNavigationBar);


                if (VmNavigationBar != null) {
                    vmNavigationBarGet = (NavigationBar) VmNavigationBar.getValue();
                }
            }
        }
        // Example: if only the page background LiveData fires, dirtyFlags is 0x4. That matches
        // 0x64 here and in the fetch above but not 0x50, 0x68 or 0x62, so only the root background
        // is rebound.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBinder.bindView(this.rootLayout, vmPageBackgroundLiveDataGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.disclaimerLayout.setViewModel(captureVmVM);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.navBar.setNavigationBar(vmNavigationBarGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.navBar.setBackCommand(vmBackButtonCommandGet);
        }
        // Runs the children's pending bindings now, so their views show the values just passed to
        // them in this same pass.
        executeBindingsOn(this.disclaimerLayout);
        executeBindingsOn(this.navBar);
    }
}
