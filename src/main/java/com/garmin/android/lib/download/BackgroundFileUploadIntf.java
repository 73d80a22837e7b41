package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * Background upload service that Java hands to the core through IocContainerIntf.setUp, next to
 * BackgroundFileDownloadIntf. The core's calls into it are not used anywhere in Java, so it
 * declares none.
 */
@Keep
public abstract class BackgroundFileUploadIntf {
}
