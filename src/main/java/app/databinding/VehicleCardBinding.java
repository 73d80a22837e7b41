/*
 * Binds a VehicleCardPresenter to a vehicle card layout. Six MutableLiveData from the presenter
 * drive the chevron image, the chevron command on the image and footer, the status icons in
 * contentLayout, the header background, the recycler's visibility, and the title label.
 * setDashboardViewModel, invalidateAll and the per-LiveData handlers reached through onFieldChange
 * set bits in mDirtyFlags under the object's lock. executeBindings takes and clears the bits and
 * re-reads and re-registers only the LiveData whose own bit, presenter bit or full-refresh bit is
 * set. It then applies the values through ViewBinder, CommandBindingAdapters and setVisibility.
 * The vehicle id is read along with the chevron command but is not observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.VehicleCardPresenter;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;

public class VehicleCardBinding extends DashboardFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views found by id: five button groups in slots 7-11 and four guidelines
     * in slots 12-15. Slots 0-6 are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locate_vehicle_button, 7);
        sViewsWithIds.put(R.id.save_clip_button, 8);
        sViewsWithIds.put(R.id.view_live_feed_button, 9);
        sViewsWithIds.put(R.id.review_saved_button, 10);
        sViewsWithIds.put(R.id.toggle_audio_button, 11);
        sViewsWithIds.put(R.id.vehicle_card_header_bottom, 12);
        sViewsWithIds.put(R.id.vehicle_card_bottom_bumper, 13);
        sViewsWithIds.put(R.id.vehicle_card_left_bumper, 14);
        sViewsWithIds.put(R.id.vehicle_card_right_bumper, 15);
    }
    /**
     * Bits 0-5 follow local LiveData ids 0-5 (status icons, title, chevron command, camera status
     * visibility, background, chevron), 0x40 the presenter and 0x80 a full refresh. It starts as
     * all ones and is set to 0x80 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VehicleCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots because the highest index in sViewsWithIds is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VehicleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the six LiveData ids. Each button group is
        // wrapped by ButtonGroupBinding.bind only when its view was found; otherwise its child
        // binding is null.
        super(bindingComponent, root, 6,
            (android.widget.ImageView) bindings[4],
            (android.widget.LinearLayout) bindings[3],
            ((bindings[7] != null) ? ButtonGroupBinding.bind((View) bindings[7]) : null),
            ((bindings[10] != null) ? ButtonGroupBinding.bind((View) bindings[10]) : null),
            ((bindings[8] != null) ? ButtonGroupBinding.bind((View) bindings[8]) : null),
            ((bindings[11] != null) ? ButtonGroupBinding.bind((View) bindings[11]) : null),
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
            (androidx.constraintlayout.widget.Guideline) bindings[13],
            (androidx.constraintlayout.widget.Guideline) bindings[12],
            (androidx.constraintlayout.widget.Guideline) bindings[14],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.Guideline) bindings[15],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            ((bindings[9] != null) ? ButtonGroupBinding.bind((View) bindings[9]) : null)
                );
        // Clears the binding tags mapBindings used to locate these seven views.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Queues a complete first bind with flag 0x80, so every view is filled from the presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits in every mask of executeBindings, so all six read blocks and all view
                // updates run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 207 is the only variable id handled; other ids return false and leave the presenter
        // unchanged.
        if (207 == variableId) {
            setDashboardViewModel((VehicleCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change to its handler by the id it was registered with in
        // executeBindings; for example, id 3 for cameraStatusVisibilityLiveData sets bit 0x8.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<ArrayList<ImageView>>) object, fieldId);
            case 1 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 2 :
                return onChangeCommandData((androidx.lifecycle.MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 3 :
                return onChangeIntegerData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeImageData((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<ArrayList<ImageView>> dashboardViewModelStatusIconsLiveData, int fieldId) {
        // Only BR._all, a whole-value change, marks the bit; each handler below does the same for
        // its own bit, 0x2 through 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<Label> dashboardViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<VMStringCommandIntf> dashboardViewModelVehicleChevronCommandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegerData(androidx.lifecycle.MutableLiveData<Integer> dashboardViewModelCameraStatusVisibilityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> dashboardViewModelBackgroundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageData(androidx.lifecycle.MutableLiveData<ImageView> dashboardViewModelChevronLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setDashboardViewModel(VehicleCardPresenter DashboardViewModel) {
        // Stores the presenter, then sets 0x40, which every mask includes, so the next pass
        // refetches all six LiveData and the vehicle id from it.
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 207 and queues executeBindings rather than binding at
        // once.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change arriving while views are
        // being updated leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<ImageView> dashboardViewModelStatusIconsLiveDataGetValue = null;
        LiveData<ArrayList<ImageView>> dashboardViewModelStatusIconsLiveData = null;
        Label dashboardViewModelTitleLiveDataGetValue = null;
        LiveData<Label> dashboardViewModelTitleLiveData = null;
        VMStringCommandIntf dashboardViewModelVehicleChevronCommandLiveDataGetValue = null;
        LiveData<VMStringCommandIntf> dashboardViewModelVehicleChevronCommandLiveData = null;
        Integer dashboardViewModelCameraStatusVisibilityLiveDataGetValue = null;
        LiveData<Integer> dashboardViewModelCameraStatusVisibilityLiveData = null;
        java.lang.String dashboardViewModelVehicleId = null;
        com.garmin.android.lib.userinterface.View dashboardViewModelBackgroundLiveDataGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> dashboardViewModelBackgroundLiveData = null;
        com.garmin.android.lib.userinterface.ImageView dashboardViewModelChevronLiveDataGetValue = null;
        LiveData<ImageView> dashboardViewModelChevronLiveData = null;
        int dashboardViewModelCameraStatusVisibilityLiveDataGetValueM = 0;
        // With a null presenter every LiveData stays null, so each registration below drops its
        // old observer and every view is bound with null or 0.
        VehicleCardPresenter dashboardViewModel = mDashboardViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0xc0 plus one LiveData bit. For example, if only the title changed, the
            // flags are 0x2, just the 0xc2 block runs, and only titleText is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.statusIconsLiveData
                    dashboardViewModelStatusIconsLiveData = dashboardViewModel.getStatusIconsLiveData();
                }
                // Registering under id 0 before reading the value means later changes arrive in
                // onFieldChange as case 0; a new or null LiveData replaces the previous
                // registration.
                updateLiveDataRegistration(0, dashboardViewModelStatusIconsLiveData);

                if (dashboardViewModelStatusIconsLiveData != null) {
                    // read dashboardViewModel.statusIconsLiveData.value
                    dashboardViewModelStatusIconsLiveDataGetValue = dashboardViewModelStatusIconsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.titleLiveData
                    dashboardViewModelTitleLiveData = dashboardViewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(1, dashboardViewModelTitleLiveData);

                if (dashboardViewModelTitleLiveData != null) {
                    // read dashboardViewModel.titleLiveData.value
                    dashboardViewModelTitleLiveDataGetValue = dashboardViewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.vehicleChevronCommandLiveData
                    dashboardViewModelVehicleChevronCommandLiveData = dashboardViewModel.getVehicleChevronCommandLiveData();
                    // read dashboardViewModel.vehicleId
                    dashboardViewModelVehicleId = dashboardViewModel.getVehicleId();
                }
                updateLiveDataRegistration(2, dashboardViewModelVehicleChevronCommandLiveData);

                if (dashboardViewModelVehicleChevronCommandLiveData != null) {
                    // read dashboardViewModel.vehicleChevronCommandLiveData.value
                    dashboardViewModelVehicleChevronCommandLiveDataGetValue = dashboardViewModelVehicleChevronCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.cameraStatusVisibilityLiveData
                    dashboardViewModelCameraStatusVisibilityLiveData = dashboardViewModel.getCameraStatusVisibilityLiveData();
                }
                updateLiveDataRegistration(3, dashboardViewModelCameraStatusVisibilityLiveData);

                if (dashboardViewModelCameraStatusVisibilityLiveData != null) {
                    // read dashboardViewModel.cameraStatusVisibilityLiveData.value
                    dashboardViewModelCameraStatusVisibilityLiveDataGetValue = dashboardViewModelCameraStatusVisibilityLiveData.getValue();
                }
                // unbox dashboardViewModel.cameraStatusVisibilityLiveData.value
                dashboardViewModelCameraStatusVisibilityLiveDataGetValueM = ViewDataBinding.safeUnbox(dashboardViewModelCameraStatusVisibilityLiveDataGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.backgroundLiveData
                    dashboardViewModelBackgroundLiveData = dashboardViewModel.getBackgroundLiveData();
                }
                updateLiveDataRegistration(4, dashboardViewModelBackgroundLiveData);

                if (dashboardViewModelBackgroundLiveData != null) {
                    // read dashboardViewModel.backgroundLiveData.value
                    dashboardViewModelBackgroundLiveDataGetValue = dashboardViewModelBackgroundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.chevronLiveData
                    dashboardViewModelChevronLiveData = dashboardViewModel.getChevronLiveData();
                }
                updateLiveDataRegistration(5, dashboardViewModelChevronLiveData);

                if (dashboardViewModelChevronLiveData != null) {
                    // read dashboardViewModel.chevronLiveData.value
                    dashboardViewModelChevronLiveDataGetValue = dashboardViewModelChevronLiveData.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read above; outside that mask the locals are
        // still null and must not be applied.
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBinder.bindImageView(this.imageView, dashboardViewModelChevronLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The chevron image and the footer are bound to the same command and the same vehicle
            // id, both refreshed under mask 0xc4.
            CommandBindingAdapters.bindStringCommand(
                    this.imageView, dashboardViewModelVehicleChevronCommandLiveDataGetValue, dashboardViewModelVehicleId);
            CommandBindingAdapters.bindStringCommand(
            this.footerLayout, dashboardViewModelVehicleChevronCommandLiveDataGetValue, dashboardViewModelVehicleId);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Status icons are handed to ViewBinder.addImageViews for contentLayout under mask
            // 0xc1; a null list is passed on as is.
            ViewBinder.addImageViews(this.contentLayout, dashboardViewModelStatusIconsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBinder.bindView(this.headerLayout, dashboardViewModelBackgroundLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The unboxed int goes straight to setVisibility, so the LiveData is expected to hold
            // a View visibility constant such as View.GONE.
            this.recyclerView.setVisibility(dashboardViewModelCameraStatusVisibilityLiveDataGetValueM);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The title label is rebound under mask 0xc2, from titleLiveData's value or null when
            // there is none.
            ViewBinder.bindLabel(this.titleText, dashboardViewModelTitleLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel.statusIconsLiveData == null ? null : dashboardViewModel.statusIconsLiveData.value
        flag 1 (0x2L): dashboardViewModel.titleLiveData == null ? null : dashboardViewModel.titleLiveData.value
        flag 2 (0x4L): dashboardViewModel.vehicleChevronCommandLiveData == null ? null : dashboardViewModel.vehicleChevronCommandLiveData.value
        flag 3 (0x8L): dashboardViewModel.cameraStatusVisibilityLiveData == null ? null : dashboardViewModel.cameraStatusVisibilityLiveData.value
        flag 4 (0x10L): dashboardViewModel.backgroundLiveData == null ? null : dashboardViewModel.backgroundLiveData.value
        flag 5 (0x20L): dashboardViewModel.chevronLiveData == null ? null : dashboardViewModel.chevronLiveData.value
        flag 6 (0x40L): dashboardViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
