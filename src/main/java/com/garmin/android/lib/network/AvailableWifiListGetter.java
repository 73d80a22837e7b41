/*
 * Runs a Wi-Fi scan on request and hands the resulting SSID list to every registered observer.
 * getAvailableSsidList makes this object the scanner's callback and starts the scan. The first
 * result set detaches it again, so later scans from the same scanner reach no observer. A failed
 * scan delivers an empty list instead.
 */
package com.garmin.android.lib.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AvailableWifiListGetter
	extends AvailableWifiListGetterIntf
	implements WifiScanner.ScanCallback2
{
	private final WifiScanner scanner = new WifiScanner();
	private List< AvailableWifiListGetterObserverIntf > observers = new ArrayList<>();

	private void notifySsidListAvailable( ArrayList<String> aSsidList )
	{
		// Iterates over a copy so an observer may register or unregister from inside its callback
		// without disturbing the loop.
		ArrayList< AvailableWifiListGetterObserverIntf > eachObserver =  new ArrayList<>( observers  );
		for( AvailableWifiListGetterObserverIntf observer: eachObserver )
		{
			if( observer != null )
			{
				observer.ssidListAvailable( aSsidList );
			}
		}
	}

	@Override public void onScanFailed()
	{
		notifySsidListAvailable( new ArrayList< String >() );
	}

	@Override public void onScanResults ( ArrayList< String > aScanResults )
	{
		scanner.setCallback( null ); // we only care about the first scan

		notifySsidListAvailable( aScanResults );
	}

	@Override public void getAvailableSsidList()
	{
		scanner.setCallback( this );
		scanner.startScan( 500 );
	}

	@Override public void registerObserver ( AvailableWifiListGetterObserverIntf aObserver )
	{
		if( aObserver == null) return;
		observers.add( aObserver );
	}

	@Override public void unregisterObserver ( AvailableWifiListGetterObserverIntf aObserver )
	{
		if( aObserver == null) return;
		Iterator< AvailableWifiListGetterObserverIntf > iter = observers.iterator();
		while( iter.hasNext() )
		{
			AvailableWifiListGetterObserverIntf observer = iter.next();
			// Matches by identity and removes one entry only; registerObserver accepts duplicates,
			// so an observer added twice needs two calls.
			if( observer == aObserver )
			{
				iter.remove();
				break;
			}
		}
	}
}
