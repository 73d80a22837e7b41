package com.garmin.android.lib.network;

import dm.k_2;
import dm.p_2;
import dm.x_2;

import em.d_2;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClientProvider
{
	private static x_2 client;
	public static x_2 getHttpClient()
			throws KeyManagementException,
				KeyStoreException,
				NoSuchAlgorithmException,
				NoSuchProviderException
	{
		// Built once and reused by every later call.
		if( client == null )
		{
			client = new x_2();

			// Core size 0 and a 5 s keep-alive let idle threads end. SynchronousQueue holds no
			// tasks, so a task beyond 20 busy threads is rejected.
			ThreadPoolExecutor threadPool = new ThreadPoolExecutor( 0, 20, 5, TimeUnit.SECONDS, new SynchronousQueue<>(),
					d_2.L( "OkHttp Dispatcher", false ) );

			p_2 dispatcher = new p_2( threadPool );

			k_2 connectionPool = new k_2( 0, 30000, TimeUnit.MILLISECONDS );

			client = new x_2.a_2()
				.d( dispatcher )
				.c( connectionPool )
				.a();
		}

		return client;
	}
}
