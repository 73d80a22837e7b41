/*
 * Hosts the media library fragment in a dialog-based activity, binds the layout to a
 * DisclaimerViewModel and routes back presses. onCreate reuses a fragment already registered under
 * the MEDIALIBRARYFRAGMENT tag or creates a new one. The back callback finds the fragment by that
 * same tag. The view model observes only between onResume and onPause.
 */
package com.garmin.android.apps.gecko.medialibrary

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.MainFragmentBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseDialogActivity
import com.garmin.android.lib.base.FragmentUtils
import app.footage.DisclaimerViewModel

/**
 * Review footage activity
 */
class ReviewFootageActivity : BaseDialogActivity() {

    // region Classes

    /**
     * Marker interface for classes to handle onBackPressed navigation
     */
    interface BackNavigable

    // endregion

    // region Properties

    private val viewModel: DisclaimerViewModel by viewModels()
    private val backCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val mediaFragment = supportFragmentManager.findFragmentByTag("MEDIALIBRARYFRAGMENT") as? MediaLibraryFragment
            // Back goes to the fragment only when it exists and also implements BackNavigable;
            // otherwise the else branch runs.
            if (mediaFragment is BackNavigable) {
                mediaFragment.handleBack()
            } else {
                // Disabling first stops the dispatcher from calling this callback again, so the
                // next handler receives the press. The callback stays disabled afterwards.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // endregion

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<MainFragmentBinding>(this, R.layout.activity_review_footage).apply {
            setEditor(viewModel)
            lifecycleOwner = this@ReviewFootageActivity
        }

        val mediaLibraryFragment = (supportFragmentManager.findFragmentByTag("MEDIALIBRARYFRAGMENT") as? MediaLibraryFragment)
                ?: MediaLibraryFragment.newInstance()

        FragmentUtils.addFragment(supportFragmentManager, R.id.review_footage_main_view, mediaLibraryFragment, false, "MEDIALIBRARYFRAGMENT")
        // Because the callback is tied to this activity's lifecycle, it is active only while the
        // activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Observation stops before super.onPause and starts after super.onResume, so it runs only
     * while the activity is resumed.
     */
    override fun onPause() {
        viewModel.stopObserving()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startObserving()
    }

    override fun onCleanUp() {
        viewModel.onAttachView()
    }

    // endregion

    companion object
}
