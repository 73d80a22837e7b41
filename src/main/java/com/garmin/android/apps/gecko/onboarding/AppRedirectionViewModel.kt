/*
 * Backs an app-redirection screen by copying the shared view model's state and click commands into
 * LiveData once, at construction, and turning the resulting requests into app launches. A local
 * AppRedirectionDelegate, with this object as its listener, is handed to the shared model between
 * onStart and onStop. Its open, back and skip callbacks each reach the application component to
 * launch another app.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.AppRedirectionViewModelIntf
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf

class AppRedirectionViewModel(
    private val activity: FragmentActivity?,
    private val viewModel: AppRedirectionViewModelIntf,
) : ViewModel(), DefaultLifecycleObserver, AppRedirectionDelegate.Listener{

    private val delegate = AppRedirectionDelegate()

    /**
     * Each launch callback reaches the application component through the activity. If the activity
     * is null or its application is not a GeckoApplication, the safe calls turn the request into a
     * no-op. Open maps to launchDezlApp, back to launchGeckoApp and skip to launchTreadApp.
     */
    override fun onOpenAppRequested() {
        ((activity?.application) as? GeckoApplication)
            ?.appComponent
            ?.launchDezlApp()
    }

    override fun onBackRequested() {
        ((activity?.application) as? GeckoApplication)
            ?.appComponent
            ?.launchGeckoApp()
    }

    override fun onSkipRequested() {
        ((activity?.application) as? GeckoApplication)
            ?.appComponent
            ?.launchTreadApp()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so delegate is
     * already constructed when the listener is attached here.
     */
    init {
        delegate.setListener(this)
    }
    val eventHolder = EventTrigger()


    val pageBackground = MutableLiveData<com.garmin.android.lib.userinterface.View>().apply { value = viewModel.viewState.pageBackground }

    val titleLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.titleLabel }
    val descriptionLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.descriptionLabel }

    val openAppButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.openAppButton }
    val backButton = MutableLiveData<IconButton>().apply { value = viewModel.viewState.backButton }

    val headerImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.headerImage }

    /**
     * The commands are exposed so the layout can invoke them directly. Like the state fields, they
     * are read only once.
     */
    val openAppClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.openAppClickedCommand }
    val backButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.backButtonClickedCommand }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModel.setDelegate(delegate)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.clearDelegate()
    }
}
