/*
 * Wraps an optional onboarding-launch view model for one Android screen. The initial view state is
 * copied into LiveData fields and colour values once, at construction. A delegate is registered in
 * init and cleared in onCleared, so that help-URL requests come back as a one-shot Uri event.
 * Device selection and close or back presses are forwarded to the wrapped model's commands. When
 * the wrapped model is null, every field stays null and every action does nothing.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchDelegateIntf
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchViewModelIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class OnboardingTroubleshooterViewModel(
        private val mViewModel: TroubleshooterOnboardingLaunchViewModelIntf?
) : ViewModel() {

    /**
     * Routes the wrapped model's help callback to the private openWebHelp, which posts a parsed
     * Uri to openUrlCommand.
     */
    private val mDelegate = object : TroubleshooterOnboardingLaunchDelegateIntf() {
        override fun openWebHelp(aUrl: String) {
            this@OnboardingTroubleshooterViewModel.openWebHelp(aUrl)
        }
    }

    /**
     * These values are read once here, and nothing in this class updates them later.
     */
    val devices: MutableLiveData<ArrayList<TroubleshooterDeviceState>?> = MutableLiveData<ArrayList<TroubleshooterDeviceState>?>().apply {
        this.value = mViewModel?.viewState?.deviceList
    }

    val header: MutableLiveData<Label?> = MutableLiveData<Label?>().apply {
        this.value = mViewModel?.viewState?.titleLabel
    }

    val background: MutableLiveData<View?> = MutableLiveData<View?>().apply {
        this.value = mViewModel?.viewState?.backgroundView
    }

    val closeButton: MutableLiveData<IconButton?> = MutableLiveData<IconButton?>().apply {
        this.value = mViewModel?.viewState?.closeButton
    }

    val openUrlCommand = SingleLiveEvent<Uri>()

    val separatorColor: Color? = mViewModel?.viewState?.separatorColor
    val customScrollbarColor = mViewModel?.viewState?.androidScrollbarColor

    init {
        mViewModel?.setDelegate(mDelegate)
    }

    override fun onCleared() {
        mViewModel?.clearDelegate()
    }

    fun onDeviceSelected(aDeviceId: String) {
        // The command takes a list, so the single id is wrapped, for example "abc" becomes
        // ["abc"].
        mViewModel?.getDeviceSelectedCommand()?.execute(arrayListOf(aDeviceId))
    }

    fun onClosePressed() = mViewModel?.getCloseCommand()?.execute()
    /**
     * Back is handled exactly like the close button.
     */
    fun onBackPressed() = onClosePressed()

    private fun openWebHelp(aUrl: String) {
        openUrlCommand.value = Uri.parse(aUrl)
    }
}
