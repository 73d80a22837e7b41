package com.garmin.android.apps.gecko.troubleshooter

/**
 * [Fragment] derivate that displays click buttons for inputs within troubleshooter.
 */
class InputAttachmentFragment : InputAttachmentFragmentBase() {

    companion object {

        @JvmStatic
        fun newInstance() : InputAttachmentFragment {
            return InputAttachmentFragment()
        }
    }

    override fun handleButtonPress(aIndex: Int) {
        val inputs = inputs()
        // An index past the current input list is ignored rather than thrown.
        if (aIndex < inputs.size) {
            val input = inputs[aIndex]
            //grab 0 by default
            mParentViewModel.onInputButtonPressed(input.resultCodes[0])
        }
    }
}
