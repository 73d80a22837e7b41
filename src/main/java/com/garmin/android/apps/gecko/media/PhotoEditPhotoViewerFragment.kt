/*
 * Shows either one photo in a zoomable view or several photos in a swipeable pager, as directed by
 * PhotoEditPhotoViewerVM through the UIAccessIntf callbacks. The fragment inflates a data-bound
 * layout and gives the binding the view model. It registers itself as the view model's UI target
 * only between onResume and onPause, so view-model updates outside that window reach no views.
 * User swipes go out to the view model through the page-change listener, and page changes the view
 * model requests come in through showPageAtIndex. A single photo is cleared instead of loaded when
 * its decoded size exceeds one eighth of a new Canvas's maximum bitmap width or height.
 */
package com.garmin.android.apps.gecko.media

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.imageutils.BitmapUtil
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentPhotoEditPhotoViewerBinding
import com.garmin.android.apps.gecko.main.BaseFragment
import com.garmin.android.lib.base.system.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import me.relex.photodraweeview.PhotoDraweeView

class PhotoEditPhotoViewerFragment : BaseFragment(), PhotoEditPhotoViewerVM.UIAccessIntf {
    private val mViewModel: PhotoEditPhotoViewerVM by viewModels()

    private lateinit var mBinding: FragmentPhotoEditPhotoViewerBinding

    /** Displays a selected photo. */
    private lateinit var mPhotoAdapter: RegularPhotoViewAdaptor

    /**
     * Only page selection matters here; the view model turns the selected index into a file path
     * and runs its path-changed command.
     */
    private val mListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // noop
        }

        override fun onPageSelected(position: Int) {
            mViewModel.pageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // noop
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it to the container.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_photo_edit_photo_viewer,
                container,
                false
            )

        mBinding.photoEditPhotoViewerVM = mViewModel

        // Without a lifecycle owner, the LiveData-backed bindings would never refresh when the
        // view model posts new values.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Built once per view, so it holds the photo view of the current binding; a recreated view
        // gets a new adaptor.
        mPhotoAdapter = RegularPhotoViewAdaptor(requireActivity(), mBinding.photoView)

        mBinding.viewPager.addOnPageChangeListener(mListener)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The UI target is set before onResume because the view model's onResume calls
        // updateViewState, which pushes photos straight into this fragment.
        mViewModel.setUIAccess(this)
        mViewModel.onResume()
    }

    override fun onPause() {
        // This reverses the order in onResume: observation stops first, then the UI reference is
        // dropped, so no late update can reach a paused fragment.
        mViewModel.onPause()
        mViewModel.setUIAccess(null)
        super.onPause()
    }

    override fun showSinglePhoto(aImagePath: String) {
        mPhotoAdapter.setImagePath(aImagePath)
    }

    /**
     * Each call installs a new adapter, so every view-state update with two or more paths rebuilds
     * the pager pages.
     */
    override fun showMultiplePhotos(aPhotoPaths: ArrayList<String>) {
        // Set up the adapter.
        mBinding.viewPager.adapter = SlidingImageAdapter(
            requireContext(),
            aPhotoPaths
        )
    }

    /**
     * The listener is detached during the jump so the move is not reported back as a user
     * selection. For example, if the view model asks for index 2 while the pager shows 0,
     * onPageSelected(2) would otherwise send the same path back to the view model.
     */
    override fun showPageAtIndex(index: Int) {
        if (mBinding.viewPager.currentItem != index) {
            mBinding.viewPager.removeOnPageChangeListener(mListener)
            mBinding.viewPager.setCurrentItem(index, true)
            mBinding.viewPager.addOnPageChangeListener(mListener)
        }
    }

    override fun onCleanUp() {
        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SlidingImageAdapter(
        aContext: Context,
        private val aImages: ArrayList<String>
    ) : PagerAdapter() {
        private val mInflater: LayoutInflater = LayoutInflater.from(aContext)

        override fun getCount(): Int {
            return aImages.size
        }

        /**
         * Each page key is the inflated page view itself, because instantiateItem returns that
         * view.
         */
        override fun isViewFromObject(aView: View, aObject: Any): Boolean {
            return aView == aObject
        }

        override fun instantiateItem(aView: ViewGroup, aPosition: Int): Any {
            val lPageView: View =
                mInflater.inflate(R.layout.photo_edit_pager_page, aView, false)

            val lPhotoView: PhotoDraweeView =
                lPageView.findViewById(R.id.photo_view)
            // The stored value is a plain path, so it is turned into a file URI before it is
            // loaded.
            lPhotoView.setPhotoUri(Uri.parse("file:///${aImages[aPosition]}"))

            aView.addView(lPageView, 0)
            return lPageView
        }

        override fun restoreState(aPooledArray: Parcelable?, aClassLoader: ClassLoader?) {
            // noop
        }

        /**
         * No pager state is saved and restoreState ignores its input; the pages are rebuilt from
         * the view model's paths instead.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun destroyItem(aContainer: ViewGroup, aPosition: Int, aObject: Any) {
            // The key is the page view returned by instantiateItem, so casting it to View and
            // removing it undoes the addView.
            aContainer.removeView(aObject as View)
        }
    }

    /**
     * Weak references keep this adaptor from holding the activity or photo view alive after they
     * are gone.
     */
    class RegularPhotoViewAdaptor(aActivity: Activity, aImageView: PhotoDraweeView) {
        private val mActivity: WeakReference<Activity> = WeakReference(aActivity)
        private val mImageView: WeakReference<PhotoDraweeView> = WeakReference(aImageView)
        private var mImagePath: String? = null

        /**
         *  Method to set the next image to load into the View.
         */
        fun setImagePath(aImagePath: String) {
            // Is this PhotoView still alive?
            if (!(mActivity.get() is PhotoEditActivity)) return
            // The call does nothing if the host is not a PhotoEditActivity or the photo view has
            // been collected.
            val lImageView = mImageView.get() ?: return

            // Repeated paths are skipped even when only letter case differs, so "/a/IMG.jpg"
            // followed by "/a/img.JPG" loads nothing the second time.
            if (null != mImagePath && mImagePath.equals(aImagePath, true)) return

            mImagePath = aImagePath

            val lImageUri = Uri.parse("file:///$aImagePath")

            val lCanvas = Canvas()
            // If maximumBitmapWidth were 32768, the width limit would be 4096.
            val lWidthLimit: Int = lCanvas.maximumBitmapWidth / 8
            val lHeightLimit: Int = lCanvas.maximumBitmapHeight / 8

            try {
                // The URI's path drops the file scheme and gives back a filesystem path to read
                // the header from.
                val lFile: File? = lImageUri.path?.let { File(it) }
                if (null != lFile) {
                    val lFileInputStream = FileInputStream(lFile)
                    val lDimensions =
                        lFileInputStream.use { BitmapUtil.decodeDimensions(it) }

                    // If the dimensions cannot be decoded (null), the check is skipped and the URI
                    // is loaded anyway. A 5000x3000 image with a 4096 width limit is rejected.
                    if (null != lDimensions && (
                                lDimensions.first > lWidthLimit ||
                                        lDimensions.second > lHeightLimit)
                    ) {
                        // The previous photo is cleared. mImagePath already holds this path, so
                        // asking for the same path again returns early at the duplicate check.
                        lImageView.setPhotoUri(null)
                        val lMessage = ("Tried to load image with dimen" +
                                " w:" + lDimensions.first +
                                " h:" + lDimensions.second +
                                " when max image size is w:" + lWidthLimit +
                                " h:" + lHeightLimit)
                        Logger.e(TAG, lMessage, IllegalArgumentException(lMessage))
                        return
                    }
                }
            } catch (e: IOException) {
                // A read failure, such as a missing file, is only printed, and the URI is still
                // handed to the view below.
                e.printStackTrace()
            }
            lImageView.setPhotoUri(lImageUri)
        }
    }

    companion object {
        /**
         * Tag for the size-limit error logged by RegularPhotoViewAdaptor.
         */
        private val TAG = PhotoEditPhotoViewerFragment::class.java.name

        @JvmStatic
        fun newInstance() = PhotoEditPhotoViewerFragment()
    }

}
