/*
 * Exposes the widgets of the incident messaging start screen, read once from a static view state
 * when the object is built. It also exposes a back handler and a maybe-later command, and both
 * only fire local EventTriggers for observers.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewState
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger

class IncidentMessagingStartScreenViewModel : ViewModel() {
    /**
     * Read once, so the fields below are not refreshed if the view state changes later.
     */
    private val viewState: IncidentMessagingStartViewState = IncidentMessagingStartViewModel.getViewState()
    val image : ImageView = viewState.image
    val imageBackground : View = viewState.imageBackground
    val pageBackground : View = viewState.pageBackground
    val title : Label = viewState.title
    val descriptionText : Label = viewState.descriptionText
    val continueButton : TextButton = viewState.continueButton
    val maybeLaterButton : TextButton = viewState.maybeLaterButton
    val backButton : IconTextButton = viewState.backButton
    val navBar : NavigationBar = viewState.navBar
    /**
     * Comes from the shared view model, and maybeLaterCommand below does not call it.
     */
    val maybeLaterClickedCommand : VMCommandIntf = IncidentMessagingStartViewModel.maybeLaterButtonClickedCommand()

    /**
     * execute reads maybeLaterEvent only when it is invoked, after construction, so the field is
     * already set even though it is declared later.
     */
    val maybeLaterCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
           maybeLaterEvent.fire()
        }
    }
    val maybeLaterEvent = EventTrigger()
    val backEvent = EventTrigger()

    fun onBackClicked() {
        backEvent.fire()
    }
}
