/*
 * Gives a video decoder an output Surface backed by a SurfaceTexture, and lets a caller wait for
 * each decoded frame, latch it into an external GL texture and read its pixels back. Construction
 * makes a pbuffer CodecSurface of the same size, creates the external texture in that context,
 * creates the SurfaceTexture (on a Handler's thread if one is given) and stores a Surface wrapping
 * it as the CodecSurface's output surface. onFrameAvailable raises a flag under mFrameSyncObject
 * that awaitFrame waits for and clears, so each frame has to be consumed by awaitFrame before the
 * next one arrives.
 */
package com.garmin.android.lib.video.codec;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLContext;

import com.garmin.android.lib.base.system.SystemLog;

class DecoderOutputSurface implements SurfaceTexture.OnFrameAvailableListener
{
	/**
	 * Guarded by mFrameSyncObject: set by onFrameAvailable, cleared by awaitFrame.
	 */
	private boolean mFrameAvailable;
	private SurfaceTexture mSurfaceTexture;
	private CodecSurface mCodecSurface;
	private ExternalTexture mTexture;
	private int mWidth, mHeight;

	/**
	 * Lock for both the SurfaceTexture creation handoff and the frame flag.
	 */
	private final Object mFrameSyncObject = new Object();

	public DecoderOutputSurface(int width, int height, EGLContext vSharedContext, Handler handler)
	{
		if (width <= 0 || height <= 0)
		{
			throw new IllegalArgumentException();
		}
		mWidth = width;
		mHeight = height;

		mCodecSurface = CodecSurface.createPbuffer(vSharedContext, width, height);
		mCodecSurface.setOutputSurface(createSurface(handler));
	}

	private Surface createSurface(Handler handler)
	{
		// The texture must be created while this surface's context is current.
		makeCurrent();

		mTexture = new ExternalTexture();
		mTexture.create();

		Runnable creation = new Runnable()
		{

			@Override
			public void run()
			{
				synchronized (mFrameSyncObject)
				{
					// Built on whichever thread runs this runnable, either the Handler's thread or
					// the caller's.
					mSurfaceTexture = new SurfaceTexture(mTexture.getTextureId());
					mFrameSyncObject.notify();
				}
			}
		};

		if (handler != null)
		{
			synchronized (mFrameSyncObject)
			{
				// Posting while holding the lock is fine: the runnable cannot enter its
				// synchronized block until wait releases the lock, so its notify cannot be missed.
				handler.post(creation);
				try
				{
					// Waits at most 1000 ms; after a timeout or interrupt, mSurfaceTexture stays
					// null and the check below throws.
					mFrameSyncObject.wait(1000);
				}
				catch (InterruptedException e)
				{
				}
			}
		}
		else
		{
			creation.run();
		}

		if (mSurfaceTexture == null)
		{
			throw new RuntimeException("failed to create SurfaceTexture");
		}
		mSurfaceTexture.setOnFrameAvailableListener(this);
		return new Surface(mSurfaceTexture);
	}

	public void awaitFrame()
	{
		makeCurrent();

		synchronized (mFrameSyncObject)
		{
			// Total budget of 500 ms. For example, a spurious wake after 200 ms leaves 300 ms for
			// the next wait; a wait that uses up its remaining time without a frame throws.
			long timeout = 500;

			while (!mFrameAvailable)
			{
				try
				{
					long startTime = System.currentTimeMillis();
					// Wait for onFrameAvailable() to signal us. Use a timeout to avoid
					// stalling if it doesn't arrive.
					mFrameSyncObject.wait(timeout);
					if (!mFrameAvailable)
					{
						long endTime = System.currentTimeMillis();
						long timeDiff = endTime - startTime;
						if (timeDiff >= timeout)
						{
							// Didn't get a frame available before our timeout period
							SystemLog.error("DecoderOutputSurface", "Time out trying to decode frame");
							throw new RuntimeException("Surface frame wait timed out");
						}
						else
						{
							// Spurious wake, keep waiting for the remaining time
							timeout = timeout - timeDiff;
						}
					}
				}
				catch (InterruptedException ie)
				{
					SystemLog.error("DecoderOutputSurface", "Time out trying to decode frame");
					throw new RuntimeException(ie);
				}
			}
			// Cleared so the next onFrameAvailable can signal again.
			mFrameAvailable = false;
		}

		// Latch the data.
		mCodecSurface.checkError("before updateTexImage");
		// updateTexImage needs the context that owns the texture to be current, which makeCurrent
		// at the top ensured.
		mSurfaceTexture.updateTexImage();
	}

	public void initTexture()
	{
		mTexture.attach(mSurfaceTexture);
	}

	public int getHeight()
	{
		return mHeight;
	}

	public void readPixels(ByteBuffer pixelByteBuffer)
	{
		makeCurrent();
		// Uses the size from construction, so the buffer needs at least width * height * 4 bytes.
		mCodecSurface.readPixels(pixelByteBuffer, mWidth, mHeight);
	}

	public Surface getSurface()
	{
		return mCodecSurface.getSurface();
	}

	public SurfaceTexture getSurfaceTexture()
	{
		return mSurfaceTexture;
	}

	public ExternalTexture getTexture()
	{
		return mTexture;
	}

	public int getWidth()
	{
		return mWidth;
	}

	public void makeCurrent()
	{
		mCodecSurface.makeCurrent();
	}

	public void release()
	{
		// Made current so the texture and SurfaceTexture are released in their own context.
		makeCurrent();
		mSurfaceTexture.release();
		mTexture.close();
		mCodecSurface.release();

		mSurfaceTexture = null;
		mTexture = null;
		mCodecSurface = null;
	}

	@Override
	public void onFrameAvailable(SurfaceTexture st)
	{
		synchronized (mFrameSyncObject)
		{
			// A second frame arriving before awaitFrame consumed the first throws instead of
			// silently replacing it.
			if (mFrameAvailable)
			{
				throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
			}
			mFrameAvailable = true;
			mFrameSyncObject.notifyAll();
		}
	}
}
