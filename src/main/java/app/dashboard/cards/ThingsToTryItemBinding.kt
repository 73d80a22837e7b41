/*
 * Exposes one ThingsToTryItemViewState to data binding through nullable @Bindable getters that
 * reach the state through a weak reference. Once the state is collected, every view getter yields
 * null and the divider visibility falls back to GONE.
 */
package app.dashboard.cards

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.garmin.android.apps.app.vm.ThingsToTryItemViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class ThingsToTryItemBinding(aViewState: ThingsToTryItemViewState) : BaseObservable() {
    private var viewStateRef: WeakReference<ThingsToTryItemViewState> = WeakReference(aViewState)

    val backgroundView: View?
        @Bindable get() {
            return viewStateRef.get()?.backgroundView
        }

    val itemDivider: View?
        @Bindable get() {
            return viewStateRef.get()?.itemDivider
        }

    // Android visibility of the item divider
    val itemDividerVisibility: Int
        @Bindable get() {
            val dividerView = viewStateRef.get()?.itemDivider
            // A missing divider counts as hidden: no divider, or one whose isVisible is false,
            // gives View.GONE, and only a visible divider gives View.VISIBLE.
            val visible = if (dividerView != null) { dividerView.isVisible } else { false }
            return if (!visible) {
                android.view.View.GONE
            } else {
                android.view.View.VISIBLE
            }
        }

    val icon: ImageView?
        @Bindable get() {
            return viewStateRef.get()?.icon
        }

    val text: Label?
        @Bindable get() {
            return viewStateRef.get()?.text
        }
}
