/*
 * Bridges a nullable platform onboarding-launch view model to LiveData and back. Init copies the
 * device list, title, background, close button and close command once. It also registers a
 * delegate that turns web-help requests into a Uri event, and onCleared unregisters it. With a
 * null wrapped model every value stays null and every action does nothing.
 */
package app.onboarding

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchDelegateIntf
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

internal class TroubleshooterOnboardingLaunchViewModel(
    private val mViewModel: TroubleshooterOnboardingLaunchViewModelIntf?) : ViewModel() {

    private val deviceListState = MutableLiveData<ArrayList<TroubleshooterDeviceState>>()
    val deviceList: MutableLiveData<ArrayList<TroubleshooterDeviceState>> get() = deviceListState

    private val titleLabelState = MutableLiveData<Label>()
    val titleLabel: MutableLiveData<Label> get() = titleLabelState

    private val backgroundViewState = MutableLiveData<View>()
    val backgroundView: MutableLiveData<View> get() = backgroundViewState

    private val closeButtonState = MutableLiveData<IconButton>()
    val closeButton: MutableLiveData<IconButton> get() = closeButtonState

    private val uriEventState = SingleEventLiveData<Uri>()
    val uriEvent: SingleEventLiveData<Uri> get() = uriEventState

    val closeCommand: MutableLiveData<VMCommandIntf> get() = closeCommandState
    private val closeCommandState = MutableLiveData<VMCommandIntf>()

    /**
     * Read once at construction; these are plain values, not observable.
     */
    val backgroundColor = mViewModel?.viewState?.separatorColor
    val scrollbarColor = mViewModel?.viewState?.androidScrollbarColor

    /**
     * Declared before init because property initializers and init run in textual order; it must be
     * non-null when setDelegate is called.
     */
    private val delegate = object : TroubleshooterOnboardingLaunchDelegateIntf() {
        override fun openWebHelp(aUrl: String) = launchUri(aUrl)
    }

    init {
        deviceListState.value = mViewModel?.viewState?.deviceList
        titleLabelState.value = mViewModel?.viewState?.titleLabel
        backgroundViewState.value = mViewModel?.viewState?.backgroundView
        closeButtonState.value = mViewModel?.viewState?.closeButton

        closeCommandState.value = mViewModel?.closeCommand

        mViewModel?.setDelegate(delegate)
    }

    override fun onCleared() {
        // Pairs with setDelegate in init, so the platform side stops calling into a cleared view
        // model.
        mViewModel?.clearDelegate()
    }

    fun close() = executeCloseCommand()

    /**
     * Unlike the connection screen, the whole list is forwarded.
     */
    fun selectDevices(aPartNumbers: ArrayList<String>) {
        mViewModel?.deviceSelectedCommand?.execute(aPartNumbers)
    }

    fun executeCloseCommand() = mViewModel?.closeCommand?.execute()

    /**
     * Uri.parse does not validate, so a malformed URL string still yields a Uri object.
     */
    private fun launchUri(aUrl: String) = uriEventState.setValue(Uri.parse(aUrl))
}
