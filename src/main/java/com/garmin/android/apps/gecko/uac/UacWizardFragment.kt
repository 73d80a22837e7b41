/*
 * Hosts a web-based wizard in a WebView, driven by UacWizardVM through the WizardListener
 * callbacks that show, hide, finish or navigate it. The WebChromeClient acts only when a page
 * finishes loading. It compares the URL with the view model's return and exit URLs to run the
 * completion command once, pop the wizard, or report a URL change. The host of the first finished
 * page is remembered, and back presses browse web history only after leaving it. onCreateView must
 * run before anything else because it assigns webView; onResume registers the listener and browser
 * status source, and onPause clears the listener.
 */
package com.garmin.android.apps.gecko.uac

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.UacWizardBinding
import com.garmin.android.apps.app.vm.BrowserStatusSourceIntf
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.lib.base.BuildCompat
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.net.URI
import java.net.URISyntaxException

class UacWizardFragment : BaseGeckoFragment(), UacWizardVM.WizardListener, BackHandler {

	// Initial host for the webView, for checking if we have navigated offsite.
	private var initialHost: String? = null

	/**
	 * Assigned in onCreateView; any method touching it before then throws.
	 */
	private lateinit var webView: WebView

	private val viewModel: UacWizardVM by viewModels { UacWizardVM.Factory(subscriptionType) }

	/**
	 * Progress reaches 100 on every load, so this flag keeps the completion command from running
	 * more than once.
	 */
	private var commandExecuted: Boolean = false

	private val browserStatusSource: BrowserStatusSourceIntf = object : BrowserStatusSourceIntf() {
		override fun canBrowseBack(): Boolean {
			// If the current page is still on the first host, back is not treated as web
			// navigation even when history exists.
			return !isOnInitialHost() && webView.canGoBack()
		}
	}

	private fun popBackStack() {
		val fm = activity?.supportFragmentManager
		if (null == fm) {
			SystemLog.error(TAG, "No supportFragmentManager, cannot back out of UAC wizard screens")
		} else {
			// The inclusive flag also removes the entry named by UAC_WIZARD_FRAG_NAME, not only
			// the entries above it.
			fm.popBackStack(UAC_WIZARD_FRAG_NAME, POP_BACK_STACK_INCLUSIVE)
		}
	}

	private fun clearWebCache() {
		webView.clearCache(true)
		val cookieManager: CookieManager = CookieManager.getInstance()
		cookieManager.removeAllCookies(null)
	}

	private fun isOnInitialHost(): Boolean {
		// A null page URL compares null with initialHost, so before the first finished load this
		// returns true.
		return initialHost == webView.url?.let(::extractHost)
	}

	/**
	 * Read from the arguments on each access and throws if newInstance did not supply it.
	 */
	private val subscriptionType: UacWizardSubscriptionType
		get() = BuildCompat.getSerializableCompat(
			requireArguments(),
			UAC_WIZARD_SUBSCRIPTION_TYPE_ARG,
			UacWizardSubscriptionType::class.java
		) ?: throw IllegalArgumentException("Argument $UAC_WIZARD_SUBSCRIPTION_TYPE_ARG required")

	/**
	 * Falls back to android Uri when java.net.URI rejects the string; a URL without a host, such
	 * as "about:blank", yields "".
	 */
	private fun extractHost(aUrl: String): String {
		val host = try {
			URI(aUrl).host
		} catch (e: URISyntaxException) {
			Uri.parse(aUrl).host
		}
		return host ?: ""
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun configureWebView() {
		val configuredView = webView
		configuredView.settings.setJavaScriptEnabled(true)
		configuredView.settings.setLoadWithOverviewMode(true)
		configuredView.settings.setUseWideViewPort(true)
		configuredView.settings.setSupportMultipleWindows(true)
		configuredView.setWebChromeClient(object : WebChromeClient() {
			override fun onCreateWindow(
				aView: WebView?,
				isDialog: Boolean,
				isUserGesture: Boolean,
				aResultMsg: Message?
			): Boolean {
				// Only a user-gesture window with a known link URL is sent to an external
				// activity; returning true marks it handled, and false declines the new window.
				val url = aView?.hitTestResult?.extra
				if (isUserGesture && url != null) {
					val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
					try {
						configuredView.context.startActivity(newIntent)
					} catch (e: ActivityNotFoundException) {
						SystemLog.error(TAG, "No activity to open new window")
					}
					return true
				}

				return false
			}

			override fun onProgressChanged(aView: WebView, aProgress: Int) {
				super.onProgressChanged(aView, aProgress)
				val webViewFinished = (aProgress == 100)
				val inReturnUrl = urlMatches(aView.url, viewModel.getReturnUrl())
				val inExitUrl = urlMatches(aView.url, viewModel.getExitUrl())

				if (webViewFinished) {
					// The return URL is checked first; once the command has run, later loads of
					// that URL fall through to the exit and URL-changed checks.
					if (!commandExecuted && inReturnUrl) {
						commandExecuted = true
						val wizardCompleteCommand = viewModel.wizardCompleteCommand.getValue()
						wizardCompleteCommand?.execute()
					} else if (inExitUrl) {
						this@UacWizardFragment.popBackStack()
					} else {
						viewModel.getWebUrlChangedCommand()?.execute()
					}
					// Set from the first finished page only and never reset, so later redirects do
					// not move the base host.
					if (initialHost == null) {
						val url = aView.url
						initialHost = if (url == null) null else extractHost(url)
					}
				}
			}
		})
	}

	private fun urlMatches(aViewUrl: String?, aViewModelUrl: String): Boolean {
		return ((aViewUrl == aViewModelUrl) || (aViewUrl == (aViewModelUrl + "/")))
	}

	override fun onWizardFinished() {
		popBackStack()
	}

	override fun onShowWizard() {
		// With no view-model value nothing is loaded, but the WebView is still made visible.
		if (viewModel.webView.getValue() != null) {
			webView.loadUrl(viewModel.webView.getValue()!!.url)
		}
		webView.visibility = View.VISIBLE
	}

	override fun onHideWizard() {
		webView.visibility = View.GONE
	}

	override fun onNavigateBack() {
		// Loading is stopped before the immediate pop so the page does not keep running while the
		// fragment is removed.
		webView.stopLoading()
		val fm = activity?.supportFragmentManager
		fm?.popBackStackImmediate()
	}

	override fun onBrowseBack() {
		// We expect this was called because webView.canGoBack() was true. If it's not, something has
		// gone wrong.
		if (webView.canGoBack()) {
			webView.goBack()
		} else {
			// Falls back to leaving the wizard rather than ignoring the press.
			SystemLog.error(TAG, "onBrowseBack - unexpectedly cannot browse back")
			val fm = activity?.supportFragmentManager
			fm?.popBackStackImmediate()
		}
	}

	override fun consumeBackPress(): Boolean {
		val navBackButtonCommand = viewModel.navBackButtonCommand.value
		navBackButtonCommand?.execute()
		// Always reports the press as consumed, even when no command is set, so the host never
		// handles back itself.
		return true
	}

	override fun onCreateView(
		aInflater: LayoutInflater,
		aContainer: ViewGroup?,
		aSavedInstanceState: Bundle?
	): View {
		val binding = UacWizardBinding.inflate(aInflater, aContainer, false)
		binding.wizardVm = viewModel
		binding.lifecycleOwner = viewLifecycleOwner
		// Observes the fragment lifecycle, not the view lifecycle used for the binding above.
		this.lifecycle.addObserver(viewModel)

		webView = binding.webView

		// Get rid of any saved web state (cache and cookies).
		clearWebCache()

		// setDecorFitsSystemWindows(false) needs R
		val window = activity?.getWindow()
		if (window != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				window.setDecorFitsSystemWindows(false)
			} else {
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			}
		}

		return binding.root
	}

	override fun onPause() {
		// Clearing the listener stops view-model callbacks reaching a paused fragment; onResume
		// sets it again.
		viewModel.setListener(null)
		webView.onPause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, installing a new chrome client each time; the settings calls just
		// reapply the same values.
		configureWebView()
		webView.onResume()
		viewModel.setBrowserStatusSource(browserStatusSource)
		viewModel.setListener(this)
	}

	override fun onCleanUp() {
		viewModel.cleanUp()
	}

	companion object {
		private val TAG: String = UacWizardFragment::class.java.simpleName

		const val UAC_WIZARD_FRAG_NAME: String = "uac_wizard_frag"
		const val UAC_WIZARD_SUBSCRIPTION_TYPE_ARG: String = "argUacWizardSubscriptionType"
		private const val POP_BACK_STACK_INCLUSIVE: Int = 1

		fun newInstance(aSubscriptionType: UacWizardSubscriptionType): UacWizardFragment {
			return UacWizardFragment().apply {
				// Stores the type under the key that subscriptionType later reads.
				arguments = bundleOf(UAC_WIZARD_SUBSCRIPTION_TYPE_ARG to aSubscriptionType)
			}
		}
	}
}
