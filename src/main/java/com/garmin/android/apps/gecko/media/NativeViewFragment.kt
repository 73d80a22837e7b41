/*
 * Inflates an overlay layout whose native view is made non-opaque, and lends that view to the
 * viewport view model only while the fragment is resumed: onResume hands it over and onPause sets
 * it back to null. The binding is held weakly, and it is set in onCreateView, so onResume and
 * onDestroyView can see it. When the view is destroyed, the native view is closed, and any
 * IOException from closing is ignored.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.FragmentVideoEditPlayerOverlayBinding
import app.footage.VideoEditViewportViewModel
import java.io.IOException
import java.lang.ref.WeakReference

class NativeViewFragment : Fragment() {

    private val viewModel: VideoEditViewportViewModel by viewModels()
    /**
     * Held weakly, so every later use goes through get() and becomes a no-op once the binding has
     * been collected.
     */
    private var binding = WeakReference<FragmentVideoEditPlayerOverlayBinding>(null)

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val theBinding = FragmentVideoEditPlayerOverlayBinding.inflate(aInflater, aContainer, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // Non-opaque so the layers beneath the overlay stay visible through it.
            it.nativeView.isOpaque = false
        }
        binding = WeakReference(theBinding)

        return theBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            binding.get()?.nativeView?.close()
        }
        catch (ignored: IOException) {
        }

    }

    override fun onPause() {
        super.onPause()

        // Withdrawn on pause so the view model does not draw into the view while the fragment is
        // not in the foreground.
        viewModel.setVideoOverlayView(null)
    }

    override fun onResume() {
        super.onResume()

        // This passes null if the binding has already been collected.
        viewModel.setVideoOverlayView(binding.get()?.nativeView)
    }

    companion object {

        // MARK: - Static Methods

        fun create(): NativeViewFragment {
            return NativeViewFragment()
        }
    }

}
