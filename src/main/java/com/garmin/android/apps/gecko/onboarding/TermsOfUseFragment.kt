/*
 * Shows incident-detection terms of use in a WebView, with a view model that emits accept and back
 * signals. The accept signal replaces this screen with IncidentContactSelectionFragment using a
 * slide transition, and the back signal pops the back stack. The binding is held only through a
 * WeakReference that onCreateView sets and onResume reads, to enable JavaScript and attach a
 * chrome client that toggles the progress bar.
 */
package com.garmin.android.apps.gecko.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.UrlManager
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.FragmentUtils
import app.databinding.IncidentTermsOfUseBinding
import java.lang.ref.WeakReference

class TermsOfUseFragment : BaseGeckoFragment(), BackPressHandler {

    // region BackPressHandler
    override fun handleBackPress(): Boolean {
        // Returns false, unlike the other onboarding fragments here, which return true.
        return false
    }
    // endregion

    // region BaseGeckoFragment
    override fun onCleanUp() {}
    // endregion

    // region Events
    private fun navigateToIncidentConfiguration() {
        // Does nothing when the fragment is detached.
        activity?.let {
            // The same string serves as both fragment tag and back stack entry name.
            FragmentUtils.replaceFragmentSlide(
                it.supportFragmentManager,
                R.id.main_fragment,
                IncidentContactSelectionFragment.create(),
                "INCIDENT_DETECTION_CONFIGURATION_FRAGMENT",
                "INCIDENT_DETECTION_CONFIGURATION_FRAGMENT"
            )
        }
    }

    private fun popBackStack() {
        activity?.let {
            it.supportFragmentManager?.popBackStack()
        }
    }
    // endregion

    // region Lifecycle Hooks
    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and a recreated view does not add duplicate observers.
        viewModel.acceptSignal.observe(viewLifecycleOwner) {
            navigateToIncidentConfiguration()
        }
        viewModel.backSignal.observe(viewLifecycleOwner) {
            popBackStack()
        }

        val theBinding = IncidentTermsOfUseBinding.inflate(aInflater, aContainer, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Only a weak reference is kept; once the binding is collected, configureWebView silently
        // skips its work.
        _binding = WeakReference(theBinding)
        return theBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        _binding.get()?.let { binding ->
            binding.webView?.let { webView ->
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = object : WebChromeClient() {
                    // progress runs 0 to 100.
                    override fun onProgressChanged(aView: WebView, progress: Int) {
                        super.onProgressChanged(aView, progress)
                        // The progress bar is only shown while the terms of use page itself is loading
                        val isTermsUrl = aView.url == UrlManager.getTermsOfUseUrl()
                        // For example, the terms URL at 40 shows the bar, the terms URL at 100
                        // hides it, and any other URL hides it at any progress.
                        binding.progressBar.visibility =
                            if (progress == 100 || !isTermsUrl) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces any chrome client set earlier, so the WebView is
        // configured only after the view exists.
        configureWebView()
    }
    // endregion

    // region Factory
    companion object Factory {
        fun create() = TermsOfUseFragment()
    }
    // endregion

    // region Members
    private val viewModel: IncidentMessagingTermsOfUseScreen by viewModels()
    /**
     * Starts empty; onCreateView replaces it with a reference to the inflated binding.
     */
    private var _binding = WeakReference<IncidentTermsOfUseBinding>(null)
    // endregion
}
