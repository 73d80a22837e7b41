/*
 * Keeps an inflated checkbox and a ToggleButton model in step in both directions. The interactor
 * pushes values through the ToggleDelegate into onToggleChanged, which sets the checkbox and
 * CheckedValue while the listener is detached. A user tap goes through onCheckedChanged to
 * CheckedValue and then the interactor. getCheckBox inflates the checkbox lazily, on the first
 * call from either the dialog or a pushed value.
 */
package app.ui.controls

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import app.binding.ViewBinder
import com.garmin.android.lib.userinterface.R
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf
import java.lang.ref.WeakReference

class CheckBoxToggleBinding(
    mToggleButton: ToggleButton,
    aActivity: AppCompatActivity,
    aCheckedValueAccessor: CheckedValue?,
    private val mInteractor: ToggleButtonInteractionIntf?
) : ToggleDelegate.ToggleCallback, CompoundButton.OnCheckedChangeListener
{
    private val toggleButton: ToggleButton = mToggleButton

    // The activity and CheckedValue are held weakly. Once the activity is collected, inflation
    // yields null, and once CheckedValue is collected its writes are skipped.
    private val activityRef = WeakReference(aActivity)
    private val valueAccessorRef = WeakReference(aCheckedValueAccessor)

    // The delegate holds this binding only weakly, so this strong field keeps the
    // interactor-to-checkbox path alive.
    private val toggleDelegate: ToggleDelegate = ToggleDelegate(this)
    private var checkBox: AppCompatCheckBox? = null

    init {
        mInteractor?.registerDelegate(toggleDelegate)
    }

    override fun onToggleChanged(aChecked: Boolean) {
        // A value pushed before the dialog inflates still creates the checkbox here.
        getCheckBox()?.apply {
            // Detach the listener so the programmatic change is not reported back to the interactor
            setOnCheckedChangeListener(null)
            isChecked = aChecked
            valueAccessorRef.get()?.setChecked(aChecked)
            setOnCheckedChangeListener(this@CheckBoxToggleBinding)
        }
    }

    fun getCheckBox(): AppCompatCheckBox? {
        if (checkBox == null) {
            activityRef.get()?.let { theActivity ->
                val layoutInflater: LayoutInflater = theActivity.layoutInflater
                // No parent is given, so the layout params are set by hand below.
                val root = layoutInflater.inflate(R.layout.toggle_check_box, null)

                checkBox = (root as AppCompatCheckBox).apply {
                    ViewBinder.bindCheckBox(this, toggleButton)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                        gravity = Gravity.CENTER
                    }
                    // Seeds CheckedValue with the bound initial state before the listener is
                    // attached, so the interactor is not told.
                    valueAccessorRef.get()?.setChecked(isChecked)
                    setOnCheckedChangeListener(this@CheckBoxToggleBinding)
                }
            }
        }
        return checkBox
    }

    override fun onCheckedChanged(aView: CompoundButton?, aChecked: Boolean) {
        valueAccessorRef.get()?.setChecked(aChecked)
        mInteractor?.toggleStateChanged(aChecked)
    }
}
