/*
 * Shows a back-camera preview and runs image analysis on a background thread. Each result the
 * analyzer hands back is sent to the activity's fragment manager as a "SCAN_RESULT" fragment
 * result under the key "SCAN_CODE". onCreateView sets up the binding, view model, executor and
 * camera provider future, and it must run before onResume or onPause, which use those lateinit
 * fields. onResume hides the keyboard and binds the camera, onPause unbinds it, and onDestroyView
 * stops the executor. Both a back press and any commandRunner emission from the view model pop the
 * back stack.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.vm.ScanQRCodeViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.lib.base.system.SystemLog
import com.google.common.util.concurrent.ListenableFuture
import app.databinding.ScanQrCodeBinding
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanQrCodeFragment : Fragment(), BackHandler {
    /**
     * Created in onCreateView and also registered as an observer of the fragment's own lifecycle,
     * not the view lifecycle.
     */
    private lateinit var mViewModel: ScanQRCodeVM
    /**
     * The binding is only weakly referenced, so mBinding can read null later; startCamera and
     * onResume use safe calls and skip the surface or keyboard step when it does.
     */
    private var bindingRef: WeakReference<ScanQrCodeBinding?> = WeakReference(null)
    private var mBinding: ScanQrCodeBinding?
        get() = bindingRef.get()
        set(value) {
            bindingRef = WeakReference(value)
        }
    /**
     * Assigned in onCreateView; startCamera and stopCamera both read the provider from it.
     */
    private lateinit var mCameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * A single thread runs the analyzer callbacks one at a time, off the main thread; it is shut
     * down only in onDestroyView.
     */
    private lateinit var mCameraExecutor: ExecutorService

    companion object {
        val logTag = ScanQrCodeFragment::class.java.simpleName

        fun newInstance(): ScanQrCodeFragment {
            return ScanQrCodeFragment()
        }
    }

    /**
     * The listener runs on the main executor once the provider future completes. It builds the
     * preview and analysis use cases, then unbinds everything before binding both to this
     * fragment's lifecycle.
     */
    private fun startCamera() {
        SystemLog.d(logTag, "startCamera")
        // Add listener to the cameraProviderFuture.
        mCameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of the camera to the lifecycle owner
                val cameraProvider: ProcessCameraProvider = mCameraProviderFuture.get()

                // Preview
                val newPreview = Preview.Builder().build()
                // If the binding or its surface provider is null, the preview is still bound but
                // has no surface to draw on.
                mBinding?.cameraPreview?.surfaceProvider?.let {
                    SystemLog.d(logTag, "startCamera setting surface")
                    newPreview.setSurfaceProvider(it)
                }

                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                val barcodeAnalyser = ImageAnalysis.Builder().build()
                // Analysis frames are delivered on mCameraExecutor, so the result callback starts
                // on that thread.
                barcodeAnalyser.setAnalyzer(mCameraExecutor, BarcodeAnalyzer { barcode ->
                    SystemLog.d(logTag, "startCamera Barcode analyzer result")

                    // The callback switches to the UI thread before setting the fragment result;
                    // if the fragment is detached, activity is null and the result is dropped.
                    activity?.runOnUiThread {
                        activity?.supportFragmentManager?.setFragmentResult(
                            "SCAN_RESULT", bundleOf("SCAN_CODE" to barcode)
                        )
                    }
                })

                // A binding failure is only logged and not rethrown, which leaves the camera
                // unbound until the next onResume.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, newPreview, barcodeAnalyser
                    )
                } catch (exc: Exception) {
                    SystemLog.error(logTag, "Failed to bind camera")
                }
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * get() waits for the provider future to finish, and unbindAll then stops both the preview and
     * the analysis use cases.
     */
    private fun stopCamera() {
        SystemLog.d(logTag, "stopCamera")

        val cameraProvider: ProcessCameraProvider = mCameraProviderFuture.get()

        // Unbind
        cameraProvider.unbindAll()
    }

    /**
     * Always returns true, so the back press counts as handled once the back stack is popped.
     */
    override fun consumeBackPress(): Boolean {
        SystemLog.d(logTag, "handleBackPressed")
        activity?.supportFragmentManager?.popBackStack()
        return true
    }

    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ScanQrCodeBinding>(
            aInflater, R.layout.fragment_scan_qr_code, aContainer, false
        )
        // The !! throws if createInstance returns null.
        mViewModel = ScanQRCodeVM(ScanQRCodeViewModelIntf.createInstance()!!)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        lifecycle.addObserver(mViewModel)

        mBinding = binding

        mCameraExecutor = Executors.newSingleThreadExecutor()
        mCameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The emitted value is ignored; every emission pops the back stack.
        mViewModel.commandRunner.observe(viewLifecycleOwner, Observer {
            activity?.supportFragmentManager?.popBackStack()
        })

        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCameraExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    /**
     * The keyboard is hidden using the preview's window token, and the camera is then rebound to
     * pair with the unbind in onPause.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.cameraPreview?.let { view ->
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        startCamera()
    }
}
