// Stand-in for the dynamic-link lookup service (Firebase Dynamic Links), which no registry serves.
package dynamiclinks;

import android.net.Uri;

/**
 * Stands in for the dynamic-link service's result record: the link a lookup found.
 */
public final class DynamicLinkData {
    private final Uri link;

    public DynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
