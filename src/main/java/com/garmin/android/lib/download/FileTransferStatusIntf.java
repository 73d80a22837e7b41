package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * File transfer status source that Java hands to the core through IocContainerIntf.setUp. The
 * core's calls into it are not used anywhere in Java, so it declares none.
 */
@Keep
public abstract class FileTransferStatusIntf {
}
