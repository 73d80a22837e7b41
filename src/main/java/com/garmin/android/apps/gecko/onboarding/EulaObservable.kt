/*
 * Binds the EULA view model to the EULA screen and turns user actions into view-model calls or
 * activity launches. The view model and the context are held weakly. Once either is collected, the
 * getters return null and the actions do nothing. The constructor registers an inner delegate on
 * the view model. That delegate refreshes the bindings on viewStateChanged, and on eulaFinished it
 * starts OnboardingActivity, carrying over the bundle this object was built with.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.garmin.android.apps.app.vm.EulaDelegateIntf
import com.garmin.android.apps.app.vm.EulaDisplayMode
import com.garmin.android.apps.app.vm.EulaViewModelIntf
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.eula.WebViewActivity
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.apps.gecko.eula.LanguageCodeMap.getLanguageCodes

import java.lang.ref.WeakReference
import java.util.Locale

class EulaObservable(aVm: EulaViewModelIntf, aContext: Context, aBundle: Bundle?) : BaseObservable() {

    companion object

    /**
     * Every getter goes through these weak references, so each returns null once the view model is
     * gone.
     */
    private val viewModelRef = WeakReference(aVm)
    private val contextRef = WeakReference(aContext)
    private val extras: Bundle? = aBundle

    private fun buildEulaUrl(): String =
            String.format(Locale.getDefault(), "file:///android_asset/EULA/%1\$s/EULA.html",
                    getLanguageCodes().eulaLanguageCode.uppercase())

    val androidNavBar
        get() = viewModelRef.get()?.viewState?.androidNavBar

    val nextButton
        get() = viewModelRef.get()?.viewState?.nextButton

    val privacyButton
        get() = viewModelRef.get()?.viewState?.privacyButton

    val privacyDescription
        get() = viewModelRef.get()?.viewState?.privacyDescription

    /**
     * Hands the asset URL to WebViewActivity under the "url" extra. Nothing happens if the context
     * has been collected.
     */
    fun openEula() {
        contextRef.get()?.let {
            val intent = Intent(it, WebViewActivity::class.java)
            intent.putExtra("url", buildEulaUrl())
            ContextCompat.startActivity(it, intent, null)
        }
    }

    /**
     * Returns null when the view model is gone, otherwise whatever nextButtonClicked returns.
     */
    fun onNextClicked() = viewModelRef.get()?.nextButtonClicked()

    fun openPrivacyPolicy() {
        contextRef.get()?.let {
            ContextCompat.startActivity(it, PrivacyPolicyActivity.createIntent(it), null)
        }
    }

    fun onAgreementCheckBoxClicked() = viewModelRef.get()?.agreementCheckBoxClicked()

    fun onAgreeDrivingWarningClicked() = viewModelRef.get()?.agreeDrivingWarningButtonClicked()

    fun getAgreementCheckBox() = viewModelRef.get()?.viewState?.agreementCheckBox

    /**
     * The back action goes through a VMCommandIntf wrapped in LiveData, so the layout can bind it
     * like the other commands.
     */
    private val backCommand = object : VMCommandIntf() {
        override fun execute() {
            viewModelRef.get()?.backButtonClicked()
        }
    }

    private val backCommandLiveData = MutableLiveData<VMCommandIntf>(backCommand)

    fun getBackCommandLiveData(): MutableLiveData<VMCommandIntf> = backCommandLiveData

    fun getBackground() = viewModelRef.get()?.viewState?.background

    /**
     * Yields false when the view model is gone, because null never equals DEFAULT.
     * isDrivingWarningMode behaves the same way.
     */
    fun isDefaultMode() = viewModelRef.get()?.viewState?.displayMode == EulaDisplayMode.DEFAULT

    val drivingWarningButton
        get() = viewModelRef.get()?.viewState?.drivingWarningButton

    val drivingWarningDescription
        get() = viewModelRef.get()?.viewState?.drivingWarningDescription

    val drivingWarningHeader
        get() = viewModelRef.get()?.viewState?.drivingWarningHeader

    fun isDrivingWarningMode() = viewModelRef.get()?.viewState?.displayMode == EulaDisplayMode.DRIVINGWARNING

    val licenseButton
        get() = viewModelRef.get()?.viewState?.licenseButton

    val licenseDescription
        get() = viewModelRef.get()?.viewState?.licenseDescription

    val logo
        get() = viewModelRef.get()?.viewState?.logo

    private inner class EulaDelegateImpl : EulaDelegateIntf() {

        /**
         * Forwards the original extras, if any, to OnboardingActivity. Only an AppCompatActivity
         * context is finished, so any other context just starts the new screen.
         */
        override fun eulaFinished() {
            contextRef.get()?.let {
                val intent = Intent(it, OnboardingActivity::class.java)
                extras?.let { ext ->
                    intent.putExtras(ext)
                }
                it.startActivity(intent)
                if (it is AppCompatActivity) {
                    it.finish()
                }
            }
        }

        /**
         * Invalidates all bound properties so the layout re-reads them from the new view state.
         */
        override fun viewStateChanged() {
            notifyChange()
        }

    }

    private val eulaDelegate = EulaDelegateImpl()

    /**
     * This init block must stay below the eulaDelegate declaration. Initializers run in order, so
     * moving it up would pass the view model a delegate that is not yet set.
     */
    init {
        aVm.setDelegate(eulaDelegate)
    }
}
