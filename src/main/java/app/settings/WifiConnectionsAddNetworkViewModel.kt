/*
 * Exposes the add-network form of the Wi-Fi connection settings as LiveData: the labels, name
 * input and buttons, the singleton's commands, and the display names of the selectable security
 * types. init copies everything once. The observer registered in start then calls
 * onViewStateChanged, which refreshes every field. Security type names are rebuilt from the view
 * state and republished only when their contents differ. The index passed to selectSecurityType
 * and the one returned by getDefaultSecurityIndex both follow the order of the view state's
 * securityTypes list.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.WifiConnectionsAddNetworkViewState
import com.garmin.android.apps.app.vm.WifiConnectionsSettingsViewModelIntf
import com.garmin.android.apps.app.vm.WifiSecurityType
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class WifiConnectionsAddNetworkViewModel : ViewModel(), WifiConnectionsSettingsObserver.Callback {

  /**
   * getSingleton()!! throws a NullPointerException if no singleton exists when this object is
   * constructed.
   */
  private val viewModel = WifiConnectionsSettingsViewModelIntf.getSingleton()!!
  /**
   * Routes view model notifications to this object once start sets it as the listener.
   */
  private val observer = WifiConnectionsSettingsObserver()

  private val pageBackground = MutableLiveData<View>()
  private val headerLabel = MutableLiveData<Label>()
  private val nameLabel = MutableLiveData<Label>()
  private val nameInput = MutableLiveData<TextInput>()
  private val securityTypeLabel = MutableLiveData<Label>()
  private val securityTypeBackground = MutableLiveData<View>()
  private val cancelButton = MutableLiveData<TextButton>()
  private val continueButton = MutableLiveData<TextButton>()

  private val otherNetworkNameChangedCommand = MutableLiveData<VMStringCommandIntf>()
  private val otherNetworkCancelCommand = MutableLiveData<VMCommandIntf>()
  private val otherNetworkContinueCommand = MutableLiveData<VMCommandIntf>()

  /**
   * Positions match securityTypes, so an index chosen in a picker built from this array can be
   * passed straight to selectSecurityType.
   */
  private val securityTypeNames = MutableLiveData<Array<String>>()

  init {
    with(pageBackground) {
      value = getAddNetworkViewState().background
    }
    with(headerLabel) {
      value = getAddNetworkViewState().headerLabel
    }
    with(nameLabel) {
      value = getAddNetworkViewState().nameLabel
    }
    with(nameInput) {
      value = getAddNetworkViewState().nameInput
    }
    with(securityTypeLabel) {
      value = getAddNetworkViewState().securityTypeLabel
    }
    with(securityTypeBackground) {
      value = getAddNetworkViewState().securityTypeBackground
    }
    with(cancelButton) {
      value = getAddNetworkViewState().cancelButton
    }
    with(continueButton) {
      value = getAddNetworkViewState().continueButton
    }

    otherNetworkNameChangedCommand.value = viewModel.otherNetworkNameChangedCommand
    otherNetworkCancelCommand.value = viewModel.otherNetworkCancelButtonCommand
    otherNetworkContinueCommand.value = viewModel.otherNetworkContinueButtonCommand
    securityTypeNames.value = buildSecurityTypeNames()
  }

  private fun getAddNetworkViewState(): WifiConnectionsAddNetworkViewState = viewModel.addNetworkViewState

  /**
   * Collects each type's name.text in list order. For example, types [Open, WPA2] give two names,
   * with WPA2 at index 1. An empty list gives an empty array.
   */
  private fun buildSecurityTypeNames(): Array<String> {
    val buffer = mutableListOf<String>()
    getAddNetworkViewState().securityTypes.forEach {
      buffer += it.name.text
    }
    return buffer.toTypedArray()
  }

  /**
   * Does nothing here; this screen reacts only to view state changes.
   */
  override fun onBackOutOfWifiConnectionSettings() {

  }

  override fun onLaunchAddNetwork() {

  }

  /**
   * Returns the index of the first WPA2 entry. For [Open, WEP, WPA2, WPA2] the result is 2. If no
   * entry is WPA2, including when the list is empty, it returns 0.
   */
  fun getDefaultSecurityIndex(): Int {
    getAddNetworkViewState().securityTypes.forEachIndexed { index, item ->
      if (item.type == WifiSecurityType.WPA2) {
        // forEachIndexed is inline, so this return exits getDefaultSecurityIndex itself, not just
        // the lambda.
        return index
      }
    }

    return 0
  }

  fun getBackground(): MutableLiveData<View> {
    return pageBackground
  }

  // WifiConnectionsSettingsObserver.Callback implementation
  override fun onViewStateChanged() {
    pageBackground.value = getAddNetworkViewState().background
    headerLabel.value = getAddNetworkViewState().headerLabel
    nameLabel.value = getAddNetworkViewState().nameLabel
    nameInput.value = getAddNetworkViewState().nameInput
    securityTypeLabel.value = getAddNetworkViewState().securityTypeLabel
    securityTypeBackground.value = getAddNetworkViewState().securityTypeBackground
    cancelButton.value = getAddNetworkViewState().cancelButton
    continueButton.value = getAddNetworkViewState().continueButton

    // The commands are reassigned too, so the LiveData holds whatever command objects the
    // singleton currently exposes.
    otherNetworkNameChangedCommand.value = viewModel.otherNetworkNameChangedCommand
    otherNetworkCancelCommand.value = viewModel.otherNetworkCancelButtonCommand
    otherNetworkContinueCommand.value = viewModel.otherNetworkContinueButtonCommand

    val updated = buildSecurityTypeNames()
    // contentEquals compares element by element and accepts a null current value. This keeps
    // observers from being notified by state changes that leave the names unchanged.
    if (!securityTypeNames.value.contentEquals(updated)) {
      // postValue applies the array later on the main thread, so securityTypeNames.value still
      // holds the old array right after this call.
      securityTypeNames.postValue(updated)
    }
  }

  fun getCancelButton(): MutableLiveData<TextButton> {
    return cancelButton
  }

  fun getOtherNetworkCancelCommand(): MutableLiveData<VMCommandIntf> {
    return otherNetworkCancelCommand
  }

  fun getContinueButton(): MutableLiveData<TextButton> {
    return continueButton
  }

  fun getOtherNetworkContinueCommand(): MutableLiveData<VMCommandIntf> {
    return otherNetworkContinueCommand
  }

  fun getHeaderLabel(): MutableLiveData<Label> {
    return headerLabel
  }

  fun getNameInput(): MutableLiveData<TextInput> {
    return nameInput
  }

  fun getNameLabel(): MutableLiveData<Label> {
    return nameLabel
  }

  fun getOtherNetworkNameChangedCommand(): MutableLiveData<VMStringCommandIntf> {
    return otherNetworkNameChangedCommand
  }

  fun getSecurityTypeBackground(): MutableLiveData<View> {
    return securityTypeBackground
  }

  fun getSecurityTypeLabel(): MutableLiveData<Label> {
    return securityTypeLabel
  }

  fun getSecurityTypeNames(): MutableLiveData<Array<String>> {
    return securityTypeNames
  }

  override fun onDismissAddNetwork() {

  }

  fun stop(){
    // Deactivates before unregistering the observer, then clears its listener so no further
    // callbacks reach this object.
    viewModel.deactivate()
    viewModel.unregisterObserver(observer)
    observer.setListener(null)
  }

  fun start(){
    // The listener is set before registering and activating, so notifications raised during
    // activate reach onViewStateChanged.
    observer.setListener(this)
    viewModel.registerObserver(observer)
    viewModel.activate()
  }

  fun selectSecurityType(index: Int) {
    // The safe call means the selection is silently ignored if the view model has no command.
    viewModel.otherNetworkSecurityTypeChangedCommand?.execute(index)
  }
}
