/*
 * Adapts a cross-platform explore view model for Android data binding. Each LiveData gets its
 * value once, at construction, from the wrapped model's view state. The two click handlers pass
 * straight through to commands on the wrapped model.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.GarminExploreViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class GarminExploreViewModel(private val mViewModel: GarminExploreViewModelIntf) : ViewModel() {
    /**
     * Nothing in this class sets these values again, so later changes to the wrapped view state do
     * not reach them.
     */
    val navBar = MutableLiveData<View>().apply { value = mViewModel.viewState.navBarBackground }
    val viewBackground = MutableLiveData<View>().apply { value = mViewModel.viewState.viewBackground }
    val navBarTitle = MutableLiveData<Label>().apply { value = mViewModel.viewState.androidnavBarTitle }

    val imageHeader = MutableLiveData<ImageView>().apply {
        value = mViewModel.viewState.imageHeader
    }

    /**
     * The description and enable button come from the nested explore feature view, but the
     * maybe-later button comes from the top-level view state.
     */
    val garminExploreDescription = MutableLiveData<Label>().apply { value = mViewModel.viewState.exploreFeatureView.garminExploreDescription }
    val enableExploreButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.exploreFeatureView.enableExploreButton }
    val maybeLaterButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.maybeLaterButton }

    fun onEnableGarminExploreClicked() {
        // The command may be null, and then the click does nothing.
        mViewModel.enableGarminExploreCommand?.execute()
    }

    fun onMaybeLaterClicked() {
        mViewModel.maybeLaterCommand?.execute()
    }
}
