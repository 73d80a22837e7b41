/*
 * Base fragment that fills a row with one equally weighted button per troubleshooter input and
 * passes each click's index to the subclass's handleButtonPress. Each updateViewModel call
 * rebuilds the row from the attachment view state, and inputs() gives subclasses that list, or an
 * empty one.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.app.trouble.TroubleshooterInput
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterInputAttachmentBinding
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters

/**
 * [Fragment] derivate that displays buttons for inputs within troubleshooter.
 */
abstract class InputAttachmentFragmentBase : TroubleshooterFragmentBase() {

    /**
     * Each fragment builds its own attachment view model, while the troubleshooter view model
     * below is shared with the host activity and bound to the layout.
     */
    protected override val mViewModel = TroubleshooterAttachmentViewModel()
    private val mTroubleShooterViewModel: TroubleshooterViewModel by activityViewModels()
    lateinit var mBinding: FragmentTroubleshooterInputAttachmentBinding

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_troubleshooter_input_attachment, aContainer, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, so LiveData
        // observation stops when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.activityViewModel = mTroubleShooterViewModel
        return mBinding.root
    }

    override fun updateViewModel() {
        super.updateViewModel()
        initInputButtons()
    }

    private fun initInputButtons() {
        getAttachmentViewState()?.apply {
            inputs.apply {
                mBinding.troubleshooterInputButtonLayout.run {
                    // Clearing first keeps repeated updates from stacking duplicate buttons; a
                    // null view state skips this block and leaves the old row in place.
                    removeAllViews()
                    weightSum = this@apply.size.toFloat()
                    // Width 0 with weight 1, against a weight sum equal to the input count, splits
                    // the row evenly: three inputs give each button a third.
                    val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                    inputs().forEachIndexed { index, input ->
                        val button = layoutInflater.inflate(R.layout.universal_flat_button, this, false) as Button
                        UiElementDataBindingAdapters.setTextButton(button, input.button)
                        button.id = index + 1
                        button.layoutParams = layoutParams
                        button.setOnClickListener {
                            handleButtonPress(index)
                        }
                        this.addView(button)
                    }
                }
            }
        }
    }

    abstract fun handleButtonPress(aIndex: Int)

    protected fun inputs(): ArrayList<TroubleshooterInput> {
        getAttachmentViewState()?.inputs?.let {
            return it
        }
        return ArrayList()
    }
}
