package com.garmin.android.lib.network;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.string.Resource;

/**
 * Shows how to forget a network and opens the system Wi-Fi settings.
 */
public class ForgetWifiHelper
{

	private static void showForgetWifiToast( final String aSsid, final String aPassword )
	{
		Context context = ContextHolder.getContext().getApplicationContext();
		if( context != null )
		{
			StringBuilder message = new StringBuilder( 150 );
			// forget_wifi_toast is formatted with the SSID, forget_wifi_toast_sub_prompt with the
			// password, both as %-style format strings.
			message.append( String.format( Resource.getStringResource( context, "forget_wifi_toast" ), aSsid ) );
			message.append( "\n" );
			message.append( Resource.getStringResource( context, "forget_wifi_toast_hint" ) );
			message.append( "\n" ).append( "\n" );
			message.append( String.format( Resource.getStringResource( context, "forget_wifi_toast_sub_prompt" ), aPassword ) );

			Toast lToast = Toast.makeText( context, message.toString(), Toast.LENGTH_LONG );
			lToast.show();
		}
	}

	public static void forgetWifiAndOpenSettings( final String aSsid, final String aPassword )
	{
		showForgetWifiToast( aSsid, aPassword );

		// Create and start a CountDownTimer to re-display the Toast again later
		new CountDownTimer( 2000, 2000 )
		{
			@Override
			public void onTick( long millisUntilFinished )
			{
				// Ignored, this is only used of the callback that fires when the timer finishes
			}

			@Override
			public void onFinish()
			{
				showForgetWifiToast( aSsid, aPassword );
			}
		}.start();

		// send the user to Settings -> Wifi
		Context context = ContextHolder.getContext().getApplicationContext();
		context.startActivity( WifiUtils.getWiFiIntent() );
	}
}
