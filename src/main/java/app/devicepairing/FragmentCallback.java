package app.devicepairing;

/*
    A callback interface to send back an object.
 */
public interface FragmentCallback {
    /**
     * Hands a ready DeviceSelectionFragment back to the registering caller.
     */
    void onFragmentReady(DeviceSelectionFragment fragment);
}
