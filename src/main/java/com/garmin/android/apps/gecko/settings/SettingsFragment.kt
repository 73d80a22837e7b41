/*
 * Hosts the vault settings screen. It inflates a data-binding layout and gives it a
 * VaultSettingsViewModel scoped to this fragment. On resume it starts that view model with the
 * bound list, and on pause it stops it.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.VaultSettingsBinding
import app.settings.VaultSettingsViewModel
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import java.lang.ref.WeakReference
import com.garmin.android.lib.userinterface.helper.ColorHelper

class SettingsFragment : BaseGeckoFragment() {

    private val viewModel: VaultSettingsViewModel by viewModels()

    /**
     * Held weakly, so get() may return null; both reads in onResume go through null-safe calls.
     */
    private var bindingRef: WeakReference<VaultSettingsBinding?> = WeakReference(null)

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        return VaultSettingsBinding.inflate(aInflater, aContainer, false).apply {
            this.viewModel = this@SettingsFragment.viewModel
            // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops
            // updating once the fragment's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            bindingRef = WeakReference(this)
        }.root
    }

    override fun onPause() {
        viewModel.stop()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        bindingRef.get()?.scrollView?.setScrollbarColor(ColorHelper.convertColorToInt(viewModel.getScrollbarColor()))
        val list = bindingRef.get()?.list
        // If the binding is no longer reachable, list is null and start still runs, receiving
        // null.
        viewModel.start(list)
    }

    override fun onCleanUp() {
        viewModel.cleanup()
    }

    companion object {

        @Suppress("unused")
        private val TAG = SettingsFragment::class.java.simpleName

        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
