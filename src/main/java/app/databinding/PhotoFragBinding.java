/*
 * Binds a photo-editing screen's root container to the page background that the media view model
 * supplies. The media-model setter and the observed-field callbacks set bits in a synchronized
 * dirty mask and request a rebind. executeBindings later takes and clears that mask, re-registers
 * the background LiveData observer, reads its current value and hands it to ViewBinder. Only bits
 * 0x1, 0x8 and 0x10 lead to any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.PhotoEditVm;

import app.footage.DisclaimerViewModel;
import app.binding.ViewBinder;

public class PhotoFragBinding extends MediaPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.photo_frag_container, 1);
        sViewsWithIds.put(R.id.photo_edit_fragment_overlay, 2);
    }


    private final ConstraintLayout mContainer;
    // One bit per observed field (0x1, 0x2), the media view model (0x8) and a full rebind (0x10)
    private long mDirtyFlags = -1L;

    public PhotoFragBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is read as the container, and slots 1 and 2
        // come from the two ids registered above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoFragBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 2 is the count of observable local fields, matching ids 0 and 1 in onFieldChange; slots
        // 2 and 1 go to the superclass in that order.
        super(dataBindingComponent, root, 2, null, null, (FrameLayout)objects[2], (FrameLayout)objects[1], null);
        this.mContainer = (ConstraintLayout)objects[0];
        this.mContainer.setTag(null);
        this.setRootTag(root);

        // Marks everything dirty and schedules the first bind, so the container gets its
        // background before any setter is called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 16 alone is the full-rebind bit, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewFlag1((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1 :
                return this.onChangeModel((NavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewFlag1(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(NavigationBarBinding model, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            this.setCaptureVm((DisclaimerViewModel)variable);
        }
        else {
            // Any other variable id returns false, telling the caller this binding does not hold
            // it.
            if (121 != variableId)
                return false;
            this.setMediaVm((PhotoEditVm)variable);
        }
        return true;
    }

    @Override
    public void setCaptureVm(DisclaimerViewModel captureVm) {
        // Stores the model only; no dirty bit is set and no rebind is requested here.
        this.mCaptureVm = captureVm;
    }

    @Override
    public void setMediaVm(PhotoEditVm mediaVm) {
        this.mMediaVm = mediaVm;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoEditVm viewModel = this.mMediaVm;
        com.garmin.android.lib.userinterface.View backgroundView = null;
        // 25 is 0x10|0x8|0x1. A new background value sets 0x1, and 1 & 25 = 1, so the value is
        // re-read; a change on slot 1 alone sets 0x2, and 2 & 25 = 0, so nothing happens.
        if ((bindingFlags & 25) != 0) {
            LiveData<com.garmin.android.lib.userinterface.View> viewLiveData = null;
            if (viewModel != null) {
                viewLiveData = viewModel.getPageBackgroundLiveData();
            }
            // Moves the slot-0 observer to the LiveData the model returns now; null, as with a
            // null media model, drops it.
            this.updateLiveDataRegistration(0, viewLiveData);

            if (viewLiveData != null) {
                backgroundView = viewLiveData.getValue();
            }
        }
        if ((bindingFlags & 25) != 0) {
            // backgroundView is still null when the model or its LiveData is null, and that null
            // is passed on.
            ViewBinder.bindView(this.mContainer, backgroundView);
        }
    }
}
