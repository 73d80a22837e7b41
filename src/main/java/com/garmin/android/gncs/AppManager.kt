package com.garmin.android.gncs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context

import com.garmin.android.gncs.persistence.GNCSApplicationsDatabase
import com.garmin.android.gncs.persistence.contentprovider.ApplicationsContentProvider
import com.garmin.android.gncs.settings.SmartNotificationsConfig


import org.json.JSONArray

/**
 * Only disabled apps get a row. An app with no stored row counts as enabled, so enabling an app
 * deletes its row.
 */
object AppManager {

    private const val TAG = "AppManager"

    /**
     * Set by init(). Reading it earlier throws UninitializedPropertyAccessException, which the
     * catch blocks here log and swallow.
     */
    private lateinit var appContext: Context

    /**
     * Helper function for removing an application.
     * @param updateContentProvider - if true this will update the content provider.
     */
    private fun removeInternal(
        packageName: String,
        updateContentProvider: Boolean
    ) {
        try {
            val instance = GNCSApplicationsDatabase.getInstance()
            val dao = instance.applicationsDAO()
            dao.removeApplication(packageName)

            // The shared content provider is only written when settings are shared across apps.
            if (updateContentProvider && SmartNotificationsConfig.getInstance()
                    .isSharingSettingsAcrossApps()
            ) {
                val contentResolver = appContext.contentResolver

                contentResolver.delete(
                    ApplicationsContentProvider.getContentProviderUri(appContext),
                    null,
                    arrayOf(packageName)
                )
            }
        } catch (throwable: Throwable) {
            // Failures are only logged, so callers cannot tell whether the row was removed.
            Log.e(TAG, "AppManager.removeInternal", throwable)
        }
    }

    /**
     * Helper function for saving an application. Enabled applications are removed,
     * disabled ones are stored.
     * @param updateContentProvider - if true this will update the content provider.
     */
    private fun saveInternal(
        gncsApplicationInfo: GNCSApplicationInfo,
        updateContentProvider: Boolean
    ) {
        try {
            // Enabled is the default state, so it is stored as the absence of a row.
            if (gncsApplicationInfo.enabled) {
                removeInternal(packageName = gncsApplicationInfo.packageName, updateContentProvider = updateContentProvider)
                return
            }

            val instance = GNCSApplicationsDatabase.getInstance()
            val dao = instance.applicationsDAO()

            dao.saveApplication(gncsApplicationInfo)

            if (updateContentProvider && SmartNotificationsConfig.getInstance()
                    .isSharingSettingsAcrossApps()
            ) {
                val contentResolver = appContext.contentResolver

                // This branch only runs for disabled apps, so "enabled" is always written as false
                // here.
                val contentValues = ContentValues(2)
                contentValues.put(
                    "enabled",
                    gncsApplicationInfo.enabled
                )
                contentValues.put(
                    "packageName",
                    gncsApplicationInfo.packageName
                )

                contentResolver.insert(
                    ApplicationsContentProvider.getContentProviderUri(appContext),
                    contentValues
                )
            }
        } catch (throwable: Throwable) {
            Log.e(TAG, "AppManager.saveInternal", throwable)
        }
    }

    /**
     * Converts the string value to blocked apps
     */
    private fun String.toBlockedApps(): List<GNCSApplicationInfo> {
        val result = ArrayList<GNCSApplicationInfo>()
        try {
            val jsonArray = JSONArray(this)
            // If parsing fails partway, the entries read before the bad one are kept. A string
            // that is not a JSON array gives an empty list.
            result.ensureCapacity(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Each entry needs a "packageName" key. Every entry is stored as disabled.
                val gncsApplicationInfo = GNCSApplicationInfo(
                    jsonObject.getString("packageName"), false
                )
                result.add(gncsApplicationInfo)
            }
            //NOTE: For ENABLED apps we do not need to create an entry here.
        } catch (throwable: Throwable) {
            //Do nothing here just print error.
            Log.e(TAG, "AppManager.toBlockedApps", throwable)
        }
        return result
    }

    /**
     * Upgrades the previous version settings to database.
     */
    @SuppressLint("ApplySharedPref")
    private suspend fun upgradeInternal() {
        withContext(Dispatchers.IO) {
            val instance = GNCSApplicationsDatabase.getInstance()
            val dao = instance.applicationsDAO()
            val recordCount = dao.getApplicationCount()

            // A non-empty table means the upgrade already ran. The marker row saved below keeps
            // the count above zero even when no apps were blocked.
            if (recordCount > 0) {
                Log.i(TAG, "GNCSSettings.performUpgrade -> no upgrade to perform, already converted to use DB")
                return@withContext
            }

            //Let us add a dummy app so that the upgrade does not happen again!
            //This is done so that if user has no apps blocked or edits an app our upgrade logic
            //does not run again.
            dao.saveApplication(
                GNCSApplicationInfo("com.garmin.gncs.upgraded", false)
            )

            /*
                Read the blocked apps from the settings, store them in the database
                and then remove them from the settings.
            */
            val sharedPreferences = appContext.getSharedPreferences("gncs", Context.MODE_PRIVATE)
            val listOfBlockedAppsString =
                sharedPreferences.getString("blocked_notifications", null)

            // With no stored preference there is nothing to migrate beyond the marker row.
            if (listOfBlockedAppsString != null) {
                //Now save the apps
                sharedPreferences.edit().remove("blocked_notifications").commit()
                dao.saveApplications(listOfBlockedAppsString.toBlockedApps())
                Log.i(TAG, "GNCSSettings.performUpgrade -> not upgrading because user has already set list of apps")
            }
        }
    }


    /**
     * Initializes this manager
     */
    fun init(appContext: Context) {
        this.appContext = appContext
    }

    /**
     * Returns true if this package is enabled (notifications will
     * be forwarded on their way to the device) and false otherwise.
     *
     * When settings are shared across applications the content provider
     * is queried every time.
     *
     * @param packageName the package name which we need information about
     * @return true if this package is enabled and false otherwise
     */
    fun isPackageEnabled(packageName: String): Boolean {

        try {
            // In shared mode the provider is the source of truth. A null cursor or an exception
            // falls through to the local database.
            if (SmartNotificationsConfig.getInstance().isSharingSettingsAcrossApps()) {
                //Whenever this value is fetched we should update the information stored.
                val contentResolver = appContext.contentResolver
                contentResolver.query(
                    ApplicationsContentProvider.getContentProviderUri(appContext),
                    arrayOf("enabled"), //return
                    "packageName = ?", //selection criteria
                    arrayOf(packageName), //params: arguments to selection criteria
                    null//sort... we do not care
                )?.use { cursor ->
                    //We got a result then lets use it!
                    val result = if (cursor.moveToFirst()) {
                        // Any value other than 1 counts as disabled.
                        cursor.getInt(0) == 1
                    } else {
                        // A package with no row in the provider is enabled.
                        true
                    }

                    //Now lets save this result for fast access.
                    saveInternal(
                        gncsApplicationInfo = GNCSApplicationInfo(
                            packageName,
                            result
                        ), updateContentProvider = false
                    )
                    // Before this return the provider's answer is mirrored locally with
                    // updateContentProvider = false. The local copy then matches without the value
                    // being written back to the provider.
                    return result
                }
                //If we get here then there is something wrong
                //If sharing setting is on but we do not have the other app installed
                //then just fetch locally (because they might have their own local info)
                //If we get here then what that means is that we should continue do not
                //return so local db can be queried for the information.
            }
        } catch (throwable: Throwable) {
            Log.e(TAG, "AppManager.isPackageEnabled", throwable)
        }

        //Fall back to the locally stored information.
        val result = GNCSApplicationsDatabase.getInstance().applicationsDAO().getApplicationInfo(packageName)
        // A missing local row also means enabled, so only an explicit disabled row returns false.
        return if (result != null && result.enabled.not()) {
            false
        } else {
            true
        }
    }

    /**
     * Returns list of disabled (user has selected to not forward these on their way to the device) packages
     *
     * @return list of disabled packages
     */
    fun disabledPackages(): List<String> {
        try {
            if (SmartNotificationsConfig.getInstance().isSharingSettingsAcrossApps()) {
                Log.i(TAG, "AppManager.disabledPackages -> GNCS is sharing settings across applications")
                val contentResolver = appContext.contentResolver
                contentResolver?.query(
                    ApplicationsContentProvider.getContentProviderUri(appContext),
                    arrayOf("packageName"),
                    "enabled != 1",
                    null,
                    null
                )?.use { cursor ->
                    val result = mutableListOf<String>()
                    // The list is empty if the provider has no disabled rows.
                    while (cursor.moveToNext()) {
                        val packageName = cursor.getString(0)
                        result.add(packageName)
                        Log.i(TAG, "AppManager.disabledPackages -> adding [$packageName] to disabled packages")
                    }
                    // Provider results are copied into the local database so the fallback path
                    // sees the same disabled apps. Rows stored locally but absent from the
                    // provider are not removed here.
                    GNCSApplicationsDatabase.getInstance()
                        .applicationsDAO().saveApplications(result.map {
                            GNCSApplicationInfo(it, false)
                        })
                    return result
                }
                //If we get here then there is something wrong!
            }
        } catch (throwable: Throwable) {
            Log.e(TAG, "AppManager.disabledPackages", throwable)
        }

        Log.i(TAG, "AppManager.disabledPackages -> GNCS is not sharing settings across applications")
        //If above query did not work out then return locally stored data.
        return GNCSApplicationsDatabase.getInstance().applicationsDAO().disabledPackages()
    }

    /**
     * Saves the application info on a background thread.
     * @param appInfo - the application info to save.
     */
    fun save(appInfo: GNCSApplicationInfo) {
        //On a background thread makes a synchronous call
        GlobalScope.launch(
            Dispatchers.IO
        ) {
            // updateContentProvider is true, so a user change is propagated to the shared provider
            // when sharing is on.
            saveInternal(appInfo, updateContentProvider = true)
        }
    }

    /**
     * Enables the package on a background thread.
     * @param packageName - the package name
     */
    fun enable(packageName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Enabling is a removal, and it also propagates to the shared provider.
            removeInternal(packageName, updateContentProvider = true)
        }
    }

    /**
     * This is the upgrade logic. It launches a coroutine that runs
     * the upgrade on a background thread.
     */
    fun upgrade() {
        GlobalScope.launch {
            try {
                // Exceptions are caught here so a failed upgrade is only logged and does not crash
                // the launching scope.
                upgradeInternal()
            } catch (throwable: Throwable) {
                Log.e(TAG, "AppManager.upgrade", throwable)
            }
        }
    }
}
