/*
 * Holds an immutable snapshot of the dual view monitoring screen: a background View, close, save
 * and full-screen IconButtons, and a flag for whether the live feed has started. The constructor
 * fixes the values and getters read them. equals, hashCode and toString all cover the same five
 * fields in declaration order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DualViewMonitoringViewState {

    final View mBackground;

    final IconButton mCloseButton;

    final IconButton mSaveButton;

    final IconButton mFullScreenButton;

    /**
     * Primitive boolean, compared with == and hashed as 1 or 0. It is added last, so snapshots
     * differing only here have hashes exactly 1 apart.
     */
    final boolean mLiveFeedStarted;

    /**
     * The four object references are stored unchecked. equals and hashCode call methods on each,
     * so none may be null for those methods to work.
     */
    public DualViewMonitoringViewState(View background,
                                       IconButton closeButton,
                                       IconButton saveButton,
                                       IconButton fullScreenButton,
                                       boolean liveFeedStarted) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mSaveButton = saveButton;
        this.mFullScreenButton = fullScreenButton;
        this.mLiveFeedStarted = liveFeedStarted;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects both null and objects of other types, returning false.
        if (!(o instanceof DualViewMonitoringViewState)) {
            return false;
        }
        DualViewMonitoringViewState other = (DualViewMonitoringViewState) o;
        return mBackground.equals(other.mBackground) &&
                mCloseButton.equals(other.mCloseButton) &&
                mSaveButton.equals(other.mSaveButton) &&
                mFullScreenButton.equals(other.mFullScreenButton) &&
                mLiveFeedStarted == other.mLiveFeedStarted;
    }

    public View getBackground() {
        return mBackground;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public IconButton getFullScreenButton() {
        return mFullScreenButton;
    }

    public boolean getLiveFeedStarted() {
        return mLiveFeedStarted;
    }

    public IconButton getSaveButton() {
        return mSaveButton;
    }

    @Override
    public int hashCode() {
        // Seeded with 17; each field multiplies the running value by 31 and then adds its own
        // hash. After mBackground alone the value is 527 plus that field's hash.
        int hash = 17;
        hash = hash * 31 + mBackground.hashCode();
        hash = hash * 31 + mCloseButton.hashCode();
        hash = hash * 31 + mSaveButton.hashCode();
        hash = hash * 31 + mFullScreenButton.hashCode();
        hash = hash * 31 + (mLiveFeedStarted ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "DualViewMonitoringViewState{" +
                "mBackground=" + mBackground + "," +
                "mCloseButton=" + mCloseButton + "," +
                "mSaveButton=" + mSaveButton + "," +
                "mFullScreenButton=" + mFullScreenButton + "," +
                "mLiveFeedStarted=" + mLiveFeedStarted +
                "}";
    }
}
