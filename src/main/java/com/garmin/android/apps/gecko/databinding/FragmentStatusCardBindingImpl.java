/*
 * Concrete binding for the status card layout. It locates the views, tracks in a bit mask which
 * card properties changed, and on the next binding pass copies only the affected properties into
 * the views. setStatusCard and setCallback store their variable and set a dirty bit. The card is
 * also observed, so a property change reported through onFieldChange sets that property's own bit.
 * executeBindings takes and clears the mask, reads the dirty properties from the card and hands
 * them to UiElementDataBindingAdapters. Button clicks reach _internalCallbackOnClick, which reads
 * the callback and card at that moment and forwards the card's index.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentStatusCardBindingImpl extends FragmentStatusCardBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, not by tag, and take slots 12 to 18 of the bindings array.
        // executeBindings never updates any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_card_top_bumper, 12);
        sViewsWithIds.put(R.id.status_card_bottom_bumper, 13);
        sViewsWithIds.put(R.id.status_card_left_bumper, 14);
        sViewsWithIds.put(R.id.status_card_right_bumper, 15);
        sViewsWithIds.put(R.id.device_list_recycler_view, 16);
        sViewsWithIds.put(R.id.status_card_description_items, 17);
        sViewsWithIds.put(R.id.statusCardBarrier, 18);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8000. Bit
     * layout: 0x1 new card, 0x2 callback, 0x4 through 0x4000 one card property each, and 0x8000
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each button listener wraps this binding together with a source id, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentStatusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots: tagged views at 0 to 11, then the id-mapped views at 12 to
        // 18 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStatusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the card that setStatusCard registers at index 0. Slot 0 is
        // the root ConstraintLayout, which becomes statusCardParentLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the tags that let mapBindings find these views, so the view tags are free again.
        this.detailButton.setTag(null);
        this.imageOverlayBadge.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.statusCardDescription.setTag(null);
        this.statusCardDeviceImage.setTag(null);
        this.statusCardIcon.setTag(null);
        this.statusCardParentLayout.setTag(null);
        this.statusCardProgressBar.setTag(null);
        this.statusCardSideAccent.setTag(null);
        this.statusCardSubtitle.setTag(null);
        this.statusCardTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback1 carries 1, mCallback3 carries 2 and mCallback2 carries 3. In
        // executeBindings they go to the detail, left and right buttons, matching cases 1, 2 and 3
        // of _internalCallbackOnClick.
        mCallback1 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Makes the first pass bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 on its own is enough, because every read mask and update mask in
                // executeBindings includes this bit.
                mDirtyFlags = 0x8000L;
        }
        // Schedules a run of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit, even though a change to
            // the callback alone rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the id setCallback reports through notifyPropertyChanged, and 121 is the one
        // setStatusCard reports. Any other id returns false and is left for the caller to handle.
        if (136 == variableId) {
            setCallback((com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf) variable);
        }
        else if (121 == variableId) {
            setStatusCard((com.garmin.android.apps.gecko.dashboard.StatusCardBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside every mask tested in executeBindings, so no view is rewritten.
            // The new callback takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setStatusCard(@Nullable com.garmin.android.apps.gecko.dashboard.StatusCardBinder StatusCard) {
        // Registers the new card as local field 0 so its property changes reach onFieldChange.
        // This replaces the listener on any card set before.
        updateRegistration(0, StatusCard);
        this.mStatusCard = StatusCard;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new card, or null, re-reads and rebinds all
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card registered by setStatusCard, and it is the only observed
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusCard((com.garmin.android.apps.gecko.dashboard.StatusCardBinder) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the changed property's dirty bit and returns true, so ViewDataBinding schedules a
     * rebind. An unknown field id returns false and changes no flags.
     */
    private boolean onChangeStatusCard(com.garmin.android.apps.gecko.dashboard.StatusCardBinder StatusCard, int fieldId) {
        // This marks the card bit rather than one property bit, and that bit reaches every
        // property mask.
        if (fieldId == BR._all) { // whole statusCard
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) { // statusCard.backgroundView
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) { // statusCard.keepScreenAlive
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 137) { // statusCard.accentView
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) { // statusCard.statusIcon
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) { // statusCard.deviceImage
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) { // statusCard.deviceOverlayBadge
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 123) { // statusCard.headerLabel
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) { // statusCard.subtitleLabel
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 87) { // statusCard.detailLabel
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 116) { // statusCard.progressBar
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 74) { // statusCard.detailButton
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 59) { // statusCard.leftButton
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 139) { // statusCard.rightButton
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock. A change that lands while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null models and false for keepScreenAlive, are what the adapters receive
        // when the card is null but a mask still matches.
        com.garmin.android.lib.userinterface.ImageView statusCardDeviceImageView = null;
        com.garmin.android.lib.userinterface.TextButton statusCardLeftButton = null;
        boolean statusCardKeepScreenAlive = false;
        com.garmin.android.lib.userinterface.View statusCardAccentView = null;
        com.garmin.android.lib.userinterface.TextButton statusCardDetailButton = null;
        com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf callback = mCallback;
        com.garmin.android.lib.userinterface.ProgressBar statusCardProgressBarProgressBar = null;
        com.garmin.android.lib.userinterface.TextButton statusCardRightButton = null;
        com.garmin.android.apps.gecko.dashboard.StatusCardBinder statusCard = mStatusCard;
        com.garmin.android.lib.userinterface.View statusCardBackgroundView = null;
        com.garmin.android.lib.userinterface.ImageView statusCardStatusIcon = null;
        com.garmin.android.lib.userinterface.Label statusCardHeaderLabel = null;
        com.garmin.android.lib.userinterface.ImageView statusCardDeviceOverlayBadgeImageView = null;
        com.garmin.android.lib.userinterface.Label statusCardDetailLabel = null;
        com.garmin.android.lib.userinterface.Label statusCardSubtitleLabel = null;

        // 0xfffd is every bit except the callback's, so only a change to the callback alone skips
        // all card reads.
        if ((dirtyFlags & 0xfffdL) != 0) {

                // Each mask combines 0x8000 (full rebind), 0x1 (new card) and the property's own
                // bit. For example, a headerLabel change sets 0x100: that matches 0x8101 but not
                // 0x8801, so the title is reread and the progress bar is left alone.
                if ((dirtyFlags & 0x8801L) != 0 && statusCard != null) {
                    // read statusCard.progressBar
                    statusCardProgressBarProgressBar = statusCard.getProgressBar();
                }
                if ((dirtyFlags & 0x8011L) != 0 && statusCard != null) {
                    // read statusCard.accentView
                    statusCardAccentView = statusCard.getAccentView();
                }
                if ((dirtyFlags & 0x8041L) != 0 && statusCard != null) {
                    // read statusCard.deviceImage
                    statusCardDeviceImageView = statusCard.getDeviceImage();
                }
                if ((dirtyFlags & 0x8081L) != 0 && statusCard != null) {
                    // read statusCard.deviceOverlayBadge
                    statusCardDeviceOverlayBadgeImageView = statusCard.getDeviceOverlayBadge();
                }
                if ((dirtyFlags & 0x8021L) != 0 && statusCard != null) {
                    // read statusCard.statusIcon
                    statusCardStatusIcon = statusCard.getStatusIcon();
                }
                if ((dirtyFlags & 0x8009L) != 0 && statusCard != null) {
                    // read statusCard.keepScreenAlive
                    statusCardKeepScreenAlive = statusCard.getKeepScreenAlive();
                }
                if ((dirtyFlags & 0x8005L) != 0 && statusCard != null) {
                    // read statusCard.backgroundView
                    statusCardBackgroundView = statusCard.getBackgroundView();
                }
                if ((dirtyFlags & 0xc001L) != 0 && statusCard != null) {
                    // read statusCard.rightButton
                    statusCardRightButton = statusCard.getRightButton();
                }
                if ((dirtyFlags & 0x9001L) != 0 && statusCard != null) {
                    // read statusCard.detailButton
                    statusCardDetailButton = statusCard.getDetailButton();
                }
                if ((dirtyFlags & 0x8101L) != 0 && statusCard != null) {
                    // read statusCard.headerLabel
                    statusCardHeaderLabel = statusCard.getHeaderLabel();
                }
                if ((dirtyFlags & 0x8401L) != 0 && statusCard != null) {
                    // read statusCard.detailLabel
                    statusCardDetailLabel = statusCard.getDetailLabel();
                }
                if ((dirtyFlags & 0xa001L) != 0 && statusCard != null) {
                    // read statusCard.leftButton
                    statusCardLeftButton = statusCard.getLeftButton();
                }
                if ((dirtyFlags & 0x8201L) != 0 && statusCard != null) {
                    // read statusCard.subtitleLabel
                    statusCardSubtitleLabel = statusCard.getSubtitleLabel();
                }
        }
        // Each update mask equals the read mask of its property, so a view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x9001L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.detailButton, statusCardDetailButton);
        }
        // Listeners are attached only on a full rebind. They look up the card and callback at
        // click time, so later setter calls need no rewiring.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.detailButton.setOnClickListener(mCallback1);
            this.leftButton.setOnClickListener(mCallback3);
            this.rightButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.imageOverlayBadge, statusCardDeviceOverlayBadgeImageView);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.leftButton, statusCardLeftButton);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.rightButton, statusCardRightButton);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusCardDescription, statusCardDetailLabel);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.statusCardDeviceImage, statusCardDeviceImageView);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.statusCardIcon, statusCardStatusIcon);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // The background model is applied to the root layout, while the accent model below
            // goes to the side accent view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.statusCardParentLayout, statusCardBackgroundView);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // The screen stays awake while this view is shown, as long as the card asks for it.
            // Without a card the value is false.
            this.statusCardParentLayout.setKeepScreenOn(statusCardKeepScreenAlive);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.statusCardProgressBar, statusCardProgressBarProgressBar);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.statusCardSideAccent, statusCardAccentView);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusCardSubtitle, statusCardSubtitleLabel);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.statusCardTitle, statusCardHeaderLabel);
        }
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three listeners built in the constructor: 1 is the detail
        // button, 2 the left and 3 the right.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // statusCard
                com.garmin.android.apps.gecko.dashboard.StatusCardBinder statusCard = mStatusCard;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // statusCard != null
                boolean statusCardJavaLangObjectNull = false;
                // callback
                com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf callback = mCallback;



                // Both fields are copied to locals first, so a setter running in between cannot
                // make either one null between the check and the call. A click with no callback or
                // no card is dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    statusCardJavaLangObjectNull = (statusCard) != (null);
                    if (statusCardJavaLangObjectNull) {


                        // Only the card's index reaches the callback, not the card object.
                        callback.onDetailButtonClick(statusCard.getIndex());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // statusCard
                com.garmin.android.apps.gecko.dashboard.StatusCardBinder statusCard = mStatusCard;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // statusCard != null
                boolean statusCardJavaLangObjectNull = false;
                // callback
                com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    statusCardJavaLangObjectNull = (statusCard) != (null);
                    if (statusCardJavaLangObjectNull) {


                        // Same guards as the detail case, but the left button's handler is called.
                        callback.onLeftButtonClick(statusCard.getIndex());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // statusCard
                com.garmin.android.apps.gecko.dashboard.StatusCardBinder statusCard = mStatusCard;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // statusCard != null
                boolean statusCardJavaLangObjectNull = false;
                // callback
                com.garmin.android.apps.gecko.dashboard.StatusCardActionCallbackIntf callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    statusCardJavaLangObjectNull = (statusCard) != (null);
                    if (statusCardJavaLangObjectNull) {


                        // Same guards again, and the right button's handler receives the index.
                        callback.onRightButtonClick(statusCard.getIndex());
                    }
                }
                break;
            }
        }
    }
}
