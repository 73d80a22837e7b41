/*
 * Shows the media-info permissions dashboard card by inflating its data-bound layout and binding
 * it to a view model shared with the host activity, which also observes this fragment's lifecycle.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.R
import app.databinding.MediaInfoPermissionsCardBinding

class MediaInfoPermissionsCardFragment : Fragment() {
    /**
     * Activity-scoped, so this card uses the same view model instance as the activity and any
     * other fragment that asks for it.
     */
    private val mViewModel: MediaInfoPermissionsCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returns null and builds no view while the fragment has no activity.
        return activity?.let {
            val fragmentBinding: MediaInfoPermissionsCardBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_media_info_permissions_card,
                container,
                false
            )
            fragmentBinding.setViewModel(mViewModel)
            fragmentBinding.lifecycleOwner = viewLifecycleOwner
            this@MediaInfoPermissionsCardFragment.lifecycle.addObserver(mViewModel)

            fragmentBinding.root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MediaInfoPermissionsCardFragment()
    }
}
