/*
 * Holds the scan button and camera preview of a QR code scanning layout with the ScanQRCodeVM
 * bound to it; subclasses implement setViewModel, and getViewModel returns the mScanViewModel
 * field, which this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.ScanQRCodeVM;

public abstract class ScanQrCodeBinding extends ViewDataBinding {
    public final Button scanButton;
    public final PreviewView cameraPreview;
    protected ScanQRCodeVM mScanViewModel;

    /**
     * Just stores the view references handed over by a subclass, which has already located them in
     * the inflated tree.
     */
    protected ScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button scanButton, PreviewView cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanButton = scanButton;
        this.cameraPreview = cameraPreview;
    }

    public abstract void setViewModel(ScanQRCodeVM viewModel);

    public ScanQRCodeVM getViewModel() {
        return mScanViewModel;
    }

}
