/*
 * Plays an onboarding Lottie animation whose text layers are swapped for localized strings, then
 * hands over to the explore screen. In onCreate the fragment wraps the interface in a
 * GarminExploreTutorialViewModel, then binds it to the layout and registers it on its own
 * lifecycle. The view model posts an asset path to playCommand, which playAnimation loads,
 * relabels through setupTextDelegate and addLineFeeds, and starts. The end of the animation is
 * reported back, and transitionToExploreCommand or a back press swaps in the explore fragment.
 */
package com.garmin.android.apps.gecko.onboarding

import android.animation.Animator
import android.content.res.AssetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.garmin.android.apps.app.vm.GarminExploreTutorialViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentGarminExploreTutorialBinding
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.Logger

import java.io.FileNotFoundException
import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

import org.json.JSONObject

class GarminExploreTutorialFragment : Fragment(), OnBackPressedListener {
    companion object {
        private val TAG = GarminExploreTutorialFragment::class.java.name
        const val GARMIN_EXPLORE_FRAGMENT = "GARMIN_EXPLORE_FRAGMENT"
        /**
         * Keys walked in setupTextDelegate: each entry of layers is matched by nm, and its current
         * text sits at t.d.k[0].s.t.
         */
        const val JSON_LAYERS = "layers"
        const val JSON_NM = "nm"
        const val JSON_T = "t"
        const val JSON_D = "d"
        const val JSON_K = "k"
        const val JSON_S = "s"
        /**
         * Language codes compared with the default locale's language to pick the line width in
         * addLineFeeds.
         */
        const val JAPANESE = "ja"
        const val CHINESE = "zh"
        const val KOREAN = "ko"
        const val TURKISH = "tr"
        const val HUNGARIAN = "hu"


        @JvmStatic
        fun newInstance(): GarminExploreTutorialFragment {
            return GarminExploreTutorialFragment()
        }
    }
    private lateinit var mViewModel: GarminExploreTutorialViewModel
    private lateinit var mAssetManager: AssetManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // create() must return a non-null interface; a null result throws here and the fragment
        // cannot be created.
        val garminExploreTutorialViewModelIntf = GarminExploreTutorialViewModelIntf.create()!!
        mViewModel = GarminExploreTutorialViewModel(garminExploreTutorialViewModelIntf)
        mAssetManager = requireContext().applicationContext.assets
    }

    override fun onCreateView(
        aInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentGarminExploreTutorialBinding>(aInflater, R.layout.fragment_garmin_explore_tutorial,
            container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        // Observing the fragment lifecycle, not the view's, runs the view model's activate on
        // start, deactivate on stop and delegate removal on destroy.
        lifecycle.addObserver(mViewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the end of the animation is forwarded, to the view model's onAnimationEnd; start,
        // cancel and repeat are ignored.
        view.findViewById<LottieAnimationView>(R.id.animation_view)?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(aAnimator: Animator) {}
            override fun onAnimationEnd(aAnimator: Animator) {
                mViewModel.onAnimationEnd()
            }

            override fun onAnimationCancel(aAnimator: Animator) {}
            override fun onAnimationRepeat(aAnimator: Animator) {}
        })
        // A null path is ignored; otherwise each posted path loads and restarts the animation.
        mViewModel.playCommand.observe(
            viewLifecycleOwner
        ) { aIt ->
            aIt?.let {
                playAnimation(aIt)
            }
        }
        mViewModel.transitionToExploreCommand.observe(
            viewLifecycleOwner
        ) { transitionToExploreFragment() }
    }

    /**
     * Back always leads to the explore screen, and true is returned, marking the press as handled.
     */
    override fun onBackPressed(): Boolean {
        transitionToExploreFragment()
        return true
    }

    private fun transitionToExploreFragment() {
        val supportFragmentManager = activity?.supportFragmentManager
        supportFragmentManager?.let {
            // An explore fragment already registered under the tag is reused; only when none
            // exists is a fresh one built.
            var garminExploreFragment = supportFragmentManager.findFragmentByTag(GARMIN_EXPLORE_FRAGMENT)
            if(garminExploreFragment == null) {
                garminExploreFragment = GarminExploreFragment.newInstance(false)
            }
            FragmentUtils.replaceFragment(
                supportFragmentManager,
                R.id.main_fragment,
                garminExploreFragment, true, GARMIN_EXPLORE_FRAGMENT, 0, 0
            )
        }
    }

    private fun playAnimation(aFilename: String?) {
        try {
            // aFilename must be non-null; the catch below only handles an asset that cannot be
            // found, logging it and leaving the view unchanged.
            val json = mAssetManager.open(aFilename!!).bufferedReader().use {
                it.readText()
            }
            // The delegate is filled from the same JSON before it is attached, so the replaced
            // text is in place when playback starts.
            val textDelegate = TextDelegate(view!!.findViewById<LottieAnimationView>(R.id.animation_view))
            setupTextDelegate(textDelegate, JSONObject(json))
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.setImageAssetsFolder("images")
            // The file name doubles as Lottie's cache key for the parsed composition, and the
            // progress reset makes a replay start from the first frame.
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.setAnimationFromJson(json, aFilename)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.progress = 0F
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.setTextDelegate(textDelegate)
            view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
        } catch (e: FileNotFoundException) {
            Logger.e(TAG, "Could not find $aFilename", e)
            return
        }
    }

    /**
     * For each key of the view model's animationText, finds the first layer whose nm equals the
     * key, reads that layer's current text and has the delegate show the value instead, with line
     * breaks added. Without a layers array nothing is replaced.
     */
    fun setupTextDelegate(aTextDelegate: TextDelegate, aJson: JSONObject) {
        if (!aJson.has(JSON_LAYERS))
            return

        // The first exception ends the whole pass, so that entry and every later one keep their
        // original text.
        try {
            val layers = aJson.getJSONArray(JSON_LAYERS)
            for (item in mViewModel.animationText) {
                for (i in 0 until layers.length()) {
                    val layer = layers.getJSONObject(i)
                    if (layer.getString(JSON_NM) == item.key) {
                        val value = layer.getJSONObject(JSON_T).getJSONObject(JSON_D).getJSONArray(
                            JSON_K).getJSONObject(0).getJSONObject(JSON_S).getString(JSON_T)
                        aTextDelegate.setText(value, addLineFeeds(item.value))
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Layers that don't match the expected structure keep their original text
        }
    }

    /**
     * Inserts "\r" before a word that pushes the running line length past a per-language limit,
     * with spaces and punctuation counted. With the limit of 19, "Press the button to continue"
     * reaches 20 with the space after "to" and 28 with "continue", giving "Press the button to
     * \rcontinue", and the new line starts at 8. An empty source returns an empty string.
     */
    fun addLineFeeds(aSource: String): String {
        val wordIterator = BreakIterator.getWordInstance()
        wordIterator.setText(StringCharacterIterator(aSource))
        var start = wordIterator.first()
        var end = wordIterator.next()
        var currentLineLength = 0
        val locale = Locale.getDefault()
        // The limit follows the default locale at call time: 10 for Japanese, Chinese and Korean,
        // 22 for Turkish and Hungarian, 19 otherwise.
        val maxCharsPerLine = when (locale.language) {
            Locale(JAPANESE).language, Locale(CHINESE).language, Locale(KOREAN).language -> 10

            Locale(TURKISH).language, Locale(HUNGARIAN).language -> 22

            else -> 19
        }
        val formattedString = StringBuilder()
        while (end != BreakIterator.DONE) {
            val word = aSource.substring(start, end)
            // The length is added before the check, so a word breaks the line when it would itself
            // end past the limit.
            currentLineLength += word.length

            // Only segments starting with a letter or digit may break, so spaces and punctuation
            // stay on the current line; an opening bracket, ASCII or full-width, breaks earlier,
            // once the line passes the limit minus 5.
            if (Character.isLetterOrDigit(word[0]) && currentLineLength > maxCharsPerLine
                || (word == "(" || word == "（") && currentLineLength > maxCharsPerLine - 5
            ) {
                formattedString.append("\r")
                currentLineLength = word.length
            }
            formattedString.append(word)
            start = end
            end = wordIterator.next()
        }
        return formattedString.toString()
    }
}
