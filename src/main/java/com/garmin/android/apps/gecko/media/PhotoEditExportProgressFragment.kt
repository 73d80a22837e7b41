/*
 * Hosts the photo export progress screen: it inflates a data-bound layout, hands it a
 * PhotoEditExportProgressVM, and forwards resume, pause and clean-up to that view model, which
 * keeps the bound LiveData current.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentPhotoEditExportProgressBinding
import com.garmin.android.apps.gecko.main.BaseFragment

/**
 * PhotoEditExportProgressFragment displays photo export progress
 *
 *
 * It populates the layout file fragment_photo_edit_export_progress using data binding.
 * When using data binding, the layout data is auto-updated whenever its data is updated.
 */
class PhotoEditExportProgressFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is created
     * on first access in onCreateView.
     */
    private val mViewModel: PhotoEditExportProgressVM by viewModels()
    private lateinit var mBinding: FragmentPhotoEditExportProgressBinding

    companion object {
        @JvmStatic
        fun newInstance(): PhotoEditExportProgressFragment = PhotoEditExportProgressFragment()
    }

    /**
     * The view returned by super.onCreateView is only the run receiver and is discarded; the
     * binding root is what gets returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).run {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_photo_edit_export_progress,
            container,
            false
        )
        mBinding.photoEditExportProgressVM = mViewModel
        // Ties LiveData observation to the view lifecycle, so the layout stops receiving updates
        // once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.root
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun onPause() {
        mViewModel.onPause()
        super.onPause()
    }

    override fun onCleanUp() {
        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
