/*
 * Binds an image view and its ConstraintLayout root to two LiveData values from a
 * TroubleshooterAttachmentViewModel. Slot 0 (bit 0x1) holds the static image and slot 1 (bit 0x2)
 * the background view. Bit 0x4 marks a new view model and bit 0x8 a full invalidation. Change
 * callbacks and setViewModel only set bits and request a rebind; executeBindings consumes the
 * bits, re-reads the matching LiveData and applies them through ViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.onboarding.TroubleshooterAttachmentViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.ImageView;

public class ImageCardBinding extends ImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, both views are located by binding tags: slot 0 is the root and slot 1 is
     * the image.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The superclass constructor takes only the image, so the root layout is kept here to receive
     * the background view.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ImageCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] objects) {
        super(component, root, 2, (android.widget.ImageView) objects[1]);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-value change on slot 0 marks bit 0x1 and asks for a rebind; any other field id
     * returns false.
     */
    private boolean onChangeImageData(@Nullable androidx.lifecycle.MutableLiveData<ImageView> liveData, int fieldId) {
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
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeViewData(@Nullable androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // 8 is bit 0x8, which both masks in executeBindings include, so every value is
            // re-read.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageData((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return onChangeViewData((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        boolean valueSet = true;
        // Only variable id 68 is handled, and its value must be a
        // TroubleshooterAttachmentViewModel; other ids return false.
        if (68 == variableId) {
            setViewModel((TroubleshooterAttachmentViewModel) boundValue);
        } else valueSet = false;
        return valueSet;
    }

    @Override
    public void setViewModel(@Nullable TroubleshooterAttachmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new model, or null, refreshes both registrations and
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<ImageView> imageData = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewData = null;
        ImageView image = null;
        com.garmin.android.lib.userinterface.View view = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TroubleshooterAttachmentViewModel viewModel = this.mViewModel;

        // 0xd is 0x8|0x4|0x1, meaning invalidation, a new model or a changed image. 0xe swaps 0x1
        // for 0x2, so a background change alone leaves the image untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                imageData = viewModel.getStaticImage();
            }
            // A null LiveData here removes the observer on the previous model's image LiveData.
            updateLiveDataRegistration(0, imageData);

            if (imageData != null) {
                image = imageData.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                viewData = viewModel.getBackgroundView();
            }
            updateLiveDataRegistration(1, viewData);

            if (viewData != null) {
                view = viewData.getValue();
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ViewBinder.bindView(mRootLayout, view);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBinder.bindImageView(this.image, image);
        }
    }
}
