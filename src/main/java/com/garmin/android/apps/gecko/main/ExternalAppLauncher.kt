/*
 * Opens other apps, Play Store pages and URLs from the application context, and reports which
 * known packages are installed. The public launchers go through launchAppWithAction, which falls
 * back to launchAppOrStore. That method opens the app if it has a launch intent, or otherwise its
 * store page. openInPlayStore tries the market: scheme first and falls back to the Play Store web
 * page. Each started intent carries FLAG_ACTIVITY_NEW_TASK because activities are started from an
 * Application, not an Activity.
 */
package com.garmin.android.apps.gecko.main

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.garmin.android.apps.app.ExternalApp
import com.garmin.android.apps.app.ExternalAppHelperIntf
import com.garmin.android.apps.app.ExternalGarminAppAction
import com.garmin.android.lib.base.getApplicationInfo2
import com.garmin.android.lib.base.system.SystemLog

class ExternalAppLauncher(aApplication: Application) : ExternalAppHelperIntf() {

    companion object {
        private const val TAG = "ExternalAppLauncher"
    }

    private val application = aApplication
    private val packageManager = aApplication.packageManager

    /**
     * A package the package manager resolves counts as installed, and NameNotFoundException means
     * not installed. Other exceptions propagate to the caller.
     */
    private fun isPackageInstalled(aPackageName: String): Boolean {
        return try {
            this.packageManager.getApplicationInfo2(aPackageName)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Relaunches the gecko package with an extra that names the headset pairing action. If that
     * package has no launch intent, nothing is started.
     */
    private fun launchHeadsetPairing() {
        val targetApp = this.packageManager.getLaunchIntentForPackage("com.garmin.android.apps.gecko")
        if (targetApp != null) {
            // The launch intent's action is replaced with ACTION_VIEW, and its flags are
            // overwritten rather than combined.
            targetApp.action = Intent.ACTION_VIEW
            targetApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            targetApp.putExtra(
                "extraExternalAction",
                ExternalGarminAppAction.LAUNCHHEADSETDEVICEPAIRING.name
            )
            this.application.startActivity(targetApp)
        }
    }

    private fun openInPlayStore(packageName: String) {
        try {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity returns null when no app handles market: links, for example on a
            // device without the Play Store, so the web page is used instead.
            if (webIntent.resolveActivity(this.packageManager) != null) {
                this.application.startActivity(webIntent)
            } else {
                openInPlayStoreWeb(packageName)
            }
        } catch (e: ActivityNotFoundException) {
            openInPlayStoreWeb(packageName)
        } catch (e: Exception) {
            SystemLog.error(TAG, "Could not open app in play store", e)
        }
    }

    private fun openInPlayStoreWeb(packageName: String) {
        try {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // There is no resolve check here: if no browser handles the link, the exception is
            // logged and nothing opens.
            this.application.startActivity(webIntent)
        } catch (e: Exception) {
            SystemLog.error(TAG, "Could not open app in play store", e)
        }
    }

    /**
     * A non-null action is appended directly to the package name to form the intent action, so
     * package "a.b" with action ".X" gives "a.b.X". A null action, or a built action that no
     * activity handles, falls back to launchAppOrStore.
     */
    private fun launchAppWithAction(packageName: String, action: String?) {
        if (action == null) {
            this.launchAppOrStore(packageName)
        } else {
            val intent = Intent("$packageName$action")
            try {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this.application.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //App doesn't have specified action
                this.launchAppOrStore(packageName)
            }
        }
    }

    private fun launchAppOrStore(packageName: String) {
        val appIntent = this.packageManager.getLaunchIntentForPackage(packageName)
        if (appIntent == null) {
            //App not installed.
            this.openInPlayStore(packageName)
        } else {
            appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.application.startActivity(appIntent)
        }
    }

    fun isAmazonShopInstalled(): Boolean {
        return this.isPackageInstalled("com.amazon.mShop.android.shopping")
    }

    fun launchAmazonDee() {
        this.launchAppWithAction("com.amazon.dee.app", null)
    }

    fun launchDezlApp() {
        this.launchAppWithAction("com.garmin.android.driveapp.dezl", null)
    }

    fun launchGeckoApp() {
        this.launchAppWithAction("com.garmin.android.apps.gecko", null)
    }

    /**
     * Uses the running application's own package name, so the store page matches whichever build
     * is installed.
     */
    fun openOwnPlayStore() {
        val packageName = this.application.packageName
        this.openInPlayStore(packageName)
    }

    /**
     * The when is used as an expression with no else, so it must cover every ExternalApp value; a
     * new enum value needs a branch here.
     */
    override fun isExternalAppInstalled(aExternalApp: ExternalApp): Boolean {
        return when (aExternalApp) {
            ExternalApp.PREPASSMOTION -> isPackageInstalled("com.prepass.motion")
            ExternalApp.DEZLAPP -> isPackageInstalled("com.garmin.android.driveapp.dezl")
            ExternalApp.DRIVEAPP -> isPackageInstalled("com.garmin.android.apps.gecko")
            ExternalApp.TREADAPP -> isPackageInstalled("com.garmin.android.driveapp.tread")
            ExternalApp.POWERSWITCHAPP -> isPackageInstalled("com.garmin.android.apps.switcher")
        }
    }

    fun launchTreadApp() {
        this.launchAppWithAction("com.garmin.android.driveapp.tread", null)
    }

    /**
     * Only headset pairing is handled; every other action is silently ignored.
     */
    override fun launchExternalGarminAppAction(aAppAction: ExternalGarminAppAction) {
        when (aAppAction) {
            ExternalGarminAppAction.LAUNCHHEADSETDEVICEPAIRING -> launchHeadsetPairing()
            else -> {}
        }
    }

    fun openWebViewPlayStore() {
        this.openInPlayStore("com.google.android.webview")
    }

    /**
     * Any failure, including no app being able to handle the URL, is logged at info level and not
     * reported to the caller.
     */
    override fun openExternalApp(aUrl: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(aUrl))
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.application.startActivity(browserIntent)
        } catch (e: Exception) {
            SystemLog.info(TAG, "Could not open url: ${e.message}")
        }
    }
}
