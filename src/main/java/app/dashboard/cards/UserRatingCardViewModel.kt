package app.dashboard.cards

import androidx.lifecycle.m0_2
import androidx.lifecycle.x_2
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.UserRatingViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View

class UserRatingCardViewModel: m0_2() {
    /**
     * Throws NullPointerException during construction if getSingleton returns null.
     */
    private val userRatingViewModel: UserRatingViewModelIntf = UserRatingViewModelIntf.getSingleton()!!

    /**
     * Each holder below is set once here, from the singleton's state at the time this object is
     * created.
     */
    val backgroundView: x_2<View> = x_2<View>().apply {
        o(userRatingViewModel.cardViewState.backgroundView)
    }
    val titleLabel: x_2<Label> = x_2<Label>().apply {
        o(userRatingViewModel.cardViewState.titleLabel)
    }
    val closeButton: x_2<IconButton> = x_2<IconButton>().apply {
        o(userRatingViewModel.cardViewState.closeButton)
    }
    val positiveExperienceButton: x_2<IconButton> = x_2<IconButton>().apply {
        o(userRatingViewModel.cardViewState.positiveExperienceButton)
    }
    val neutralExperienceButton: x_2<IconButton> = x_2<IconButton>().apply {
        o(userRatingViewModel.cardViewState.neutralExperienceButton)
    }
    val negativeExperienceButton: x_2<IconButton> = x_2<IconButton>().apply {
        o(userRatingViewModel.cardViewState.negativeExperienceButton)
    }

    val closeCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply {
        o(userRatingViewModel.userRatingCloseCommand)
    }
    val positiveExperienceCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply {
        o(userRatingViewModel.userRatingPositiveExperienceCommand)
    }
    val neutralExperienceCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply {
        o(userRatingViewModel.userRatingNeutralExperienceCommand)
    }
    val negativeExperienceCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply() {
        o(userRatingViewModel.userRatingNegativeExperienceCommand)
    }

    val dialogHandler = EventTrigger()

    init {
        // Lets the shared view model request the dialog through dialogHandler, which observers of
        // this card watch.
        userRatingViewModel.setShowDialogHandler(object : VMEventHandlerIntf {
            override fun execute() {
                dialogHandler.fire()
            }
        })
    }

    /**
     * Clears the handler registered in init, so the singleton no longer holds a reference to this
     * object's dialogHandler.
     */
    override fun W1() {
        userRatingViewModel.setShowDialogHandler(null)
        super.W1()
    }

}
