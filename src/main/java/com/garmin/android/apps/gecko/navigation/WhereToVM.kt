/*
 * Bridges the shared where-to view model singleton to Android views through LiveData fields and a
 * weakly held ViewListener. The singleton calls the delegate, and the delegate forwards to this
 * class. On viewStateChanged2 the whole view state is re-read and posted to the LiveData fields.
 * Every other callback is passed on to the ViewListener. Lifecycle callbacks attach the delegate
 * on resume and detach it on pause, so updates flow only while the owner is resumed.
 */
package com.garmin.android.apps.gecko.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.PlaceRecord
import com.garmin.android.apps.app.spkvm.WhereToDisplayMode
import com.garmin.android.apps.app.spkvm.WhereToViewModelIntf
import com.garmin.android.apps.app.spkvm.WhereToViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class WhereToVM : ViewModel(), WhereToDelegate.DelegateListener, DefaultLifecycleObserver {

    /**
     * The same singleton instance is returned to every WhereToVM, so activate, deactivate and
     * cleanup calls here affect all users of it.
     */
    val viewModel: WhereToViewModelIntf = WhereToViewModelIntf.getSingleton()

    /**
     * Owned strongly here, while the delegate points back to this object only weakly, so this
     * reference is what keeps the delegate alive.
     */
    private val delegate = WhereToDelegate()

    /**
     * Omits viewStateChanged because this class consumes that callback itself by refreshing its
     * LiveData fields.
     */
    interface ViewListener {
        fun updateRecentLocations(aPlaces: ArrayList<PlaceRecord>)
        fun updateSearchResults(aPlaces: ArrayList<PlaceRecord>, aSelectedId: Int?)
        fun updateCandidateLocations(aPlaces: ArrayList<PlaceRecord>)
        fun updateSearchFieldText(aText: String)
        fun displaySearchResultOnMap(aPlace: PlaceRecord)
        fun resetMap(aX: Int, aY: Int)
        fun requestLocationPermission()
        fun close()
    }

    /**
     * Weak, so the view must keep itself alive. Forwarded calls made before setListener, or after
     * the view is collected, are dropped.
     */
    private var listenerRef = WeakReference<ViewListener?>(null)

    fun setListener(aListener: ViewListener?) {
        listenerRef = WeakReference(aListener)
    }

    override fun updateRecentLocations2(aPlaces: ArrayList<PlaceRecord>) {
        listenerRef.get()?.updateRecentLocations(aPlaces)
    }

    override fun updateSearchResults2(aPlaces: ArrayList<PlaceRecord>, aSelectedId: Int?) {
        listenerRef.get()?.updateSearchResults(aPlaces, aSelectedId)
    }

    override fun updateCandidateLocations2(aPlaces: ArrayList<PlaceRecord>) {
        listenerRef.get()?.updateCandidateLocations(aPlaces)
    }

    override fun updateSearchFieldText2(aText: String) {
        listenerRef.get()?.updateSearchFieldText(aText)
    }

    override fun displaySearchResultOnMap2(aPlace: PlaceRecord) {
        listenerRef.get()?.displaySearchResultOnMap(aPlace)
    }

    override fun resetMap2(aX: Int, aY: Int) {
        listenerRef.get()?.resetMap(aX, aY)
    }

    override fun requestLocationPermission2() {
        listenerRef.get()?.requestLocationPermission()
    }

    override fun close() {
        listenerRef.get()?.close()
    }

    /**
     * Each field is seeded at construction through the value setter, which LiveData only permits
     * on the main thread. Each field calls getViewState separately rather than sharing one
     * snapshot.
     */
    val displayMode = MutableLiveData<WhereToDisplayMode>().apply { value = viewModel.getViewState().displayMode }
    val pageBackground = MutableLiveData<View>().apply { value = viewModel.getViewState().pageBackground }
    val androidNavBar = MutableLiveData<NavigationBar>().apply { value = viewModel.getViewState().androidNavBar }
    val searchBarBackground = MutableLiveData<View>().apply { value = viewModel.getViewState().searchBarBackground }
    val searchBarIcon = MutableLiveData<ImageView>().apply { value = viewModel.getViewState().searchBarIcon }
    val resultsButton = MutableLiveData<TextButton>().apply { value = viewModel.getViewState().resultsButton }
    val searchOverlayView = MutableLiveData<View>().apply { value = viewModel.getViewState().searchOverlayView }
    val myLocationImageResource = MutableLiveData<String>().apply { value = viewModel.getViewState().myLocationImageResource }
    val savedTableHeaderLabel = MutableLiveData<Label>().apply { value = viewModel.getViewState().savedTableHeaderLabel }
    val recentTableHeaderLabel = MutableLiveData<Label>().apply { value = viewModel.getViewState().recentTableHeaderLabel }
    val searchOverlayMessage = MutableLiveData<Label>().apply { value = viewModel.getViewState().searchOverlayMessage }
    val resultsSpinner = MutableLiveData<ProgressBar>().apply { value = viewModel.getViewState().resultsSpinner }
    val searchOverlaySpinner = MutableLiveData<ProgressBar>().apply { value = viewModel.getViewState().searchOverlaySpinner }
    val androidSearchBarSpinner = MutableLiveData<ProgressBar>().apply { value = viewModel.getViewState().androidSearchBarSpinner }
    val searchBarInput = MutableLiveData<TextInput>().apply { value = viewModel.getViewState().searchBarInput }
    val searchBarClearButton = MutableLiveData<IconButton>().apply { value = viewModel.getViewState().searchBarClearButton }

    /**
     * Derived flags use the same rules as refreshViewState, so they stay consistent between
     * construction and later updates.
     */
    val savedAndRecentEnabled = MutableLiveData<Boolean>().apply { value = isSavedAndRecentEnabled(viewModel.getViewState()) }
    val candidateListEnabled = MutableLiveData<Boolean>().apply { value = isCandidateListEnabled(viewModel.getViewState()) }
    val resultsEnabled = MutableLiveData<Boolean>().apply { value = isSearchResultsEnabled(viewModel.getViewState()) }

    /**
     * Refreshed on every view state change, because the singleton may hand out a different command
     * over time.
     */
    val backCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.backCommand() }

    /**
     * Nothing from the change is diffed. Every field is re-posted from a fresh state read.
     */
    override fun viewStateChanged2() {
        refreshViewState()
    }

    /**
     * True only in SAVEDANDRECENTLOCATIONS mode while the overlay spinner is hidden. For example,
     * that mode with the spinner visible yields false, and every other mode yields false.
     */
    private fun isSavedAndRecentEnabled(aViewState: WhereToViewState): Boolean {
        return when (aViewState.displayMode) {
            WhereToDisplayMode.SAVEDANDRECENTLOCATIONS -> !aViewState.searchOverlaySpinner.isVisible
            else -> false
        }
    }

    /**
     * Same rule as for saved and recent, but it keys on CANDIDATELOCATIONS mode and is blocked by
     * the same overlay spinner.
     */
    private fun isCandidateListEnabled(aViewState: WhereToViewState): Boolean {
        return when (aViewState.displayMode) {
            WhereToDisplayMode.CANDIDATELOCATIONS -> !aViewState.searchOverlaySpinner.isVisible
            else -> false
        }
    }

    /**
     * Unlike the two checks above, this one is blocked by resultsSpinner, not by the overlay
     * spinner.
     */
    private fun isSearchResultsEnabled(aViewState: WhereToViewState): Boolean {
        return when (aViewState.displayMode) {
            WhereToDisplayMode.SEARCHRESULTS -> !aViewState.resultsSpinner.isVisible
            else -> false
        }
    }

    /**
     * Reads one snapshot so that all fields and flags describe the same state. postValue lets this
     * run off the main thread. Delivery is deferred, and if several posts land before the main
     * thread runs, observers see only the last value.
     */
    private fun refreshViewState() {
        val viewState = viewModel.getViewState()
        displayMode.postValue(viewState.displayMode)
        androidNavBar.postValue(viewState.androidNavBar)
        pageBackground.postValue(viewState.pageBackground)
        searchBarBackground.postValue(viewState.searchBarBackground)
        searchBarIcon.postValue(viewState.searchBarIcon)
        searchBarInput.postValue(viewState.searchBarInput)
        searchBarClearButton.postValue(viewState.searchBarClearButton)
        androidSearchBarSpinner.postValue(viewState.androidSearchBarSpinner)
        resultsSpinner.postValue(viewState.resultsSpinner)
        resultsButton.postValue(viewState.resultsButton)
        searchOverlayView.postValue(viewState.searchOverlayView)
        searchOverlaySpinner.postValue(viewState.searchOverlaySpinner)
        recentTableHeaderLabel.postValue(viewState.recentTableHeaderLabel)
        searchOverlayMessage.postValue(viewState.searchOverlayMessage)
        savedTableHeaderLabel.postValue(viewState.savedTableHeaderLabel)
        myLocationImageResource.postValue(viewState.myLocationImageResource)

        // Computed from the snapshot read above, not from the LiveData values, which may not yet
        // hold the posted data.
        savedAndRecentEnabled.postValue(isSavedAndRecentEnabled(viewState))
        candidateListEnabled.postValue(isCandidateListEnabled(viewState))
        resultsEnabled.postValue(isSearchResultsEnabled(viewState))
        backCommand.postValue(viewModel.backCommand())
    }

    /**
     * The listener is set on the delegate before the delegate is registered, so any callback made
     * during or right after registration reaches this class. The refresh at the end picks up any
     * changes made while the owner was paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.activate()
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        refreshViewState()
    }

    /**
     * Adds nothing; activation is left to onResume.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Teardown runs in reverse order: the delegate is removed first so no callbacks arrive, then
     * the listener is cleared, then the singleton is deactivated.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.removeDelegate()
        delegate.setListener(null)
        viewModel.deactivate()
    }

    /**
     * Calls deactivate in addition to the call already made in onPause.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.deactivate()
    }

    /**
     * Not invoked by any lifecycle method here, so the owner must call it. It acts on the shared
     * singleton, not on this instance alone.
     */
    fun cleanUp() {

        viewModel.cleanup()
    }

}
