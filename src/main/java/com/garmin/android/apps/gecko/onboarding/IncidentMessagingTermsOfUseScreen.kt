/*
 * Exposes the incident-messaging terms-of-use view state to the UI as a ViewModel, and turns the
 * accept and back commands into event triggers. Bound views read the nav bar, web view and
 * progress bar directly. Running a command fires the matching signal for observers to react to.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.IncidentMessagingTermsOfUseViewModel
import com.garmin.android.apps.app.vm.IncidentMessagingTermsOfUseViewState
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.WebView
import app.startup.EventTrigger

class IncidentMessagingTermsOfUseScreen : ViewModel() {

    /**
     * Read once at construction; every field below is taken from this same state object.
     */
    private val viewState: IncidentMessagingTermsOfUseViewState = IncidentMessagingTermsOfUseViewModel.getViewState()
    private val acceptButton: TextButton = viewState.acceptButton
    private val backButton: IconTextButton = viewState.backButton

    val navBar: NavigationBar = viewState.navBar
    val webView: WebView = viewState.webView
    val progress: ProgressBar = viewState.progress

    val acceptSignal = EventTrigger()
    val acceptCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            acceptSignal.fire()
        }
    }

    val backSignal = EventTrigger()
    val backCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            backSignal.fire()
        }
    }
}
