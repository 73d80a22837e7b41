/*
 * Shows the service's connection state in a TextView that is hidden at construction. The text is
 * the state name, the background is the state's color, and the text color is black or white for
 * contrast. Updates are posted to the UI thread because notifications arrive on whichever thread
 * changed the state.
 */
package com.garmin.android.apps.gecko.device;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;

public class TextViewStateListener implements ConnectionStateListener
{
   private static final String TAG = "f";

   private final TextView textView;

   public TextViewStateListener(TextView textView)
   {
      this.textView = textView;
      textView.setVisibility(View.GONE);
   }

   private void updateView(final SpeakConnectionService.ConnectionState newState)
   {
      final int color = newState.getColor();

      // Pick black or white text depending on the background's luminance
      final int foregroundColor;
      // Weights the channels by standard luminance coefficients; a result above 128 of 255 means a
      // light background. For example, YELLOW (255, 255, 0) gives about 237, so the text is black,
      // while RED gives about 54, so the text is white.
      if ( (Color.red(color) * 0.2126f + Color.green(color) * 0.7152f + Color.blue(color) * 0.0722f) > 128 )
      {
         foregroundColor = Color.BLACK;
      }
      else
      {
         foregroundColor = Color.WHITE;
      }

      // Drops the leading "e" of the constant name, so eConnectedToSpeak shows as
      // ConnectedToSpeak.
      textView.setText(newState.toString().substring(1));
      textView.setBackgroundColor(color);
      textView.setTextColor(foregroundColor);
   }

   @Override public void onConnectionStateChanged(final SpeakConnectionService.ConnectionState newState)
   {
      SystemLog.debug(TAG, "onStateChange " + newState);
      AsyncTaskHelper.runOnUiThread(() -> updateView(newState));
   }
}
