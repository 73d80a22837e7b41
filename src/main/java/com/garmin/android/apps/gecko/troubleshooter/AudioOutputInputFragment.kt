/*
 * Troubleshooter attachment whose button opens the audio output dialog; when that dialog reports
 * it closed, the fragment stops listening and sends the first result code of the first input to
 * the parent view model.
 */
package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.apps.gecko.settings.AudioOutputFragment

class AudioOutputInputFragment : InputAttachmentFragmentBase(), AudioOutputFragment.Listener {

    companion object {
        private const val AUDIO_OUTPUT_FRAGMENT = "AUDIO_OUTPUT_FRAGMENT"

        @JvmStatic
        fun newInstance(): AudioOutputInputFragment {
            return AudioOutputInputFragment()
        }
    }

    private var mDialogFragment: AudioOutputFragment? = null

    override fun handleButtonPress(aIndex: Int) {
        activity?.supportFragmentManager?.apply {
            val existing = findFragmentByTag(AUDIO_OUTPUT_FRAGMENT)
            // A fragment already under the tag is reused but not shown again or given a listener;
            // one of another type casts to null, so nothing happens.
            mDialogFragment = (existing ?: AudioOutputFragment.newInstance()) as? AudioOutputFragment
            if (existing == null) {
                mDialogFragment?.showNow(this, AUDIO_OUTPUT_FRAGMENT)
                mDialogFragment?.addListener(this@AudioOutputInputFragment)
            }
        }
    }

    override fun onAudioOutputFragmentClosed() {
        mDialogFragment?.removeListener(this@AudioOutputInputFragment)
        mParentViewModel.onInputButtonPressed(inputs()[0].resultCodes[0])
    }
}
