/*
 * Keeps one MutableLiveData per element of the vault gallery card, so a data-bound layout can
 * observe each element on its own. bind copies every element from a VaultGalleryCardViewState into
 * its holder and works out one visibility flag from two of them. The getters hand out the holders
 * themselves, not copies, so any caller can also write to them. Because LiveData.setValue is
 * main-thread only, bind must run on the main thread.
 */
package vault

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.VaultGalleryCardViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultGalleryCardBinder {

    /**
     * Every holder has a null value until bind runs for the first time.
     */
    private val accentView: MutableLiveData<View> = MutableLiveData<View>()
    private val background: MutableLiveData<View> = MutableLiveData<View>()
    private val icon: MutableLiveData<ImageView> = MutableLiveData<ImageView>()
    private val mainMessage: MutableLiveData<Label> = MutableLiveData<Label>()
    private val marketingButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>()
    private val marketingMessage: MutableLiveData<Label> = MutableLiveData<Label>()
    private val marketingButtonClickedCommand: MutableLiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>()
    private val vaultWarningHeaderText: MutableLiveData<Label> = MutableLiveData<Label>()
    private val vaultWarningDetailText: MutableLiveData<Label> = MutableLiveData<Label>()
    /**
     * Holds an android.view.View visibility constant (VISIBLE or GONE), not a library View, and is
     * worked out in bind rather than copied from the state.
     */
    private val contentVisibility: MutableLiveData<Int> = MutableLiveData<Int>()

    fun getAccentView(): MutableLiveData<View> = accentView

    fun getBackground(): MutableLiveData<View> = background

    fun getIcon(): MutableLiveData<ImageView> = icon

    fun getMainMessage(): MutableLiveData<Label> = mainMessage

    fun getMarketingButton(): MutableLiveData<TextButton> = marketingButton

    fun getMarketingButtonClickedCommand(): MutableLiveData<VMCommandIntf> = marketingButtonClickedCommand

    fun getMarketingMessage(): MutableLiveData<Label> = marketingMessage

    fun getContentVisibility(): MutableLiveData<Int> = contentVisibility

    fun getVaultWarningDetailText(): MutableLiveData<Label> {
        return vaultWarningDetailText
    }

    fun getVaultWarningHeaderText(): MutableLiveData<Label> {
        return vaultWarningHeaderText
    }

    /**
     * Each setValue call notifies the active observers at once, in the order the fields are set,
     * so observers see contentVisibility change before the warning labels change.
     */
    fun bind(aViewState: VaultGalleryCardViewState, presenterCommandIntf: VMCommandIntf?) {
        accentView.setValue(aViewState.accentView)
        background.setValue(aViewState.background)
        icon.setValue(aViewState.icon)
        mainMessage.setValue(aViewState.mainMessage)
        marketingMessage.setValue(aViewState.marketingMessage)
        marketingButton.setValue(aViewState.marketingButton)

        // show the content only when both the main message and the vault warning header are visible.
        contentVisibility.setValue(
            if (aViewState.mainMessage.isVisible && aViewState.vaultWarningHeaderText.isVisible
            ) android.view.View.VISIBLE else android.view.View.GONE
        )
        vaultWarningHeaderText.setValue(aViewState.vaultWarningHeaderText)
        vaultWarningDetailText.setValue(aViewState.vaultWarningDetailText)
        // A null command skips the update, so the last command that was not null stays bound;
        // passing null never clears it.
        presenterCommandIntf?.let {
            marketingButtonClickedCommand.setValue(presenterCommandIntf)
        }
    }
}
