/*
 * Shows feature slides in a dialog pager whose view model wraps a shared singleton. Each observed
 * feature list rebuilds the adapter and tabs and is kept so that onResume can rebuild them again.
 * syncPagerSelection keeps the pager position and the view model's pageIndex in step in both
 * directions. The view model is activated on resume, deactivated on pause and cleaned up on
 * dismiss.
 */
package app.dashboard.cards

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabbedPagerBinding
import com.garmin.android.apps.app.vm.FeatureViewState
import com.garmin.android.apps.app.vm.WhatsNewViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.lib.userinterface.ProgressBar
import com.google.android.material.tabs.TabLayoutMediator

class WhatsNewFragment : DialogFragment(), BackHandler {
    private lateinit var viewModel: WhatsNewModel
    private lateinit var binding: TabbedPagerBinding
    private lateinit var featureList: List<FeatureViewState>
    private var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Requires the singleton to exist, because !! throws otherwise.
        viewModel = WhatsNewModel(WhatsNewViewModelIntf.getSingleton()!!)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_dialog_whats_new_card,
                container,
                false
            )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Owned by the fragment rather than its view, so the view lifecycle does not remove this
        // observer.
        viewModel.dismissEvent.observe(this) {
            dismiss()
        }
        // The emitted value is ignored, and the pager moves to the view model's pageIndex.
        viewModel.nextButton.observe(viewLifecycleOwner) {
            syncPagerSelection(pressNextButton = true)
        }

        // When the view model provides none, the slides hide their progress bar
        progressBar = viewModel.progressBar.value
        viewModel.featureList.observe(viewLifecycleOwner) {
            binding.pager.adapter = FeatureViewPagerAdapter(it, progressBar, this)
            TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()
            // A single slide leaves nothing to page between, so the tab row is removed from the
            // layout.
            if (it.size == 1) {
                binding.tabLayout.visibility = View.GONE
            }
            featureList = it
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reports the position to the view model first, then copies the pager index into
                // pageIndex.
                viewModel.userScrolledCommand.value?.execute(position)
                syncPagerSelection()
            }
        })

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.cleanUp()
    }

    override fun onPause() {
        super.onPause()
        viewModel.deactivate()
    }

    override fun onResume() {
        super.onResume()

        // Reads the list stored by the featureList observer; if that observer has not run yet, the
        // lateinit read throws.
        binding.pager.adapter = FeatureViewPagerAdapter(featureList, progressBar, this)
        viewModel.activate()
    }

    /**
     * Does nothing when the indices already match. Example: pager 1 and pageIndex 2 after next
     * moves the pager to 2. A swipe to 3 while pageIndex is 2 sets pageIndex to 3.
     */
    private fun syncPagerSelection(pressNextButton: Boolean = false) {
        if (binding.pager.currentItem != viewModel.pageIndex.value) {
            if (pressNextButton) {
                if (viewModel.pageIndex.value != null) {
                    // This fires onPageSelected, which calls back here. The indices then match, so
                    // it stops.
                    binding.pager.setCurrentItem(viewModel.pageIndex.value!!)
                }
            } else {
                viewModel.pageIndex.value = binding.pager.currentItem
            }
            binding.notifyChange()
        }
    }

    /**
     * Fades the view out and dismisses only when the animation ends. Without an activity or view
     * it dismisses at once.
     */
    override fun dismiss() {
        val activity = activity
        val view = view
        if (activity != null && view != null) {
            val fadeOut = AnimationUtils.loadAnimation(activity, R.anim.modal_background_fade_out)
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Calls the base dismiss, because this override would start the fade again.
                    super@WhatsNewFragment.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // no op
                }
            })
            view.startAnimation(fadeOut)
        } else {
            super.dismiss()
        }
    }

    /**
     * Always consumes the back press, even when no soft-dismiss command is set.
     */
    override fun consumeBackPress(): Boolean {
        viewModel.dialogSoftDismissCommand.value?.execute()
        return true
    }

    companion object {
        fun newInstance(): WhatsNewFragment {
            val args = Bundle()
            val fragment = WhatsNewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
