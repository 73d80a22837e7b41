/*
 * Adapts the user-rating view model singleton for Android data binding: each card element and
 * command is copied once into a LiveData at construction. A show-dialog handler is registered on
 * the singleton in init and fires an EventTrigger. The handler is removed in onCleared, so the
 * singleton stops calling into this model once it is cleared.
 */
package app.dashboard.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.UserRatingViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View

class UserRatingCardViewModel: ViewModel() {
    /**
     * getSingleton must return non-null by the time this model is created; otherwise the !! throws
     * NullPointerException.
     */
    private val userRatingViewModel: UserRatingViewModelIntf = UserRatingViewModelIntf.getSingleton()!!

    /**
     * Each value is read once from cardViewState here, and none of this class's code sets these
     * LiveData objects again afterwards.
     */
    val backgroundView: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(userRatingViewModel.cardViewState.backgroundView)
    }
    val titleLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(userRatingViewModel.cardViewState.titleLabel)
    }
    val closeButton: MutableLiveData<IconButton> = MutableLiveData<IconButton>().apply {
        setValue(userRatingViewModel.cardViewState.closeButton)
    }
    val positiveExperienceButton: MutableLiveData<IconButton> = MutableLiveData<IconButton>().apply {
        setValue(userRatingViewModel.cardViewState.positiveExperienceButton)
    }
    val neutralExperienceButton: MutableLiveData<IconButton> = MutableLiveData<IconButton>().apply {
        setValue(userRatingViewModel.cardViewState.neutralExperienceButton)
    }
    val negativeExperienceButton: MutableLiveData<IconButton> = MutableLiveData<IconButton>().apply {
        setValue(userRatingViewModel.cardViewState.negativeExperienceButton)
    }

    /**
     * Commands are exposed the same way, so the layout can bind buttons directly to the
     * singleton's command objects.
     */
    val closeCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(userRatingViewModel.userRatingCloseCommand)
    }
    val positiveExperienceCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(userRatingViewModel.userRatingPositiveExperienceCommand)
    }
    val neutralExperienceCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(userRatingViewModel.userRatingNeutralExperienceCommand)
    }
    val negativeExperienceCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply() {
        setValue(userRatingViewModel.userRatingNegativeExperienceCommand)
    }

    /**
     * Fired each time the singleton invokes the handler registered below.
     */
    val dialogHandler = EventTrigger()

    init {
        userRatingViewModel.setShowDialogHandler(object : VMEventHandlerIntf() {
            override fun execute() {
                dialogHandler.fire()
            }
        })
    }

    override fun onCleared() {
        // Cleared before super so the singleton no longer holds a handler that reaches into this
        // cleared model.
        userRatingViewModel.setShowDialogHandler(null)
        super.onCleared()
    }

}
