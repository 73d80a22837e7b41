package com.garmin.android.gncs.persistence.contentprovider;

import android.content.Context;
import android.net.Uri;

/**
 * Address of the applications table shared between apps when notification settings are shared
 * across applications (columns packageName and enabled).
 */
public final class ApplicationsContentProvider
{
    private static final String PATH_APPLICATIONS = "applications";

    private ApplicationsContentProvider()
    {
    }

    public static Uri getContentProviderUri(Context context)
    {
        return Uri.parse("content://" + context.getPackageName() + ".gncs.applications/" + PATH_APPLICATIONS);
    }
}
