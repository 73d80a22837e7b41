/*
 * Serves as the app's troubleshooter delegate and starts troubleshooter activities from the
 * application context. The full-screen troubleshooter starts only when three flags are all true:
 * it has been opened, the app is foregrounded, and a main or onboarding activity is resumed.
 * openTroubleshooter, onActivityResumed and onForegrounded each recheck these flags, so whichever
 * condition is met last triggers the launch. Activity and app lifecycle callbacks keep the flags
 * and a weak reference to the current launcher activity up to date. Closing clears the opened flag
 * and sends a close broadcast through the listener.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.view.Display

import com.garmin.android.apps.app.trouble.TroubleshooterDelegateIntf
import com.garmin.android.apps.gecko.main.ActivityLifecycleCallbacks
import com.garmin.android.apps.gecko.main.ApplicationLifecycleEventObserver
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity
import com.garmin.android.lib.base.system.Logger

import java.lang.ref.WeakReference

class Troubleshooter(
        private val mApplication: Application,
        private val mTroubleshooterCloseListener: TroubleshooterCloseListener) :
        TroubleshooterDelegateIntf(),
        ActivityLifecycleCallbacks,
        ApplicationLifecycleEventObserver {

    /**
     * Held weakly so this long-lived object does not keep a launcher activity alive.
     */
    private var mLauncherRef = WeakReference<TroubleshooterLauncherIntf?>(null)

    private var mLauncher: TroubleshooterLauncherIntf?
        get() = mLauncherRef.get()
        set(value) {
            mLauncherRef = WeakReference(value)
        }

    // Have we opened the troubleshooter?
    private var mIsOpened = false

    // Are we in the foreground?
    private var mIsForegrounded = false

    // Are we in an appropriate activity for pushing the troubleshooter?
    private var mIsActivityResumed = false

    /**
     * Example: opened and foregrounded but no main or onboarding activity resumed gives false, and
     * the launch waits until such an activity resumes.
     */
    private val mCanLaunchTroubleshooter: Boolean get() = mIsOpened && mIsForegrounded && mIsActivityResumed

    /**
     * Method to open the troubleshooter
     */
    override fun openTroubleshooter() {
        mIsOpened = true
        log("openTroubleshooter called")

        // Start the troubleshooter activity if we are in an appropriate state
        //
        if (mCanLaunchTroubleshooter) {
            log("Launched from openTroubleshooter()")

            // Close the launcher, if any.
            mLauncher?.close()

            // If the screen is off, nothing starts, but mIsOpened stays true, so a later resume or
            // foreground tries again.
            startTroubleshooterActivity()
        }
    }

    override fun launchForConnectionIssue() {
        val intent = Intent(mApplication, ConnectionTroubleshooterActivity::class.java)
        intent.apply {
            // NEW_TASK is needed to start an activity from the application context, and NO_HISTORY
            // keeps the activity out of the back stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        mApplication.startActivity(intent)
    }

    override fun launchForOnboardingIssue(aModels: ArrayList<String>) {
        val intent = OnboardingTroubleshooterActivity.createIntent(mApplication, aModels)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
                }
        mApplication.startActivity(intent)
    }

    override fun launchForTopic(aTopic: String, aDetail: String?) {
        // A launcher activity that is currently resumed is reused through show; otherwise a new
        // launcher activity is started with the topic and detail.
        mLauncher?.run {
            show(aTopic, aDetail)
        } ?: run {
            val intent = TroubleshooterLauncherActivity.createIntent(mApplication, aTopic, aDetail)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            mApplication.startActivity(intent)
        }
    }

    override fun navigateBack() {
    }

    /**
     * Method to close the troubleshooter
     */
    override fun closeTroubleshooter() {
        // Clearing this stops later resume or foreground events from relaunching the
        // troubleshooter.
        mIsOpened = false
        mTroubleshooterCloseListener.close()
        log("closeTroubleshooter called")
    }

    private fun startTroubleshooterActivity() {
        // Checked so the activity is not started while no display is on.
        if (isScreenOn()) {
            mApplication.startActivity(Intent(mApplication, TroubleshooterActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
    }

    //region - ActivityLifecycleCallbacks methods

    override fun onActivityResumed(activity: Activity) {
        if (activity is TroubleshooterLauncherIntf) {
            // Remembered so launchForTopic can show topics in the already-visible launcher.
            mLauncher = activity
        }
        // Only the main and onboarding activities can display/handle the troubleshooter.
        if ((activity is MainActivity || activity is OnboardingActivity)) {
            mIsActivityResumed = true

            // If the troubleshooter has been opened and we are in the foreground, start the troubleshooter activity...
            //
            if (mCanLaunchTroubleshooter) {
                log("Launched from onActivityResumed()")
                startTroubleshooterActivity()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // The resumed flag is cleared only when the troubleshooter activity itself pauses, so
        // another launch needs a fresh resume of a main or onboarding activity.
        if (activity is TroubleshooterActivity) {
            log("Paused")
            mIsActivityResumed = false
        }

        // Drops the reference so launchForTopic does not reuse a paused launcher.
        if (activity == mLauncher) {
            mLauncher = null
        }
    }
    //endregion

    //region - ApplicationLifecycleEventObserver methods

    override fun onForegrounded() {
        log("Foregrounded")
        mIsForegrounded = true

        // If the troubleshooter has been opened and an appropriate activity has been resumed, start the troubleshooter activity...
        //
        if (mCanLaunchTroubleshooter) {
            log("Launched from onForegrounded()")
            startTroubleshooterActivity()
        }
    }

    override fun onBackgrounded() {
        log("Backgrounded")
        // Only clears the flag, and a pending open waits for the next onForegrounded.
        mIsForegrounded = false
    }
    //endregion

    private fun isScreenOn(): Boolean {
        val displayManager = mApplication.applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        // True if any display reports STATE_ON, and false when the list is empty.
        return displayManager.displays.firstOrNull { it.state == Display.STATE_ON } != null
    }

    private fun log(aMessage: String) {
        Logger.d(Troubleshooter::class.java.simpleName, aMessage)
    }
}
