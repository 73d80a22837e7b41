/*
 * Stores the last checked state that CheckBoxToggleBinding writes through setChecked.
 */
package app.ui.controls

class CheckedValue
{
    private var checked = false

    fun setChecked(aChecked: Boolean) {
        checked = aChecked
    }
}
