// Stand-in for the dynamic-link lookup service (Firebase Dynamic Links), which no registry serves.
package dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for the dynamic-link lookup service (no registry serves it): with no service to ask,
 * every lookup completes at once with no pending link.
 */
public final class DynamicLinks {
    private static final DynamicLinks INSTANCE = new DynamicLinks();

    public static DynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<DynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
