package drm;

/**
 * Listener of events relating to DRM.
 */
public interface DrmEventListener {

    /**
     * Called on success.
     */
    public void onSuccess();

    /**
     * Called when an error occurs.
     */
    public void onError(Exception e);

}
