package com.garmin.android.apps.gecko.troubleshooter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.apps.app.trouble.TroubleshooterViewState
import app.onboarding.AttachmentStateListener

abstract class TroubleshooterBaseFragment : Fragment() {
    private val viewModel by activityViewModels<TroubleshooterViewModel>()

    /**
     * Exposes the activity-scoped model, so every fragment in the same activity reads the same
     * view state and result-code map.
     */
    internal val troubleshooterViewModel get() = viewModel

    // Single observer instance, so observing again from onStart with the same view owner adds nothing.
    private val viewStateObserver = Observer<TroubleshooterViewState?> { state ->
        if (state != null) {
            // A null state is ignored, so the attachment keeps whatever it was last bound to.
            refreshAttachment()
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner, viewStateObserver)
    }

    override fun onStart() {
        super.onStart()
        observeViewState()
    }

    /* Looks up the TroubleshooterAttachmentViewState stored for this fragment's tag. */
    open fun getAttachmentViewState() : TroubleshooterAttachmentViewState? {
        // resultCodeCounts maps a fragment tag to an index into the attachment view states
        val resultCodeCount = viewModel.resultCodeCounts[tag]
        val viewState = viewModel.viewState.value

        // The tag's index must exist and lie in [0, size), otherwise null is returned; with 2
        // attachment states, index 2 gives null.
        return if (resultCodeCount != null && viewState != null &&
            resultCodeCount >= 0 && resultCodeCount < viewState.attachmentViewStates.size) {
            viewState.attachmentViewStates[resultCodeCount]
        }
        else {
            null
        }
    }

    open fun refreshAttachment() {
        getAttachmentViewState()?.let { attachmentViewState ->
            getViewModel().bindAttachmentState(attachmentViewState)
        }
    }

    /**
     * Each subclass supplies the listener that receives the attachment state found for its tag.
     */
    protected abstract fun getViewModel(): AttachmentStateListener
}
