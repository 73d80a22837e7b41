/*
 * An immutable value that bundles a button coordinator with its background, icon and title
 * components and a status view. equals and hashCode both use all five fields in the same order, so
 * equal objects always hash alike and instances can serve as hash keys. toString prints each field
 * for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonImageComponent;
import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.ButtonViewComponent;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VehicleCapabilityButton {

    final ButtonCoordinator mCoordinator;

    final ButtonViewComponent mBackground;

    final ButtonImageComponent mIcon;
    final ButtonTextComponent mTitle;
    final View mStatusView;

    /**
     * Every argument must be non-null: equals and hashCode call methods on each field without null
     * checks, so a null field makes them throw NullPointerException.
     */
    public VehicleCapabilityButton(ButtonCoordinator buttonCoordinator, ButtonViewComponent buttonViewComponent, ButtonImageComponent buttonImageComponent, ButtonTextComponent buttonTextComponent, View view) {
        this.mCoordinator = buttonCoordinator;
        this.mBackground = buttonViewComponent;
        this.mIcon = buttonImageComponent;
        this.mTitle = buttonTextComponent;
        this.mStatusView = view;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // comparisons.
        if (!(obj instanceof VehicleCapabilityButton)) {
            return false;
        }
        VehicleCapabilityButton vehicleCapabilityButton = (VehicleCapabilityButton) obj;
        // Compares the fields one by one using each component's own equals, and stops at the first
        // mismatch.
        if (this.mCoordinator.equals(vehicleCapabilityButton.mCoordinator) && this.mBackground.equals(vehicleCapabilityButton.mBackground) && this.mIcon.equals(vehicleCapabilityButton.mIcon) && this.mTitle.equals(vehicleCapabilityButton.mTitle) && this.mStatusView.equals(vehicleCapabilityButton.mStatusView)) {
            return true;
        }
        return false;
    }

    public final ButtonViewComponent getBackground() {
        return this.mBackground;
    }

    public final ButtonCoordinator getCoordinator() {
        return this.mCoordinator;
    }

    public final ButtonImageComponent getIcon() {
        return this.mIcon;
    }

    public final View getStatusView() {
        return this.mStatusView;
    }

    public final ButtonTextComponent getTitle() {
        return this.mTitle;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier polynomial whose seed 527 is 17*31. If all five component hashes were 0,
        // the result would be 527*31^4 = 486,695,567. Larger values wrap silently on int overflow,
        // which does not affect consistency with equals.
        return ((((((((this.mCoordinator.hashCode() + 527) * 31) + this.mBackground.hashCode()) * 31) + this.mIcon.hashCode()) * 31) + this.mTitle.hashCode()) * 31) + this.mStatusView.hashCode();
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order; a component's own toString decides how it looks.
        StringBuilder builder = new StringBuilder("VehicleCapabilityButton{mCoordinator=");
        builder.append(this.mCoordinator);
        builder.append(",mBackground=");
        builder.append(this.mBackground);
        builder.append(",mIcon=");
        builder.append(this.mIcon);
        builder.append(",mTitle=");
        builder.append(this.mTitle);
        builder.append(",mStatusView=");
        builder.append(this.mStatusView);
        builder.append("}");
        return builder.toString();
    }
}
