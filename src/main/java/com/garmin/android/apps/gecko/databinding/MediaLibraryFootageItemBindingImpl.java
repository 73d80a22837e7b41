/*
 * Fills one media library footage row from a MediaLibraryFootageItemBinder: background and
 * selected background views, thumbnail path and alpha, date and time-range labels, a list of icon
 * image views, and a video type icon. The item is the single variable, and setting it or any
 * change it reports sets bits in mDirtyFlags and requests a rebind. executeBindings takes those
 * bits under the lock and rereads from the item only the properties whose masks match. It then
 * hands them to UiElementDataBindingAdapters or setAlpha. Flag 9 (0x200) forces a full pass and is
 * part of every mask.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.medialibrary.MediaLibraryFootageItemBinder;

public class MediaLibraryFootageItemBindingImpl extends MediaLibraryFootageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaLibraryFootageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views, indices 0 to 7, are mapped from root. Index 0 is the
        // ConstraintLayout root kept here, and indices 1 to 7 go to the base class in constructor
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaLibraryFootageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow constructor parameter order, not index order: contentView is
        // bindings[2], dateLabel bindings[4], iconHolder bindings[6] and selectedView bindings[1].
        // A changed layout must keep these indices in step.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.contentView.setTag(null);
        this.dateLabel.setTag(null);
        this.iconHolder.setTag(null);
        // The root is kept only as a private field; executeBindings never writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.timeRangeLabel.setTag(null);
        this.videoTypeIcon.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x200 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the only variable id this binding handles; any other id returns false.
        if (112 == variableId) {
            setMediaLibraryFootageItem((MediaLibraryFootageItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaLibraryFootageItem(@Nullable MediaLibraryFootageItemBinder MediaLibraryFootageItem) {
        // Slot 0 follows the new item so its property notices route to
        // onChangeMediaLibraryFootageItem; passing null leaves no item observed.
        updateRegistration(0, MediaLibraryFootageItem);
        this.mMediaLibraryFootageItem = MediaLibraryFootageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id 112 that setVariable accepts.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaLibraryFootageItem((MediaLibraryFootageItemBinder) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit that matches the flag mapping at the end of the class,
     * and BR._all sets flag 0, which rereads everything. Other ids return false, so no rebind is
     * queued for them.
     */
    private boolean onChangeMediaLibraryFootageItem(MediaLibraryFootageItemBinder MediaLibraryFootageItem, int fieldId) {
        // whole item
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected background view
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // background view
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // thumbnail path
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // thumbnail alpha
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // date label
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // time range label
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // icon image views
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // video type icon
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidXDatabindingViewDatabindingKtxModelThumbnailAlpha = 0.0f;
        com.garmin.android.lib.userinterface.Label androidXDatabindingViewDatabindingKtxModelTimeRangeLabel = null;
        com.garmin.android.lib.userinterface.View androidXDatabindingViewDatabindingKtxModelBackgroundView = null;
        com.garmin.android.lib.userinterface.View androidXDatabindingViewDatabindingKtxModelSelectedBackgroundView = null;
        com.garmin.android.lib.userinterface.Label androidXDatabindingViewDatabindingKtxModelDateLabel = null;
        com.garmin.android.lib.userinterface.ImageView androidXDatabindingViewDatabindingKtxModelVideoTypeIcon = null;
        MediaLibraryFootageItemBinder MediaLibraryFootageItem = mMediaLibraryFootageItem;
        java.lang.String androidXDatabindingViewDatabindingKtxModelThumbnailPath = null;
        java.util.ArrayList androidXDatabindingViewDatabindingKtxModelIconImageViews = null;

        // 0x3ff covers all ten flags. Each read mask is property bit | 0x1 | 0x200; for example,
        // 0x211 = 0x200|0x10|0x1 for the alpha and 0x281 for the icon list. A thumbnail path
        // change alone leaves 0x8, which matches only 0x209, so only the path is reread and
        // pushed.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x211L) != 0) {
                // If the item is null, the alpha stays 0.0f and the thumbnail is set fully
                // transparent, while every other local stays null and is passed on as null.
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.ThumbnailAlpha
                    androidXDatabindingViewDatabindingKtxModelThumbnailAlpha = MediaLibraryFootageItem.getThumbnailAlpha();
                }
            }

            if ((dirtyFlags & 0x241L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.TimeRangeLabel
                    androidXDatabindingViewDatabindingKtxModelTimeRangeLabel = MediaLibraryFootageItem.getTimeRangeLabel();
                }
            }

            if ((dirtyFlags & 0x205L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.BackgroundView
                    androidXDatabindingViewDatabindingKtxModelBackgroundView = MediaLibraryFootageItem.getBackgroundView();
                }
            }

            if ((dirtyFlags & 0x203L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.SelectedBackgroundView
                    androidXDatabindingViewDatabindingKtxModelSelectedBackgroundView = MediaLibraryFootageItem.getSelectedBackgroundView();
                }
            }

            if ((dirtyFlags & 0x221L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.DateLabel
                    androidXDatabindingViewDatabindingKtxModelDateLabel = MediaLibraryFootageItem.getDateLabel();
                }
            }

            if ((dirtyFlags & 0x301L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.VideoTypeIcon
                    androidXDatabindingViewDatabindingKtxModelVideoTypeIcon = MediaLibraryFootageItem.getVideoTypeIcon();
                }
            }

            if ((dirtyFlags & 0x209L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.ThumbnailPath
                    androidXDatabindingViewDatabindingKtxModelThumbnailPath = MediaLibraryFootageItem.getThumbnailPath();
                }
            }

            if ((dirtyFlags & 0x281L) != 0) {
                if (MediaLibraryFootageItem != null) {
                    // read MediaLibraryFootageItem.IconImageViews
                    androidXDatabindingViewDatabindingKtxModelIconImageViews = MediaLibraryFootageItem.getIconImageViews();
                }
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // contentView shows the item's background view; selectedView, below, shows its
            // selected background view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.contentView, androidXDatabindingViewDatabindingKtxModelBackgroundView);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.dateLabel, androidXDatabindingViewDatabindingKtxModelDateLabel);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The whole raw ArrayList is reread and passed to the LinearLayout holder whenever
            // flag 7, 0 or 9 is set.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIcons(this.iconHolder, androidXDatabindingViewDatabindingKtxModelIconImageViews);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.selectedView, androidXDatabindingViewDatabindingKtxModelSelectedBackgroundView);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setThumbnailImageView(this.thumbnailImageView, androidXDatabindingViewDatabindingKtxModelThumbnailPath);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // View.setAlpha exists from API 11 on; below that the alpha is skipped and the
            // thumbnail keeps its prior opacity.
            if(getBuildSdkInt() >= 11) {

                    this.thumbnailImageView.setAlpha(androidXDatabindingViewDatabindingKtxModelThumbnailAlpha);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.timeRangeLabel, androidXDatabindingViewDatabindingKtxModelTimeRangeLabel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.videoTypeIcon, androidXDatabindingViewDatabindingKtxModelVideoTypeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MediaLibraryFootageItem
        flag 1 (0x2L): MediaLibraryFootageItem.SelectedBackgroundView
        flag 2 (0x4L): MediaLibraryFootageItem.BackgroundView
        flag 3 (0x8L): MediaLibraryFootageItem.ThumbnailPath
        flag 4 (0x10L): MediaLibraryFootageItem.ThumbnailAlpha
        flag 5 (0x20L): MediaLibraryFootageItem.DateLabel
        flag 6 (0x40L): MediaLibraryFootageItem.TimeRangeLabel
        flag 7 (0x80L): MediaLibraryFootageItem.IconImageViews
        flag 8 (0x100L): MediaLibraryFootageItem.VideoTypeIcon
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
