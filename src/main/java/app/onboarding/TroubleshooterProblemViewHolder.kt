/*
 * Binds one troubleshooter problem to a launcher button. Its description becomes the label, and a
 * tap passes its unique id to the click listener, replacing the listener from any earlier bind.
 */
package app.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.binding.bindTextButton
import app.databinding.TroubleshooterLauncherItemBinding
import com.garmin.android.apps.app.vm.TroubleshooterProblem

class TroubleshooterProblemViewHolder(
    private val mItemView: TroubleshooterLauncherItemBinding) : RecyclerView.ViewHolder(mItemView.root) {

    fun bind(
        aTroubleshooterProblem: TroubleshooterProblem,
        aClickListener: (String) -> Unit) {
        mItemView.mLauncherButton.bindTextButton(aTroubleshooterProblem.problemDescription)
        mItemView.mLauncherButton.setOnClickListener { aClickListener(aTroubleshooterProblem.uniqueId) }
    }
}
