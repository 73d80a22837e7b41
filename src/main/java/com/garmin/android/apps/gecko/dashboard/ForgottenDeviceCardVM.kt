/*
 * Exposes the forgotten-device card to an Android screen as LiveData, copying each piece from a
 * shared view model singleton. The two button commands are posted once at construction, while the
 * background, labels and buttons are re-read together by updateViewState. Between onResume and
 * onPause the singleton is active and holds this VM's delegate, whose onViewStateChanged callback
 * drives those re-reads; onCleared detaches and cleans up the singleton.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.ForgottenDeviceCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class ForgottenDeviceCardVM : ViewModel(), DefaultLifecycleObserver, ForgottenDeviceCardDelegate.Callback {

    companion object {
        private val TAG = ForgottenDeviceCardVM::class.java.name
    }

    /**
     * The !! throws at construction when no singleton exists, so the singleton must be set up
     * before this ViewModel is created.
     */
    private val viewModel: ForgottenDeviceCardViewModelIntf = ForgottenDeviceCardViewModelIntf.getSingleton()!!
    private val delegate = ForgottenDeviceCardDelegate(this)

    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel1 = MutableLiveData<Label>()
    private val _descriptionLabel2 = MutableLiveData<Label>()
    private val _finishButton = MutableLiveData<TextButton>()
    private val _dismissButton = MutableLiveData<IconButton>()
    private val _finishButtonCommand = MutableLiveData<VMCommandIntf>()
    private val _dismissButtonCommand = MutableLiveData<VMCommandIntf>()

    val background: LiveData<View>
        get() = _background

    val descriptionLabel2: LiveData<Label>
        get() = _descriptionLabel2

    val descriptionLabel1: LiveData<Label>
        get() = _descriptionLabel1

    val dismissButton: LiveData<IconButton>
        get() = _dismissButton

    val dismissCommand: LiveData<VMCommandIntf>
        get() = _dismissButtonCommand

    val finishButton: LiveData<TextButton>
        get() = _finishButton

    val finishButtonCommand: LiveData<VMCommandIntf>
        get() = _finishButtonCommand

    val titleLabel: LiveData<Label>
        get() = _titleLabel

    /**
     * postValue rather than setValue lets construction happen off the main thread; observers
     * receive the commands once the main thread handles the post.
     */
    init {
        // The viewModel handles the mapping of the proper command.
        _finishButtonCommand.postValue(viewModel.getFinishButtonCommand())
        _dismissButtonCommand.postValue(viewModel.getDismissButtonCommand())
    }

    private fun updateViewState() {
        // A null view state leaves every LiveData holding its last value. Several posts made
        // before the main thread drains them collapse, so observers see only the latest parts.
        viewModel.getViewState()?.let {
            _background.postValue(it.getBackground())
            _titleLabel.postValue(it.getTitleLabel())
            _descriptionLabel1.postValue(it.getDescriptionLabel1())
            _descriptionLabel2.postValue(it.getDescriptionLabel2())
            _finishButton.postValue(it.getFinishButton())
            _dismissButton.postValue(it.getDismissButton())
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    /**
     * The delegate is set before activate, so changes raised while activating reach this VM; the
     * direct updateViewState then picks up anything that changed while paused with no delegate
     * attached.
     */
    override fun onResume(owner: LifecycleOwner)  {
        super.onResume(owner)

        viewModel.setDelegate(delegate)
        viewModel.activate()

        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModel.clearDelegate()
        viewModel.deactivate()
    }
}
