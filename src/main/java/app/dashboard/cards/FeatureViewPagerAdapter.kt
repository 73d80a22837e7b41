package app.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garmin.android.apps.app.vm.FeatureViewState
import com.garmin.android.lib.userinterface.ProgressBar

/**
 * Adapter providing one slide fragment per feature state
 *
 * @param mFeatureViewStates the feature states describing the slides
 * @param mProgressBar the progress bar handed to each slide; with none the slides hide theirs
 * @param fm instance of the encompassing fragment
 */
class FeatureViewPagerAdapter(
    private val mFeatureViewStates: List<FeatureViewState>, private val mProgressBar: ProgressBar?,
    fm: Fragment
) : FragmentStateAdapter(fm) {

    /**
     * Fetch the fragment for the slide
     *
     * @param position slide position in the list
     */
    override fun createFragment(position: Int): Fragment {
        // Every slide gets the same progress bar instance, and position always falls in 0 until
        // itemCount.
        return WhatsNewSectionFragment.create(mFeatureViewStates[position], mProgressBar)
    }

    override fun getItemCount(): Int {
        // The count is read from the list on each call, so it always matches the list size.
        return this.mFeatureViewStates.size
    }
}
