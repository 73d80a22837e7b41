/*
 * Registers a shared-preferences backup helper with Android's backup framework, so the "gncs"
 * preferences file is saved and restored under one key. onCreate must add the helper before the
 * framework calls onBackup or starts a restore. onBackup logs I/O failures instead of rethrowing
 * them. Once a restore finishes, the settings singleton is asked to reload packages.
 */
package com.garmin.android.util;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;

import com.garmin.android.gncs.settings.GNCSSettings;

import java.io.IOException;

/**
 * Backup agent for the shared preferences used by GNCS
 */
public class GNCSBackupAgent extends BackupAgentHelper {

    /**
     * Restored data is matched to a helper by this key, so changing it would stop earlier backups
     * from reaching the helper.
     */
    private static final String PREFS_BACKUP_KEY = "gncs_backup";

    @Override
    public void onCreate() {
        // Declare the shared preferences backup handled by this agent
        SharedPreferencesBackupHelper settingsHelper = new SharedPreferencesBackupHelper(this,"gncs");
        addHelper(PREFS_BACKUP_KEY, settingsHelper);
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) {
        try {
            // An IOException from the helper is logged, not rethrown, so a failed pass ends
            // quietly.
            super.onBackup(oldState, data, newState);
            GNCSCoreUtil.tracelog("GNCSBackup", "Backing up GNCS settings");
        } catch (IOException e) {
            GNCSCoreUtil.tracelog(e);
        }
    }

    @Override
    public void onRestoreFinished() {
        super.onRestoreFinished();
        GNCSCoreUtil.tracelog("GNCSBackup", "Finished restoring GNCS settings");

        GNCSSettings.getSettings().reloadPackages(this);
    }
}
