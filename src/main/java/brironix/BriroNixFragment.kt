/*
 * Builds the vehicle setup screen and runs the scroll and back requests that the view model passes
 * on. onCreateView inflates the data-bound layout and plugs the view model's adapter and touch
 * helper into the list. It also adds a one-time layout listener that sizes the list. onResume
 * installs a back handler and registers this fragment as the UI delegate before it activates the
 * view model; onPause undoes this. Scroll requests reach the scroll view through a weak reference
 * to the binding, so they do nothing once that binding is gone.
 */
package brironix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView
import app.databinding.BriroNixBinding
import java.lang.ref.WeakReference
import com.garmin.android.lib.userinterface.helper.ColorHelper

/**
 * Hosts the vehicle setup page and carries out scroll and back navigation requests that
 * BriroNixViewModel forwards through BriroNixCallbacks.
 */
class BriroNixFragment :
    BaseGeckoFragment(),
    BriroNixViewModel.BriroNixCallbacks {
    companion object {
        private val TAG = BriroNixFragment::class.java.simpleName
        /**
         * Delay before the scroll-to-bottom request runs.
         */
        private const val SCROLL_DELAY_MS = 100L
        /**
         * Each step scrolls by a tenth of the scroll view's visible height; a height of 800 px
         * gives 80 px.
         */
        private const val SCROLL_PERCENT = 0.1
        /**
         * Used as the smooth-scroll duration in milliseconds.
         */
        private const val ONE_SECOND = 1000

        fun getTag(): String = TAG

        // Lets the vehicle list fill the height left below the two labels, then stops listening.
        private fun updateListMinHeight(
            binding: BriroNixBinding,
            fragment: BriroNixFragment,
        ) {
            // The subtraction removes the title and subtitle with their vertical margins, plus the
            // list's top margin. A margin counts as 0 when the layout params carry no margins.
            // Example: root 1000, title 100 with 8+8, subtitle 60 with 4+4, list top margin 16
            // gives 1000-100-16-60-8-16 = 800.
            val remainingHeight =
                binding.rootContentLayout.height -
                    binding.titleView.height -
                    ((binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0) -
                    binding.subtitleView.height -
                    ((binding.subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0) -
                    ((binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin } ?: 0)
            binding.recyclerView.minimumHeight = remainingHeight
            // Without this removal the listener would run on every layout pass. After it, the
            // minimum height stays at the value from the first measured layout.
            binding.rootContentLayout.viewTreeObserver
                .removeOnGlobalLayoutListener(fragment.layoutListener)
            fragment.layoutListener = null
        }

        fun create(): BriroNixFragment = BriroNixFragment()

        private fun scrollToBottom(scrollView: ColoredScrollbarNestedScrollView) {
            scrollView.smoothScrollTo(0, scrollView.bottom, ONE_SECOND)
        }
    }

    private val viewModel: BriroNixViewModel by viewModels()

    /**
     * Weak so these callbacks do not keep the binding alive; when get() returns null, the scroll
     * methods and onCleanUp skip their work.
     */
    private var bindingRef: WeakReference<BriroNixBinding> = WeakReference(null)
    /**
     * Kept so updateListMinHeight can remove exactly the instance that was registered.
     */
    private var layoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Exists only between onResume and onPause, so back presses are intercepted only while the
     * page is resumed.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(aInflater, aContainer, savedInstanceState)

        val binding = BriroNixBinding.inflate(aInflater, aContainer, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel.vehicleAdapter
        // Lets the adapter's touch helper handle drag gestures on this list's rows.
        viewModel.vehicleAdapter.itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.scrollbarView.setScrollbarColor(ColorHelper.convertColorToInt(viewModel.scrollBarThumb.backgroundFill.colorFill))

        // The lambda captures this binding and fragment, so it sizes the list built in this call.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateListMinHeight(binding, this) }
        binding.rootContentLayout.viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)
        bindingRef = WeakReference(binding)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.deactivate()
        // Removing the callback returns back presses to the dispatcher's other handlers while the
        // page is paused.
        backCallback?.remove()
        backCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Back press runs the page's cancel command.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.getCancelClickedCommand().value?.execute()
        }
        // The delegate is set before activation, so events raised during activate() can already
        // reach this fragment.
        viewModel.setUiDelegate(this)
        viewModel.activate()
    }

    override fun onCleanUp() {
        viewModel.releaseViewModel()
        bindingRef
            .get()
            ?.recyclerView
            ?.apply {
                // Detaches the adapter, which the longer-lived view model owns, so the list no
                // longer references it.
                adapter = null
            }
    }

    override fun onScrollToBottom() {
        bindingRef
            .get()
            ?.scrollbarView
            ?.apply {
                // Posts the scroll to run 100 ms later on the view's message queue instead of
                // scrolling at once.
                postDelayed({ scrollToBottom(this) }, SCROLL_DELAY_MS)
            }
    }

    override fun onScrollUp() {
        bindingRef
            .get()
            ?.scrollbarView
            ?.apply {
                // Example: height 800 scrolls up by 80 px from the current scrollY.
                val distance = (height * SCROLL_PERCENT).toInt()
                smoothScrollTo(
                    0,
                    scrollY - distance,
                    ONE_SECOND,
                )
            }
    }

    override fun onScrollDown() {
        bindingRef
            .get()
            ?.scrollbarView
            ?.apply {
                val distance = (height * SCROLL_PERCENT).toInt()
                smoothScrollTo(
                    0,
                    scrollY + distance,
                    ONE_SECOND,
                )
            }
    }

    override fun onNavigateBack() {
        // Pops the top entry of the activity's back stack; does nothing if the fragment is not
        // attached to an activity.
        activity?.supportFragmentManager?.popBackStack()
    }
}
