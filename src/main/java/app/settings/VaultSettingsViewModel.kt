/*
 * Mirrors the singleton settings view model's current view state into LiveData fields so a screen
 * can observe the page background, the info and URL labels and the subscription setup button. The
 * constructor copies the state once. After that, the delegate calls onViewStateChanged, which
 * re-reads all four values. start binds the settings table to the RecyclerView, makes this object
 * the delegate's listener, installs the delegate and activates the view model. stop undoes those
 * steps, ending with detaching the listener.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.VaultSettingsViewModelIntf
import com.garmin.android.apps.app.vm.VaultSettingsViewState
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultSettingsViewModel: ViewModel(), VaultSettingsDelegate.ViewStateListener {
  companion object {
    const val SPAN_COUNT = 8
    private val TAG = VaultSettingsViewModel::class.java.simpleName
  }

  /**
   * getSingleton()!! throws a NullPointerException if no singleton exists when this object is
   * constructed.
   */
  private val viewModel = VaultSettingsViewModelIntf.getSingleton()!!
  private val delegate = VaultSettingsDelegate()
  private val tableBinder = TableSettingsController()

  private val pageBackground = MutableLiveData<View>()

  private val infoLabel = MutableLiveData<Label>()

  private val urlLabel = MutableLiveData<Label>()

  private val subscriptionSetupButton = MutableLiveData<TextButton>()
  /**
   * Set only in init; onViewStateChanged does not refresh it.
   */
  val subscriptionSetupCommand = MutableLiveData<VMCommandIntf>()

  init {
    with(pageBackground) {
      value = getViewState().pageBackground
    }
    with(infoLabel) {
      value = getViewState().infoLabel
    }
    with(urlLabel) {
      value = getViewState().urlLabel
    }
    with(subscriptionSetupButton) {
      value = getViewState().subscriptionSetupButton
    }
    subscriptionSetupCommand.value = viewModel.subscriptionSetupCommand
  }

  /**
   * Reads viewState from the singleton on every call, so each use sees the latest state rather
   * than a cached copy.
   */
  private fun getViewState(): VaultSettingsViewState = viewModel.viewState

  fun cleanup(){
    viewModel.cleanup()
  }

  fun getInfoLabel(): MutableLiveData<Label> {
    return infoLabel
  }

  // VaultSettingsDelegate.ViewStateListener implementation
  override fun onViewStateChanged(){
    // Uses setValue, so this callback must arrive on the main thread or LiveData throws.
    pageBackground.value = getViewState().pageBackground
    infoLabel.value = getViewState().infoLabel
    urlLabel.value = getViewState().urlLabel
    subscriptionSetupButton.value = getViewState().subscriptionSetupButton
  }

  fun getPageBackground(): MutableLiveData<View> {
    return pageBackground
  }

  fun getSubscriptionSetupButton(): MutableLiveData<TextButton> {
    return subscriptionSetupButton
  }

  fun getUrlLabel(): MutableLiveData<Label> {
    return urlLabel
  }

  /**
   * The table is unbound first, and the listener is dropped last, so no later callback reaches
   * this object.
   */
  fun stop(){
    tableBinder.unbind()
    viewModel.deactivate()
    viewModel.clearDelegate()
    delegate.setListener(null)
  }

  /**
   * The listener is attached before setDelegate and activate, so any change raised during
   * activation reaches onViewStateChanged.
   */
  fun start(view: RecyclerView?){
    tableBinder.bind(viewModel.vaultSettingsTable, view)
    delegate.setListener(this)
    viewModel.setDelegate(delegate)
    viewModel.activate()
  }

  /**
   * Returns a plain value read at call time, not LiveData, so callers see no later changes.
   */
  fun getScrollbarColor(): Color {
    return getViewState().scrollbarColor
  }

}
