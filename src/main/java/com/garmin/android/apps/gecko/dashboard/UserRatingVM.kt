/*
 * Exposes the user rating screen's view state to a layout as LiveData and turns button taps into
 * navigation events. At construction it copies the current view state from a shared singleton view
 * model and picks the first button's command from the rating type. It then registers a
 * UserRatingDelegate built on this object. Later state changes arrive through viewStateChanged and
 * are re-posted to the display fields, and taps arrive through the didTap callbacks, which fire
 * rateCommand, supportCommand or backCommand. onCleared detaches the delegate from the singleton.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.UserRatingType
import com.garmin.android.apps.app.vm.UserRatingViewModelIntf
import com.garmin.android.apps.gecko.sso.UserRatingDelegate
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class UserRatingVM(private val mUserRatingType: UserRatingType) : ViewModel(), LifecycleObserver, UserRatingDelegate.CallbackIntf {

    companion object {
        private val TAG = UserRatingVM::class.java.name
    }

    /**
     * Holds the view state and commands; the !! throws a NullPointerException during construction
     * if no singleton is available.
     */
    private val mViewModel: UserRatingViewModelIntf =
        UserRatingViewModelIntf.getSingleton()!!

    /**
     * Navigation events for the screen to observe; both the No tap and the Ask me later tap fire
     * backCommand.
     */
    val backCommand = SingleLiveEvent<Void>()
    val rateCommand = SingleLiveEvent<Void>()
    val supportCommand = SingleLiveEvent<Void>()

    private val mBackground: MutableLiveData<View>
    private val mTopImage: MutableLiveData<ImageView>
    private val mTitleLabel: MutableLiveData<Label>
    private val mDescriptionLabel: MutableLiveData<Label>
    private val mFirstButton: MutableLiveData<TextButton>
    private val mSecondButton: MutableLiveData<TextButton>
    private val mAskMeLaterButton: MutableLiveData<TextButton>
    private val mSecondButtonCommand: MutableLiveData<VMCommandIntf>
    private val mAskMeLaterCommand: MutableLiveData<VMCommandIntf>
    private val mFirstButtonCommand: MutableLiveData<VMCommandIntf>

    private val mUserRatingDelegate: UserRatingDelegate

    /**
     * Every field is filled with value, which has to run on the main thread, before the delegate
     * is registered, so observers see the initial state immediately.
     */
    init {
        mBackground = MutableLiveData()
        mBackground.value = mViewModel.viewState.background

        mTopImage = MutableLiveData()
        mTopImage.value = mViewModel.viewState.topImage

        mTitleLabel = MutableLiveData()
        mTitleLabel.value = mViewModel.viewState.titleLabel

        mDescriptionLabel = MutableLiveData()
        mDescriptionLabel.value = mViewModel.viewState.descriptionLabel

        mFirstButton = MutableLiveData()
        mFirstButton.value = mViewModel.viewState.firstButton

        mSecondButton = MutableLiveData()
        mSecondButton.value = mViewModel.viewState.secondButton

        mAskMeLaterButton = MutableLiveData()
        mAskMeLaterButton.value = mViewModel.viewState.askMeLaterButton

        mSecondButtonCommand = MutableLiveData()
        mSecondButtonCommand.value = mViewModel.getNoCommand()

        mAskMeLaterCommand = MutableLiveData()
        mAskMeLaterCommand.value = mViewModel.getAskMeLaterCommand()

        mFirstButtonCommand = MutableLiveData()
        // A POSITIVE type makes the first button rate the app; every other type sends it to the
        // support center instead.
        val rateAppCommand = when (mUserRatingType) {
            UserRatingType.POSITIVE -> mViewModel.getRateAppCommand()
            else -> mViewModel.getSupportCenterCommand()
        }
        mFirstButtonCommand.value = rateAppCommand

        // The delegate is set before setType, so any state callback that setType may raise already
        // reaches this object, whose fields are all initialised by now.
        mUserRatingDelegate = UserRatingDelegate(this)
        mViewModel.setDelegate(mUserRatingDelegate)
        mViewModel.setType(mUserRatingType)
    }

    fun background() = mBackground
    fun topImage(): LiveData<ImageView> = mTopImage
    fun titleLabel(): LiveData<Label> = mTitleLabel
    fun descriptionLabel(): LiveData<Label> = mDescriptionLabel
    fun firstButton(): LiveData<TextButton> = mFirstButton
    fun secondButton(): LiveData<TextButton> = mSecondButton
    fun askMeLaterButton(): LiveData<TextButton> = mAskMeLaterButton
    fun firstButtonCommand(): LiveData<VMCommandIntf> = mFirstButtonCommand
    fun secondButtonCommand(): LiveData<VMCommandIntf> = mSecondButtonCommand
    fun askMeLaterCommand(): LiveData<VMCommandIntf> = mAskMeLaterCommand

    override fun didTapRateAppButton() {
        rateCommand.call()
    }

    override fun didTapSupportCenterButton() {
        supportCommand.call()
    }

    override fun didTapNoButton() {
        backCommand.call()
    }

    override fun didTapAskMeLaterButton() {
        backCommand.call()
    }

    /**
     * The singleton outlives this view model, so its delegate is cleared here to stop callbacks
     * into a cleared object.
     */
    override fun onCleared() {
        super.onCleared()
        mViewModel.clearDelegate()
    }

    override fun viewStateChanged() {
        updateViewState()
    }

    /**
     * Reads the singleton's state once and posts each part; postValue works from any thread and
     * delivers on the main thread, with posts made before delivery collapsing to the last one. The
     * three command fields keep their init values.
     */
    private fun updateViewState() {
        val viewState = mViewModel.viewState

        mBackground.postValue(viewState.background)
        mTopImage.postValue(viewState.topImage)
        mTitleLabel.postValue(viewState.titleLabel)
        mDescriptionLabel.postValue(viewState.descriptionLabel)
        mFirstButton.postValue(viewState.firstButton)
        mSecondButton.postValue(viewState.secondButton)
        mAskMeLaterButton.postValue(viewState.askMeLaterButton)
    }
}
