/*
 * Mirrors a loyalty info card's state from a shared view model singleton into LiveData for a
 * screen to observe. Change notifications arrive through an event handler registered in init and
 * removed in onCleared, so it stays attached across pauses; activate and deactivate follow
 * onResume and onPause. Close and sign-in commands are posted once at construction, and each
 * view-state change re-posts the background, title image, its background, description label and
 * both buttons.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.LovesLoyaltyInfoCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import events.LambdaEventHandler

class LovesLoyaltyInfoCardVM : ViewModel(), DefaultLifecycleObserver {

    /**
     * Because of the !!, construction throws if the singleton is absent.
     */
    private val viewModel = LovesLoyaltyInfoCardViewModelIntf.getSingleton()!!
    /**
     * Wraps updateViewState in the event handler type the singleton accepts, and keeps that one
     * instance for the whole life of this VM.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler(::updateViewState)


    private val _background = MutableLiveData<View>()
    private val _titleImage = MutableLiveData<ImageView>()
    private val _titleImageBackground = MutableLiveData<View>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _secondaryLabel = MutableLiveData<Label>()
    private val _closeButton = MutableLiveData<IconButton>()
    private val _signInButton = MutableLiveData<TextButton>()
    private val _closeCommand = MutableLiveData<VMCommandIntf>()
    private val _signInCommand = MutableLiveData<VMCommandIntf>()

    val background: LiveData<View>
        get() = _background

    val closeButton: LiveData<IconButton>
        get() = _closeButton

    val closeCommand: LiveData<VMCommandIntf>
        get() = _closeCommand

    val descriptionLabel: LiveData<Label>
        get() = _descriptionLabel

    val signInButton: LiveData<TextButton>
        get() = _signInButton

    val signInCommand: LiveData<VMCommandIntf>
        get() = _signInCommand

    val titleImage: LiveData<ImageView>
        get() = _titleImage

    val titleImageBackground: LiveData<View>
        get() = _titleImageBackground

    init {
        // Unlike the delegate-based cards, registration happens here and is undone only in
        // onCleared; onPause leaves the handler in place.
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)

        // The viewModel handles the mapping of the proper command.
        _closeCommand.postValue(viewModel.getLovesLoyaltyInfoCloseCommand())
        _signInCommand.postValue(viewModel.getLovesLoyaltyInfoSignInCommand())
    }

    private fun updateViewState() {
        // Reads the view state once and posts each part from that same result, so all six LiveData
        // values come from one state.
        with(viewModel.getViewState()) {
            _background.postValue(getBackground())
            _titleImage.postValue(getTitleImage())
            _titleImageBackground.postValue(getTitleImageBackground())
            _descriptionLabel.postValue(getDescriptionLabel())
            _closeButton.postValue(getCloseButton())
            _signInButton.postValue(getSignInButton())
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The handler is cleared before cleanup, so the singleton no longer holds a reference to
        // this VM once it is destroyed.
        viewModel.setViewStateChangedHandler(null)
        viewModel.cleanup()
    }

    override fun onResume(owner: LifecycleOwner)  {
        super.onResume(owner)

        viewModel.activate()

        // Refreshes after activation, so a resumed screen shows the current state even if no
        // change event fires.
        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModel.deactivate()
    }
}
