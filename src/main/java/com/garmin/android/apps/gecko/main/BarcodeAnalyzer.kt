/*
 * Feeds each camera frame to an ML Kit barcode scanner and passes the raw value of the first
 * barcode found to a callback.
 */
package com.garmin.android.apps.gecko.main

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val listener: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an image are closed at once, because frames that are never closed stop
        // the camera from delivering more.
        imageProxy.image?.let { image ->
            val processImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            scanner.process(processImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.rawValue?.let(listener)
                }
                .addOnCompleteListener {
                    // Runs after success or failure, so the frame is released whatever the scan
                    // result.
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }
}
