/*
 * Ends or answers the ringing phone call for the GNCS code, trying several mechanisms in turn
 * until one reports success. rejectCall first uses the hidden ITelephony service reached through
 * reflection. On Lollipop and later it then sends an end-call key to the telecom media session.
 * answerRingingCall tries TelecomManager on Oreo and later, then ITelephony, then a headset-hook
 * key. One instance is bound as a singleton through the nested injection module.
 */
package com.garmin.android.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.android.internal.telephony.ITelephony;
import provider.Provider;
import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.gncs.GNCSListenerService;

import java.lang.reflect.Method;
import java.util.List;

public class GNCSTelephonyManager {
    /**
     * Protected, so instances come from the injection module below or from a subclass.
     */
    protected GNCSTelephonyManager() {}

    public static class InjectorConfiguration extends InjectionModule {
        @Override
        public void configure() {
            bindSingleton(GNCSTelephonyManager.class, new Provider<GNCSTelephonyManager>() {
                @Override
                public GNCSTelephonyManager create() {
                    return new GNCSTelephonyManager();
                }
            });
        }
    }

    public boolean rejectCall(Context context){
        // The media-session route runs only when the reflective route reports failure and the
        // device is at Lollipop or later, where MediaSessionManager exists.
        boolean handled = endCall(context);
        if(!handled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            handled = endCallLollipop(context);
        }
        return handled;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean endCallLollipop(Context context){
        boolean handled = false;
        // getActiveSessions throws the SecurityException caught below unless the listener service
        // is an enabled notification listener; handled then stays false.
        MediaSessionManager mediaManager = (MediaSessionManager) context.getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);

        try {
            List<MediaController> mediaControllers = mediaManager.getActiveSessions(new ComponentName(context, GNCSListenerService.class));

            for (MediaController m : mediaControllers) {
                // Only the telecom server's session gets the key, and the loop stops at the first
                // match. If no session matches, the call is reported unhandled.
                if ("com.android.server.telecom".equals(m.getPackageName())) { // package name of the app that wants to listen to media button events

                    // send "end call" event to telecom server, which will end the phone call
                    KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENDCALL);
                    // A down event followed by the up event below forms one full press of the
                    // end-call key.
                    m.dispatchMediaButtonEvent(downEvent);

                    KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENDCALL);
                    m.dispatchMediaButtonEvent(upEvent);

                    GNCSCoreUtil.tracelog("ENDCALL sent to telecom server");
                    handled = true;
                    break;
                }
            }
        } catch (SecurityException e) {
            GNCSCoreUtil.tracelog("Permission error. Access to notification not granted to the app.", e);
        }

        return handled;
    }

    private boolean endCall(Context context){
        // Starts true so the normal path keeps the Boolean returned by endCall; every exception
        // path sets it to false.
        boolean handled = true;
        TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // Class.forName on the runtime class name gives the concrete manager class, whose
            // getITelephony method is then opened with setAccessible.
            Class c = Class.forName(manager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephonyService = (ITelephony) m.invoke(manager);

            // The ringer is silenced before ending the call, so it stops even if endCall reports
            // false. Both are looked up at run time; releases without them throw and take the
            // fallback below.
            ITelephony.class.getMethod("silenceRinger").invoke(telephonyService);
            // A null result would throw while unboxing, land in the catch and give false.
            handled = (Boolean) ITelephony.class.getMethod("endCall").invoke(telephonyService);

        } catch (Exception e) {
            GNCSCoreUtil.tracelog("Exception calling endCall using ITelephony", e);
            handled = false;

            try{
                // In some devices this was enough to stop the ringer
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Both restarts share one try, so if the first throws, the second is skipped; the
                // method returns false either way.
                am.restartPackage("com.android.providers.telephony");
                am.restartPackage("com.android.phone");
            }catch (Exception ex) {
                GNCSCoreUtil.tracelog("Exception calling "
                        + "endCall using ActivityManager"
                        , ex);
            }
        }

        return handled;
    }

    public void answerRingingCall(Context context){
        boolean handled = false;

        // Each later route runs only when every earlier one has reported failure.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            handled = acceptCallOreo(context);
        }

        if(!handled){
            handled = acceptCall(context);
        }
        if(!handled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // acceptCallLollipop returns no result, so the caller learns nothing about whether the
            // call was answered.
            acceptCallLollipop(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private boolean acceptCallOreo(Context context){
        // Counts as handled even when no TelecomManager is returned, so a null service skips both
        // fallbacks. Only a SecurityException, such as when the required permission is missing,
        // sets it to false.
        boolean handled = true;
        try {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);

            if(tm != null) {
                tm.acceptRingingCall();
            }
        }catch (SecurityException e) {
            //according to doc, a SecurityException could be thrown.
            GNCSCoreUtil.tracelog("Exception trying to answer phone call on Android Oreo or above");
            handled = false;
        }

        return handled;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void acceptCallLollipop(Context context){
        MediaSessionManager mediaManager = (MediaSessionManager) context.getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);

        try {
            List<MediaController> mediaControllers = mediaManager.getActiveSessions(new ComponentName(context, GNCSListenerService.class));
            for (MediaController m : mediaControllers) {
                if ("com.android.server.telecom".equals(m.getPackageName())) { // package name of the app that wants to listen to media button events

                    // Only an up event of the headset hook is sent, unlike the down-and-up pair
                    // used to end a call.
                    KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK);
                    m.dispatchMediaButtonEvent(upEvent);

                    GNCSCoreUtil.tracelog("HEADSETHOOK sent to telecom server");
                    break;
                }
            }
        } catch (SecurityException e) {
            GNCSCoreUtil.tracelog("Permission error. Access to notification not granted to the app.", e);
        }
    }

    private boolean acceptCall(Context context){
        // Stays true unless the reflective lookup or either invoked method throws; the answer call
        // itself returns nothing to check.
        boolean handled = true;
        TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class c = Class.forName(manager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephonyService = (ITelephony) m.invoke(manager);

            // The ringer is silenced before the call is answered, as in endCall.
            ITelephony.class.getMethod("silenceRinger").invoke(telephonyService);
            ITelephony.class.getMethod("answerRingingCall").invoke(telephonyService);

        } catch (Exception e) {
            GNCSCoreUtil.tracelog("Exception calling answerRingingCall using ITelephony", e);
            handled = false;
        }
        return handled;
    }
}
