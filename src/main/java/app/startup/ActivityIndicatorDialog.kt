/*
 * Builds a progress-indicator dialog for the dialog framework. createContentView inflates a
 * wrapper layout, asks the shared themed dialog provider for a progress view state, and binds that
 * state's background view, progress bar and message label into the layout. getFooterView and
 * getButtons read the same state, so createContentView must have run first and produced it. The
 * one button is the state's cancel button, and pressing it tells the observer at most once. The
 * framework's title, message and width stay null, and whether the dialog can be cancelled follows
 * the constructor flag.
 */
package app.startup

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.binding.ViewBinder
import app.dialog2.DialogModel
import app.dialog2.MessageDialogFragment
import app.ui.controls.ActionItem
import app.ui.controls.ActionRunnable
import app.ui.controls.ButtonItem

import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.app.ui.ThemedProgressViewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf
import com.garmin.android.lib.userinterface.AlertDialogActionType

/**
 * A dialog used to show an activity indicator view to the user with an optional title label.
 * Cancelling it notifies the [ActivityIndicatorDialogObserverIntf], if one was given.
 */
class ActivityIndicatorDialog @JvmOverloads constructor(
    aTitle: String?,
    aIsCancelableOnTapOutside: Boolean,
    private var mObserver: ActivityIndicatorDialogObserverIntf? = null,
    private val mCancelText: String? = null
) : DialogModel {

    private val title = aTitle
    private val cancelableOnTapOutside = aIsCancelableOnTapOutside
    /**
     * Fetched once when the dialog is built; it may be null.
     */
    private val dialogProvider: ThemedDialogProviderIntf? = ThemedDialogProviderIntf.getSingleton()
    private var wrapperView: View? = null
    /**
     * Assigned only in inflateDialogView.
     */
    private lateinit var mViewState: ThemedProgressViewState

    private fun inflateDialogView() {
        val inflater = LayoutInflater.from(ContextHolder.getContext().applicationContext)
        wrapperView = inflater.inflate(R.layout.adaptive_progress_alert_wrapper, null)
        wrapperView?.let {
            // If the provider is null or returns no state, the method stops here with the wrapper
            // inflated but nothing bound.
            mViewState = dialogProvider?.getThemedProgressDialogView(null, mCancelText) ?: return
            ViewBinder.bindView(wrapperView?.findViewById<View>(R.id.dialog_background) as View, mViewState.embeddedView)
            ViewBinder.bindProgressBar(wrapperView?.findViewById<ProgressBar>(R.id.progress) as ProgressBar, mViewState.progress)
            val titleView = wrapperView?.findViewById<TextView>(R.id.alert_title_text) as TextView
            ViewBinder.bindLabel(titleView, mViewState.messageLabel)
            // A null or empty title leaves the label as the layout and its binding set it.
            if (!title.isNullOrEmpty()) {
                titleView.apply {
                    text = title
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getFooterView(): com.garmin.android.lib.userinterface.View {
        return mViewState.mainView
    }

    /**
     * Each call inflates again, replacing both the wrapper view and the view state.
     */
    override fun createContentView(aTag: String, aDismissCallback: MessageDialogFragment.DialogTag): View? {
        inflateDialogView()

        return wrapperView
    }

    override fun getSubmitEnabledLive(aTag: String): LiveData<Boolean> {
        return MutableLiveData(true)
    }

    override fun getDialogWidthDp(aTag: String): Int? {
        return null
    }

    override fun getTitle(aTag: String): String? {
        return null
    }

    override fun getMessage(aTag: String): String? {
        return null
    }

    /**
     * Every button index maps to CANCEL.
     */
    override fun getActionType(aTag: String, aIndex: Int): AlertDialogActionType {
        return AlertDialogActionType.CANCEL
    }

    override fun isCancelable(aTag: String): Boolean {
        return cancelableOnTapOutside
    }

    override fun getButtons(aTag: String): Array<ActionItem> {
        return arrayOf<ActionItem>(ButtonItem(mViewState.cancelButton, object : ActionRunnable {
            override fun invoke() {
                mObserver?.activityIndicatorDialogCancelled()
                // Clearing the observer means later presses notify no one.
                mObserver = null
            }
        }))
    }
}
