/*
 * Turns a list of friendly-name options into a dialog model whose content is the recycler view
 * from FriendlyNameOptionsView. That view gets its adapter through createAdapter, which registers
 * this object as the adapter's selection listener. A chosen option's id goes to the callback. The
 * dialog has no title, message, buttons or fixed width, can be cancelled, and takes its footer
 * from the singleton view-state provider.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog2.DialogModel
import app.dialog2.MessageDialogFragment
import app.ui.controls.TextAction
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.AlertDialogActionType
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class FriendlyNameSelectionInteractor(aCallback: FriendlyNameCallback, mNameOptions: ArrayList<FriendlyNameOption>)
    : DialogModel, FriendlyNameOptionListener, FriendlyNameOptionsView.FriendlyNameAdapterProvider {
    companion object COMPANION {
        private val TAG = FriendlyNameSelectionInteractor::class.java.name
    }

    interface FriendlyNameCallback {
        fun onNameSelected(aIndex: Int?)
    }
    private val dialogController: FriendlyNameOptionsView
    private val options: ArrayList<FriendlyNameOption> = mNameOptions
    /**
     * Held weakly, so this model does not keep the callback alive; once it is collected,
     * selections are dropped.
     */
    private val callbackRef: WeakReference<FriendlyNameCallback> = WeakReference(aCallback)
    private val presenter: FriendlyNameOptionAdapter
    private val viewStateProvider: StaticViewStateProviderIntf

    init {
        dialogController = FriendlyNameOptionsView("friendly_name_selection", this)
        presenter = FriendlyNameOptionAdapter.create(this, mNameOptions)
        // The !! makes construction throw if the singleton provider has not been set up.
        viewStateProvider = StaticViewStateProviderIntf.getSingleton()!!
    }

    override fun createContentView(aTag: String, aDismissCallback: MessageDialogFragment.DialogTag): android.view.View {
        // The !! throws if the options view has no recycler view when the dialog asks for content.
        return dialogController.getRecyclerView()!!
    }

    /**
     * Every action index gets the cancel type, whatever the tag.
     */
    override fun getActionType(aTag: String, aIndex: Int) = AlertDialogActionType.CANCEL

    /**
     * Each call builds a new LiveData that is already true, so submit is never disabled.
     */
    override fun getSubmitEnabledLive(aTag: String): LiveData<Boolean> = MutableLiveData(true)

    override fun getDialogWidthDp(aTag: String): Int? = null

    override fun getTitle(aTag: String): String? = null

    override fun getMessage(aTag: String): String? = null

    override fun onFriendlyNameOptionSelected(option: FriendlyNameOption) {
        callbackRef.get()?.onNameSelected(option?.id)
    }

    override fun createAdapter(): FriendlyNameOptionAdapter {
        // Each call returns the same adapter instance and registers this object as its callback
        // again.
        presenter.setCallback(this)
        return presenter
    }

    override fun isCancelable(aTag: String) = true
    override fun getFooterView(): View {
        return viewStateProvider.getFriendlyNameBackgroundView()
    }

    override fun getButtons(aTag: String): Array<TextAction> {
        return arrayOf()
    }
}
