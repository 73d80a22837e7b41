package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * Storage service that Java hands to the core through IocContainerIntf.setUp. The core's calls
 * into it are not used anywhere in Java, so it declares none.
 */
@Keep
public abstract class StorageManagerIntf {
}
