package com.garmin.android.lib.auth.credentials;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;

/**
 * Platform store of secret credentials (name to bytes) per entity and service environment
 * (null environment: the default one).
 */
@Keep
public abstract class PlatformCredentialStoreIntf {
    public abstract HashMap<String, byte[]> getCredentials(@NonNull String entity, @Nullable String environment);

    public abstract void removeCredentials(@NonNull String entity, @Nullable String environment);

    public abstract boolean updateCredentials(@NonNull String entity, @Nullable String environment, @NonNull HashMap<String, byte[]> credentials);
}
