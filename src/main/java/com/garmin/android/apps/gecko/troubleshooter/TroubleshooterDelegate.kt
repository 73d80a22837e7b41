/*
 * Decides when to start the troubleshooter activities by tracking three things: whether the app is
 * in the foreground, whether a main or onboarding screen is resumed, and which resumed activity
 * implements TroubleshooterCallbacks. openTroubleshooter only records a request. The launch
 * happens from whichever of openTroubleshooter, onAppEnteredForeground or onActivityResumed first
 * sees all three conditions true, and closeTroubleshooter withdraws the request. Topic, connection
 * and onboarding launches skip those conditions and start their activities directly.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.hardware.display.DisplayManager
import android.view.Display
import com.garmin.android.apps.app.trouble.TroubleshooterDelegateIntf
import com.garmin.android.apps.gecko.main.ActivityLifecycleObserver
import com.garmin.android.apps.gecko.main.AppLifecycleListener
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity
import com.garmin.android.lib.base.system.SystemLog
import app.onboarding.TroubleshooterCallbacks
import app.startup.EventTrigger
import java.lang.ref.WeakReference

class TroubleshooterDelegate(private val application: Application) : TroubleshooterDelegateIntf(),
        ActivityLifecycleObserver, AppLifecycleListener {

    /**
     * Held weakly so the delegate does not keep an activity alive; set when that activity resumes
     * and cleared when it pauses.
     */
    private var currentTroubleshooter: WeakReference<TroubleshooterCallbacks?> =
        WeakReference(null)
    private var isOpenRequested = false
    private var isForeground = false
    /**
     * Set only when MainActivity or OnboardingActivity resumes, and cleared only when
     * TroubleshooterActivity pauses.
     */
    private var isMainVisible = false
    val stateStore: EventTrigger = EventTrigger()

    /**
     * Example: openTroubleshooter called while backgrounded only sets isOpenRequested, and the
     * later foreground callback launches once MainActivity or OnboardingActivity has also resumed.
     */
    private val isLaunchReady: Boolean
        get() = isOpenRequested && isForeground && isMainVisible

    private fun getCurrentTroubleshooter(): TroubleshooterCallbacks? {
        return currentTroubleshooter.get()
    }

    private fun isAnyDisplayOn(): Boolean {
        val displayManager =
            application.applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return displayManager.displays.any { it.state == Display.STATE_ON }
    }

    private fun logEvent(message: String) {
        SystemLog.d(TroubleshooterDelegate::class.java.simpleName, message)
    }

    private fun setCurrentTroubleshooter(value: TroubleshooterCallbacks?) {
        currentTroubleshooter = WeakReference(value)
    }

    private fun launchTroubleshooterActivity() {
        // When every display is off the launch is dropped, but isOpenRequested stays set, so the
        // next foreground or main-screen resume tries again.
        if (isAnyDisplayOn()) {
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
            application.startActivity(
                Intent(application, TroubleshooterActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }


    override fun onAppEnteredBackground() {
        logEvent("Backgrounded")
        isForeground = false
    }

    override fun onAppEnteredForeground() {
        logEvent("Foregrounded")
        isForeground = true
        if (isLaunchReady) {
            logEvent("Launched from onForegrounded()")
            launchTroubleshooterActivity()
        }
    }

    override fun closeTroubleshooter() {
        isOpenRequested = false
        // Fired on every close, after the open request has been withdrawn.
        stateStore.fire()
        logEvent("closeTroubleshooter called")
    }

    override fun launchForConnectionIssue() {
        // NO_HISTORY keeps the activity out of the back stack once the user leaves it.
        application.startActivity(
            Intent(application, ConnectionTroubleshooterActivity::class.java)
                .setFlags(FLAG_ACTIVITY_NO_HISTORY or FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun launchForOnboardingIssue(aModels: ArrayList<String>) {
        application.startActivity(
            OnboardingTroubleshooterActivity.createIntent(application, aModels)
                .setFlags(FLAG_ACTIVITY_NO_HISTORY or FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun launchForTopic(aTopic: String, title: String?) {
        // With no resumed troubleshooter, a launcher activity is started for the topic; otherwise
        // the topic and title go to the resumed one.
        if (getCurrentTroubleshooter() == null) {
            application.startActivity(
                TroubleshooterLauncherActivity.createIntent(application, aTopic, title)
                    .setFlags(FLAG_ACTIVITY_NO_HISTORY or FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            getCurrentTroubleshooter()?.onResult(aTopic, title)
        }
    }

    override fun navigateBack() {

    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is TroubleshooterActivity) {
            logEvent("Paused")
            isMainVisible = false
        }
        // Compares by reference, so the stored troubleshooter is cleared only when it is the
        // activity being paused.
        if (activity == getCurrentTroubleshooter()) {
            setCurrentTroubleshooter(null)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Any activity implementing TroubleshooterCallbacks becomes current and replaces the
        // previous one.
        if (activity is TroubleshooterCallbacks) {
            setCurrentTroubleshooter(activity)
        }
        if (activity is MainActivity || activity is OnboardingActivity) {
            isMainVisible = true
            if (isLaunchReady) {
                logEvent("Launched from onActivityResumed()")
                launchTroubleshooterActivity()
            }
        }
    }

    override fun openTroubleshooter() {
        isOpenRequested = true
        logEvent("openTroubleshooter called")
        if (isLaunchReady) {
            logEvent("Launched from openTroubleshooter()")
            // A resumed troubleshooter is closed before the new launch is attempted.
            getCurrentTroubleshooter()?.close()
            launchTroubleshooterActivity()
        }
    }

}
