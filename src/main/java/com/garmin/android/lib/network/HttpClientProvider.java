/*
 * Lazily builds one process-wide OkHttpClient and returns that same instance afterwards; the
 * method is synchronized so concurrent first calls cannot build two.
 */
package com.garmin.android.lib.network;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClientProvider
{
	private static OkHttpClient client;
	public static synchronized OkHttpClient getHttpClient()
			throws KeyManagementException,
				KeyStoreException,
				NoSuchAlgorithmException,
				NoSuchProviderException
	{
		if( client == null )
		{
			client = new OkHttpClient();

			// No core threads, at most 20, and idle ones end after 5 seconds; the SynchronousQueue
			// hands each call straight to a thread instead of queueing it.
			ThreadPoolExecutor threadPool = new ThreadPoolExecutor( 0, 20, 5, TimeUnit.SECONDS, new SynchronousQueue<>(),
					Util.threadFactory( "OkHttp Dispatcher", false ) );

			Dispatcher dispatcher = new Dispatcher( threadPool );

			// Zero idle connections are kept, so a connection is evicted as soon as it goes idle.
			ConnectionPool connectionPool = new ConnectionPool( 0, 30000, TimeUnit.MILLISECONDS );

			client = new OkHttpClient.Builder()
				.dispatcher( dispatcher )
				.connectionPool( connectionPool )
				.build();
		}

		return client;
	}
}
