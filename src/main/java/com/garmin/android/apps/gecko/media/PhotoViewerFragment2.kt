/*
 * Shows the export layout bound to a fragment-scoped VideoEditExportViewModel. The view model is
 * observed only between resume and pause: observing starts after the base resume and stops before
 * the base pause. onCleanUp releases the view model.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import app.databinding.VideoEditExportBinding
import app.footage.VideoEditExportViewModel

class PhotoViewerFragment2 : BaseGeckoFragment() {

    companion object {

        fun newInstance() = PhotoViewerFragment2()
    }

    private val viewModel: VideoEditExportViewModel by viewModels()

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val binding = VideoEditExportBinding.inflate(
            aInflater, aContainer,
            false
        ).apply {
            // The qualifier selects the fragment's view model, because inside apply the binding is
            // the receiver.
            setViewModel(this@PhotoViewerFragment2.viewModel)
            // Tying the binding to the view lifecycle ends LiveData delivery when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    //region Observing

    override fun onPause() {
        viewModel.stopObserving()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Observing starts only after the base resume has completed.
        viewModel.startObserving()
    }

    //endregion

    override fun onCleanUp() {
        // This releases the view model when the base fragment asks for cleanup.
        viewModel.releaseViewModel()
    }
}
