/*
 * Shows an audio output sheet when an input is selected. Once that sheet is dismissed, it reports
 * the first input's first result code to the shared troubleshooter view model. The sheet is looked
 * up by tag before a new one is created, so an existing instance is reused.
 */
package com.garmin.android.apps.gecko.troubleshooter

import app.settings.AudioOutputSheetFragment

/**
 * Audio output input fragment for the troubleshooter
 */
internal class TroubleshooterAudioOutputFragment: BaseTroubleshooterInputFragment(), AudioOutputSheetFragment.DismissListener {

    companion object {
        private const val fragmentTag = "AUDIO_OUTPUT_FRAGMENT"
        fun newInstance(): TroubleshooterAudioOutputFragment {
            return TroubleshooterAudioOutputFragment()
        }
    }

    private var dialogFragment: AudioOutputSheetFragment? = null

    override fun onInputSelected(aIndex: Int) {
        activity?.run {
            val manager = supportFragmentManager
            val fragment = manager.findFragmentByTag(fragmentTag) ?: AudioOutputSheetFragment.create()
            dialogFragment = fragment as? AudioOutputSheetFragment
            dialogFragment?.show(manager, fragmentTag)
            dialogFragment?.addDismissListener(this@TroubleshooterAudioOutputFragment)
        }
    }

    override fun onDismissed() {
        dialogFragment?.removeDismissListener(this)
        // The listener is removed before reporting, so a later dismissal of the same sheet does
        // not report a second time.
        troubleshooterViewModel.onInputButtonPressed(getInputs()[0].resultCodes[0])
    }
}
