/*
 * Adapts the shared Amazon settings view model for data binding by copying its view state into
 * LiveData fields, forwarding button presses to it, and answering its delegate callbacks. Every
 * field is filled once, at construction, from viewState; nothing in this class refreshes them
 * later. The delegate is set on ON_START and cleared on ON_STOP, so sign-out and go-back callbacks
 * from the shared model reach this screen only while it is started. Both back paths, the back
 * button and the delegate's goBack, end in backCommand.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.spkvm.AmazonSettingsDelegateIntf
import com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf
import com.garmin.android.apps.gecko.main.AmazonAuthorizationLoginManager
import com.garmin.android.apps.gecko.main.ExternalAppLauncher
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class AlexaThingsToTrySettingsViewModel(
    private val mViewModel: AmazonSettingsViewModelIntf,
    private val mAmazonAuthLoginManager: AmazonAuthorizationLoginManager,
    private val mAppLauncher: ExternalAppLauncher
) : ViewModel(), LifecycleObserver {

    /**
     * Fired by both onBackButtonPressed and the delegate's goBack; the fragment observes it and
     * goes back.
     */
    val backCommand = SingleLiveEvent<Void>()

    /**
     * Read once here; later changes to viewState do not reach this field through this class.
     */
    val background   = MutableLiveData<View>().apply { value = mViewModel.viewState.background }
    val toolbar      = MutableLiveData<View>().apply { value = mViewModel.viewState.navBar }
    val headerIcon   = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.headerIcon }
    val headerLabel  = MutableLiveData<Label>().apply { value = mViewModel.viewState.headerLabel }

    /**
     * getOrNull returns null for a missing entry instead of throwing. For example, with two
     * entries in thingsToTry, the bubble three and four fields hold null.
     */
    val bubbleOneLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(0)?.text }
    val bubbleOneBackground = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(0)?.backgroundImage }

    val bubbleTwoLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(1)?.text }
    val bubbleTwoBackground = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(1)?.backgroundImage }

    val bubbleThreeLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(2)?.text }
    val bubbleThreeBackground = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(2)?.backgroundImage }

    val bubbleFourLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(3)?.text }
    val bubbleFourBackground = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.thingsToTry.getOrNull(3)?.backgroundImage }

    val learnMoreLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.alexaAppLabel }

    /**
     * The left nav button serves as back and the right nav button as sign out.
     */
    val backButton = MutableLiveData<IconTextButton>().apply { value = mViewModel.viewState.leftNavButton }
    val signOutButton = MutableLiveData<IconTextButton>().apply { value = mViewModel.viewState.rightNavButton }

    /**
     * Kept in one field so that the same instance is set again on every start.
     */
    private val mAmazonSettingsDelegate = object : AmazonSettingsDelegateIntf() {
        override fun signOutOfLoginWithAmazon() {
            mAmazonAuthLoginManager.signOut()
        }

        override fun goBack() {
            backCommand.call()
        }
    }

    /**
     * Pairs with onStop, so the delegate is attached only between start and stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        mViewModel.setDelegate(mAmazonSettingsDelegate)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        mViewModel.clearDelegate()
    }

    fun onBackButtonPressed() {
        backCommand.call()
    }

    /**
     * Goes through the shared model rather than the login manager; in this class, the login
     * manager's signOut is reached only through the delegate's signOutOfLoginWithAmazon.
     */
    fun onSignOutButtonPressed() = mViewModel.signOut()

    fun onLearnMoreButtonPressed() {
        // Hands off to the launcher, which the fragment supplies as the application's
        // appComponent.
        mAppLauncher.openAlexaApp()
    }

}
