package com.garmin.android.lib.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Run on its own thread: finds out whether a host name resolves over the current network, a sign
 * that the network reaches the internet. The result stays false until the lookup succeeds.
 */
public class HotspotInternetChecker implements Runnable {

    private final String mHost;
    private volatile boolean mReachable = false;

    public HotspotInternetChecker(String aHost) {
        mHost = aHost;
    }

    @Override
    public void run() {
        try {
            mReachable = InetAddress.getByName(mHost) != null;
        } catch (UnknownHostException | SecurityException e) {
            mReachable = false;
        }
    }

    public boolean isReachable() {
        return mReachable;
    }
}
