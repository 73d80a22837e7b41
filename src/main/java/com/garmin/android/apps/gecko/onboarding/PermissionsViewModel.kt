/*
 * Adapts a PermissionsViewModelIntf for a data-bound permissions screen. Its widget LiveData are
 * seeded from that view state when the object is built, and button clicks either fire
 * EventTriggers or call through to the shared view model. A PermissionsDelegate2 is attached to
 * the shared view model only between onStart and onStop, and its callbacks are passed on to a
 * weakly held listener. While onboarding, updateOnboardingState marks the matching onboarding step
 * completed in the manager.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PermissionsViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import java.lang.ref.WeakReference

class PermissionsViewModel(
    private val mViewModel: PermissionsViewModelIntf,
    private val mOnboardingManager: AndroidOnboardingManager,
    private val mIsOnboarding: Boolean
) : ViewModel(), DefaultLifecycleObserver, PermissionsDelegate2.PermissionsListener {

    private val delegate = PermissionsDelegate2()
    /**
     * Weak and empty until setListener runs, and callbacks that arrive without a live listener are
     * dropped.
     */
    private var listener = WeakReference<PermissionsViewModel.PermissionsListener>(null)

    /**
     * Values are captured once here, and nothing in this class posts updates to them later.
     */
    val background = MutableLiveData<View>().apply { value = mViewModel.viewState.background }
    val toolbar = MutableLiveData<View>().apply { value = mViewModel.viewState.toolbar }
    val androidBackButton = MutableLiveData<IconButton>().apply { value = mViewModel.viewState.androidBackButton }
    val continueEvent = EventTrigger()
    val skipEvent = EventTrigger()
    // The toolbar is hidden while onboarding
    val toolbarVisibility = MutableLiveData<Int>().apply {
        value = if (mIsOnboarding) android.view.View.GONE else android.view.View.VISIBLE
    }
    val toolbarTitle = MutableLiveData<Label>().apply { value = mViewModel.viewState.androidToolbarTitle }
    val headerImage = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.headerImage }
    val headerBackground = MutableLiveData<View>().apply { value = mViewModel.viewState.headerBackground }
    val titleLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.titleLabel }
    val descriptionLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.descriptionLabel }
    val permissionsButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.permissionsButton }
    val skipButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.skipButton }

    /**
     * Routes the delegate's completion and permission-request callbacks into this object.
     */
    init {
        delegate.setListener(this)
    }

    /**
     * A finished request is passed on to the listener as onBack.
     */
    override fun onPermissionsRequestComplete() {
        listener.get()?.onBack()
    }

    override fun onPermissionRequested(aPermission: PermissionType) {
        listener.get()?.onPermission(aPermission)
    }

    fun onContinueClicked() {
        continueEvent.fire()
    }

    /**
     * Maps four permission types to onboarding steps, so CONTACTS, for example, marks
     * CONTACTPERMISSIONS completed. Any other type, or a call outside onboarding, changes nothing.
     */
    fun updateOnboardingState(aPermissionType: PermissionType) {
        if (!mIsOnboarding) return
        var newState: OnboardingState? = null
        newState = when (aPermissionType) {
            PermissionType.SMARTNOTIFICATIONS -> OnboardingState.SMARTNOTIFICATIONPERMISSIONS
            PermissionType.MEDIAINFO -> OnboardingState.MEDIAINFOPERMISSIONS
            PermissionType.CONTACTS -> OnboardingState.CONTACTPERMISSIONS
            PermissionType.SYSTEMALERT -> OnboardingState.SYSTEMALERTPERMISSION
            else -> null
        }
        newState?.let {
            mOnboardingManager.markStateCompleted(it)
        }
    }

    fun onPermissionButtonClicked() {
        mViewModel.permissionButtonTapped()
    }

    fun onSkipClicked() {
        // The local event fires before the shared view model is told about the skip.
        skipEvent.fire()
        mViewModel.skipButtonTapped()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Paired with clearDelegate in onStop, so the shared view model holds the delegate only
        // while the observed lifecycle is between start and stop.
        mViewModel.setDelegate(delegate)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mViewModel.clearDelegate()
    }


    fun setListener(aListener: PermissionsViewModel.PermissionsListener?) {
        listener = WeakReference(aListener)
    }
    interface PermissionsListener {
        fun onBack()
        fun onPermission(permissionType: PermissionType)
    }
}
