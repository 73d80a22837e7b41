/*
 * Binds a place-style content screen to a ContentViewModel (the item) and an ActionHandler (the
 * callbacks). The model is observed as local field 0. Each property id it reports maps to one bit
 * of mDirtyFlags, and BR._all marks the whole model. executeBindings copies and clears those bits,
 * rereads only the getters whose masks match, and pushes the results into labels, image views, two
 * visibilities and a text button. Clicks on the container and on the action button come back
 * through onClick with source ids 1 and 2. They reach the ActionHandler only when both the handler
 * and the model are set.
 */
package app.databinding;

import app.callback.ViewClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

public class ContentBinding extends ScreenBindingBase implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only content_view, at slot 14, is found by id. Slots 0 to 13 are found by binding tags,
     * which the constructor clears after capture.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.content_view, 14);
    }
    /**
     * Source id 2, attached to actionButton.
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Source id 1, attached to container. Both listeners are attached only when the full-rebind
     * bit 0x20000 is set.
     */
    private final View.OnClickListener firstClickListener;

    // one bit per bound property that still has to be applied to the views
    private long mDirtyFlags = -1L;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 covers slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the model registered in setItem.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (Button) bindings[12]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        container.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        icon1.setTag(null);
        icon2.setTag(null);
        icon3.setTag(null);
        icon4.setTag(null);
        icon5.setTag(null);
        icon6.setTag(null);
        actionButton.setTag(null);
        subtitleText.setTag(null);
        bottomLayout.setTag(null);
        label1.setTag(null);
        label2.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ViewClickListener(this, 2);
        firstClickListener = new ViewClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x20000 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Maps each property id to its own bit, from 0x4 up to 0x10000. Only that property is then
     * reread. BR._all sets 0x1, which every view mask includes, so the whole model is reread. An
     * unlisted id returns false and marks nothing.
     */
    private boolean onModelChanged(content.ContentViewModel ContentviewmodelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 17 is the map view that feeds container.
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 199) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 185) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 136) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 128) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 129) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 131) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 135) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 134) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 133) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Id 57 is the latitude view that feeds divider. Its bit 0x10000 is the highest property
        // bit.
        if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20000 appears in every mask below, so one bit refreshes
            // every view and reattaches both listeners.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((content.ContentViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 142 sets the item and id 28 sets the callbacks. Any other id returns false.
        if (142 == variableId) {
            setItem((content.ContentViewModel) variable);
        }
        else if (28 == variableId) {
            setCallbacks((content.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbacks(content.ActionHandler callbacks) {
        // Bit 0x2 is outside the outer mask 0x3fffd, so a new handler never rereads model values.
        // The handler is only read at click time in onClick.
        this.actionHandler = callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItem(content.ContentViewModel model) {
        // Moves observer slot 0 from the old model to this one, so the new model's property
        // changes reach onModelChanged. The field is assigned after this step.
        updateRegistration(0, model);
        this.selectedPlace = model;
        synchronized(this) {
            // Bit 0x1 is in every view mask. Setting a null item therefore clears every view: each
            // getter result stays null and both visibilities become GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize instance fields
        content.ContentViewModel selectedPlaceModel = this.selectedPlace;
        content.ActionHandler actionHandlerCallbacks = this.actionHandler;

        switch(sourceId) {
            case 1: {
                // callback null check
                boolean callbackNotNull =  (actionHandlerCallbacks != null);
                // view model null check
                boolean modelNotNull =  (selectedPlaceModel != null);
                // The click is dropped unless both are set. The handler receives the model's
                // place, not the model itself.
                if (callbackNotNull && modelNotNull) {
                    actionHandlerCallbacks.onItemClick(selectedPlaceModel.getPlace());
                }
                break;
            }
            case 2: {
                // callback null check
                boolean callbackNotNull =  (actionHandlerCallbacks != null);
                // view model null check
                boolean modelNotNull =  (selectedPlaceModel != null);
                if (callbackNotNull && modelNotNull) {
                    actionHandlerCallbacks.onButtonClick(selectedPlaceModel.getPlace());
                }
                break;
            }
        }
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A property change during the pass sets new bits
            // and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        content.ContentViewModel selectedPlaceModel = this.selectedPlace;
        com.garmin.android.lib.userinterface.View selectedPlaceMapView = null;
        Label selectedPlaceSearchResultsLabel = null;
        Label selectedPlaceCandidatesLabel = null;
        ImageView selectedPlacePendingArrowImage = null;
        ImageView selectedPlaceSavedAndRecentImage = null;
        TextButton selectedPlaceCandidatesButton = null;
        ImageView selectedPlacePendingThumbnailImage = null;
        ImageView selectedPlacePendingImage = null;
        boolean selectedPlaceCandidatesVisible = false;
        int selectedPlaceCandidatesVisibility = 0;
        ImageView selectedPlacePendingBadgeImage = null;
        Label selectedPlacePendingLabel = null;
        ImageView selectedPlaceMarkerImage = null;
        Label selectedPlaceSearchResultsAdapterLabel = null;
        boolean selectedPlaceSavedAndRecentVisible = false;
        int selectedPlaceSavedAndRecentVisibility = 0;
        com.garmin.android.lib.userinterface.View selectedPlacePendingLatitudeView = null;


        // 0x3fffd covers bits 0 to 17 except 0x2, so a change that only swaps callbacks skips all
        // model reads.
        if ((dirtyFlags & 0x3fffdL) != 0) {



            // Each mask is the full-rebind bit, plus the item bit 0x1, plus that property's own
            // bit. Here 0x20005 pairs 0x4 (id 17) with the map view.
            if (((dirtyFlags & 0x20005L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getMapView()
                            selectedPlaceMapView = selectedPlaceModel.getMapView();
                        }
            }
            if (((dirtyFlags & 0x22001L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getSearchResultsLabel()
                            selectedPlaceSearchResultsLabel = selectedPlaceModel.getSearchResultsLabel();
                        }
            }
            if (((dirtyFlags & 0x20021L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getCandidatesLabel()
                            selectedPlaceCandidatesLabel = selectedPlaceModel.getCandidatesLabel();
                        }
            }
            if (((dirtyFlags & 0x20401L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingArrowImage()
                            selectedPlacePendingArrowImage = selectedPlaceModel.getPendingArrowImage();
                        }
            }
            if (((dirtyFlags & 0x20801L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getSavedAndRecentImage()
                            selectedPlaceSavedAndRecentImage = selectedPlaceModel.getSavedAndRecentImage();
                        }
            }
            if (((dirtyFlags & 0x28001L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getCandidatesButton()
                            selectedPlaceCandidatesButton = selectedPlaceModel.getCandidatesButton();
                        }
            }
            if (((dirtyFlags & 0x21001L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingThumbnailImage()
                            selectedPlacePendingThumbnailImage = selectedPlaceModel.getPendingThumbnailImage();
                        }
            }
            if (((dirtyFlags & 0x20101L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingImage()
                            selectedPlacePendingImage = selectedPlaceModel.getPendingImage();
                        }
            }
            if (((dirtyFlags & 0x24001L) != 0)) {
                        // read selectedPlace.isCandidatesVisible()
                        selectedPlaceCandidatesVisible = ViewDataBinding.safeUnbox(selectedPlaceModel != null ? selectedPlaceModel.isCandidatesVisible() : false);
                if((dirtyFlags & 0x24001L) != 0) {
                    if(selectedPlaceCandidatesVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

// read selectedPlace.isCandidatesVisible() ? View.VISIBLE : View.GONE
                selectedPlaceCandidatesVisibility = ((selectedPlaceCandidatesVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x20201L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingBadgeImage()
                            selectedPlacePendingBadgeImage = selectedPlaceModel.getPendingBadgeImage();
                        }
            }
            if (((dirtyFlags & 0x20011L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingLabel()
                            selectedPlacePendingLabel = selectedPlaceModel.getPendingLabel();
                        }
            }
            if (((dirtyFlags & 0x20081L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getMarkerImage()
                            selectedPlaceMarkerImage = selectedPlaceModel.getMarkerImage();
                        }
            }
            if (((dirtyFlags & 0x20009L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getSearchResultsAdapterLabel()
                            selectedPlaceSearchResultsAdapterLabel = selectedPlaceModel.getSearchResultsAdapterLabel();
                        }
            }
            if (((dirtyFlags & 0x20041L) != 0)) {
                        // read selectedPlace.isSavedAndRecentVisible()
                        selectedPlaceSavedAndRecentVisible = ViewDataBinding.safeUnbox(selectedPlaceModel != null ? selectedPlaceModel.isSavedAndRecentVisible() : false);
                if((dirtyFlags & 0x20041L) != 0) {
                    if(selectedPlaceSavedAndRecentVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

// read selectedPlace.isSavedAndRecentVisible() ? View.VISIBLE : View.GONE
                selectedPlaceSavedAndRecentVisibility = ((selectedPlaceSavedAndRecentVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x30001L) != 0)) {
                        if (selectedPlaceModel != null) {
                            // read selectedPlace.getPendingLatitudeView()
                            selectedPlacePendingLatitudeView = selectedPlaceModel.getPendingLatitudeView();
                        }
            }
        }
        // The listeners are final, so they only need attaching on a full rebind. A new item alone
        // leaves them in place.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.container.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.container, selectedPlaceMapView);
        }
        // For example, id 57 sets 0x10000. 0x10000 & 0x30001 is nonzero, so divider is refreshed,
        // and no other mask contains that bit.
        if ((dirtyFlags & 0x30001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.divider, selectedPlacePendingLatitudeView);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.titleText, selectedPlacePendingLabel);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon1, selectedPlaceMarkerImage);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon2, selectedPlacePendingImage);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon3, selectedPlacePendingBadgeImage);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon4, selectedPlacePendingArrowImage);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon5, selectedPlaceSavedAndRecentImage);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.icon6, selectedPlacePendingThumbnailImage);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            // actionButton is driven by two masks: 0x24001 sets its visibility and 0x28001 sets
            // its text button. Each runs only when its own bits match.
            this.actionButton.setVisibility(selectedPlaceCandidatesVisibility);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.actionButton, selectedPlaceCandidatesButton);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.subtitleText, selectedPlaceSearchResultsLabel);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            // bottomLayout is shown only when isSavedAndRecentVisible is true. Otherwise it is
            // GONE and takes no space in the layout.
            this.bottomLayout.setVisibility(selectedPlaceSavedAndRecentVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.label1, selectedPlaceCandidatesLabel);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.label2, selectedPlaceSearchResultsAdapterLabel);
        }
    }
}
