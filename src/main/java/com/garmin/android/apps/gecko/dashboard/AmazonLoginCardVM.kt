/*
 * Exposes the singleton Amazon login card view model's widgets and commands as read-only LiveData
 * for a UI. The commands are posted once at construction. The widgets are filled only in onResume,
 * after the view model is activated, because no observer or delegate is registered. As a result,
 * state changes while resumed are not pushed until the next resume. onCleared calls cleanup on the
 * shared view model.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.spkvm.AmazonLoginCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class AmazonLoginCardVM : ViewModel(), DefaultLifecycleObserver {

    /**
     * The !! makes construction throw NullPointerException if the singleton is not available.
     */
    private val viewModel = AmazonLoginCardViewModelIntf.getSingleton()!!

    private val backgroundView = MutableLiveData<View>()
    private val descriptionLabelData = MutableLiveData<Label>()
    private val dismissButtonData = MutableLiveData<IconButton>()
    private val setupButtonData = MutableLiveData<TextButton>()

    private val dismissCommandData = MutableLiveData<VMCommandIntf>()
    private val setupCommandData = MutableLiveData<VMCommandIntf>()

    val background: LiveData<View>
        get() = backgroundView

    val descriptionLabel: LiveData<Label>
        get() = descriptionLabelData

    val dismissButton: LiveData<IconButton>
        get() = dismissButtonData

    val setupButton: LiveData<TextButton>
        get() = setupButtonData

    val dismissCommand: LiveData<VMCommandIntf>
        get() = dismissCommandData

    val setupCommand: LiveData<VMCommandIntf>
        get() = setupCommandData

    init {
        // postValue delivers on the main thread later, so reading the command right after
        // construction may still give null.
        dismissCommandData.postValue(viewModel.dismissCommand)
        setupCommandData.postValue(viewModel.setupCommand)
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.cleanup()
    }

    /**
     * Takes one view-state snapshot and posts all four widgets from it, so they stay consistent
     * with each other.
     */
    private fun refreshViewState() {
        viewModel.viewState.also { newViewState ->
            backgroundView.postValue(newViewState.background)
            descriptionLabelData.postValue(newViewState.descriptionLabel)
            dismissButtonData.postValue(newViewState.dismissButton)
            setupButtonData.postValue(newViewState.setupButton)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.activate()
        // Refreshes after activate, so the posted widgets reflect the activated view model.
        refreshViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.deactivate()
    }
}
