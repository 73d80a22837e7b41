/*
 * Builds an adaptive dialog's content from the themed progress view state supplied by the
 * ThemedDialogProviderIntf singleton. The native style and the custom view should be requested
 * before the buttons. Each of those two calls fetches a fresh view state into mViewState, which
 * getButtons then reads to decide whether a cancel button exists. A cancel tap informs the
 * observer once and then drops it.
 */
package com.garmin.android.apps.gecko.util

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.app.ui.ThemedProgressViewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.BaseContext
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf
import com.garmin.android.lib.userinterface.AlertDialogStyle
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase
import com.garmin.android.lib.userinterface.widget.ButtonContainerThemed

/* Adaptive dialog that shows a themed progress view as its custom content,
 * with an optional cancel button.
 */
internal class AlertProgressDialogWrapper @JvmOverloads constructor(
    private val mTitle: String?,
    private val mIsCancelableOnTapOutside: Boolean,
    private var mObserver: ActivityIndicatorDialogObserverIntf? = null,
    private val mCancelText: String? = null): AdaptiveDialogInteractionIntf {

    /**
     * Inflated body, replaced on every getCustomView call.
     */
    private var mDialogBody: View? = null
    /**
     * Null when no singleton provider is registered; getNativeAlertStyle then returns null and the
     * inflated layout is left unbound.
     */
    private val mProvider: ThemedDialogProviderIntf?
    private lateinit var mViewState:ThemedProgressViewState

    init {
        mProvider = ThemedDialogProviderIntf.getSingleton()
    }

    /**
     * Reads the lateinit mViewState, so getNativeAlertStyle or getCustomView must already have set
     * it, otherwise the access throws. A state with no cancel button yields an empty button array.
     */
    override fun getButtons(aTag: String): Array<ButtonContainerBase> {
        val cancelButton = mViewState.cancelButton
        if (cancelButton != null) {
            val onTap = object : ButtonActionIntf {
                override fun invoke() {
                    mObserver?.activityIndicatorDialogCancelled()
                    // Clearing the observer makes the cancellation report at most once, even if
                    // the button is tapped again.
                    mObserver = null
                }
            }
            return arrayOf(ButtonContainerThemed(cancelButton, onTap))
        }
        return arrayOf()
    }

    override fun getCustomView(aTag: String, aDismissCallback: AdaptiveDialogFragment.DialogDismissCallback): View? {
        makeView()
        return mDialogBody
    }

    override fun getMaximumWindowWidthDPS(aTag: String): Int? = null

    override fun getNativeAlertStyle(aTag: String) : AlertDialogStyle? {
        mProvider?.getThemedProgressDialogView(mCancelText)?.let {
            mViewState = it
           // The themed background color fills both color arguments of the style.
           return AlertDialogStyle(mViewState.backgroundView.backgroundColor,mViewState.backgroundView.backgroundColor,0x00)
        }
        return null
    }

    override fun getShouldDismissOnTapOutside(aTag: String): Boolean {
        return mIsCancelableOnTapOutside
    }

    override fun getSubTitle(aTag: String): String? = null

    override fun getTitle(aTag: String): String? = null

    private fun makeView() {
        val context = BaseContext.getContext()
        mDialogBody = LayoutInflater.from(context.applicationContext).inflate(R.layout.adaptive_progress_alert_wrapper, null)
        if (mDialogBody != null) {
            // Fetches the view state again, overwriting any earlier one, then binds the
            // background, progress bar and message label to their views in the inflated layout.
            mProvider?.getThemedProgressDialogView(mCancelText)?.let {
                mViewState = it

                val backgroundView = it.backgroundView
                val backgroundLayout = mDialogBody?.findViewById(R.id.dialog_background) as View
                UiElementDataBindingAdapters.setView(backgroundLayout, backgroundView)

                val progressView = mViewState.progress
                val progressBar = mDialogBody?.findViewById(R.id.progress) as ProgressBar
                UiElementDataBindingAdapters.setProgressBar(progressBar, progressView)

                val label = mViewState.messageLabel
                val titleView = mDialogBody?.findViewById(R.id.alert_title_text) as TextView
                UiElementDataBindingAdapters.setLabel(titleView, label)

                // Runs after setLabel so a non-empty title replaces the bound message text;
                // getTitle returns null, so this label is where any title appears.
                if (!mTitle.isNullOrEmpty()) {
                    titleView.text = mTitle
                }
            }
        }
    }
}
