/*
 * An immutable description of one vehicle card: id, background, title, a list of status icons, a
 * chevron, five capability buttons and an optional camera status card. equals and hashCode cover
 * all eleven fields in the same order. Only the camera status card may be null; the others are
 * dereferenced without checks. toString prints every field for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class VehicleCardViewState {

    /**
     * Compared with String.equals and used as the first term of the hash, so two cards with
     * different ids are never equal.
     */
    final String mId;

    final View mBackground;

    final Label mTitle;
    /**
     * The list reference is stored and returned as is. Changing its contents afterwards changes
     * what equals and hashCode report for this card. ArrayList.equals compares elements pairwise
     * in order, so the same icons in a different order are not equal.
     */
    final ArrayList<ImageView> mStatusIcons;
    final ImageView mChevronButton;
    final VehicleCapabilityButton mSaveClipButton;
    final VehicleCapabilityButton mLiveFeedButton;
    final VehicleCapabilityButton mReviewFootageButton;

    final VehicleCapabilityButton mToggleAudioRecordingButton;

    final VehicleCapabilityButton mLocateVehicleButton;

    /**
     * The only field allowed to be null; equals and hashCode handle that case explicitly.
     */
    final StatusCardViewState mCameraStatusCard;

    /**
     * Every argument except cameraStatusCard must be non-null, or equals and hashCode throw
     * NullPointerException.
     */
    public VehicleCardViewState(String id, View background, Label title, ArrayList<ImageView> statusIcons, ImageView chevronButton, VehicleCapabilityButton saveClipButton, VehicleCapabilityButton liveFeedButton, VehicleCapabilityButton reviewFootageButton, VehicleCapabilityButton toggleAudioRecordingButton, VehicleCapabilityButton locateVehicleButton, StatusCardViewState cameraStatusCard) {
        this.mId = id;
        this.mBackground = background;
        this.mTitle = title;
        this.mStatusIcons = statusIcons;
        this.mChevronButton = chevronButton;
        this.mSaveClipButton = saveClipButton;
        this.mLiveFeedButton = liveFeedButton;
        this.mReviewFootageButton = reviewFootageButton;
        this.mToggleAudioRecordingButton = toggleAudioRecordingButton;
        this.mLocateVehicleButton = locateVehicleButton;
        this.mCameraStatusCard = cameraStatusCard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VehicleCardViewState)) {
            return false;
        }
        VehicleCardViewState vehicleCardViewState = (VehicleCardViewState) obj;
        // For the camera card, two nulls count as equal. A null here against a non-null there
        // gives false. A non-null here delegates to that card's equals, which then receives the
        // other value, even if it is null.
        if (this.mId.equals(vehicleCardViewState.mId) && this.mBackground.equals(vehicleCardViewState.mBackground) && this.mTitle.equals(vehicleCardViewState.mTitle) && this.mStatusIcons.equals(vehicleCardViewState.mStatusIcons) && this.mChevronButton.equals(vehicleCardViewState.mChevronButton) && this.mSaveClipButton.equals(vehicleCardViewState.mSaveClipButton) && this.mLiveFeedButton.equals(vehicleCardViewState.mLiveFeedButton) && this.mReviewFootageButton.equals(vehicleCardViewState.mReviewFootageButton) && this.mToggleAudioRecordingButton.equals(vehicleCardViewState.mToggleAudioRecordingButton) && this.mLocateVehicleButton.equals(vehicleCardViewState.mLocateVehicleButton) && ((this.mCameraStatusCard == null && vehicleCardViewState.mCameraStatusCard == null) || (this.mCameraStatusCard != null && this.mCameraStatusCard.equals(vehicleCardViewState.mCameraStatusCard)))) {
            return true;
        }
        return false;
    }

    public final View getBackground() {
        return this.mBackground;
    }

    public final StatusCardViewState getCameraStatusCard() {
        return this.mCameraStatusCard;
    }

    public final ImageView getChevronButton() {
        return this.mChevronButton;
    }

    public final String getId() {
        return this.mId;
    }

    public final VehicleCapabilityButton getLiveFeedButton() {
        return this.mLiveFeedButton;
    }

    public final VehicleCapabilityButton getLocateVehicleButton() {
        return this.mLocateVehicleButton;
    }

    public final VehicleCapabilityButton getReviewFootageButton() {
        return this.mReviewFootageButton;
    }

    public final VehicleCapabilityButton getSaveClipButton() {
        return this.mSaveClipButton;
    }

    public final ArrayList<ImageView> getStatusIcons() {
        return this.mStatusIcons;
    }

    public final Label getTitle() {
        return this.mTitle;
    }

    public final VehicleCapabilityButton getToggleAudioRecordingButton() {
        return this.mToggleAudioRecordingButton;
    }

    @Override
    public final int hashCode() {
        int cameraStatusCardHash;
        // Same polynomial as VehicleCapabilityButton with the 527 = 17*31 seed. The final *31
        // leaves room for the camera card term added below.
        int hashCode = (((((((((((((((((((this.mId.hashCode() + 527) * 31) + this.mBackground.hashCode()) * 31) + this.mTitle.hashCode()) * 31) + this.mStatusIcons.hashCode()) * 31) + this.mChevronButton.hashCode()) * 31) + this.mSaveClipButton.hashCode()) * 31) + this.mLiveFeedButton.hashCode()) * 31) + this.mReviewFootageButton.hashCode()) * 31) + this.mToggleAudioRecordingButton.hashCode()) * 31) + this.mLocateVehicleButton.hashCode()) * 31;
        StatusCardViewState statusCardViewState = this.mCameraStatusCard;
        // A missing camera card adds 0, so two card-less states with equal other fields hash
        // alike, which agrees with equals treating two nulls as equal.
        if (statusCardViewState == null) {
            cameraStatusCardHash = 0;
        } else {
            cameraStatusCardHash = statusCardViewState.hashCode();
        }
        return hashCode + cameraStatusCardHash;
    }

    @Override
    public final String toString() {
        // A null camera card prints as "null" through StringBuilder.append(Object).
        StringBuilder builder = new StringBuilder("VehicleCardViewState{mId=");
        builder.append(this.mId);
        builder.append(",mBackground=");
        builder.append(this.mBackground);
        builder.append(",mTitle=");
        builder.append(this.mTitle);
        builder.append(",mStatusIcons=");
        builder.append(this.mStatusIcons);
        builder.append(",mChevronButton=");
        builder.append(this.mChevronButton);
        builder.append(",mSaveClipButton=");
        builder.append(this.mSaveClipButton);
        builder.append(",mLiveFeedButton=");
        builder.append(this.mLiveFeedButton);
        builder.append(",mReviewFootageButton=");
        builder.append(this.mReviewFootageButton);
        builder.append(",mToggleAudioRecordingButton=");
        builder.append(this.mToggleAudioRecordingButton);
        builder.append(",mLocateVehicleButton=");
        builder.append(this.mLocateVehicleButton);
        builder.append(",mCameraStatusCard=");
        builder.append(this.mCameraStatusCard);
        builder.append("}");
        return builder.toString();
    }
}
