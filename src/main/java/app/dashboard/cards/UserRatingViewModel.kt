/*
 * Mirrors a shared user-rating view model into LiveData for data binding and turns its delegate
 * callbacks into three event triggers. Each LiveData starts from the singleton's current view
 * state, and afterwards onViewStateChanged re-reads that state and posts every view field. The
 * delegate is registered in init and removed in onCleared. The type and command LiveData are set
 * once at construction and are not refreshed by later view-state changes.
 */
package app.dashboard.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.WeakUserRatingDelegate
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.UserRatingType
import com.garmin.android.apps.app.vm.UserRatingViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class UserRatingViewModel : ViewModel(), WeakUserRatingDelegate.UserRatingCallback {
    /**
     * The !! throws at construction if the singleton is not available.
     */
    private val viewModel = UserRatingViewModelIntf.getSingleton()!!

    /**
     * Ask-me-later and no-thanks both fire primaryEvent, rate-app fires secondaryEvent and
     * support-center fires tertiaryEvent, so an observer of primaryEvent cannot tell those two
     * choices apart.
     */
    val primaryEvent = EventTrigger()
    val secondaryEvent = EventTrigger()
    val tertiaryEvent = EventTrigger()

    private val topImageLiveData = MutableLiveData<ImageView>().apply { value = viewModel.viewState.topImage }
    private val titleLabelLiveData = MutableLiveData<Label>().apply { value = viewModel.viewState.titleLabel }
    private val descriptionLabelLiveData = MutableLiveData<Label>().apply { value = viewModel.viewState.descriptionLabel }
    val backgroundLiveData = MutableLiveData<View>().apply { value = viewModel.viewState.background }
    private val firstButtonLiveData = MutableLiveData<TextButton>().apply { value = viewModel.viewState.firstButton }
    private val secondButtonLiveData = MutableLiveData<TextButton>().apply { value = viewModel.viewState.secondButton }
    private val askMeLaterButtonLiveData = MutableLiveData<TextButton>().apply { value = viewModel.viewState.askMeLaterButton }
    val buttonsDividerLiveData = MutableLiveData<View>().apply { value = viewModel.viewState.buttonsDivider }

    private val typeLiveData = MutableLiveData<UserRatingType>().apply { value = viewModel.type }
    private val noCommandLiveData = MutableLiveData<VMCommandIntf>().apply { value = viewModel.noCommand }
    private val askMeLaterCommandLiveData = MutableLiveData<VMCommandIntf>().apply { value = viewModel.askMeLaterCommand }
    /**
     * The command is chosen once from the initial type: POSITIVE gives rateAppCommand, and any
     * other type, or a null type, gives supportCenterCommand. This works only because typeLiveData
     * is declared above, since property initializers run in declaration order.
     */
    private val primaryCommandLiveData = MutableLiveData<VMCommandIntf>().apply {
        value = if (typeLiveData.value == UserRatingType.POSITIVE) {
            viewModel.rateAppCommand
        } else {
            viewModel.supportCenterCommand
        }
    }

    /**
     * Handed to the singleton in init; it wraps this view model as the target of the rating
     * callbacks.
     */
    private val delegate = WeakUserRatingDelegate(this)

    fun getTopImage(): LiveData<ImageView> {
        return topImageLiveData
    }

    fun getTitleLabel(): LiveData<Label> {
        return titleLabelLiveData
    }

    fun getDescriptionLabel(): LiveData<Label> {
        return descriptionLabelLiveData
    }

    fun getFirstButton(): LiveData<TextButton> {
        return firstButtonLiveData
    }

    fun getSecondButton(): LiveData<TextButton> {
        return secondButtonLiveData
    }

    fun getAskMeLaterButton(): LiveData<TextButton> {
        return askMeLaterButtonLiveData
    }

    fun getNoCommand(): LiveData<VMCommandIntf> {
        return noCommandLiveData
    }

    fun getAskMeLaterCommand(): LiveData<VMCommandIntf> {
        return askMeLaterCommandLiveData
    }

    fun getPrimaryCommand(): LiveData<VMCommandIntf> {
        return primaryCommandLiveData
    }

    override fun onAskMeLater() {
        primaryEvent.fire()
    }

    override fun onSupportCenter() {
        tertiaryEvent.fire()
    }

    override fun onRateApp() {
        secondaryEvent.fire()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    override fun onNoThanks() {
        primaryEvent.fire()
    }

    /**
     * Every field is posted, so this may run on any thread and all fields arrive together on a
     * later main-loop pass.
     */
    private fun updateViewState() {
        // Read once so every field posted below comes from the same view-state object.
        val viewState = viewModel.viewState
        backgroundLiveData.postValue(viewState.background)
        buttonsDividerLiveData.postValue(viewState.buttonsDivider)
        topImageLiveData.postValue(viewState.topImage)
        titleLabelLiveData.postValue(viewState.titleLabel)
        descriptionLabelLiveData.postValue(viewState.descriptionLabel)
        firstButtonLiveData.postValue(viewState.firstButton)
        secondButtonLiveData.postValue(viewState.secondButton)
        askMeLaterButtonLiveData.postValue(viewState.askMeLaterButton)
    }

    /**
     * Detaches from the singleton so it no longer calls back into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
    }

    /**
     * Init blocks run in textual order with the property initializers, so delegate is already
     * built when it is handed to the singleton here.
     */
    init {
        viewModel.setDelegate(delegate)
    }

    companion object {
        private val TAG = UserRatingViewModel::class.java.name
    }
}
