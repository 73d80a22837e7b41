/*
 * Exposes a shared platform view model's enable-subscription screen to Android data binding as
 * LiveData. The singleton is looked up once, and each field is filled from its view state and its
 * click command when this object is built. Activate, deactivate and clean-up calls are passed
 * straight through to that singleton.
 */
package vault

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VaultEnableSubscriptionViewModelIntf
import com.garmin.android.apps.app.vm.VaultEnableSubscriptionViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultEnableSubscriptionViewModel : ViewModel() {

    /**
     * The !! makes construction throw if getSingleton returns null. This field is declared first
     * because property initializers run in declaration order, and every LiveData initializer below
     * reads the view state through it.
     */
    private val viewModel: VaultEnableSubscriptionViewModelIntf = VaultEnableSubscriptionViewModelIntf.getSingleton()!!
    private fun getViewState(): VaultEnableSubscriptionViewState = viewModel.getViewState()

    /**
     * Each LiveData here gets one value at construction. Nothing in this class sets a later value,
     * so observers see the view state as it was when the ViewModel was created.
     */
    private val pageIconLiveData: MutableLiveData<ImageView> = MutableLiveData<ImageView>().apply {
        value = getViewState().getPageIcon()
    }

    fun getPageIconLiveData(): MutableLiveData<ImageView> = pageIconLiveData

    private val backgroundLiveData: MutableLiveData<View> = MutableLiveData<View>().apply {
        value = getViewState().getBackground()
    }

    fun getBackgroundLiveData(): MutableLiveData<View> = backgroundLiveData

    private val mainDescriptionLiveData: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = getViewState().getMainDescription()
    }

    fun getMainDescriptionLiveData(): MutableLiveData<Label> = mainDescriptionLiveData

    private val secondaryDescriptionLiveData: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = getViewState().getSecondaryDescription()
    }

    fun getSecondaryDescriptionLiveData(): MutableLiveData<Label> = secondaryDescriptionLiveData

    private val enableButtonLiveData: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        value = getViewState().getEnableButton()
    }

    fun getEnableButtonLiveData(): MutableLiveData<TextButton> = enableButtonLiveData


    /**
     * Carries the command object that the bound enable button runs, rather than a value to
     * display.
     */
    private val enableClickCommandLiveData: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.enableSubscriptionClickedCommand()
    }

    fun getEnableClickCommandLiveData(): MutableLiveData<VMCommandIntf> = enableClickCommandLiveData

    /**
     * Forwards to the shared singleton, so these calls affect every holder of that instance, not
     * just this ViewModel.
     */
    fun deactivateViewModel() {
        viewModel.deactivate()
    }

    fun activateViewModel() {
        viewModel.activate()
    }

    fun cleanUp() {
        viewModel.cleanUp()
    }

}
