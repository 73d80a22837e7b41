/*
 * Answers and ends phone calls by trying several platform mechanisms in a fixed order, falling
 * back when one fails. Answering tries TelecomManager, then the non-public getITelephony method
 * reached by reflection and cast to TelephonyBinder, then a headset hook key sent to the telecom
 * media session. Ending tries ITelephony first, restarting the telephony packages when reflection
 * fails, and then sends an ENDCALL key press to that same media session. The media session paths
 * need notification listener access for the GNCSListenerService component, which is why they catch
 * SecurityException. Instances come from the nested injection module.
 */
package app.telephony;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.GNCSListenerService;

import java.lang.reflect.Method;
import java.util.List;

import itelephony.TelephonyBinder;
import provider.Provider;

/**
 * CallController answers and ends phone calls, trying several mechanisms in
 * turn.
 */
public class CallController {

    /**
     * The constructor is protected, so outside code obtains the instance through TelephonyModule.
     */
    protected CallController() {
    }

    private boolean answerCallViaITelephony(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Reflection reaches the non-public getITelephony method on the manager's runtime
            // class. Any failure, including a missing method or a failed cast, is logged and
            // reported as false so that answerCall moves on to the next mechanism.
            Class c = Class.forName(tm.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            TelephonyBinder telephonyService = (TelephonyBinder) m.invoke(tm);
            telephonyService.silenceRinger();
            telephonyService.answerRingingCall();
            return true;
        } catch (Exception e) {
            CoreUtil.logError("Exception calling answerRingingCall using ITelephony",
                    e);
            return false;
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void sendHeadsetHook(Context context) {
        Context digSafeContext = context.getApplicationContext();
        MediaSessionManager mediaSessionManager = (MediaSessionManager) digSafeContext
                .getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            // getActiveSessions with the listener component requires notification listener access.
            // Without it a SecurityException lands in the catch below and nothing is sent.
            List<MediaController> mediaControllerList = mediaSessionManager
                    .getActiveSessions(new ComponentName(context,
                            GNCSListenerService.class));
            for (MediaController mediaController : mediaControllerList) {
                // Only the session owned by the telecom server gets the key, and the loop stops at
                // the first match. If no session matches, the method returns without sending
                // anything.
                if ("com.android.server.telecom".equals(mediaController.getPackageName())) {
                    KeyEvent headsetHookKey = new KeyEvent(
                            KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_HEADSETHOOK);
                    mediaController.dispatchMediaButtonEvent(headsetHookKey);
                    CoreUtil.logDebug("HEADSETHOOK sent to telecom server");
                    return;
                }
            }
        } catch (SecurityException e) {
            CoreUtil.logError("Permission error. Access to notification not granted to the app.", e);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.O)
    private boolean answerCallViaTelecom(Context context) {
        try {
            // acceptRingingCall matches the Android O target of this method. A missing permission
            // raises SecurityException and yields false.
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                telecomManager.acceptRingingCall();
            }
            return true;
        } catch (SecurityException e) {
            CoreUtil.logDebug("Exception trying to answer phone call on Android Oreo or above");
            return false;
        }
    }

    /**
     * Ends the call through the hidden ITelephony interface; if that fails,
     * restarts the telephony packages.
     *
     * @return Whether ITelephony reported the call as ended.
     */
    private boolean endCallViaITelephony(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class c = Class.forName(tm.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            TelephonyBinder telephonyService = (TelephonyBinder) m.invoke(tm);
            telephonyService.silenceRinger();
            // The boolean from endCall is returned directly, so false here also makes endCall go
            // on to try the media session.
            return telephonyService.endCall();
        } catch (Exception e) {
            CoreUtil.logError("Exception calling endCall using ITelephony", e);
            // When reflection fails, the telephony provider and phone packages are restarted as a
            // fallback. The method still returns false, so the media session path runs next.
            try {
                ActivityManager am = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                am.restartPackage("com.android.providers.telephony");
                am.restartPackage("com.android.phone");
            } catch (Exception ex) {
                CoreUtil.logError("Exception calling endCall using ActivityManager", ex);
            }
        }
        return false;
    }

    /**
     * Sends ENDCALL to the telecom media session. Returns whether it was sent.
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private boolean endCallViaMediaSession(Context context) {
        Context digSafeContext = context.getApplicationContext();
        MediaSessionManager mediaSessionManager = (MediaSessionManager) digSafeContext
                .getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            List<MediaController> mediaControllerList = mediaSessionManager
                    .getActiveSessions(new ComponentName(context,
                            GNCSListenerService.class));
            for (MediaController mediaController : mediaControllerList) {
                if ("com.android.server.telecom".equals(mediaController.getPackageName())) {
                    // ENDCALL is sent as a down event followed by an up event, forming one full
                    // key press. True is returned once the telecom session has been sent both
                    // events.
                    KeyEvent downEvent = new KeyEvent(
                            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENDCALL);
                    mediaController.dispatchMediaButtonEvent(downEvent);
                    KeyEvent upEvent = new KeyEvent(
                            KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENDCALL);
                    mediaController.dispatchMediaButtonEvent(upEvent);
                    CoreUtil.logDebug("ENDCALL sent to telecom server");
                    return true;
                }
            }
        } catch (SecurityException e) {
            CoreUtil.logError("Permission error. Access to notification not granted to the app.", e);
        }
        return false;
    }

    /**
     * Answers the ringing call, trying TelecomManager, then ITelephony, then
     * a headset hook key event.
     */
    public void answerCall(Context context) {
        // Each mechanism runs only when the earlier one returned false. The headset hook step has
        // no result, so answerCall reports nothing about whether it worked.
        if (answerCallViaTelecom(context)) {
            return;
        } else if (answerCallViaITelephony(context)) {
            return;
        } else {
            sendHeadsetHook(context);
        }
    }

    /**
     * Ends a call.
     */
    public boolean endCall(Context context) {
        // True is returned when ITelephony ended the call or the media session got ENDCALL.
        boolean result = endCallViaITelephony(context);
        if (result) {
            return result;
        } else {
            return endCallViaMediaSession(context);
        }
    }

    public static class TelephonyModule extends InjectionModule {
        @Override
        public void configure() {
            // The provider is registered through bindSingleton, and its create method builds a
            // CallController through the protected constructor.
            bindSingleton(CallController.class, new Provider<CallController>() {
                @Override
                public CallController create() {
                    return new CallController();
                }
            });
        }
    }
}
