/*
 * Mirrors the launcher view state from the wrapped view model into LiveData for the UI and
 * forwards problem selection to its command. The init block seeds each LiveData synchronously, so
 * observers see values at once. Each onResume re-reads the view state through postValue, which
 * delivers on the main thread later. Close and back clicks become EventTrigger events for the host
 * to observe.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf
import com.garmin.android.apps.app.vm.TroubleshooterProblem
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger

/**
 * Setting value in init goes through MutableLiveData.setValue, which asserts the main thread, so
 * this class must be constructed there.
 */
internal class TroubleshooterLauncherVM(private val mViewModel: TroubleshooterLauncherViewModelIntf) : ViewModel(), DefaultLifecycleObserver {

    private val closeButton = MutableLiveData<IconButton?>()
    private val titleLabel = MutableLiveData<Label>()
    private val backgroundView = MutableLiveData<View>()
    private val problemList = MutableLiveData<List<TroubleshooterProblem>>()
    private val backButton = MutableLiveData<TextButton?>()
    private val problemSelectedCommand = MutableLiveData<VMStringCommandIntf>()

    val closeEvent = EventTrigger()
    val backEvent = EventTrigger()
    /**
     * The public properties expose the mutable holders only as LiveData, so only this class sets
     * their values.
     */
    val backgroundViewData: LiveData<View>
        get() {
            return backgroundView
        }
    val backButtonData: LiveData<TextButton?>
        get() {
            return backButton
        }
    val problemListData: LiveData<List<TroubleshooterProblem>>
        get() {
            return problemList
        }
    /**
     * Read from the current view state on each access rather than held in LiveData, so it does not
     * notify observers when it changes.
     */
    val separatorColor: Color
        get() {
            return mViewModel.viewState.separatorView.backgroundFill.colorFill
        }
    val closeButtonData: LiveData<IconButton?>
        get() {
            return closeButton
        }
    val titleLabelData: LiveData<Label>
        get() {
            return titleLabel
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bindViewState()
    }

    fun fireCloseEvent() {
        closeEvent.fire()
    }

    fun fireBackEvent() {
        backEvent.fire()
    }

    /**
     * The string is passed to the command unchanged; if the wrapped view model has no command,
     * nothing happens.
     */
    internal fun selectProblem(aDeviceId: String) {
        mViewModel.problemSelectedCommand?.execute(aDeviceId)
    }

    private fun bindViewState() {

        // The view state is read afresh on each resume, so changes made while paused reach the UI.
        val vs = mViewModel.viewState
        backgroundView.postValue(vs.backgroundView)
        titleLabel.postValue(vs.titleLabel)
        backButton.postValue(vs.backButton)
        closeButton.postValue(vs.closeButton)
        problemList.postValue(vs.problemList)
    }
    init {
        this.closeButton.value = mViewModel.viewState.closeButton
        titleLabel.value = mViewModel.viewState.titleLabel
        backgroundView.value = mViewModel.viewState.backgroundView
        problemList.value = mViewModel.viewState.problemList
        backButton.value = mViewModel.viewState.backButton
        problemSelectedCommand.value = mViewModel.problemSelectedCommand
        problemSelectedCommand.postValue(mViewModel.problemSelectedCommand)
    }
    }
