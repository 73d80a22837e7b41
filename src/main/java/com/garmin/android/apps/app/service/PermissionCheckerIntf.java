/*
 * Permission checker contract: query one PermissionType synchronously or start an asynchronous
 * check, query a set at once into a map of statuses, open permission settings, and test two types
 * for equivalence.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.HashSet;

@Keep
public abstract class PermissionCheckerIntf {
    public abstract PermissionStatus checkPermission(PermissionType aPermissionType);

    public abstract void checkPermissionAsync(PermissionType aPermission);

    public abstract HashMap<PermissionType, PermissionStatus> checkPermissions(HashSet<PermissionType> aPermissions);

    public abstract void displayPermissionSettings();

    public abstract boolean permissionsEquivalent(PermissionType aPermission, PermissionType aPermission2);
}
