package com.garmin.android.apps.gecko.troubleshooter

/**
 * Simple input fragment for the troubleshooter which reports the selected input's result code
 */
internal class TroubleshooterSimpleInputFragment: BaseTroubleshooterInputFragment() {

    companion object {}

    override fun onInputSelected(aIndex: Int) {
        val theInputs = getInputs()
        // Indices out of range are ignored. The selected input must have at least one result code.
        if (aIndex < theInputs.size) {
            val input = theInputs[aIndex]
            troubleshooterViewModel.onInputButtonPressed(input.resultCodes[0])
        }
    }
}
