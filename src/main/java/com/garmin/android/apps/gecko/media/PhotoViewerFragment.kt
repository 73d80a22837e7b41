/*
 * Shows one or more image files supplied by the photo-editor view model, either in a single
 * zoomable view or in a pager. onResume sets this fragment as the view model's callback target and
 * then activates the viewer, so the view model can call showSinglePhoto, showPhotoPager and
 * selectPage. Page swipes go back to the view model through onPageChanged. onPause deactivates the
 * viewer first and then clears the callbacks. Single photos load through PhotoImageLoader, which
 * skips a path that was already loaded and refuses images larger than a fraction of the canvas
 * bitmap limit.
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
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PhotoEditPhotoViewerBinding
import com.facebook.imageutils.BitmapUtil
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.media.PhotoEditViewModel.PhotoViewCallbacks
import com.garmin.android.lib.base.system.SystemLog
import me.relex.photodraweeview.PhotoDraweeView
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * A [BaseGeckoFragment] implementation to view photos.
 */
class PhotoViewerFragment : BaseGeckoFragment(), PhotoViewCallbacks {
    /**
     * Loads images into the single photo view.
     */
    private lateinit var photoLoader:PhotoImageLoader

    /**
     * A view binding for this photo viewer.
     */
    private var bindingRef = WeakReference<PhotoEditPhotoViewerBinding?>(null)

    /**
     * Gets a view model.
     */
    private val viewModel:PhotoEditViewModel by viewModels()

    /**
     * A page adapter listener to handle paging between images.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position:Int, positionOffset:Float, positionOffsetPixels:Int) {
        }

        override fun onPageScrollStateChanged(state:Int) {
        }

        // User-driven page changes are forwarded so the view model's current photo follows the
        // pager; selectPage detaches this listener so its own moves are not echoed back.
        override fun onPageSelected(position:Int) {
            viewModel.onPageChanged(position)
        }
    }

    companion object {
        private val TAG = PhotoViewerFragment::class.java.name
        // Divisor applied to the canvas's maximum bitmap size to get the largest image
        // dimensions that are loaded.
        private const val DOWNSAMPLE_FACTOR = 8

        /**
         * Creates a new instance of [PhotoViewerFragment].
         */
        fun newInstance() = PhotoViewerFragment()
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept only through the weak bindingRef, so callbacks that arrive without a
        // live binding find null and do nothing.
        val binding = PhotoEditPhotoViewerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // A new loader is created with each new view, so the remembered last path does not carry
        // over to a recreated view.
        PhotoImageLoader(
            requireActivity(),
            binding.photoView
        ).apply { photoLoader = this }

        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        bindingRef = WeakReference(binding)
        return binding.root
    }

    /**
     * Called when the view model should be cleaned up.
     */
    override fun onCleanUp() {
        viewModel.disposeViewModel()
    }

    /**
     * @see Fragment.onPause
     */
    override fun onPause() {
        // Deactivation and observer removal come before the callbacks are cleared.
        viewModel.deactivateViewer()
        viewModel.setCallbacks(null)
        super.onPause()
    }

    /**
     * @see Fragment.onResume
     */
    override fun onResume() {
        super.onResume()
        // Callbacks must be set before activation, because activateViewer calls refreshState at
        // once and needs a target for showing photos and selecting the page.
        viewModel.setCallbacks(this)
        viewModel.activateViewer()
    }

    /**
     * Displays a single photo.
     */
    override fun showSinglePhoto(imagePath:String) {
        photoLoader.loadImage(imagePath)
    }

    /**
     * Displays a page view.
     */
    override fun showPhotoPager(photoPaths:ArrayList<String>) {
        val context = this.context
        // Without a binding or a context nothing is shown; otherwise a new adapter replaces the
        // pages on every call, even when the path list is the same.
        bindingRef.get()?.viewPager?.let {
            if (context != null) {
                it.adapter = PhotoPagerAdapter(
                    context,
                    photoPaths
                )
            }
        }
    }

    /**
     * Selects a page in the pager view.
     */
    override fun selectPage(position:Int) {
        bindingRef.get()?.viewPager?.let {
            // The listener is removed around setCurrentItem so that this move does not trigger
            // onPageChanged and send a command back to the view model; when the page already
            // matches, nothing happens.
            if (it.currentItem != position) {
                it.removeOnPageChangeListener(pageChangeListener)
                it.setCurrentItem(position, true)
                it.addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    /**
     * A page adapter to display photos.
     */
    inner class PhotoPagerAdapter(context:Context, private val images:ArrayList<String>) : PagerAdapter() {
        private val inflater = LayoutInflater.from(context)

        override fun instantiateItem(container:ViewGroup, position:Int):Any {
            val page = inflater.inflate(R.layout.photo_edit_pager_page, container, false)
            val photoView = page.findViewById<PhotoDraweeView>(R.id.photo_view)
            photoView.setPhotoUri(Uri.parse("file:///" + images[position]))
            // instantiateItem returns the page view itself, which lets isViewFromObject compare by
            // identity and destroyItem remove it directly.
            container.addView(page, 0)
            return page
        }

        override fun destroyItem(container:ViewGroup, position:Int, `object`:Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view:View, `object`:Any) = view == `object`
        /**
         * No pager state is saved or restored; activation refreshes the photo list from the view
         * model.
         */
        override fun restoreState(state:Parcelable?, loader:ClassLoader?) {}
        override fun saveState():Parcelable? = null
        override fun getCount() = images.size
    }

    /**
     * Loads images.
     */
    class PhotoImageLoader(activity:Activity, imageView:PhotoDraweeView) {
        /**
         * A weak reference to our activity.
         */
        private val activityRef = WeakReference(activity)

        /**
         * A weak reference to our photo view.
         */
        private val imageViewRef = WeakReference(imageView)

        /**
         * The last loaded image path.
         */
        private var lastImagePath:String? = null

        /**
         * Loads a path image.
         */
        fun loadImage(imagePath:String) {
            val activity = activityRef.get()
            // Only a PhotoEditActivity host loads images; with any other host, or once the
            // activity is gone, the call does nothing.
            if (activity is PhotoEditActivity) {
                val imageView = imageViewRef.get()
                // A path equal to the last one, ignoring case, is skipped; lastImagePath is set
                // before the size check, so an oversized image is not checked again for the same
                // path.
                if (imageView == null || (lastImagePath != null && lastImagePath.equals(imagePath, true))) {
                    return
                }
                lastImagePath = imagePath
                val imageUri = Uri.parse("file:///$imagePath")
                val canvas = Canvas()
                // The limits are the canvas maximum bitmap size divided by 8; for example, a
                // 16384-pixel maximum allows at most 2048 pixels per side.
                val canvasWidth = canvas.getMaximumBitmapWidth() / DOWNSAMPLE_FACTOR
                val canvasHeight = canvas.getMaximumBitmapHeight() / DOWNSAMPLE_FACTOR

                try {
                    if (imageUri.getPath() != null) {
                        val file = File(imageUri.getPath()!!)
                        val fileInputStream = FileInputStream(file)
                        // The stream is closed by use after the dimensions are read; a null result
                        // skips the size check.
                        val sizes = fileInputStream.use { BitmapUtil.decodeDimensions(it) }
                        // An image that is too wide or too tall clears the view and is logged as
                        // an error instead of being loaded.
                        if (sizes != null && (sizes.first > canvasWidth || sizes.second > canvasHeight)) {
                            imageView.setPhotoUri(null)
                            val msg =
                                ("Tried to load image with dimen " +
                                    "w:" + sizes.first + " h:" + sizes.second +
                                    " when max image size is w:" + canvasWidth + " h:" + canvasHeight)
                            SystemLog.error(TAG, msg, IllegalArgumentException(msg))
                            return
                        }
                    }
                } catch (e:IOException) {
                    // A read failure is only printed, and the URI is still set below.
                    e.printStackTrace()
                }
                // This is reached when the image fits the limits, when its dimensions are unknown,
                // or when reading failed.
                imageView.setPhotoUri(imageUri)
            }
        }
    }
}
