/*
 * RecyclerView adapter listing troubleshooter problems as button rows. A tap hands the problem's
 * unique id string to the listener from construction. setProblems swaps in a new list and rebinds
 * all rows.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TroubleshooterLauncherItemBinding
import com.garmin.android.apps.app.vm.TroubleshooterProblem

class TroubleshooterProblemAdapter(
    private var mProblemList: List<TroubleshooterProblem>,
    private val mOnProblemSelectedListener: (String) -> Unit
) : RecyclerView.Adapter<TroubleshooterProblemViewHolder>() {

    override fun onBindViewHolder(aHolder: TroubleshooterProblemViewHolder, position: Int) {
        // Out-of-range positions leave the holder unbound instead of throwing.
        mProblemList.getOrNull(position)?.let { aHolder.bind(it, mOnProblemSelectedListener) }
    }


    override fun onCreateViewHolder(
        aParent: ViewGroup,
        aViewType: Int): TroubleshooterProblemViewHolder {
        return TroubleshooterProblemViewHolder(
            TroubleshooterLauncherItemBinding.inflate(
                LayoutInflater.from(aParent.context),
                aParent,
                false
            )
        )
    }

    fun setProblems(aProblemList: List<TroubleshooterProblem>) {
        mProblemList = aProblemList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mProblemList.size
}
