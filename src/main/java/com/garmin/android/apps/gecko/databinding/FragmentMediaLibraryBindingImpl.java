/*
 * Keeps a media-library screen in step with two view models. A MediaLibraryVM supplies labels,
 * buttons, click commands, progress values and visibility flags through LiveData. A
 * CameraConnectionStatusVM is handed straight to the included camera-connection-status binding.
 * Setters and LiveData callbacks only set bits in one shared long, mDirtyFlags, while holding this
 * object's monitor, and then ask for a rebind. executeBindings later copies and clears that mask,
 * re-reads only the LiveData whose bits say so, re-registers observers on them and pushes the
 * values onto views through adapter helpers, then binds the included layout in the same pass.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Concrete binding for the media library fragment layout. The view fields it assigns (backButton,
 * titleLabel, scrollView and the rest) belong to FragmentMediaLibraryBinding. This class adds the
 * root layout, the included status binding and all dirty-bit tracking, and it is the only place
 * the two view models reach the views.
 */
public class FragmentMediaLibraryBindingImpl extends FragmentMediaLibraryBinding {

    /**
     * Describes the single include under the root view so mapBindings can create its child binding
     * and store it in the bindings array instead of a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that take no binding expression but still
     * need a field, such as guidelines and the two recycler views, so mapBindings finds them by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the length of the bindings array, slots 0 through 30, and must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Under root slot 0 there is one include, stored in slot 22; that slot holds a
        // CameraConnectionStatusLayoutBinding, which is why the constructor casts bindings[22] to
        // that type rather than to a View.
        sIncludes.setIncludes(0, 
            new String[] {"camera_connection_status_layout"},
            new int[] {22},
            new int[] {R.layout.camera_connection_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 23 to 30 follow straight after the include slot, so the id-located views fill the
        // tail of the 31-slot array without overlapping the tag-located slots 0 to 21.
        sViewsWithIds.put(R.id.status_guideline, 23);
        sViewsWithIds.put(R.id.left_bumper, 24);
        sViewsWithIds.put(R.id.right_bumper, 25);
        sViewsWithIds.put(R.id.savedFootageRecyclerView, 26);
        sViewsWithIds.put(R.id.unsavedFootageRecyclerView, 27);
        sViewsWithIds.put(R.id.one_third_guideline, 28);
        sViewsWithIds.put(R.id.two_thirds_guideline, 29);
        sViewsWithIds.put(R.id.ninety_percent_guideline, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included status layout. Invalidation, pending-binding checks, the
     * lifecycle owner and statusVm are all forwarded to it from this binding.
     */
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.CameraConnectionStatusLayoutBinding mboundView01;

    /**
     * mapBindings walks the inflated tree from root and fills a 31-element array. Tagged views go
     * to slots 0 to 21, the include's binding to slot 22 and the id-mapped views to slots 23 to
     * 30. The array is then handed to the private constructor.
     */
    public FragmentMediaLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 32 passed to the superclass is the number of observable slots, one for each local field
     * id 0 to 31 used by updateLiveDataRegistration and onFieldChange. The casts must follow the
     * superclass's parameter order, which is not the slot order; for example, the first argument
     * is bindings[17].
     */
    private FragmentMediaLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            );
        // Views located through layout tags get their tag reset to null once captured. The
        // id-located guidelines and recycler views in slots 23 to 30 are not touched here.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.filterButton.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no field in the superclass, so this class
        // keeps it and later applies the background view to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.garmin.android.apps.gecko.databinding.CameraConnectionStatusLayoutBinding) bindings[22];
        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this binding and it takes part in this binding's lifecycle.
        setContainedBinding(this.mboundView01);
        this.navBar.setTag(null);
        this.savedFootageSectionDetailLabel.setTag(null);
        this.savedFootageSectionHelpLabel.setTag(null);
        this.savedFootageSectionTitleLabel.setTag(null);
        this.savedHeaderVisibilityGroup.setTag(null);
        this.scrollView.setTag(null);
        this.selectButton.setTag(null);
        this.shareButton.setTag(null);
        this.statusButton.setTag(null);
        this.statusProgress.setTag(null);
        this.statusTitle.setTag(null);
        this.tempFileProgressbar.setTag(null);
        this.titleLabel.setTag(null);
        this.unsavedFootageSectionDetailLabel.setTag(null);
        this.unsavedFootageSectionHelpLabel.setTag(null);
        this.unsavedFootageSectionTitleLabel.setTag(null);
        this.unsavedHeaderVisibilityGroup.setTag(null);
        // Stores this binding on the root view, so the binding can be fetched again from the root
        // later.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll also touches mboundView01
        // and requests a rebind that reads the view fields.
        invalidateAll();
    }

    /**
     * Marks everything stale by replacing the mask rather than ORing into it. Bit 34 alone is
     * enough, because every test in executeBindings includes it. The included binding is
     * invalidated too, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000000L is bit 34. Every read mask in executeBindings (0x5… and 0x6…)
                // contains it, so with only this bit set the next pass re-reads every LiveData,
                // recomputes every visibility and re-sends statusVm.
                mDirtyFlags = 0x400000000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is nonzero or the included binding has
     * pending work. The mask is read under the lock, but the child check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when only the variable id is known. Recognized ids go to the typed
     * setters; any other id leaves state unchanged and returns false so the caller can see it was
     * not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99: vm, 111: statusVm
        if (99 == variableId) {
            // The unchecked cast means passing an object of the wrong type under id 99 throws
            // ClassCastException here, before any state changes.
            setVm((com.garmin.android.apps.gecko.medialibrary.MediaLibraryVM) variable);
        }
        else if (111 == variableId) {
            setStatusVm((com.garmin.android.apps.gecko.media.CameraConnectionStatusVM) variable);
        }
        else {
            // Unknown ids set no dirty bits and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 32 (0x100000000L). Every MediaLibraryVM read mask includes
     * that bit, so the next pass re-fetches all 32 LiveData from the new vm and moves every
     * observer registration onto them. A null vm is accepted; every read then yields null, 0 or
     * false, and visibility groups become GONE.
     */
    public void setVm(@Nullable com.garmin.android.apps.gecko.medialibrary.MediaLibraryVM Vm) {
        this.mVm = Vm;
        // Only the flag update is locked; the field write above happens outside the monitor, and
        // executeBindings reads mVm once into a local.
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding that property 99 (vm) changed, then requestRebind
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Sets bit 33 (0x200000000L). Only the 0x600000000L test in executeBindings looks at that bit,
     * so a new statusVm is forwarded to the included binding without re-reading any MediaLibraryVM
     * LiveData.
     */
    public void setStatusVm(@Nullable com.garmin.android.apps.gecko.media.CameraConnectionStatusVM StatusVm) {
        this.mStatusVm = StatusVm;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * The included binding observes its own LiveData, so it gets the same owner. Without this,
     * changes in the status layout's sources would not be observed alongside this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData at local slot localFieldId reports a change. Each case must
     * use the same slot number as the updateLiveDataRegistration call for that source in
     * executeBindings, because the handler chosen decides which dirty bit is set. Returning true
     * signals that a rebind is needed; slots outside 0 to 31 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with vm.unsavedFootageDetailLabel(); the cast only
                // restores its static type, so a slot mix-up would set the wrong bit rather than
                // fail here.
                return onChangeVmUnsavedFootageDetailLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVmStatusButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeVmBackButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVmTempFileDownloadProgressProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 5 :
                return onChangeVmFilterButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 6 :
                return onChangeVmSelectButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7 :
                return onChangeVmIsUnsavedFootageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmSavedFootageDetailLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 9 :
                return onChangeVmDeleteButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 10 :
                return onChangeVmBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11 :
                return onChangeVmCancelButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeVmShareButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 13 :
                return onChangeVmIsMediaLibraryVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmSavedFootageTitleBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 15 :
                return onChangeVmNavBarBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 16 :
                return onChangeVmFilterButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 17 :
                return onChangeVmUnsavedFootageTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 18 :
                return onChangeVmUnsavedFootageHelpLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 19 :
                return onChangeVmStatusButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 20 :
                return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 21 :
                return onChangeVmTempFileDownloadProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmStatusProgress((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 23 :
                return onChangeVmDeleteButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 24 :
                return onChangeVmUnsavedFootageTitleBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 25 :
                return onChangeVmCancelButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 26 :
                return onChangeVmShareButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 27 :
                return onChangeVmSelectButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 28 :
                return onChangeVmStatusTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 29 :
                return onChangeVmIsSavedFootageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmSavedFootageTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 31 :
                return onChangeVmSavedFootageHelpLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern shared by all 32 handlers: only a whole-object change (fieldId equal to BR._all)
     * sets this source's bit (here bit 0, 0x1L) and asks for a rebind; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeVmUnsavedFootageDetailLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmUnsavedFootageDetailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 tracks the status button's click command separately from the status button's
     * appearance (bit 19), so a new command re-runs only setOnClickCommand on statusButton.
     */
    private boolean onChangeVmStatusButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmStatusButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmBackButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives tempFileProgressbar.setProgress; its visibility is tracked separately by bit
     * 21, so progress updates do not recompute visibility.
     */
    private boolean onChangeVmTempFileDownloadProgressProgress(androidx.lifecycle.LiveData<java.lang.Integer> VmTempFileDownloadProgressProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes only the back button's appearance through setIconTextButton; its click
     * command is bit 2.
     */
    private boolean onChangeVmBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> VmBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmFilterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmSelectButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80L) re-reads isUnsavedFootageVisible and updates only
     * unsavedHeaderVisibilityGroup's visibility.
     */
    private boolean onChangeVmIsUnsavedFootageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnsavedFootageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedFootageDetailLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSavedFootageDetailLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDeleteButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds the root layout's background view (mboundView0), not a superclass field.
     */
    private boolean onChangeVmBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmCancelButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmShareButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 controls the scrollView's visibility, which covers the whole scrolling library
     * content.
     */
    private boolean onChangeVmIsMediaLibraryVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMediaLibraryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedFootageTitleBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmSavedFootageTitleBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavBarBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmNavBarBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmFilterButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnsavedFootageTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmUnsavedFootageTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnsavedFootageHelpLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmUnsavedFootageHelpLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 is the status button's appearance via setTextButton; its click command lives at bit
     * 1.
     */
    private boolean onChangeVmStatusButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmStatusButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000L) maps the Boolean to VISIBLE or GONE for tempFileProgressbar.
     */
    private boolean onChangeVmTempFileDownloadProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmTempFileDownloadProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is registered with a MutableLiveData of the library's ProgressBar model, which
     * setProgressBar applies to statusProgress.
     */
    private boolean onChangeVmStatusProgress(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> VmStatusProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmDeleteButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnsavedFootageTitleBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmUnsavedFootageTitleBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmShareButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSelectButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 re-reads statusTitle and updates only the statusTitle text view.
     */
    private boolean onChangeVmStatusTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VmStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 controls savedHeaderVisibilityGroup, the counterpart of bit 7 for the unsaved
     * section.
     */
    private boolean onChangeVmIsSavedFootageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSavedFootageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedFootageTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSavedFootageTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 is the last LiveData bit. 0x80000000L is a positive long; the int literal 0x80000000
     * would be negative and, when widened for the OR, would also set bits 32 to 63, including the
     * vm and invalidate bits.
     */
    private boolean onChangeVmSavedFootageHelpLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmSavedFootageHelpLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual update on the thread the base class schedules it on. Each section runs only
     * when its bits are set in the snapshot, so a single LiveData change touches one view
     * property.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost or cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals so a concurrent setter cannot swap them
        // halfway through the pass; the setter's own bit makes sure the next pass picks up the new
        // value.
        com.garmin.android.apps.gecko.medialibrary.MediaLibraryVM vm = mVm;
        com.garmin.android.apps.gecko.media.CameraConnectionStatusVM statusVm = mStatusVm;
        // Every local starts at null, 0 or false. When a read block is skipped its locals keep
        // these defaults, but the view update that would use them is skipped too, because it tests
        // the identical mask.
        com.garmin.android.lib.userinterface.Label vmUnsavedFootageDetailLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmStatusButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmBackButtonClickedCommandGetValue = null;
        int vmTempFileDownloadProgressProgressGetValueSafeUnboxVmTempFileDownloadProgressProgress = 0;
        com.garmin.android.lib.userinterface.IconTextButton vmBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmFilterButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmSelectButtonGetValue = null;
        int vmIsUnsavedFootageVisibleIsVisibleId = 0;
        com.garmin.android.lib.userinterface.Label vmSavedFootageDetailLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmDeleteButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmCancelButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmShareButtonGetValue = null;
        int vmIsMediaLibraryVisibleIsVisibleId = 0;
        com.garmin.android.lib.userinterface.View vmSavedFootageTitleBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.View vmNavBarBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmFilterButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmUnsavedFootageTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmUnsavedFootageHelpLabelGetValue = null;
        com.garmin.android.lib.userinterface.TextButton vmStatusButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label vmTitleLabelGetValue = null;
        int vmTempFileDownloadProgressVisibleIsVisible = 0;
        com.garmin.android.lib.userinterface.ProgressBar vmStatusProgressGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmDeleteButtonGetValue = null;
        com.garmin.android.lib.userinterface.View vmUnsavedFootageTitleBackgroundViewGetValue = null;
        com.garmin.android.lib.userinterface.IconButton vmCancelButtonGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmShareButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf vmSelectButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label vmStatusTitleGetValue = null;
        int vmIsSavedFootageVisibleIsVisibleId = 0;
        com.garmin.android.lib.userinterface.Label vmSavedFootageTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label vmSavedFootageHelpLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmUnsavedFootageDetailLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmStatusButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmBackButtonClickedCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTempFileDownloadProgressProgress = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> vmBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmFilterButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmSelectButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnsavedFootageVisible = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSavedFootageDetailLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmDeleteButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmCancelButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmShareButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMediaLibraryVisible = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmSavedFootageTitleBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBarBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmFilterButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmUnsavedFootageTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmUnsavedFootageHelpLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> vmStatusButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTempFileDownloadProgressVisible = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> vmStatusProgress = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmDeleteButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmUnsavedFootageTitleBackgroundView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmCancelButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmShareButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSelectButtonClickedCommand = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> vmStatusTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSavedFootageVisible = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSavedFootageTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmSavedFootageHelpLabel = null;

        // 0x5ffffffffL covers bits 0 to 32 plus bit 34. When only statusVm changed (bit 33) the
        // whole MediaLibraryVM read phase is skipped and the view phase touches just the included
        // binding.
        if ((dirtyFlags & 0x5ffffffffL) != 0) {


            // 0x500000001L is bit 34 (invalidate all), bit 32 (new vm) and bit 0 (this LiveData
            // changed). For example, after setVm the snapshot holds bit 32, so this block and
            // every other one runs; after a change only in slot 0 just this block runs.
            if ((dirtyFlags & 0x500000001L) != 0) {
                    if (vm != null) {
                        // read vm.unsavedFootageDetailLabel()
                        vmUnsavedFootageDetailLabel = vm.unsavedFootageDetailLabel();
                    }
                    // Registration happens even when the LiveData is null. The slot is pointed at
                    // the current source, or emptied, so the observer on a previous vm's LiveData
                    // stops feeding this binding.
                    updateLiveDataRegistration(0, vmUnsavedFootageDetailLabel);


                    // When vm or its LiveData is null the value stays null, and setLabel later
                    // receives null for this view.
                    if (vmUnsavedFootageDetailLabel != null) {
                        // read vm.unsavedFootageDetailLabel().getValue()
                        vmUnsavedFootageDetailLabelGetValue = vmUnsavedFootageDetailLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000002L) != 0) {
                    if (vm != null) {
                        // read vm.statusButtonClickedCommand()
                        vmStatusButtonClickedCommand = vm.statusButtonClickedCommand();
                    }
                    updateLiveDataRegistration(1, vmStatusButtonClickedCommand);


                    if (vmStatusButtonClickedCommand != null) {
                        // read vm.statusButtonClickedCommand().getValue()
                        vmStatusButtonClickedCommandGetValue = vmStatusButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000004L) != 0) {
                    if (vm != null) {
                        // read vm.backButtonClickedCommand()
                        vmBackButtonClickedCommand = vm.backButtonClickedCommand();
                    }
                    updateLiveDataRegistration(2, vmBackButtonClickedCommand);


                    if (vmBackButtonClickedCommand != null) {
                        // read vm.backButtonClickedCommand().getValue()
                        vmBackButtonClickedCommandGetValue = vmBackButtonClickedCommand.getValue();
                    }
            }
            // The progress value is unboxed with safeUnbox, so a null Integer, a null LiveData or
            // a null vm all give 0. For example, before any download value is posted the bar is
            // set to 0.
            if ((dirtyFlags & 0x500000008L) != 0) {
                    if (vm != null) {
                        // read vm.tempFileDownloadProgressProgress()
                        vmTempFileDownloadProgressProgress = vm.tempFileDownloadProgressProgress();
                    }
                    updateLiveDataRegistration(3, vmTempFileDownloadProgressProgress);


                    // read safeUnbox(vm.tempFileDownloadProgressProgress().getValue())
                    vmTempFileDownloadProgressProgressGetValueSafeUnboxVmTempFileDownloadProgressProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmTempFileDownloadProgressProgress != null ? vmTempFileDownloadProgressProgress.getValue() : null);
            }
            // Same read, register and getValue sequence as above, for slot 4 and bit 4, the back
            // button's appearance.
            if ((dirtyFlags & 0x500000010L) != 0) {
                    if (vm != null) {
                        // read vm.backButton()
                        vmBackButton = vm.backButton();
                    }
                    updateLiveDataRegistration(4, vmBackButton);


                    if (vmBackButton != null) {
                        // read vm.backButton().getValue()
                        vmBackButtonGetValue = vmBackButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000020L) != 0) {
                    if (vm != null) {
                        // read vm.filterButton()
                        vmFilterButton = vm.filterButton();
                    }
                    updateLiveDataRegistration(5, vmFilterButton);


                    if (vmFilterButton != null) {
                        // read vm.filterButton().getValue()
                        vmFilterButtonGetValue = vmFilterButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000040L) != 0) {
                    if (vm != null) {
                        // read vm.selectButton()
                        vmSelectButton = vm.selectButton();
                    }
                    updateLiveDataRegistration(6, vmSelectButton);


                    if (vmSelectButton != null) {
                        // read vm.selectButton().getValue()
                        vmSelectButtonGetValue = vmSelectButton.getValue();
                    }
            }
            // A null Boolean unboxes to false, so a missing vm or an empty LiveData hides the
            // unsaved-footage header group (GONE) instead of showing it.
            if ((dirtyFlags & 0x500000080L) != 0) {
                    if (vm != null) {
                        // read vm.isUnsavedFootageVisible()
                        vmIsUnsavedFootageVisible = vm.isUnsavedFootageVisible();
                    }
                    updateLiveDataRegistration(7, vmIsUnsavedFootageVisible);


                    // read safeUnbox(vm.isUnsavedFootageVisible().getValue())
                    boolean vmIsUnsavedFootageVisibleIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnsavedFootageVisible != null ? vmIsUnsavedFootageVisible.getValue() : null);
                if((dirtyFlags & 0x500000080L) != 0) {
                    if(vmIsUnsavedFootageVisibleIsVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read vm.isUnsavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
                    vmIsUnsavedFootageVisibleIsVisibleId = ((vmIsUnsavedFootageVisibleIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x500000100L) != 0) {
                    if (vm != null) {
                        // read vm.savedFootageDetailLabel()
                        vmSavedFootageDetailLabel = vm.savedFootageDetailLabel();
                    }
                    updateLiveDataRegistration(8, vmSavedFootageDetailLabel);


                    if (vmSavedFootageDetailLabel != null) {
                        // read vm.savedFootageDetailLabel().getValue()
                        vmSavedFootageDetailLabelGetValue = vmSavedFootageDetailLabel.getValue();
                    }
            }
            // Slot 9 holds the delete button's click command; a null value is passed unchanged to
            // setOnClickCommand for deleteButton.
            if ((dirtyFlags & 0x500000200L) != 0) {
                    if (vm != null) {
                        // read vm.deleteButtonClickedCommand()
                        vmDeleteButtonClickedCommand = vm.deleteButtonClickedCommand();
                    }
                    updateLiveDataRegistration(9, vmDeleteButtonClickedCommand);


                    if (vmDeleteButtonClickedCommand != null) {
                        // read vm.deleteButtonClickedCommand().getValue()
                        vmDeleteButtonClickedCommandGetValue = vmDeleteButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000400L) != 0) {
                    if (vm != null) {
                        // read vm.backgroundView()
                        vmBackgroundView = vm.backgroundView();
                    }
                    updateLiveDataRegistration(10, vmBackgroundView);


                    if (vmBackgroundView != null) {
                        // read vm.backgroundView().getValue()
                        vmBackgroundViewGetValue = vmBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x500000800L) != 0) {
                    if (vm != null) {
                        // read vm.cancelButtonClickedCommand()
                        vmCancelButtonClickedCommand = vm.cancelButtonClickedCommand();
                    }
                    updateLiveDataRegistration(11, vmCancelButtonClickedCommand);


                    if (vmCancelButtonClickedCommand != null) {
                        // read vm.cancelButtonClickedCommand().getValue()
                        vmCancelButtonClickedCommandGetValue = vmCancelButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x500001000L) != 0) {
                    if (vm != null) {
                        // read vm.shareButton()
                        vmShareButton = vm.shareButton();
                    }
                    updateLiveDataRegistration(12, vmShareButton);


                    if (vmShareButton != null) {
                        // read vm.shareButton().getValue()
                        vmShareButtonGetValue = vmShareButton.getValue();
                    }
            }
            // Same Boolean-to-visibility mapping as for the unsaved header, but the result drives
            // scrollView. With vm null the scroll view is GONE.
            if ((dirtyFlags & 0x500002000L) != 0) {
                    if (vm != null) {
                        // read vm.isMediaLibraryVisible()
                        vmIsMediaLibraryVisible = vm.isMediaLibraryVisible();
                    }
                    updateLiveDataRegistration(13, vmIsMediaLibraryVisible);


                    // read safeUnbox(vm.isMediaLibraryVisible().getValue())
                    boolean vmIsMediaLibraryVisibleGetValueSafeUnboxVmIsMediaLibraryVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMediaLibraryVisible != null ? vmIsMediaLibraryVisible.getValue() : null);
                if((dirtyFlags & 0x500002000L) != 0) {
                    if(vmIsMediaLibraryVisibleGetValueSafeUnboxVmIsMediaLibraryVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read vm.isMediaLibraryVisible().getValue() ? View.VISIBLE : View.GONE
                    vmIsMediaLibraryVisibleIsVisibleId = ((vmIsMediaLibraryVisibleGetValueSafeUnboxVmIsMediaLibraryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The saved-section title background is read independently of the saved-section title
            // text (bit 30), although both are later applied to the same text view.
            if ((dirtyFlags & 0x500004000L) != 0) {
                    if (vm != null) {
                        // read vm.savedFootageTitleBackgroundView()
                        vmSavedFootageTitleBackgroundView = vm.savedFootageTitleBackgroundView();
                    }
                    updateLiveDataRegistration(14, vmSavedFootageTitleBackgroundView);


                    if (vmSavedFootageTitleBackgroundView != null) {
                        // read vm.savedFootageTitleBackgroundView().getValue()
                        vmSavedFootageTitleBackgroundViewGetValue = vmSavedFootageTitleBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x500008000L) != 0) {
                    if (vm != null) {
                        // read vm.navBarBackgroundView()
                        vmNavBarBackgroundView = vm.navBarBackgroundView();
                    }
                    updateLiveDataRegistration(15, vmNavBarBackgroundView);


                    if (vmNavBarBackgroundView != null) {
                        // read vm.navBarBackgroundView().getValue()
                        vmNavBarBackgroundViewGetValue = vmNavBarBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x500010000L) != 0) {
                    if (vm != null) {
                        // read vm.filterButtonClickedCommand()
                        vmFilterButtonClickedCommand = vm.filterButtonClickedCommand();
                    }
                    updateLiveDataRegistration(16, vmFilterButtonClickedCommand);


                    if (vmFilterButtonClickedCommand != null) {
                        // read vm.filterButtonClickedCommand().getValue()
                        vmFilterButtonClickedCommandGetValue = vmFilterButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x500020000L) != 0) {
                    if (vm != null) {
                        // read vm.unsavedFootageTitleLabel()
                        vmUnsavedFootageTitleLabel = vm.unsavedFootageTitleLabel();
                    }
                    updateLiveDataRegistration(17, vmUnsavedFootageTitleLabel);


                    if (vmUnsavedFootageTitleLabel != null) {
                        // read vm.unsavedFootageTitleLabel().getValue()
                        vmUnsavedFootageTitleLabelGetValue = vmUnsavedFootageTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x500040000L) != 0) {
                    if (vm != null) {
                        // read vm.unsavedFootageHelpLabel()
                        vmUnsavedFootageHelpLabel = vm.unsavedFootageHelpLabel();
                    }
                    updateLiveDataRegistration(18, vmUnsavedFootageHelpLabel);


                    if (vmUnsavedFootageHelpLabel != null) {
                        // read vm.unsavedFootageHelpLabel().getValue()
                        vmUnsavedFootageHelpLabelGetValue = vmUnsavedFootageHelpLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x500080000L) != 0) {
                    if (vm != null) {
                        // read vm.statusButton()
                        vmStatusButton = vm.statusButton();
                    }
                    updateLiveDataRegistration(19, vmStatusButton);


                    if (vmStatusButton != null) {
                        // read vm.statusButton().getValue()
                        vmStatusButtonGetValue = vmStatusButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x500100000L) != 0) {
                    if (vm != null) {
                        // read vm.titleLabel()
                        vmTitleLabel = vm.titleLabel();
                    }
                    updateLiveDataRegistration(20, vmTitleLabel);


                    if (vmTitleLabel != null) {
                        // read vm.titleLabel().getValue()
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
            // The download bar's visibility is read here; its progress value comes from slot 3.
            // Both default to hidden and 0 when vm is null.
            if ((dirtyFlags & 0x500200000L) != 0) {
                    if (vm != null) {
                        // read vm.tempFileDownloadProgressVisible()
                        vmTempFileDownloadProgressVisible = vm.tempFileDownloadProgressVisible();
                    }
                    updateLiveDataRegistration(21, vmTempFileDownloadProgressVisible);


                    // read safeUnbox(vm.tempFileDownloadProgressVisible().getValue())
                    boolean vmTempFileDownloadProgressVisibleSafeUnboxVmTempFileDownloadProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmTempFileDownloadProgressVisible != null ? vmTempFileDownloadProgressVisible.getValue() : null);
                if((dirtyFlags & 0x500200000L) != 0) {
                    if(vmTempFileDownloadProgressVisibleSafeUnboxVmTempFileDownloadProgressVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read vm.tempFileDownloadProgressVisible().getValue() ? View.VISIBLE : View.GONE
                    vmTempFileDownloadProgressVisibleIsVisible = ((vmTempFileDownloadProgressVisibleSafeUnboxVmTempFileDownloadProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // vm.statusProgress() is MutableLiveData, but only getValue is used here; this binding
            // never writes back into it.
            if ((dirtyFlags & 0x500400000L) != 0) {
                    if (vm != null) {
                        // read vm.statusProgress()
                        vmStatusProgress = vm.statusProgress();
                    }
                    updateLiveDataRegistration(22, vmStatusProgress);


                    if (vmStatusProgress != null) {
                        // read vm.statusProgress().getValue()
                        vmStatusProgressGetValue = vmStatusProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x500800000L) != 0) {
                    if (vm != null) {
                        // read vm.deleteButton()
                        vmDeleteButton = vm.deleteButton();
                    }
                    updateLiveDataRegistration(23, vmDeleteButton);


                    if (vmDeleteButton != null) {
                        // read vm.deleteButton().getValue()
                        vmDeleteButtonGetValue = vmDeleteButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x501000000L) != 0) {
                    if (vm != null) {
                        // read vm.unsavedFootageTitleBackgroundView()
                        vmUnsavedFootageTitleBackgroundView = vm.unsavedFootageTitleBackgroundView();
                    }
                    updateLiveDataRegistration(24, vmUnsavedFootageTitleBackgroundView);


                    if (vmUnsavedFootageTitleBackgroundView != null) {
                        // read vm.unsavedFootageTitleBackgroundView().getValue()
                        vmUnsavedFootageTitleBackgroundViewGetValue = vmUnsavedFootageTitleBackgroundView.getValue();
                    }
            }
            if ((dirtyFlags & 0x502000000L) != 0) {
                    if (vm != null) {
                        // read vm.cancelButton()
                        vmCancelButton = vm.cancelButton();
                    }
                    updateLiveDataRegistration(25, vmCancelButton);


                    if (vmCancelButton != null) {
                        // read vm.cancelButton().getValue()
                        vmCancelButtonGetValue = vmCancelButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x504000000L) != 0) {
                    if (vm != null) {
                        // read vm.shareButtonClickedCommand()
                        vmShareButtonClickedCommand = vm.shareButtonClickedCommand();
                    }
                    updateLiveDataRegistration(26, vmShareButtonClickedCommand);


                    if (vmShareButtonClickedCommand != null) {
                        // read vm.shareButtonClickedCommand().getValue()
                        vmShareButtonClickedCommandGetValue = vmShareButtonClickedCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x508000000L) != 0) {
                    if (vm != null) {
                        // read vm.selectButtonClickedCommand()
                        vmSelectButtonClickedCommand = vm.selectButtonClickedCommand();
                    }
                    updateLiveDataRegistration(27, vmSelectButtonClickedCommand);


                    if (vmSelectButtonClickedCommand != null) {
                        // read vm.selectButtonClickedCommand().getValue()
                        vmSelectButtonClickedCommandGetValue = vmSelectButtonClickedCommand.getValue();
                    }
            }
            // Slot 28 reads vm.statusTitle(), which belongs to MediaLibraryVM even though the
            // status layout itself is bound to statusVm.
            if ((dirtyFlags & 0x510000000L) != 0) {
                    if (vm != null) {
                        // read vm.statusTitle()
                        vmStatusTitle = vm.statusTitle();
                    }
                    updateLiveDataRegistration(28, vmStatusTitle);


                    if (vmStatusTitle != null) {
                        // read vm.statusTitle().getValue()
                        vmStatusTitleGetValue = vmStatusTitle.getValue();
                    }
            }
            // isSavedFootageVisible is mapped to VISIBLE or GONE the same way as the other flags;
            // a null value gives GONE.
            if ((dirtyFlags & 0x520000000L) != 0) {
                    if (vm != null) {
                        // read vm.isSavedFootageVisible()
                        vmIsSavedFootageVisible = vm.isSavedFootageVisible();
                    }
                    updateLiveDataRegistration(29, vmIsSavedFootageVisible);


                    // read safeUnbox(vm.isSavedFootageVisible().getValue())
                    boolean vmIsSavedFootageVisibleIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSavedFootageVisible != null ? vmIsSavedFootageVisible.getValue() : null);
                if((dirtyFlags & 0x520000000L) != 0) {
                    if(vmIsSavedFootageVisibleIsVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read vm.isSavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
                    vmIsSavedFootageVisibleIsVisibleId = ((vmIsSavedFootageVisibleIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x540000000L) != 0) {
                    if (vm != null) {
                        // read vm.savedFootageTitleLabel()
                        vmSavedFootageTitleLabel = vm.savedFootageTitleLabel();
                    }
                    updateLiveDataRegistration(30, vmSavedFootageTitleLabel);


                    if (vmSavedFootageTitleLabel != null) {
                        // read vm.savedFootageTitleLabel().getValue()
                        vmSavedFootageTitleLabelGetValue = vmSavedFootageTitleLabel.getValue();
                    }
            }
            // Slot 31 is the last of the 32 observable slots, matching the 32 passed to the
            // superclass constructor.
            if ((dirtyFlags & 0x580000000L) != 0) {
                    if (vm != null) {
                        // read vm.savedFootageHelpLabel()
                        vmSavedFootageHelpLabel = vm.savedFootageHelpLabel();
                    }
                    updateLiveDataRegistration(31, vmSavedFootageHelpLabel);


                    if (vmSavedFootageHelpLabel != null) {
                        // read vm.savedFootageHelpLabel().getValue()
                        vmSavedFootageHelpLabelGetValue = vmSavedFootageHelpLabel.getValue();
                    }
            }
        }
        // View updates start here. Each test repeats the exact mask of the read block that filled
        // its local, so a view is only written in a pass where its value was freshly read.
        if ((dirtyFlags & 0x500000010L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.backButton, vmBackButtonGetValue);
        }
        if ((dirtyFlags & 0x500000004L) != 0) {
            // The back button gets its appearance and its click command from separate LiveData.
            // Changing only the command rebinds only the listener and leaves the icon and text
            // alone.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.backButton, vmBackButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x502000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.cancelButton, vmCancelButtonGetValue);
        }
        if ((dirtyFlags & 0x500000800L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.cancelButton, vmCancelButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500800000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.deleteButton, vmDeleteButtonGetValue);
        }
        if ((dirtyFlags & 0x500000200L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.deleteButton, vmDeleteButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500000020L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.filterButton, vmFilterButtonGetValue);
        }
        if ((dirtyFlags & 0x500010000L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.filterButton, vmFilterButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500000400L) != 0) {
            // The root ConstraintLayout receives the background view model; it has no superclass
            // field, so it is reached through mboundView0.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, vmBackgroundViewGetValue);
        }
        // 0x600000000L is bit 33 (setStatusVm) or bit 34 (invalidate all); a new MediaLibraryVM
        // alone does not re-send statusVm to the included binding.
        if ((dirtyFlags & 0x600000000L) != 0) {
            // This only stores the value in the child and marks it dirty; the child applies it
            // when executeBindingsOn runs at the end of this pass.
            this.mboundView01.setStatusVm(statusVm);
        }
        if ((dirtyFlags & 0x500008000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, vmNavBarBackgroundViewGetValue);
        }
        if ((dirtyFlags & 0x500000100L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.savedFootageSectionDetailLabel, vmSavedFootageDetailLabelGetValue);
        }
        if ((dirtyFlags & 0x580000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.savedFootageSectionHelpLabel, vmSavedFootageHelpLabelGetValue);
        }
        // savedFootageSectionTitleLabel gets text from one source here and background styling from
        // another just below. When both are dirty, setLabel runs first and setView second.
        if ((dirtyFlags & 0x540000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.savedFootageSectionTitleLabel, vmSavedFootageTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x500004000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.savedFootageSectionTitleLabel, vmSavedFootageTitleBackgroundViewGetValue);
        }
        // savedHeaderVisibilityGroup is a ConstraintLayout Group, so its visibility is applied to
        // every view the group references in the layout.
        if ((dirtyFlags & 0x520000000L) != 0) {
            this.savedHeaderVisibilityGroup.setVisibility(vmIsSavedFootageVisibleIsVisibleId);
        }
        if ((dirtyFlags & 0x500002000L) != 0) {
            this.scrollView.setVisibility(vmIsMediaLibraryVisibleIsVisibleId);
        }
        // selectButton's click command is applied before its appearance; each depends on its own
        // bit, so either can change without the other.
        if ((dirtyFlags & 0x508000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.selectButton, vmSelectButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500000040L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.selectButton, vmSelectButtonGetValue);
        }
        if ((dirtyFlags & 0x500001000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.shareButton, vmShareButtonGetValue);
        }
        if ((dirtyFlags & 0x504000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.shareButton, vmShareButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500000002L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.statusButton, vmStatusButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x500080000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.statusButton, vmStatusButtonGetValue);
        }
        if ((dirtyFlags & 0x500400000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.statusProgress, vmStatusProgressGetValue);
        }
        if ((dirtyFlags & 0x510000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusTitle, vmStatusTitleGetValue);
        }
        // Progress and visibility of tempFileProgressbar are set under separate masks, so a
        // progress tick does not reset visibility and the reverse.
        if ((dirtyFlags & 0x500000008L) != 0) {
            this.tempFileProgressbar.setProgress(vmTempFileDownloadProgressProgressGetValueSafeUnboxVmTempFileDownloadProgressProgress);
        }
        if ((dirtyFlags & 0x500200000L) != 0) {
            this.tempFileProgressbar.setVisibility(vmTempFileDownloadProgressVisibleIsVisible);
        }
        if ((dirtyFlags & 0x500100000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleLabel, vmTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x500000001L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.unsavedFootageSectionDetailLabel, vmUnsavedFootageDetailLabelGetValue);
        }
        if ((dirtyFlags & 0x500040000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.unsavedFootageSectionHelpLabel, vmUnsavedFootageHelpLabelGetValue);
        }
        if ((dirtyFlags & 0x500020000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.unsavedFootageSectionTitleLabel, vmUnsavedFootageTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x501000000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.unsavedFootageSectionTitleLabel, vmUnsavedFootageTitleBackgroundViewGetValue);
        }
        // Last view update: the unsaved-footage header group's visibility, computed from bit 7 or
        // a full refresh.
        if ((dirtyFlags & 0x500000080L) != 0) {
            this.unsavedHeaderVisibilityGroup.setVisibility(vmIsUnsavedFootageVisibleIsVisibleId);
        }

        // Runs the included binding after this binding's own updates, so a statusVm forwarded
        // earlier in this pass is applied now rather than in a later frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unsavedFootageDetailLabel()
        flag 1 (0x2L): vm.statusButtonClickedCommand()
        flag 2 (0x4L): vm.backButtonClickedCommand()
        flag 3 (0x8L): vm.tempFileDownloadProgressProgress()
        flag 4 (0x10L): vm.backButton()
        flag 5 (0x20L): vm.filterButton()
        flag 6 (0x40L): vm.selectButton()
        flag 7 (0x80L): vm.isUnsavedFootageVisible()
        flag 8 (0x100L): vm.savedFootageDetailLabel()
        flag 9 (0x200L): vm.deleteButtonClickedCommand()
        flag 10 (0x400L): vm.backgroundView()
        flag 11 (0x800L): vm.cancelButtonClickedCommand()
        flag 12 (0x1000L): vm.shareButton()
        flag 13 (0x2000L): vm.isMediaLibraryVisible()
        flag 14 (0x4000L): vm.savedFootageTitleBackgroundView()
        flag 15 (0x8000L): vm.navBarBackgroundView()
        flag 16 (0x10000L): vm.filterButtonClickedCommand()
        flag 17 (0x20000L): vm.unsavedFootageTitleLabel()
        flag 18 (0x40000L): vm.unsavedFootageHelpLabel()
        flag 19 (0x80000L): vm.statusButton()
        flag 20 (0x100000L): vm.titleLabel()
        flag 21 (0x200000L): vm.tempFileDownloadProgressVisible()
        flag 22 (0x400000L): vm.statusProgress()
        flag 23 (0x800000L): vm.deleteButton()
        flag 24 (0x1000000L): vm.unsavedFootageTitleBackgroundView()
        flag 25 (0x2000000L): vm.cancelButton()
        flag 26 (0x4000000L): vm.shareButtonClickedCommand()
        flag 27 (0x8000000L): vm.selectButtonClickedCommand()
        flag 28 (0x10000000L): vm.statusTitle()
        flag 29 (0x20000000L): vm.isSavedFootageVisible()
        flag 30 (0x40000000L): vm.savedFootageTitleLabel()
        flag 31 (0x80000000L): vm.savedFootageHelpLabel()
        flag 32 (0x100000000L): vm
        flag 33 (0x200000000L): statusVm
        flag 34 (0x400000000L): null
        flag 35 (0x800000000L): vm.tempFileDownloadProgressVisible().getValue() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): vm.tempFileDownloadProgressVisible().getValue() ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): vm.isMediaLibraryVisible().getValue() ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): vm.isMediaLibraryVisible().getValue() ? View.VISIBLE : View.GONE
        flag 39 (0x8000000000L): vm.isSavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
        flag 40 (0x10000000000L): vm.isSavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
        flag 41 (0x20000000000L): vm.isUnsavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000L): vm.isUnsavedFootageVisible().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
