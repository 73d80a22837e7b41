/*
 * Bundles the ten element states that make up one page (nav bar background, title and cancel
 * button, page background, description and instruction labels, add-vehicle, add-another-device and
 * save buttons, and a scroll bar thumb) into a value compared field by field. equals and hashCode
 * both use all ten fields in the same order, so equal states hash alike and can serve as set or
 * map keys or be compared to spot a change. Fields are final, but the element objects are held by
 * reference, not copied, so equality rests on their own equals and hashCode.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class BriroNixViewState
{
    public BriroNixViewState(
            @NonNull View navBarBackground,
            @NonNull Label navBarTitle,
            @NonNull TextButton navBarCancelButton,
            @NonNull View background,
            @NonNull Label featureDescriptionLabel,
            @NonNull Label featureInstructionsLabel,
            @NonNull TextButton addVehicleButton,
            @NonNull TextButton addAnotherDeviceButton,
            @NonNull TextButton saveEditButton,
            @NonNull View scrollBarThumb)
    {
        mNavBarBackground = navBarBackground;
        mNavBarTitle = navBarTitle;
        mNavBarCancelButton = navBarCancelButton;
        mBackground = background;
        mFeatureDescriptionLabel = featureDescriptionLabel;
        mFeatureInstructionsLabel = featureInstructionsLabel;
        mAddVehicleButton = addVehicleButton;
        mAddAnotherDeviceButton = addAnotherDeviceButton;
        mSaveEditButton = saveEditButton;
        mScrollBarThumb = scrollBarThumb;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof BriroNixViewState)) return false;
        BriroNixViewState other = (BriroNixViewState)obj;
        // The && chain stops at the first field that differs, so later fields are not compared
        // once one mismatch is found.
        return (mNavBarBackground.equals(other.mNavBarBackground))
            && (mNavBarTitle.equals(other.mNavBarTitle))
            && (mNavBarCancelButton.equals(other.mNavBarCancelButton))
            && (mBackground.equals(other.mBackground))
            && (mFeatureDescriptionLabel.equals(other.mFeatureDescriptionLabel))
            && (mFeatureInstructionsLabel.equals(other.mFeatureInstructionsLabel))
            && (mAddVehicleButton.equals(other.mAddVehicleButton))
            && (mAddAnotherDeviceButton.equals(other.mAddAnotherDeviceButton))
            && (mSaveEditButton.equals(other.mSaveEditButton))
            && (mScrollBarThumb.equals(other.mScrollBarThumb));
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 31 and adds one field's hash; with the first two field hashes a
        // and b this gives 527 + a, then 16337 + 31a + b, and later steps wrap on int overflow,
        // which only mixes the bits further.
        int hash = 17;
        hash = hash * 31 + this.mNavBarBackground.hashCode();
        hash = hash * 31 + this.mNavBarTitle.hashCode();
        hash = hash * 31 + this.mNavBarCancelButton.hashCode();
        hash = hash * 31 + this.mBackground.hashCode();
        hash = hash * 31 + this.mFeatureDescriptionLabel.hashCode();
        hash = hash * 31 + this.mFeatureInstructionsLabel.hashCode();
        hash = hash * 31 + this.mAddVehicleButton.hashCode();
        hash = hash * 31 + this.mAddAnotherDeviceButton.hashCode();
        hash = hash * 31 + this.mSaveEditButton.hashCode();
        hash = hash * 31 + this.mScrollBarThumb.hashCode();
        return hash;
    }

    @Override
    public String toString()
    {
        // Produces BriroNixViewState{mNavBarBackground=...,mNavBarTitle=...,...} using each
        // element's own toString.
        final StringBuilder builder = new StringBuilder("BriroNixViewState");
        builder.append("{mNavBarBackground=").append(this.mNavBarBackground);
        builder.append(",mNavBarTitle=").append(this.mNavBarTitle);
        builder.append(",mNavBarCancelButton=").append(this.mNavBarCancelButton);
        builder.append(",mBackground=").append(this.mBackground);
        builder.append(",mFeatureDescriptionLabel=").append(this.mFeatureDescriptionLabel);
        builder.append(",mFeatureInstructionsLabel=").append(this.mFeatureInstructionsLabel);
        builder.append(",mAddVehicleButton=").append(this.mAddVehicleButton);
        builder.append(",mAddAnotherDeviceButton=").append(this.mAddAnotherDeviceButton);
        builder.append(",mSaveEditButton=").append(this.mSaveEditButton);
        builder.append(",mScrollBarThumb=").append(this.mScrollBarThumb);
        builder.append('}');
        return builder.toString();
    }

    /*package*/ final View mNavBarBackground;
    /*package*/ final Label mNavBarTitle;
    /*package*/ final TextButton mNavBarCancelButton;
    /*package*/ final View mBackground;
    /*package*/ final Label mFeatureDescriptionLabel;
    /*package*/ final Label mFeatureInstructionsLabel;
    /*package*/ final TextButton mAddVehicleButton;
    /*package*/ final TextButton mAddAnotherDeviceButton;
    /*package*/ final TextButton mSaveEditButton;
    /*package*/ final View mScrollBarThumb;

    /**
     * Getters return the stored references themselves, so a caller sees the same element objects
     * that equals and hashCode work on.
     */
    @NonNull public View getNavBarBackground() { return mNavBarBackground; }
    @NonNull public Label getNavBarTitle() { return mNavBarTitle; }
    @NonNull public TextButton getNavBarCancelButton() { return mNavBarCancelButton; }
    @NonNull public View getBackground() { return mBackground; }
    @NonNull public Label getFeatureDescriptionLabel() { return mFeatureDescriptionLabel; }
    @NonNull public Label getFeatureInstructionsLabel() { return mFeatureInstructionsLabel; }
    @NonNull public TextButton getAddVehicleButton() { return mAddVehicleButton; }
    @NonNull public TextButton getAddAnotherDeviceButton() { return mAddAnotherDeviceButton; }
    @NonNull public TextButton getSaveEditButton() { return mSaveEditButton; }
    @NonNull public View getScrollBarThumb() { return mScrollBarThumb; }
}
