/*
 * Wraps one StatusCardRow for data binding: each @Bindable getter reads the matching field of the
 * held row when it is called, so a bound layout sees whatever the row holds at the time the
 * binding is evaluated.
 */
package app.dashboard.cards

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.garmin.android.apps.app.vm.StatusCardRow
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class StatusCardBinding(aViewState: StatusCardRow) :BaseObservable() {
    /**
     * Set once from the constructor; nothing in this class reassigns it or calls notifyChange.
     */
    private var viewState = aViewState

    @Bindable
    fun getChevronImage(): ImageView {
        return viewState.chevronImage
    }

    @Bindable
    fun getIdentifier(): String {
        return viewState.identifier
    }

    @Bindable
    fun getInfoIcon(): ImageView {
        return viewState.infoIcon
    }

    @Bindable
    fun getInfoLabel(): Label {
        return viewState.infoLabel
    }

    @Bindable
    fun getItemDivider(): View {
        return viewState.itemDivider
    }

    @Bindable
    fun getNameLabel(): Label {
        return viewState.nameLabel
    }

    /**
     * The only getter that can return null, passing through a row that has no status accent view.
     */
    @Bindable
    fun getStatusAccentView(): View? {
        return viewState.statusAccentView
    }

    @Bindable
    fun getThumbnailImage(): ImageView {
        return viewState.thumbnailImage
    }
}
