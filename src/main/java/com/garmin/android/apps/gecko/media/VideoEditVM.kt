/*
 * Bridges a shared video-edit view-model into Android LiveData and into show/hide calls on the
 * hosting views. The VM owns a VideoEditViewModelObserver that forwards native notifications back
 * to it. On resume it registers that observer, activates the shared view-model and pulls the
 * current state, and each state-change callback repeats that pull. Each pull posts backgrounds and
 * nav-bar items to LiveData and drives a weakly held visibility coordinator, comparing with the
 * previously seen state to decide hides. Unwind callbacks go to a weakly held transition provider,
 * and the other transition callbacks are ignored.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VideoEditViewModelIntf
import com.garmin.android.apps.app.vm.VideoEditViewState
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

/**
 * The view-model for the video-edit-view
 */
class VideoEditVM : ViewModel(), VideoEditViewModelObserver.CallbackIntf
{

    // Implemented by the screen hosting the edit sub-views. updateViewState calls the hide methods
    // for views that turned invisible, then the show methods for every view visible in the current
    // state.
    interface ViewVisibilityCoordinatorIntf
    {
        fun hidePlayerView()
        fun showPlayerView()

        fun hideCameraSelectionBarView()
        fun showCameraSelectionBarView()

        fun hideTrimView()
        fun showTrimView()

        fun hidePictureInPictureView()
        fun showPictureInPictureView()

        fun hideExportProgressView()
        fun showExportProgressView()

        fun hideShareView()
        fun showShareView()
    }

    // Receives the two unwind navigations. It is held weakly, so a provider that was never set or
    // has been garbage-collected simply receives nothing.
    interface TransitionProviderIntf
    {
        fun unwindToDashboard()
        fun unwindToMediaLibrary()
    }

    // Fields

    private val mViewModel : VideoEditViewModelIntf
    // Strong reference to the observer. The observer holds this VM only weakly, so this field
    // keeps the observer alive without the observer keeping the VM alive.
    private val mMediaLibraryViewModelObserver : VideoEditViewModelObserver

    // Constructors

    init
    {
        // The !! throws NullPointerException if no singleton exists, so constructing this VM
        // requires the shared view-model to be available.
        mViewModel = VideoEditViewModelIntf.getSingleton()!!
        mMediaLibraryViewModelObserver = VideoEditViewModelObserver( this)
    }

    // State seen by the last updateViewState. It is null until the first update, which makes every
    // shouldHide check return false on that first pass.
    private var mPreviousViewState : VideoEditViewState? = null
    // Weak references keep this view-model from holding the hosting views alive. When get()
    // returns null, the visibility and transition calls become no-ops.
    private var mViewVisibilityCoordinator = WeakReference<ViewVisibilityCoordinatorIntf>(null)
    private var mTransitionProvider = WeakReference<TransitionProviderIntf>(null)

    private val mPageBackground = MutableLiveData<View?>()
    private val mNavBarBackground = MutableLiveData<View?>()
    private val mNavBarTitle = MutableLiveData<Label?>()
    private val mNavBarBackButton = MutableLiveData<IconTextButton?>()
    // Set once at construction and never refreshed by updateViewState. It reads mViewModel, which
    // works only because the init block assigning it is declared above this property, and Kotlin
    // runs initializers in source order.
    private val mBackButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply{ value = mViewModel.getNavBackCommand() } // back nav bar command
    private val mNavBarForwardButton = MutableLiveData<IconTextButton?>()
    private val mForwardButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply{ value = mViewModel.getNavForwardCommand() } // forward nav bar command

    // Public methods

    public fun onResume()
    {
        // Registers before activating and pulls state right after, so the LiveData reflects the
        // current state even if no change notification follows. onPause undoes these steps in
        // reverse order.
        mViewModel.registerObserver( mMediaLibraryViewModelObserver)
        mViewModel.activate()
        updateViewState()
    }

    public fun onPause()
    {
        mViewModel.deactivate()
        mViewModel.unregisterObserver( mMediaLibraryViewModelObserver)
    }

    // Only forwards to the shared view-model. The observer is unregistered in onPause, not here.
    public fun onCleanUp()
    {
        mViewModel.cleanUp()
    }

    public fun setViewVisibilityCoordinator(intf : ViewVisibilityCoordinatorIntf?)
    {
        // Passing null clears the coordinator, so later visibility calls are skipped.
        mViewVisibilityCoordinator = WeakReference(intf)
    }

    public fun setTransitionProvider(intf : TransitionProviderIntf?)
    {
        mTransitionProvider = WeakReference(intf)
    }

    public fun supportsLandscapeEdit() : Boolean
    {
        return mViewModel.supportsLandscapeEdit()
    }

    // Public API, LiveData

    public fun pageBackground() : LiveData<View?> = mPageBackground

    public fun navBarBackground() : LiveData<View?> = mNavBarBackground

    public fun navBarTitle() : LiveData<Label?> = mNavBarTitle

    public fun navBarBackButton() : LiveData<IconTextButton?> = mNavBarBackButton

    public fun navBarBackCommand() : LiveData<VMCommandIntf> = mBackButtonClickedCommand

    public fun navBarForwardButton() : LiveData<IconTextButton?> = mNavBarForwardButton

    public fun navBarForwardCommand() : LiveData<VMCommandIntf> = mForwardButtonClickedCommand

    // Implements - VideoEditViewModelObserver.CallbackIntf

    override fun onViewStateChanged()
    {
        updateViewState()
    }

    override fun onUnwindToViewport() { /* no need */ }

    override fun onUnwindToTrim() { /* no need */ }

    override fun onTransitionToViewport() { /* no need */ }

    override fun onTransitionToExport() { /* no need */ }

    override fun onUnwindToMediaLibrary() {
        mTransitionProvider.get()?.unwindToMediaLibrary()
    }

    override fun onUnwindToDashboard() {
        mTransitionProvider.get()?.unwindToDashboard()
    }

    // Implementation

    private fun updateViewState()
    {
        // Pulls the whole state on every call rather than using data from the callback, so
        // repeated notifications only repeat the same work.
        val viewState = mViewModel.getViewState()

        // Backgrounds
        mPageBackground.postValue(viewState.getPageBackground())

        // Nav bar
        mNavBarBackground.postValue(viewState.getNavBarBackground())
        // postValue hands values to the main thread, so this can run on whatever thread the
        // notification arrives on. If several posts happen before dispatch, observers see only the
        // latest.
        mNavBarTitle.postValue(viewState.getNavBarTitle())
        mNavBarBackButton.postValue(viewState.getNavBarBackButton())
        mNavBarForwardButton.postValue(viewState.getNavBarForwardButton())

        // Hide views that became invisible
        if( shouldHideClipSelectionView( viewState))
            // All hides run before any shows, so a view is never shown and then hidden in the same
            // pass. A hide fires only on a visible-to-invisible change, for example previous
            // playerVisible true and current playerVisible false.
            mViewVisibilityCoordinator.get()?.hideCameraSelectionBarView()
        if( shouldHidePlayerView( viewState))
            mViewVisibilityCoordinator.get()?.hidePlayerView()
        if( shouldHideTrimView( viewState))
            mViewVisibilityCoordinator.get()?.hideTrimView()
        if( shouldHidePictureInPictureView( viewState))
            mViewVisibilityCoordinator.get()?.hidePictureInPictureView()
        if( shouldHideExportView( viewState))
        {
            // Export progress and the share view are both driven by the single
            // exportProgressVisible flag.
            mViewVisibilityCoordinator.get()?.hideExportProgressView()
            mViewVisibilityCoordinator.get()?.hideShareView()
        }

        // Show visible views
        if( shouldShowClipSelectionView( viewState))
            // Shows fire on every update while the flag is true, not only on a change, so the
            // coordinator's show methods receive repeated calls for a view that is already shown.
            mViewVisibilityCoordinator.get()?.showCameraSelectionBarView()
        if( shouldShowPlayerView( viewState))
            mViewVisibilityCoordinator.get()?.showPlayerView()
        if( shouldShowTrimView( viewState))
            mViewVisibilityCoordinator.get()?.showTrimView()
        if( shouldShowPictureInPictureView( viewState))
            mViewVisibilityCoordinator.get()?.showPictureInPictureView()
        if( shouldShowExportView( viewState))
        {
            mViewVisibilityCoordinator.get()?.showExportProgressView()
            mViewVisibilityCoordinator.get()?.showShareView()
        }

        // Saved last so that the shouldHide checks above compare against the state from the
        // previous update.
        mPreviousViewState = viewState
    }

    // Edge-triggered: returns true only when a previous state exists, that state had the bar
    // visible, and the new state does not. The other shouldHide methods follow the same pattern
    // for their own flags.
    private fun shouldHideClipSelectionView( state : VideoEditViewState ) : Boolean
    {
        mPreviousViewState?.let {
            return( it.cameraSelectionBarVisible && !state.cameraSelectionBarVisible)
        }
        return( false)
    }

    // Level-triggered: returns true whenever the bar is visible in the current state, regardless
    // of the previous state.
    private fun shouldShowClipSelectionView( state : VideoEditViewState ) : Boolean
    {
        return( state.cameraSelectionBarVisible)
    }

    private fun shouldHidePlayerView( state : VideoEditViewState ) : Boolean
    {
        mPreviousViewState?.let {
            return( it.playerVisible && !state.playerVisible)
        }
        return( false)
    }

    private fun shouldShowPlayerView( state : VideoEditViewState ) : Boolean
    {
        return( state.playerVisible)
    }

    private fun shouldHideTrimView( state : VideoEditViewState ) : Boolean
    {
        mPreviousViewState?.let {
            return( it.trimTimelineVisible && !state.trimTimelineVisible)
        }
        return( false)
    }

    private fun shouldShowTrimView( state : VideoEditViewState ) : Boolean
    {
        return( state.trimTimelineVisible)
    }

    private fun shouldHidePictureInPictureView( state : VideoEditViewState ) : Boolean
    {
        mPreviousViewState?.let {
            return( it.pictureInPictureConfigureVisible && !state.pictureInPictureConfigureVisible)
        }
        return( false)
    }

    private fun shouldShowPictureInPictureView( state : VideoEditViewState ) : Boolean
    {
        return( state.pictureInPictureConfigureVisible)
    }

    private fun shouldHideExportView( state : VideoEditViewState ) : Boolean
    {
        mPreviousViewState?.let {
            return( it.exportProgressVisible && !state.exportProgressVisible)
        }
        return( false)
    }

    private fun shouldShowExportView( state : VideoEditViewState ) : Boolean
    {
        return( state.exportProgressVisible)
    }

    companion object
    {
        private val TAG : String = VideoEditVM::class.java.name
    }

}
