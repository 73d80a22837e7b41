package transition;

import androidx.core.app.SharedElementCallback;

/**
 * Shared element callback that BaseDialogActivity sets for its enter and exit transitions.
 */
public class SharedElementTransitionCallback extends SharedElementCallback {
}
