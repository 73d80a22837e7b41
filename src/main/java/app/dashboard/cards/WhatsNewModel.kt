/*
 * Bridges a WhatsNewViewModelIntf supplied by the caller to LiveData fields for a paged feature
 * dialog, and exposes the commands the UI invokes. The constructor copies the initial state and
 * stores nulls when viewState is null. refreshViewState then re-posts the page-dependent parts
 * each time the view model reports a change. activate installs the change and close handlers and
 * starts the view model, deactivate detaches them before stopping it, and a close callback
 * surfaces as dismissEvent.
 */
package app.dashboard.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.LambdaEventHandler as VMEventHandler
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.FeatureViewState
import com.garmin.android.apps.app.vm.WhatsNewViewModelIntf
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.View

class WhatsNewModel(private val viewModel: WhatsNewViewModelIntf) : ViewModel()
{
    val dismissEvent = EventTrigger()

    // View state members
    val veilBackground = MutableLiveData<View?>()
    val pageBackground = MutableLiveData<View?>()
    val progressBar =  MutableLiveData<ProgressBar?>()
    private val headerImage =  MutableLiveData<String?>()
    private val headerLabel =  MutableLiveData<Label?>()
    val featureList = MutableLiveData<List<FeatureViewState>>()
    val linkButton = MutableLiveData<TextButton?>()
    val nextButton = MutableLiveData<TextButton?>()
    val closeButton = MutableLiveData<IconButton?>()
    val pageIndex = MutableLiveData<Int?>()
    private val pageIndicatorColor = MutableLiveData<Color>()

    val linkButtonCommand = MutableLiveData<VMCommandIntf?>()
    val nextButtonCommand = MutableLiveData<VMCommandIntf>()
    val closeButtonCommand = MutableLiveData<VMCommandIntf>()
    val dialogSoftDismissCommand = MutableLiveData<VMCommandIntf>()
    val userScrolledCommand = MutableLiveData<VMInt32CommandIntf>()

    /**
     * Only part of the state is seeded here; the header image, header label, link button and next
     * button stay unset until the first refresh.
     */
    init
    {
        veilBackground.value = viewModel.viewState?.veilBackground
        pageBackground.value = viewModel.viewState?.pageBackground
        progressBar.value = viewModel.viewState?.progressBar
        featureList.value = viewModel.viewState?.featureList
        closeButton.value = viewModel.viewState?.closeButton
        pageIndex.value = viewModel.viewState?.dynamicPageIndex
        pageIndicatorColor.value = viewModel.viewState?.pageIndicatorColor

        linkButtonCommand.value = viewModel.linkButtonClickedCommand
        nextButtonCommand.value = viewModel.nextButtonClickedCommand
        closeButtonCommand.value = viewModel.closeButtonClickedCommand
        dialogSoftDismissCommand.value = viewModel.dialogSoftDismissCommand
        userScrolledCommand.value = viewModel.userScrolledToLabelCommand
    }

    private fun refreshViewState()
    {
        // When viewState is null nothing is posted, and every field keeps its previous value.
        viewModel.viewState?.run {
            pageIndex.postValue(dynamicPageIndex)
            this@WhatsNewModel.veilBackground.postValue(viewModel.viewState?.veilBackground)
            this@WhatsNewModel.pageBackground.postValue(this.pageBackground)
            this@WhatsNewModel.closeButton.postValue(this.closeButton)
            // Per-feature fields are read only when the page index is below the size of
            // featureList. For example, index 2 with two features skips them, so the header and
            // link button keep the previous page's values.
            if(dynamicPageIndex < this.featureList.size)
            {
                headerImage.postValue(this.featureList[dynamicPageIndex].headerImage)
                headerLabel.postValue(this.featureList[dynamicPageIndex].headerLabel)
                linkButton.postValue(this.featureList[dynamicPageIndex].linkButton)
            }
            this@WhatsNewModel.nextButton.postValue(this.nextButton)
            this@WhatsNewModel.pageIndicatorColor.postValue(this.pageIndicatorColor)
        }
    }

    /**
     * Public so the UI can dismiss directly; the close handler registered in activate routes
     * through this same method.
     */
    fun fireDismissEvent()
    {
        dismissEvent.fire()
    }

    fun cleanUp()
    {
        viewModel.cleanUp()
    }

    fun deactivate()
    {
        // Handlers are cleared before deactivate, so callbacks the view model raises while
        // deactivating do not reach this model.
        viewModel.setViewStateChangedHandler(null)
        viewModel.setCloseViewHandler(null)
        viewModel.deactivate()
    }

    fun activate()
    {
        // New handler wrappers are built on each activate. deactivate clears them by passing null,
        // so no references are kept here.
        viewModel.setViewStateChangedHandler(VMEventHandler(::refreshViewState))
        viewModel.setCloseViewHandler(VMEventHandler(::fireDismissEvent))
        viewModel.activate()
    }
}
