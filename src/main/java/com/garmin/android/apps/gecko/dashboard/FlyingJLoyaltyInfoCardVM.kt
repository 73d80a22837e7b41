/*
 * Exposes the FlyingJLoyaltyInfoCardViewModelIntf singleton's view state as LiveData for a loyalty
 * info card. The view-state handler is registered in init and removed in onCleared, so it stays
 * attached across pauses. The model itself is activated on resume and deactivated on pause. Every
 * update goes through postValue, which lets the model call back from any thread.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.FlyingJLoyaltyInfoCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import events.LambdaEventHandler as ActionHandler

class FlyingJLoyaltyInfoCardVM : ViewModel(), DefaultLifecycleObserver {

    private val viewModel = FlyingJLoyaltyInfoCardViewModelIntf.getSingleton()!!

    /**
     * Points at updateViewState, so each model notification re-posts the whole view state.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = ActionHandler(::updateViewState)

    private val backgroundView = MutableLiveData<View>()
    private val titleImage = MutableLiveData<ImageView>()
    private val titleImageBackground = MutableLiveData<View>()
    private val descriptionLabel = MutableLiveData<Label>()
    private val titleLabel = MutableLiveData<Label>()
    private val closeButton = MutableLiveData<IconButton>()
    private val signInButton = MutableLiveData<TextButton>()

    private val closeCommand = MutableLiveData<VMCommandIntf>()
    private val signInCommand = MutableLiveData<VMCommandIntf>()

    /**
     * postValue hands values over to the main thread. If several posts happen before the main
     * thread runs them, observers see only the last one.
     */
    private fun updateViewState() {
        val viewState = viewModel.viewState
        backgroundView.postValue(viewState.background)
        titleImage.postValue(viewState.titleImage)
        titleImageBackground.postValue(viewState.titleImageBackground)
        descriptionLabel.postValue(viewState.descriptionLabel)
        closeButton.postValue(viewState.closeButton)
        signInButton.postValue(viewState.signInButton)
    }

    /**
     * Commands are posted once here and never refreshed, so observers get whatever the model
     * returned at construction.
     */
    init {
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        closeCommand.postValue(viewModel.flyingJLoyaltyInfoCloseCommand)
        signInCommand.postValue(viewModel.flyingJLoyaltyInfoSignInCommand)
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.setViewStateChangedHandler(null)
        viewModel.cleanup()
    }

    fun getBackground(): LiveData<View> = backgroundView

    fun getCloseButton(): LiveData<IconButton> = closeButton

    fun getCloseCommand(): LiveData<VMCommandIntf> = closeCommand

    fun getDescriptionLabel(): LiveData<Label> = descriptionLabel

    fun getSignInButton(): LiveData<TextButton> = signInButton

    fun getSignInCommand(): LiveData<VMCommandIntf> = signInCommand

    fun getTitleImage(): LiveData<ImageView> = titleImage

    fun getTitleImageBackground(): LiveData<View> = titleImageBackground

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        viewModel.deactivate()
    }

    /**
     * Activates the model first and then pushes the current view state, so observers get values on
     * resume even if the model raises no change notification.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        viewModel.activate()
        updateViewState()
    }
}
