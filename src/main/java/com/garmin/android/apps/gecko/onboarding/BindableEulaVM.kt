package com.garmin.android.apps.gecko.onboarding

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.EulaDelegateIntf
import com.garmin.android.apps.app.vm.EulaDisplayMode
import com.garmin.android.apps.app.vm.EulaViewModelIntf
import com.garmin.android.apps.gecko.eula.LanguageCodeMap
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.eula.WebViewActivity
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Binding class for [EulaViewModelIntf]
 */
class BindableEulaVM(aVm: EulaViewModelIntf, aContext:Context) : BaseObservable() {
    /**
     * The view model is held weakly, so this binding never keeps it alive. Once it is collected,
     * every getter below returns null or false and every click handler does nothing.
     */
    private val mViewModel = WeakReference(aVm)
    /**
     * The context is also held weakly. If it has been cleared, the button handlers and the finish
     * step do nothing.
     */
    private val mContext = WeakReference(aContext)

    private val mObserver = VmObserver()

    init {
        // This replaces any delegate the view model already had. mObserver is also kept as a
        // field, so the observer lives as long as this binding does.
        aVm.delegate = mObserver
    }

    /**
     * @return The [View] the root of the EULA display.
     */
    val background: View?
        get() = mViewModel.get()?.viewState?.background

    /**
     * @return The [View] the navigation bar.
     */
    val navBar: View?
        get() = mViewModel.get()?.viewState?.navBar

    /**
     * @return The [Label] for the title.
     */
    val title: Label?
        get() = mViewModel.get()?.viewState?.title

    /**
     * @return The [ImageView] for the logo image.
     */
    val logo: ImageView?
        get() = mViewModel.get()?.viewState?.logo

    /**
     * @return The [Label] for the privacy statement.
     */
    val privacyLabel: Label?
        get() = mViewModel.get()?.viewState?.privacyDescription

    /**
     * @return The [Label] for the license agreement.
     */
    val licenseDescription: Label?
        get() = mViewModel.get()?.viewState?.licenseDescription

    /**
     * @return The [TextButton] to read the privacy policy.
     */
    val privacyButton: TextButton?
        get() = mViewModel.get()?.viewState?.privacyButton

    /**
     * @return The [TextButton] to read the EULA.
     */
    val licenseButton: TextButton?
        get() = mViewModel.get()?.viewState?.licenseButton

    /**
     * @return The [ToggleButton] to agree that the user has read the EULA.
     */
    val agreementCheckbox: ToggleButton?
        get() = mViewModel.get()?.viewState?.agreementCheckBox

    /**
     * @return The [TextButton] to go back.
     */
    val backButton: TextButton?
        get() = mViewModel.get()?.viewState?.backButton

    /**
     * @return The [TextButton] to accept the EULA.
     */
    val nextButton: TextButton?
        get() = mViewModel.get()?.viewState?.nextButton

    /**
     * @return The [TextButton] to acknowledge the driving warning.
     */
    val drivingWarningButton: TextButton?
        get() = mViewModel.get()?.viewState?.drivingWarningButton

    /**
     * @return The [Label] for the driving warning header.
     */
    val drivingWarningHeader: Label?
        get() = mViewModel.get()?.viewState?.drivingWarningHeader

    /**
     * @return The [Label] for the driving warning description.
     */
    val drivingWarningDescription: Label?
        get() = mViewModel.get()?.viewState?.drivingWarningDescription

    /**
     * @return `true` if the main EULA display is to be visible, `false` otherwise.
     */
    val defaultLayoutVisible: Boolean
        get() = mViewModel.get()?.viewState?.displayMode == EulaDisplayMode.DEFAULT

    /**
     * @return `true` if the driving warning display is to be visible, `false` otherwise.
     */
    val drivingWarningLayoutVisible: Boolean
        get() = mViewModel.get()?.viewState?.displayMode == EulaDisplayMode.DRIVINGWARNING

    /**
     * Activated when the driving warning button is clicked.
     */
    fun drivingWarningClicked() = mViewModel.get()?.agreeDrivingWarningButtonClicked()

    /**
     * Activated when the privacy policy button is clicked.
     */
    fun privacyPolicyButtonClicked() {
        // This does nothing if the context has already been released.
        mContext.get()?.let {
            ContextCompat.startActivity(
                it,
                PrivacyPolicyActivity.createIntent(it), null)
        }
    }

    /**
     * Activated when the license agreement button is clicked.
     */
    fun licenseAgreementButtonClicked() {
        mContext.get()?.let {
            val intent = Intent(it, WebViewActivity::class.java)
            // The "url" extra points at a packaged asset file, not a remote page.
            intent.putExtra("url", createEULAUrl())
            ContextCompat.startActivity(it, intent, null)
        }
    }

    /**
     * Activated when the back button is clicked.
     */
    fun backClicked() = mViewModel.get()?.backButtonClicked()

    /**
     * Activated when the next button is clicked.
     */
    fun nextClicked() = mViewModel.get()?.nextButtonClicked()

    /**
     * Activated when the agreement check box is clicked.
     */
    fun agreementCheckBoxClicked() = mViewModel.get()?.agreementCheckBoxClicked()

    /**
     * Inner class to receive updates from the view model and update display as necessary.
     */
    private inner class VmObserver : EulaDelegateIntf() {
        // notifyChange invalidates every bindable property at once, so all the getters above are
        // read again after any view-state change.
        override fun viewStateChanged() = notifyChange()
        override fun eulaFinished() {
            // The context must be an AppCompatActivity for the cast below to work. The next
            // activity is started before this one finishes.
            mContext.get()?.let {
                it.startActivity(Intent(it, OnboardingActivity::class.java))
                (it as AppCompatActivity).finish()
            }
        }
    }

    /**
     * @return The URL for the EULA based on the active locale.
     */
    private fun createEULAUrl(): String {
        // The locale here only affects how String.format formats its arguments. The language
        // itself comes from LanguageCodeMap.
        val locale = Locale.getDefault()
        val langCode = LanguageCodeMap.getLanguageCodes().eulaLanguageCode.toUpperCase()
        return String.format(locale, EULA_TEMPLATE, langCode)
    }

    /**
     * %1\$s means the first format argument. The $ is escaped so that Kotlin does not read it as a
     * string template.
     */
    companion object {
        /**
         * Template string for getting the EULA html page for the given language code.
         */
        private const val EULA_TEMPLATE = "file:///android_asset/EULA/%1\$s/Drive_EULA.html"
    }

}
