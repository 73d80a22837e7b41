/*
 * Wraps one status card's view state for data binding. Each getter reads straight from the
 * currently held StatusCardViewState. viewState swaps that state in and calls notifyChange so
 * bound layouts re-read every getter.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.StatusCardRow
import com.garmin.android.apps.app.vm.StatusCardViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View
import java.util.ArrayList

class StatusCardBinder(aViewState: StatusCardViewState, aIndex: Int) : BaseObservable() {
    private var mViewState: StatusCardViewState = aViewState
    /**
     * Set once from the constructor; replacing the view state through viewState leaves it
     * unchanged.
     */
    val index = aIndex

    /**
     * Calling notifyChange with no property id marks all properties as changed, so this one call
     * refreshes every getter below; nothing is compared, so passing the same state again still
     * triggers a full rebind.
     */
    fun viewState(aViewState: StatusCardViewState) {
        mViewState = aViewState
        notifyChange()
    }

    fun getBackgroundView(): View {
        return mViewState.backgroundView
    }

    fun getAccentView(): View {
        return mViewState.accentView
    }

    fun getDeviceImage(): ImageView {
        return mViewState.deviceImage
    }

    fun getDeviceOverlayBadge(): ImageView {
        return mViewState.deviceOverlayImage
    }

    fun getStatusIcon(): ImageView {
        return mViewState.statusIcon
    }

    fun getHeaderLabel(): Label {
        return mViewState.headerLabel
    }

    fun getSubtitleLabel(): Label {
        return mViewState.subtitleLabel
    }

    fun getDetailLabel(): Label {
        return mViewState.detailLabel
    }

    fun getDetailButton(): TextButton {
        return mViewState.detailButton
    }

    fun getLeftButton(): TextButton {
        return mViewState.leftButton
    }

    fun getRightButton(): TextButton {
        return mViewState.rightButton
    }

    fun getProgressBar(): ProgressBar {
        return mViewState.progressBar
    }

    fun getRows(): ArrayList<StatusCardRow> {
        return mViewState.rows
    }

    // Keep the screen on while the progress bar is shown
    fun getKeepScreenAlive(): Boolean {
        // Computed on each read instead of stored, so it follows the progress bar of whichever
        // state was last passed to viewState.
        return mViewState.progressBar.isVisible
    }
}
