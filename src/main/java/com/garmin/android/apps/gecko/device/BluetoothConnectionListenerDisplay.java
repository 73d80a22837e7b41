/*
 * Shows the latest Bluetooth connection state as a colored label: each change is logged, then on
 * the UI thread the label shows the state name, with the state's debug color as background and
 * black or white text chosen by brightness.
 */
package com.garmin.android.apps.gecko.device;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

public class BluetoothConnectionListenerDisplay implements BluetoothConnectionListener {
    private static final String TAG = BluetoothConnectionListenerDisplay.class.getSimpleName();

    private final TextView mTextView;

    public BluetoothConnectionListenerDisplay(TextView aTextView) {
        mTextView = aTextView;
        mTextView.setVisibility(View.GONE);
    }

    @Override
    public void onStateChange(final BluetoothConnection.State aState) {
        Logger.d(TAG, "onStateChange " + aState);
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int c = aState.getDebugColor();
                // Weighted sum of 0–255 channels: pure red gives 0.2126*255 ≈ 54, below 128, so
                // white text; pure green gives about 182, so black text.
                float luminance = 0.2126f*Color.red(c) + 0.7152f*Color.green(c) + 0.0722f*Color.blue(c);
                int textColor = (luminance > 128) ? 0xff000000 : 0xffffffff;
                mTextView.setText(aState.toString().substring(1));
                mTextView.setBackgroundColor(c);
                mTextView.setTextColor(textColor);
            }
        });
    }
}
