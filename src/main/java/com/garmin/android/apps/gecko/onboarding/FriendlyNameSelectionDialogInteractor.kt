/*
 * Feeds an adaptive dialog whose only content is the friendly-name RecyclerView. It has no title,
 * subtitle or buttons, and a tap outside dismisses it. The dialog style takes the first option's
 * idle background color. A click travels from the adapter to this class's itemPressed, which
 * forwards just the option id to the weakly held CallbackIntf. The recycler holder asks for the
 * adapter through getAdapter only when getCustomView first builds the view.
 */
package com.garmin.android.apps.gecko.onboarding

import android.view.View
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.AlertDialogStyle
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf
import com.garmin.android.lib.userinterface.widget.ButtonContainer
import java.lang.ref.WeakReference

class FriendlyNameSelectionDialogInteractor (aCallback : CallbackIntf, aNameOptions : ArrayList<FriendlyNameOption>): AdaptiveDialogInteractionIntf,
    FriendlyNameOptionsCallbackIntf, FriendlyNameRecyclerViewHolder.InfoProviderIntf {

    companion object {
        private val TAG = FriendlyNameSelectionDialogInteractor::class.java.name
        private var FRIENDLY_NAME_SELECTION_TAG = "friendly_name_selection"
    }

    /**
     * Initialized before the init block, so mAdapter is not yet set here. Passing this is fine
     * because the holder only stores it weakly and asks for the adapter later.
     */
    private val mFriendlyNameReclyclerHolder = FriendlyNameRecyclerViewHolder(FRIENDLY_NAME_SELECTION_TAG, this)
    private val mCallbackIntf : WeakReference<CallbackIntf>

    private val mDialogStyle : AlertDialogStyle

    private val mAdapter : FriendlyNameOptionsAdapter

    /**
     * Re-registers this interactor as the click callback on every call before returning the shared
     * adapter.
     */
    override fun getAdapter() : FriendlyNameOptionsAdapter {
        mAdapter.registerCallback(this)
        return mAdapter
    }

    init {
        mCallbackIntf = WeakReference(aCallback)
        // Needs at least one option: an empty list makes aNameOptions[0] throw.
        mDialogStyle = AlertDialogStyle(aNameOptions[0]!!.background.idle.backgroundColor, aNameOptions[0]!!.background.idle.backgroundColor, 0.toByte())
        mAdapter = FriendlyNameOptionsAdapter.newInstance(this, aNameOptions)
    }


    override fun getTitle(aTag: String): String? {
        return null
    }

    override fun getSubTitle(aTag: String): String? {
        return null
    }

    override fun getButtons(aTag: String): Array<ButtonContainer> {
        return arrayOf()
    }

    override fun getCustomView(aTag: String, aDismissCallback: AdaptiveDialogFragment.DialogDismissCallback): View? {
        return mFriendlyNameReclyclerHolder.getmRecyclerView()
    }

    override fun getNativeAlertStyle(aTag: String): AlertDialogStyle {
        return mDialogStyle
    }

    override fun getMaximumWindowWidthDPS(aTag: String): Int? {
        return null
    }

    override fun getShouldDismissOnTapOutside(aTag: String): Boolean {
        return true
    }

    override fun itemPressed(friendlyNameOption: FriendlyNameOption?) {
        // A null option forwards a null id, and a collected callback means nothing is sent.
        mCallbackIntf.get()?.itemPressed(friendlyNameOption?.id)
    }

    interface CallbackIntf {
        fun itemPressed(aNameId : Int?)
    }
}
