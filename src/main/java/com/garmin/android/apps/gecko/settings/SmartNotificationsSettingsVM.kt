/*
 * Holds view-state values for the smart notifications settings screen as LiveData and turns a back
 * tap into a one-off command. Each LiveData is filled once, when the VM is built, from
 * mViewModel.getViewState(), and nothing here updates it later.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class SmartNotificationsSettingsVM(private val mViewModel: SmartNotificationsSettingsViewModelIntf):ViewModel()
{
    /**
     * Fired by onBackClicked. This class does nothing else on back, so the screen's reaction rests
     * with whatever observes this event.
     */
    val backCommand = SingleLiveEvent<Void>()

    val backgroundColor = MutableLiveData<View>().apply { value = mViewModel.getViewState().getBackgroundColor() }
    val toolbar = MutableLiveData<View>().apply { value = mViewModel.getViewState().getToolbar() }
    val toolbarTitle = MutableLiveData<Label>().apply { value = mViewModel.getViewState().getToolbarTitle() }
    val backButton = MutableLiveData<TextButton>().apply { value = mViewModel.getViewState().getBackButton() }
    val description = MutableLiveData<Label>().apply { value = mViewModel.getViewState().getDescriptionLabel() }
    val descriptionBackground = MutableLiveData<View>().apply {value = mViewModel.getViewState().getDescriptionBackground() }

    fun onBackClicked() {
        backCommand.call()
    }
}
