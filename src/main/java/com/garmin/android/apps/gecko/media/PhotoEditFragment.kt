/*
 * Shows a camera-selection layout bound to a fragment-scoped VideoEditCameraSelectionViewModel.
 * The view model is observed only while the fragment is resumed: observing starts on resume and
 * stops on pause. onCleanUp releases the view model.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import app.databinding.VideoEditCameraSelectionBinding
import app.footage.VideoEditCameraSelectionViewModel

class PhotoEditFragment : BaseGeckoFragment() {

    companion object {

        fun newInstance() = PhotoEditFragment()
    }

    private val viewModel: VideoEditCameraSelectionViewModel by viewModels()

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        // The super result is discarded; the returned view always comes from the binding inflated
        // below.
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val binding = VideoEditCameraSelectionBinding.inflate(
            aInflater, aContainer,
            false
        ).apply {
            setCameraModel(viewModel)
            // Binding the view lifecycle rather than the fragment's stops LiveData updates once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    //region Observing

    override fun onPause() {
        // Observing stops before the base pause runs, so no updates arrive while pausing.
        viewModel.stopObserving()

        super.onPause()
    }

    override fun onResume() {
        viewModel.startObserving()

        super.onResume()
    }

    //endregion

    override fun onCleanUp() {
        viewModel.releaseViewModel()
    }
}
