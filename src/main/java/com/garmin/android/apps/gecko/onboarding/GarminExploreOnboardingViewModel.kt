/*
 * Adapts a GarminExploreViewModelIntf for data binding: each UI element is copied from the
 * interface's viewState into LiveData, or into a StateFlow for the feature view, once at
 * construction. Later viewState changes reach the UI only if something assigns new values. Click
 * handlers forward to the interface's nullable commands, and two of them fire the events trigger
 * first. A null command makes a click do nothing beyond that event.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.GarminExploreFeatureViewState
import com.garmin.android.apps.app.vm.GarminExploreViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import kotlinx.coroutines.flow.MutableStateFlow

class GarminExploreOnboardingViewModel(private val mViewModel: GarminExploreViewModelIntf) :
    ViewModel() {
    // region Members
    val events = EventTrigger()

    /**
     * viewState is read during construction, so these initial values are a snapshot of it at that
     * moment.
     */
    val navBarBackground: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = mViewModel.viewState.navBarBackground }

    val viewBackground: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = mViewModel.viewState.viewBackground }

    val titleLabel: MutableLiveData<Label> =
        MutableLiveData<Label>().apply { value = mViewModel.viewState.androidnavBarTitle }

    val headerImage: MutableLiveData<ImageView> =
        MutableLiveData<ImageView>().apply { value = mViewModel.viewState.imageHeader }

    /**
     * Unlike the LiveData fields, this StateFlow holds a value from the start and is collected,
     * not observed.
     */
    val featureViewState: MutableStateFlow<GarminExploreFeatureViewState> =
        MutableStateFlow(mViewModel.viewState.exploreFeatureView)

    val maybeLaterButton: MutableLiveData<TextButton> =
        MutableLiveData<TextButton>().apply { value = mViewModel.viewState.maybeLaterButton }

    // endregion

    // region Garmin Explore Event handling
    fun onMaybeLaterClicked() {
        // Fires no event, unlike onMaybeLaterAndResetClicked, which runs the same command.
        mViewModel.maybeLaterCommand?.execute()
    }

    fun onEnableGarminExploreClicked() {
        // The event fires before the command executes, so observers react even when
        // enableGarminExploreCommand is null.
        events.fire()
        mViewModel.enableGarminExploreCommand?.execute()
    }

    fun onMaybeLaterAndResetClicked() {
        events.fire()
        mViewModel.maybeLaterCommand?.execute()
    }
    // endregion
}
