/*
 * Drives the main NormeTro selection screen from a singleton interface. The caller must invoke
 * activate() itself: it registers a view-state handler, activates the interface and copies the
 * state, including the selection list. onResume registers a page-changed handler that posts the
 * interface's active page to a single-event LiveData. onPause clears only that page handler and
 * deactivates the interface, so the view-state handler set in activate stays registered. A
 * selection coming through the callback is turned into the interface's command for that selection
 * type, which is then executed.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.normetro.NormeTroSelectionCallback
import events.LambdaEventHandler
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.hsvm.NormeTroMainViewModelIntf
import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo
import com.garmin.android.apps.app.hsvm.NormeTroSelectionType
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * mIsOnboarding defaults to true when no argument is given.
 */
class NormeTroMainViewModel(mIsOnboarding: Boolean = true) : ViewModel(),
    DefaultLifecycleObserver,
    NormeTroSelectionCallback {
    // Optional argument to drive visibility, defaults to true
    private val onboarding: Boolean = mIsOnboarding
    /**
     * Set in updateViewState from the scrollbar's background fill; it stays null until then, or
     * when any link in that chain is null.
     */
    var backgroundColor: Color? = null
        private set
    private val intf =
        NormeTroMainViewModelIntf.getSingleton()!!

    // events
    val closeEvent = EventTrigger()

    // state
    private val headerVisibility = MutableLiveData<Int>()
    val pageBackground = MutableLiveData<View>()
    val navBar = MutableLiveData<NavigationBar>()
    val headsetImage = MutableLiveData<ImageView>()
    val descriptionLabel = MutableLiveData<Label>()
    val titleLabel = MutableLiveData<Label>()
    val finishButton = MutableLiveData<TextButton>()
    /**
     * Single-event LiveData, so each page change is delivered as one event.
     */
    val activeTourPage = SingleEventLiveData<NormeTroSelectionType>()
    /**
     * This is lateinit, so reading it before updateViewState has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tourTypeList: ArrayList<NormeTroSelectionInfo>

    // commands
    val finishCommand: LiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().apply { value = intf.finishTourCommand }
    val closeCommand = object : VMCommandIntf() {
        override fun execute() = closeEvent.fire()
    }

    init {
        headerVisibility.value =
            if (onboarding) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun transitionCommand() {
        // postValue is used so the handler can be called from any thread; observers receive the
        // value on the main thread.
        activeTourPage.postValue(intf.activeNormeTroPage())
    }

    // Activate and set view state change callbacks
    fun activate() {
        intf.setViewStateChangedHandler(LambdaEventHandler(::updateViewState))
        intf.activate()
        updateViewState()
    }

    fun updateViewState() {
        pageBackground.value = intf.viewState?.pageBackground
        descriptionLabel.value = intf.viewState?.descriptionLabel
        titleLabel.value = intf.viewState?.titleLabel
        finishButton.value = intf.viewState?.finishTourButton
        backgroundColor = intf.viewState?.scrollbar?.backgroundFill?.colorFill
        // The !! throws if the view state or its list is null, after the fields above have already
        // been updated but before headsetImage.
        val tourList = intf.viewState?.normeTroList!!
        tourTypeList = tourList
        headsetImage.value = intf.viewState?.headsetImage
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        intf.setActiveNormeTroPageChangedHandler(LambdaEventHandler(::transitionCommand))
        // navBar is only set here and never in updateViewState.
        navBar.value = intf.viewState?.androidNavBar
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        intf.setActiveNormeTroPageChangedHandler(null)
        intf.deactivate()
    }

    override fun onNormeTroSelected(normeTroSelectionInfo: NormeTroSelectionInfo?) {
        // A null selection is ignored, and a null command for the type skips execution through the
        // safe call.
        if (normeTroSelectionInfo != null) {
            val normeTroSelectionCommand =
                intf.getTourSelectionCommand(normeTroSelectionInfo.selectionType)
            normeTroSelectionCommand?.execute()
        }
    }
}
