/*
 * Stores music player choices in a private SharedPreferences file: the last used player's package,
 * and a user-preferred player made of package, activity class name and app label. Reads check the
 * stored package against PackageManager. The last player is resolved to the launch intent its
 * package offers, while the preferred player is rebuilt from its saved activity name. Any gap
 * found while reading the preferred player, such as a missing field or an uninstalled app, deletes
 * all three preferred keys, and getUserPreferredPlayerName runs that check before returning the
 * label.
 */
package com.garmin.android.music;

import app.logging.LoggerProvider;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.slf4j.Logger;

/**
 * Shared preferences helper for this module.
 */
class MusicControlsSharedPrefs {
    private static final String FILENAME = "MusicControlSettings";
    private static final String KEY_LAST_MUSIC_PLAYER_PACKAGE = "last_music_player_package";

    private static final String KEY_DEFAULT_MUSIC_PLAYER = "default_music_player";
    private static final String KEY_DEFAULT_MUSIC_PLAYER_APP_NAME = "default_music_player_app_name";
    private static final String KEY_DEFAULT_MUSIC_PLAYER_ACTIVITY_INFO = "default_music_player_activityInfo";
    /**
     * Static and created by the first constructor call, so every instance shares one logger.
     */
    private static Logger logger;
    private Context ctx;

    /**
     * Class constructor.
     *
     * @param applicationContext A context from the host application.
     */
    MusicControlsSharedPrefs(Context applicationContext) {
        this.ctx = applicationContext;
        if (logger == null) {
            logger = LoggerProvider.getLogger("MC#SharedPrefs");
        }
    }

    private SharedPreferences get() {
        return ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    private boolean isAppInstalled(PackageManager packageManager, String packageName) {
        boolean isInstalled;
        try {
            isInstalled = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA) != null;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }

    /**
     * Removes all three preferred-player keys in one synchronous commit, so reads made right after
     * see none of them; the last-player key is kept.
     */
    @SuppressLint("ApplySharedPref")
    void deleteUserPreferredPlayer() {
        get().edit().remove(KEY_DEFAULT_MUSIC_PLAYER).remove(KEY_DEFAULT_MUSIC_PLAYER_ACTIVITY_INFO)
                .remove(KEY_DEFAULT_MUSIC_PLAYER_APP_NAME).commit();
    }

    /**
     * Returns the launcher component of the stored package rather than a saved activity. It
     * returns null when nothing is stored, the app is not installed or it has no launch intent,
     * and unlike the preferred player, a stale value is not deleted here.
     */
    ComponentName getLastMusicPlayer() {
        String packageName = get().getString(KEY_LAST_MUSIC_PLAYER_PACKAGE, null);

        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = ctx.getPackageManager();
            if ((pm != null) && isAppInstalled(pm, packageName)) {
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    return intent.getComponent();
                }
            }
        }

        return null;
    }

    /**
     * Each failed check wipes the preferred entries and returns null; for example, a stored
     * package that is installed but has no activity name also loses its package and label.
     */
    ComponentName getUserPreferredPlayer() {
        SharedPreferences preferences = get();
        String packageName = preferences.getString(KEY_DEFAULT_MUSIC_PLAYER, null);
        if (TextUtils.isEmpty(packageName)) {
            deleteUserPreferredPlayer();
            return null;
        }

        PackageManager pm = ctx.getPackageManager();
        if (pm == null) {
            deleteUserPreferredPlayer();
            return null;
        }

        if (!isAppInstalled(pm, packageName)) {
            deleteUserPreferredPlayer();
            return null;
        }

        String mainActivityName = preferences.getString(KEY_DEFAULT_MUSIC_PLAYER_ACTIVITY_INFO, null);
        if (TextUtils.isEmpty(mainActivityName)) {
            deleteUserPreferredPlayer();
            return null;
        }

        return new ComponentName(packageName, mainActivityName);
    }

    String getUserPreferredPlayerName() {
        // Validates the stored player and clears stale entries
        getUserPreferredPlayer();
        // May be null when the validation call above has just deleted the entries.
        return get().getString(KEY_DEFAULT_MUSIC_PLAYER_APP_NAME, null);
    }

    void setLastPlayer(String packageName) {
        get().edit().putString(KEY_LAST_MUSIC_PLAYER_PACKAGE, packageName).apply();
    }

    /**
     * Saves the package, the activity class and the app label loaded from PackageManager in one
     * commit. If the package cannot be found, only an error is logged and any previously saved
     * player stays.
     */
    @SuppressLint("ApplySharedPref")
    void setUserPreferredPlayer(ComponentName componentName) {
        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                String packageName = componentName.getPackageName();
                PackageItemInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                String appName = applicationInfo.loadLabel(pm).toString();

                get().edit().putString(KEY_DEFAULT_MUSIC_PLAYER, packageName)
                        .putString(KEY_DEFAULT_MUSIC_PLAYER_ACTIVITY_INFO, componentName.getClassName())
                        .putString(KEY_DEFAULT_MUSIC_PLAYER_APP_NAME, appName).commit();
            }
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("saveDefaultMusicPlayer", e);
        }
    }
}
