/*
 * Base for the troubleshooter page fragments, which share one activity-scoped
 * TroubleshooterViewModel. On start, each fragment observes that model's view state. When a
 * non-null state arrives, it picks this fragment's entry from attachmentViewStates and passes it
 * to the subclass's own mViewModel. The entry is found by looking up the fragment's tag in
 * resultCodeCounts and using the value as an index. Subclasses supply mViewModel and inflate their
 * own layout.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.apps.app.trouble.TroubleshooterViewState

abstract class TroubleshooterFragmentBase : Fragment() {
    /**
     * activityViewModels scopes this to the host activity, so every fragment in that activity gets
     * the same instance.
     */
    internal val mParentViewModel
        by activityViewModels<TroubleshooterViewModel>()

    override fun onStart() {
        super.onStart()
        // viewLifecycleOwner only exists once onCreateView has returned a view, so subscribing
        // here needs the fragment to have one.
        subscribeToViewModelChanges()
    }

    protected abstract val mViewModel: TroubleshooterAttachmentViewModelIntf

    // Single observer instance, so observing again from onStart with the same view owner adds nothing.
    private val mViewStateObserver = Observer<TroubleshooterViewState?> {
        // Null states are skipped, so the subclass view model keeps whatever state it last
        // received.
        if (it != null) {
            updateViewModel()
        }
    }

    private fun subscribeToViewModelChanges() {
        mParentViewModel.viewState.observe(viewLifecycleOwner, mViewStateObserver)
    }

    open fun updateViewModel() {
        val attachmentViewState = getAttachmentViewState()
        // When no entry matches, nothing is pushed and the previous state stays.
        if (attachmentViewState != null) {
            mViewModel.updateViewState(attachmentViewState)
        }
    }

    // Get 'view state' definition for this fragment.
    open fun getAttachmentViewState(): TroubleshooterAttachmentViewState? {
        // The count stored under this fragment's tag is used as the index. For example, a count of
        // 1 with three entries selects index 1, while a count of 3, a negative count or a missing
        // tag yields null.
        val invokeIndex = mParentViewModel.resultCodeCounts[tag]
        val parentViewState = mParentViewModel.viewState.value

        // All four checks must pass before indexing, so an out-of-range count gives null instead
        // of an IndexOutOfBoundsException.
        return if (invokeIndex != null
                && parentViewState != null
                && invokeIndex >= 0
                && invokeIndex < parentViewState.attachmentViewStates.size) {
            parentViewState.attachmentViewStates[invokeIndex]
        }
        else {
            null
        }
    }
}
