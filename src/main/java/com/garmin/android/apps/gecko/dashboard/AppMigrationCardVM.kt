/*
 * Bridges the singleton app-migration card view model to the UI and to a CardActions host. A
 * delegate built with this class as its callback is registered in init and on each resume, and
 * cleared on pause and in onCleared. Through that delegate, the view model reports view-state
 * changes, which are reposted into LiveData, and app launches, which become reset, hide or show
 * calls on the host. The host is held weakly and supplied through setCallback.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.dashboard.cards.CardActions

import com.garmin.android.apps.app.vm.AppMigrationCardViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

class AppMigrationCardVM : ViewModel(), DefaultLifecycleObserver, AppMigrationCardDelegate.Callback {
    companion object {
        @Suppress("unused")
        private val TAG = AppMigrationCardVM::class.java.name
    }

    /**
     * The !! makes construction throw NullPointerException if the singleton is missing.
     */
    private val viewModel = AppMigrationCardViewModelIntf.getSingleton()!!
    private val delegate: AppMigrationCardDelegate = AppMigrationCardDelegate(this)
    /**
     * lateinit means setCallback must run before any launch callback; otherwise accessing it
     * throws UninitializedPropertyAccessException. The WeakReference lets the host be collected,
     * after which get() returns null and the callback is skipped.
     */
    private lateinit var callbackRef: WeakReference<CardActions?>

    // View models for UI elements
    private val titleLabelData = MutableLiveData<Label>()
    private val descriptionLabelData = MutableLiveData<Label>()
    private val appLauncherBackgroundViewData = MutableLiveData<View>()
    private val launchAppButtonData = MutableLiveData<TextButton>()
    private val dismissButtonData = MutableLiveData<TextButton>()

    private val launchAppCommandData = MutableLiveData<VMCommandIntf>()
    private val dismissAppCardCommandData = MutableLiveData<VMCommandIntf>()

    val titleLabel: LiveData<Label>
        get() = titleLabelData

    val descriptionLabel: LiveData<Label>
        get() = descriptionLabelData

    val appLauncherBackgroundView: LiveData<View>
        get() = appLauncherBackgroundViewData

    val launchAppButton: LiveData<TextButton>
        get() = launchAppButtonData

    val dismissButton: LiveData<TextButton>
        get() = dismissButtonData

    val launchAppCommand: LiveData<VMCommandIntf>
        get() = launchAppCommandData

    val dismissAppCardCommand: LiveData<VMCommandIntf>
        get() = dismissAppCardCommandData

    init {
        // Registering in init lets view-state and launch callbacks arrive before the first resume.
        viewModel.setDelegate(delegate)
        launchAppCommandData.postValue(viewModel.launchAppButtonCommand)
        dismissAppCardCommandData.postValue(viewModel.dismissAppCardButtonCommand)
    }

    /**
     * postValue lets this run when the delegate calls back off the main thread; all five widgets
     * come from one snapshot.
     */
    private fun updateViewState() {
        viewModel.viewState.also { newViewState ->
            titleLabelData.postValue(newViewState.titleLabel)
            descriptionLabelData.postValue(newViewState.descriptionLabel)
            appLauncherBackgroundViewData.postValue(newViewState.appLauncherBackgroundView)
            launchAppButtonData.postValue(newViewState.launchAppButton)
            dismissButtonData.postValue(newViewState.dismissButton)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-registered because onPause cleared it; the refresh covers changes missed while
        // paused.
        viewModel.setDelegate(delegate)
        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.clearDelegate()
    }

    fun setCallback(callback: CardActions?) {
        callbackRef = WeakReference(callback)
    }

    /**
     * Dezl launch maps to onReset, Tread to onHide and Drive to onShow on the host.
     */
    override fun onDezlAppLaunch() {
        callbackRef.get()?.onReset()
    }

    override fun onTreadAppLaunch() {
        callbackRef.get()?.onHide()
    }

    override fun onDriveAppLaunch() {
        callbackRef.get()?.onShow()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears again in case the view model is cleared without a preceding pause.
        viewModel.clearDelegate()
    }
}
