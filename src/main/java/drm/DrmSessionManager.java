package drm;

import android.annotation.TargetApi;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Manages a DRM session.
 *
 * @param <T> The type of {@link DrmSessionContext} used.
 */
@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
public interface DrmSessionManager<T extends DrmSessionContext> {

    /**
     * Returns whether the {@link DrmSessionManager} can be used to handle the given
     * {@link DrmInitData}.
     *
     * @param drmInitData DRM scheme specific initialization data.
     * @return Whether the {@link DrmSessionManager} can be used to handle the given {@link
     * DrmInitData}.
     */
    boolean supportsSchemeData(DrmInitData drmInitData);

    /**
     * Returns a {@link DrmSession} for the given {@link DrmInitData}. A session should be
     * released with {@link #releaseSession(DrmSession)} when no longer required.
     *
     * @param playbackLooper A {@link Looper} on which playback is occurring.
     * @param drmInitData    DRM scheme specific initialization data.
     * @return A {@link DrmSession} for obtaining the context.
     */
    DrmSession acquireSession(Looper playbackLooper, DrmInitData drmInitData);

    /**
     * Releases a reference to a given {@link DrmSession}.
     *
     * @param session The session to release.
     */
    void releaseSession(DrmSession session);

}
