/*
 * Exposes one device's smartphone-link screen state as LiveData for binding. Back and get-button
 * clicks do not run anything here. They fire one-shot events, and an observer must act on them.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewModelIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class GetSmartphoneLinkViewModel(aDeviceName: String, aViewModel: GetSmartphoneLinkViewModelIntf) : ViewModel() {

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above the LiveData
     * fields that read it.
     */
    private val viewState = aViewModel.getViewState(aDeviceName)

    fun onBackClicked() {
        backCommand.call()
    }

    fun onGetSplClicked() {
        getSplCommand.call()
    }

    /**
     * The Void? payload carries no data, so call() only signals that the click happened.
     */
    val backCommand = SingleLiveEvent<Void?>()
    val getSplCommand = SingleLiveEvent<Void?>()

    val backgroundColor = MutableLiveData<View>().apply { value = viewState.backgroundColor }
    val image = MutableLiveData<ImageView>().apply { value = viewState.deviceImage }
    val imageBackground = MutableLiveData<View>().apply { value = viewState.deviceImageBackground }
    val usageLabel = MutableLiveData<Label>().apply { value = viewState.usageLabel }
    val getSplButton = MutableLiveData<TextButton>().apply { value = viewState.getSplButton }
    val toolbar = MutableLiveData<View>().apply { value = viewState.toolbar }
    val backButton = MutableLiveData<TextButton>().apply { value = viewState.backButton }
    val toolbarTitle = MutableLiveData<Label>().apply { value = viewState.toolbarTitle }
}
