/*
 * Shows export progress bound to PhotoEditExportViewModel. The fragment observes the view model
 * only between onResume and onPause and releases it in onCleanUp.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.PhotoEditExportProgressBinding
import app.footage.PhotoEditExportViewModel
import com.garmin.android.apps.gecko.main.BaseGeckoFragment

class VideoEditPanelFragment : BaseGeckoFragment() {

    private val viewModel: PhotoEditExportViewModel by viewModels()

    /**
     * The binding's lifecycle follows viewLifecycleOwner, so layout updates stop when the view is
     * destroyed even if the fragment survives.
     */
    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        return PhotoEditExportProgressBinding.inflate(aInflater, aContainer, false).apply {
            setViewModel(this@VideoEditPanelFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onPause() {
        viewModel.stopObserving()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startObserving()
    }

    override fun onCleanUp() {
        viewModel.releaseViewModel()
    }

    companion object {
        /**
         * Plain factory with no arguments. The view model is created lazily on first access.
         */
        fun create(): VideoEditPanelFragment {
            return VideoEditPanelFragment()
        }
    }
}
