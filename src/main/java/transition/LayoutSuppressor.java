package transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

/**
 * Suppresses layout of a {@link android.view.ViewGroup}, using a guarded call of
 * {@link android.view.ViewGroup#suppressLayout(boolean)} below API 29.
 */

class LayoutSuppressor {

    /**
     * Wraps the group in a ViewGroupOverlay; no API level check is made here.
     */
    static ViewOverlay createOverlay(ViewGroup viewGroup) {
        return new ViewGroupOverlay(viewGroup);
    }

    // Cleared once suppressLayout turns out to be missing on this device
    private static boolean hiddenApiAvailable = true;

    /**
     * The hidden suppressLayout is called below API 29, so the lint check for newer API is
     * silenced.
     */
    @SuppressLint("NewApi")
    private static void suppressLayoutCompat(ViewGroup vg, boolean suppress) {
        // After one NoSuchMethodError, later calls skip the attempt and suppression does nothing
        // on this device.
        if (hiddenApiAvailable) {
            try {
                vg.suppressLayout(suppress);
            } catch (NoSuchMethodError ex) {
                hiddenApiAvailable = false;
            }
        }
    }

    static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        // From API 29 suppressLayout is public and is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
        } else {
            suppressLayoutCompat(viewGroup, suppress);
        }
    }
}
