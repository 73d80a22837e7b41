package drm;

/**
 * What a DRM session hands to playback once it is open; CryptoSession is the one kind there is.
 */
public interface DrmSessionContext {
}
