/*
 * Adapts a StatusCardViewState for data binding by exposing its labels, images, buttons, rows and
 * views as read-only properties. Every getter reads through to the held view state on each access,
 * so bound layouts see whatever objects that state currently holds.
 */
package app.dashboard.cards

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.StatusCardRow
import com.garmin.android.apps.app.vm.StatusCardViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View
import java.util.ArrayList

class StatusCardBindings(aViewState: StatusCardViewState) : BaseObservable() {

    private var viewState: StatusCardViewState = aViewState

    val rightButton: TextButton get() = viewState.rightButton

    /**
     * May be null, unlike most views here; buttonDivider is the only other nullable property.
     */
    val statusAccentView: View? get() = viewState.statusAccentView

    /**
     * True when at least one of twelve elements is visible: chevron, device image and overlay,
     * header, status icon, subtitle, detail label, progress bar, detail, left and right buttons,
     * and battery image. Thumbnail, info icon and label, dividers, background, accent view and
     * rows are not checked, so a card showing only its info label returns false.
     */
    fun isAnyChildVisible(): Boolean {
        return viewState.chevronButton.isVisible
                || viewState.deviceImage.isVisible
                || viewState.deviceOverlayImage.isVisible
                || viewState.headerLabel.isVisible
                || viewState.statusIcon.isVisible
                || viewState.subtitleLabel.isVisible
                || viewState.detailLabel.isVisible
                || viewState.progressBar.isVisible
                || viewState.detailButton.isVisible
                || viewState.leftButton.isVisible
                || viewState.rightButton.isVisible
                || viewState.batteryLevelImage.isVisible
    }

    val statusIcon: ImageView get() = viewState.statusIcon

    val subtitleLabel: Label get() = viewState.subtitleLabel

    val thumbnailImage: ImageView get() = viewState.thumbnailImage

    val topRows: ArrayList<StatusCardRow> get() = viewState.topRows

    val backgroundView: View get() = viewState.backgroundView

    val batteryLevelImage: ImageView get() = viewState.batteryLevelImage

    val bottomRows: ArrayList<StatusCardRow> get() = viewState.bottomRows

    val buttonDivider: View? get() = viewState.buttonDivider

    val chevronButton: ImageView get() = viewState.chevronButton

    val detailButton: TextButton get() = viewState.detailButton

    val detailLabel: Label get() = viewState.detailLabel

    val deviceImage: ImageView get() = viewState.deviceImage

    val deviceOverlayImage: ImageView get() = viewState.deviceOverlayImage

    val divider: View get() = viewState.divider

    val headerLabel: Label get() = viewState.headerLabel

    val identifier: String get() = viewState.identifier

    val infoIcon: ImageView get() = viewState.infoIcon

    val infoLabel: Label get() = viewState.infoLabel

    /**
     * Same check as the progress bar term in isAnyChildVisible, exposed on its own as a Boolean.
     */
    val isProgressBarVisible: Boolean get() = viewState.progressBar.isVisible

    val leftButton: TextButton get() = viewState.leftButton

    val progressBar: ProgressBar get() = viewState.progressBar
}
