/*
 * Keeps one active media session controller in step with the phone's media sessions and runs
 * playback commands against it. Session changes, volume broadcasts, controller callbacks and
 * queued PlayerCommandRunner work all run on one background HandlerThread, so they are handled one
 * at a time. onServiceCreated must run first: it creates that thread, registers the listeners and
 * does a first evaluation, and onServiceDestroyed undoes all of this. The static activeController
 * is shared state: updateActiveController writes it and the delayed open-player message reads it.
 * When a player has to be started, launchMediaPlayer picks one through getDefaultMusicPlayer's
 * fallback chain and either sends it key events or launches its activity.
 */
package com.garmin.android.music;

import app.logging.LoggerProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.gncs.GNCSListenerService;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import module.ListenerModule;

public class AdvancedMusicControlModule extends ListenerModule
      implements IMusicControlsModuleCallback {

   private static final String GOOGLE_PLAY_MUSIC_ACTIVITY_NAME = "com.google.android.music.playback.MediaButtonIntentReceiver";
   private static final String GOOGLE_PLAY_MUSIC_PACKAGE_NAME = "com.google.android.music";
   /**
    * Packages whose media session can be resumed by a play/pause media key; launchMediaPlayer
    * sends key events only to these and launches the activity of any other package.
    */
   private static final List<String> sAppsResumeByPlayPauseMediaKey = new ArrayList<String>() {{ add(GOOGLE_PLAY_MUSIC_PACKAGE_NAME); }};
   /**
    * Action of the local broadcast that mCommandReceiver listens for; the command travels in
    * EXTRA_MUSIC_CONTROL_COMMAND as the name of a PendingCommand constant.
    */
   public static final String ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED = "com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED";
   public static final String EXTRA_MUSIC_CONTROL_COMMAND = "com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND";
   /**
    * Read only for TEST_SET_ACTIVE_CONTROLLER: names the package whose launcher activity becomes
    * the user-preferred player.
    */
   public static final String EXTRA_TEST_MEDIA_APP_PACKAGE_NAME = "test_media_app_package_name";
   /**
    * Static and created lazily by initLogger, so static entry points such as getDefaultMusicPlayer
    * call initLogger before logging.
    */
   private static Logger LOGGER;
   /**
    * Static, so the listener is created once and reused on later onServiceCreated calls;
    * onServiceDestroyed removes it from the MediaSessionManager.
    */
   private static ActiveSessionsChangedListener activeSessionChangedListener;
   /**
    * Component of the notification listener service, passed to getActiveSessions and
    * addOnActiveSessionsChangedListener; the platform returns sessions only to an enabled
    * notification listener and throws SecurityException otherwise.
    */
   private static ComponentName theGNCSListenerServiceComponentName;
   /**
    * Static holder for the controller of the first active session; the reference itself is null
    * until a session is seen and is set back to null when none remain, which is the condition the
    * open-player fallback tests.
    */
   static AtomicReference<MediaController> activeController;
   /**
    * Created on the first onServiceCreated; null means the receiver has not been registered yet.
    */
   private AndroidVolumeChangedBroadcastReceiver mAndroidVolumeChangedBroadcastReceiver = null;
   /**
    * The command string must exactly match a PendingCommand constant name, since valueOf throws
    * for any other text. TEST_SET_ACTIVE_CONTROLLER is handled inline here; every other command is
    * queued on the background thread through executeCommand.
    */
   private BroadcastReceiver mCommandReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Bundle extras = intent.getExtras();
         if (extras != null && extras.containsKey(EXTRA_MUSIC_CONTROL_COMMAND)) {
            String commandName = extras.getString(EXTRA_MUSIC_CONTROL_COMMAND);
            if (TextUtils.isEmpty(commandName)) {
               LOGGER.warn("mCommandReceiver -> extra 'EXTRA_MUSIC_CONTROL_COMMAND' is null or empty");
            } else {
               PendingCommand pendingCommand = PendingCommand.valueOf(commandName);
               LOGGER.debug("mCommandReceiver -> " + pendingCommand.name());
               if (PendingCommand.TEST_SET_ACTIVE_CONTROLLER == pendingCommand) {
                  // Any exception while resolving, storing or launching is caught and logged so
                  // that it does not escape onReceive.
                  try {
                     String pkgName = intent.getStringExtra(EXTRA_TEST_MEDIA_APP_PACKAGE_NAME);
                     Intent launchIntent = new Intent(Intent.ACTION_MAIN, null).setPackage(pkgName).addCategory(Intent.CATEGORY_LAUNCHER);
                     // Resolves the package's launcher activity; if the package has none, info is
                     // null and nothing is stored or launched.
                     ResolveInfo info = context.getPackageManager().resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
                     if (info != null) {
                        // Stored before launching so that getDefaultMusicPlayer, which
                        // launchMediaPlayer calls, returns this component first.
                        setUserPreferredPlayer(context, new ComponentName(pkgName, info.activityInfo.name));
                        launchMediaPlayer(context);
                     }
                  } catch (Exception e) {
                     LOGGER.error("mCommandReceiver -> " + pendingCommand.name(), e);
                  }
               } else {
                  executeCommand(context, pendingCommand);
               }
            }
         } else {
            LOGGER.warn("mCommandReceiver -> missing extra 'EXTRA_MUSIC_CONTROL_COMMAND'");
         }
      }
   };
   /**
    * Message what code for the delayed open-player fallback.
    */
   private final int OPEN_MEDIA_PLAYER_ACTIVITY_MSG = 0;
   private Handler bgThreadHandler = null; /** used to post media control commands on background thread and handle open activity triggers */
   private HandlerThread bgThread = null; /** background thread to post control commands */
   /**
    * One callback instance, registered on each newly active controller and unregistered from the
    * controller it replaces.
    */
   private MediaControllerCallback mediaControllerCallback;


   /**
    * Prepares only the logger and the callback; the thread and all registrations wait for
    * onServiceCreated.
    */
   public AdvancedMusicControlModule(GNCSListenerService service) {
      super(service);
      initLogger();
      mediaControllerCallback = new MediaControllerCallback();
   }

   public static void deleteUserPreferredPlayer(Context context) {
      new MusicControlsSharedPrefs(context).deleteUserPreferredPlayer();
   }

   /**
    * Queues a fresh read of the active sessions at the front of the background queue, so it runs
    * ahead of any commands already waiting there.
    */
   private void evaluateActiveSessions(final Context context,
         @Nullable final MediaSessionManager sessionManager) {
      Handler handler;
      // Creates the thread if needed and copies the handler under the same monitor that
      // onServiceDestroyed holds, so the local copy is non-null even if the field is cleared
      // later.
      synchronized (this) {
         initHandlerThread();
         handler = bgThreadHandler;
      }
      handler.postAtFrontOfQueue(new Runnable() {

         public void run() {
            if (sessionManager == null) {
               LOGGER.info("evaluateActiveSessions -> 'MediaSessionManager' is null");
            } else {
               int idx = 0;
               try {
                  // Throws SecurityException if notification access was withdrawn; this is caught
                  // below.
                  List<MediaController> controllers = sessionManager.getActiveSessions(theGNCSListenerServiceComponentName);
                  String updateResult = "";

                  // Only the first controller in the list (idx 0) becomes active and the others
                  // are only logged; for example, sessions [A, B] make A active and list both.
                  if (!controllers.isEmpty()) {
                     StringBuilder builder = new StringBuilder();
                     builder.append("evaluateActiveSessions -> active media sessions:\n");

                     for (Iterator<MediaController> iterator = controllers.iterator(); iterator.hasNext(); ++idx) {
                        MediaController controller = iterator.next();
                        builder.append("   idx ");
                        builder.append(idx);
                        builder.append(": session owner [");
                        builder.append(controller.getPackageName());
                        builder.append("]");
                        builder.append("\n");
                        if (idx == 0) {
                           updateResult = updateActiveController(context, controller);
                        }
                     }

                     builder.append(updateResult);
                     LOGGER.debug(builder.toString());
                  } else {
                     // With no sessions left, the active controller is cleared and MusicManager's
                     // state is reset.
                     updateResult = updateActiveController(context, null);
                     LOGGER.info("evaluateActiveSessions -> no active media sessions -> " + updateResult);
                  }
               } catch (SecurityException e) {
                  LOGGER.error("evaluateActiveSessions -> user may have revoked access to Android notifications", e);
               }
            }

         }
      });
   }

   /**
    * Plain commands always pass playIfNotPlaying as false.
    */
   private void executeCommand(Context context, PendingCommand command) {
      this.executeCommand(context, command, false);
   }

   /**
    * Restarts the background thread if it is absent or dead, so a command still runs after
    * onServiceDestroyed; commands run in the order they are posted.
    */
   private void executeCommand(Context context, PendingCommand command, boolean playIfNotPlaying) {
      initHandlerThread();
      bgThreadHandler.post(new PlayerCommandRunner(context, command, this, playIfNotPlaying));
   }

   /**
    * Returns the app label for the package, or the literal text "null" when the package is not
    * installed.
    */
   private String getAppFriendlyName(Context context, String packageName) {
      try {
         PackageManager packageManager = context.getPackageManager();
         return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
      } catch (PackageManager.NameNotFoundException e) {
         return "null";
      }
   }

   /**
    * Picks a player in fixed priority: user preferred, then last known, then the system's default
    * media-button activity, then a receiver whose class equals GOOGLE_PLAY_MUSIC_ACTIVITY_NAME,
    * then the first media-button receiver. Each step runs only while source is still null.
    * Example: with no stored players, no default activity and receivers [X, Y] where neither
    * matches the constant, X's component is returned. The result is null if the receiver list is
    * empty.
    */
   public static ComponentName getDefaultMusicPlayer(Context context) {
      initLogger();
      String source = null;
      ComponentName player = new MusicControlsSharedPrefs(context).getUserPreferredPlayer();
      if (player != null) {
         source = "user preferred";
      }

      if (source == null) {
         player = getLastMusicPlayer(context);
         if (player != null) {
            source = "last known";
         }
      }

      if (source == null) {
         player = getSystemDefaultMusicPlayer(context);
         if (player != null) {
            source = "system default";
         }
      }

      // candidates stays null unless every earlier step failed, so the final fallback depends on
      // the receiver query made just below.
      List<ResolveInfo> candidates = null;
      if (source == null) {
         candidates = getMediaReceivers(context);
         if (candidates != null && !candidates.isEmpty() && isGooglePlayMusicInstalled(candidates)) {
            player = new ComponentName(GOOGLE_PLAY_MUSIC_PACKAGE_NAME, GOOGLE_PLAY_MUSIC_ACTIVITY_NAME);
            source = "google play music app";
         }
      }

      if (source == null && candidates != null && !candidates.isEmpty()) {
         player = new ComponentName(candidates.get(0).activityInfo.packageName,
               candidates.get(0).activityInfo.name);
         source = "first media receiver to support 'Intent.ACTION_MEDIA_BUTTON'";
      }

      if (player == null) {
         LOGGER.info("getDefaultMusicPlayer -> null");
      } else {
         LOGGER.debug("getDefaultMusicPlayer -> source [" + source + "]: " + player.toShortString());
      }

      return player;
   }

   public static ComponentName getLastMusicPlayer(Context context) {
      return new MusicControlsSharedPrefs(context).getLastMusicPlayer();
   }

   /**
    * Queries broadcast receivers for the media-button action; the ordered result feeds the last
    * two fallbacks of getDefaultMusicPlayer.
    */
   @NonNull
   private static List<ResolveInfo> getMediaReceivers(Context context) {
      Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
      return context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER);
   }

   /**
    * Looks up Context.MEDIA_SESSION_SERVICE and returns null, instead of throwing, when the system
    * has no such service.
    */
   private MediaSessionManager getMediaSessionManager(Context context) {
      Object service = context.getSystemService("media_session");
      MediaSessionManager manager = null;
      if (service != null) {
         manager = (MediaSessionManager) service;
      }

      return manager;
   }

   /**
    * Resolves an activity, not a receiver, for the media-button action, using only
    * default-category matches; returns null when nothing resolves.
    */
   private static ComponentName getSystemDefaultMusicPlayer(Context context) {
      PackageManager packageManager = context.getPackageManager();
      Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
      ResolveInfo resolveInfo = packageManager.resolveActivity(intent,
            PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfo != null) {
         LOGGER.debug("getSystemDefaultMusicPlayer -> " + resolveInfo.activityInfo.packageName);
         return new ComponentName(resolveInfo.activityInfo.packageName,
               resolveInfo.activityInfo.name);
      } else {
         LOGGER.info("getSystemDefaultMusicPlayer -> null");
         return null;
      }
   }

   public static ComponentName getUserPreferredPlayer(Context context) {
      return new MusicControlsSharedPrefs(context).getUserPreferredPlayer();
   }

   public static String getUserPreferredPlayerName(Context context) {
      return new MusicControlsSharedPrefs(context).getUserPreferredPlayerName();
   }

   /**
    * Synchronized so that concurrent callers create at most one thread. A new thread and handler
    * are made when none exists or the previous thread has quit.
    */
   private synchronized void initHandlerThread() {
      if (bgThread == null || !bgThread.isAlive()) {
         bgThread = new HandlerThread("MusicControlsThread");
         bgThread.start();
         bgThreadHandler = new Handler(bgThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
               // Fallback armed by launchMediaPlayer: if no session has appeared by the time it
               // fires, the player activity is opened directly. A session that arrives earlier
               // removes this message in updateActiveController.
               if (msg.what == OPEN_MEDIA_PLAYER_ACTIVITY_MSG) {
                  if (activeController == null) { /** media session still not active */
                     LOGGER.debug("OPEN_MEDIA_PLAYER_ACTIVITY_MSG -> the media session is still not active so start media player activity ");
                     if (msg.obj instanceof Context) {
                        openMediaPlayerActivity((Context) msg.obj);
                     } else {
                        LOGGER.warn("OPEN_MEDIA_PLAYER_ACTIVITY_MSG -> failed to start media player activity because context is not available");
                     }
                     // Releases the Context reference that the message held.
                     msg.obj = null;
                  } else {
                     LOGGER.debug("OPEN_MEDIA_PLAYER_ACTIVITY_MSG -> media session is active so cancel start media player activity task");
                  }
               }
            }
         };
         LOGGER.debug("initHandlerThread");
      }
   }

   /**
    * Lazily creates the shared static logger so that static methods can log before any instance
    * exists.
    */
   private static void initLogger() {
      if (LOGGER == null) {
         LOGGER = LoggerProvider.getLogger("MC#Module");
      }
   }

   /**
    * Returns true at the first receiver whose class name equals GOOGLE_PLAY_MUSIC_ACTIVITY_NAME;
    * an empty list returns false at once.
    */
   private static boolean isGooglePlayMusicInstalled(List<ResolveInfo> resolveInfoList) {
      Iterator iterator = resolveInfoList.iterator();

      ResolveInfo item;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         item = (ResolveInfo) iterator.next();
      } while (!item.activityInfo.name.equals(GOOGLE_PLAY_MUSIC_ACTIVITY_NAME));

      return true;
   }

   /**
    * Opens whichever player getDefaultMusicPlayer picks at the moment the fallback fires.
    */
   private void openMediaPlayerActivity(Context context) {
      this.openMediaPlayerActivity(context, getDefaultMusicPlayer(context));
   }

   /**
    * Starts the package's launch activity, then after 5000 ms queues PLAY with playIfNotPlaying
    * set to true, which gives the app time to create its session. Only logs when the component is
    * null or the package has no launch intent. The delayed PLAY is skipped if the background
    * handler is already gone.
    */
   private void openMediaPlayerActivity(final Context context, ComponentName playerCmpName) {
      if (playerCmpName == null) {
         LOGGER.info("openMediaPlayerActivity -> cannot determine default music player");
      } else {
         String pkgName = playerCmpName.getPackageName();
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
         if (launchIntent == null) {
            LOGGER.info("openMediaPlayerActivity -> unable to create launch intent for [" + pkgName + "]");
         } else {
            context.startActivity(launchIntent);
            LOGGER.debug("openMediaPlayerActivity -> started activity for [" + pkgName + "], waiting 5 seconds to issue play command");
            if (bgThreadHandler != null) {
               bgThreadHandler.postDelayed(new Runnable() {
                  public void run() {
                     executeCommand(context, PendingCommand.PLAY, true);
                  }
               }, 5000L);
            }
         }

      }
   }

   private static void setUserPreferredPlayer(Context context, ComponentName cmpName) {
      new MusicControlsSharedPrefs(context).setUserPreferredPlayer(cmpName);
   }

   /**
    * Runs on the background thread. With a controller, it records the controller's package as the
    * last player, swaps it into activeController, moves the callback over, cancels the pending
    * fallback and initialises MusicManager with the controller and its app label. With null, it
    * clears activeController and MusicManager and pushes the cleared state through sendAll.
    * Returns a log line such as "active [pkg], last known [pkg]".
    */
   private String updateActiveController(Context context, @Nullable MediaController controller) {
      String activeName;
      String lastKnownName;
      if (controller == null) {
         activeController = null;
         ComponentName lastPlayer = getLastMusicPlayer(context);
         activeName = "null";
         if (lastPlayer == null) {
            lastKnownName = "null";
         } else {
            lastKnownName = lastPlayer.getPackageName();
         }
         MusicManager.getInstance().clear();
         MusicManager.getInstance().sendAll();
      } else {
         lastKnownName = controller.getPackageName();
         new MusicControlsSharedPrefs(context).setLastPlayer(lastKnownName);
         // On the first controller, or the first after a null, a fresh AtomicReference is made, so
         // there is no earlier callback to remove.
         if (activeController == null) {
            activeController = new AtomicReference(controller);
         } else {
            // getAndSet returns the replaced controller so that its callback can be unregistered
            // before the new one is registered.
            MediaController previous = activeController.getAndSet(controller);
            if (previous != null) {
               previous.unregisterCallback(mediaControllerCallback);
            }
         }

         // A session is now active, so any pending open-player fallback is no longer needed.
         bgThreadHandler.removeMessages(OPEN_MEDIA_PLAYER_ACTIVITY_MSG);
         MusicManager.getInstance().init(activeController.get(), this.getAppFriendlyName(context, activeController.get().getPackageName()));
         // Callbacks are delivered on the background thread, in order with the other work queued
         // there.
         activeController.get().registerCallback(mediaControllerCallback, bgThreadHandler);
         activeName = lastKnownName;
      }

      StringBuilder result = new StringBuilder();
      result.append("updateActiveController -> active [");
      result.append(activeName);
      result.append("], last known [");
      result.append(lastKnownName);
      result.append("]");
      return result.toString();
   }

   @Override
   public void launchMediaPlayer(Context context) {
      ComponentName player = AdvancedMusicControlModule.getDefaultMusicPlayer(context);
      if (player != null) {
         String pkgName = player.getPackageName();
         if (!sAppsResumeByPlayPauseMediaKey.contains(pkgName)) {
            LOGGER.debug("launchMediaPlayer -> [" + pkgName + "] media session cannot be resume by key event so start activity directly");
            this.openMediaPlayerActivity(context, player);
         } else {
            LOGGER.debug("launchMediaPlayer -> [" + pkgName + "] using key events");
            Intent keyDownIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            // A key press is sent as a down/up pair, and setPackage limits delivery to the chosen
            // player.
            keyDownIntent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            keyDownIntent.setPackage(pkgName);
            context.sendBroadcast(keyDownIntent);
            Intent keyUpIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            keyUpIntent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            keyUpIntent.setPackage(pkgName);
            context.sendBroadcast(keyUpIntent);
            /** make sure the media session becomes active after 5 seconds */
            if (bgThreadHandler != null) {
               // Removing before sending keeps at most one fallback pending, so repeated launches
               // restart the 5-second window instead of stacking messages.
               bgThreadHandler.removeMessages(OPEN_MEDIA_PLAYER_ACTIVITY_MSG);
               Message msg = bgThreadHandler.obtainMessage(OPEN_MEDIA_PLAYER_ACTIVITY_MSG, context);
               bgThreadHandler.sendMessageDelayed(msg, 5000L);
            }
         }
      } else {
         LOGGER.warn("launchMediaPlayer -> Failed to launch player due to no default player exist");
      }
   }

   @Override
   public void onServiceCreated(Context context) {
      try {
         MediaSessionManager sessionManager = getMediaSessionManager(context);
         if (sessionManager == null) {
            LOGGER.info("onServiceCreated -> 'MediaSessionManager' null");
         } else {
            initHandlerThread();
            if (theGNCSListenerServiceComponentName == null) {
               // Built from the application's own package name and the listener service class.
               theGNCSListenerServiceComponentName = new ComponentName(context.getApplicationContext().getPackageName(), GNCSListenerService.class.getName());
            }
            if (activeSessionChangedListener == null) {
               activeSessionChangedListener = new ActiveSessionsChangedListener();
            }
            sessionManager.addOnActiveSessionsChangedListener(activeSessionChangedListener, theGNCSListenerServiceComponentName, bgThreadHandler);
            if (mAndroidVolumeChangedBroadcastReceiver == null) {
               mAndroidVolumeChangedBroadcastReceiver = new AndroidVolumeChangedBroadcastReceiver();
               context.registerReceiver(mAndroidVolumeChangedBroadcastReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), null, bgThreadHandler);
            }
            // Local broadcasts stay inside the process, so only this app's code can deliver
            // commands here.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.mCommandReceiver, new IntentFilter(ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED));
            LOGGER.debug("onServiceCreated -> calling 'evaluateActiveSessions'...");
            evaluateActiveSessions(context, sessionManager);
         }
      } catch (Exception e) {
         LOGGER.warn("onServiceCreated", e);
      }

   }

   @Override
   public void onServiceDestroyed(Context context) {
      LOGGER.info("onServiceDestroyed");
      MediaSessionManager sessionManager = getMediaSessionManager(context);
      if (sessionManager != null && activeSessionChangedListener != null) {
         sessionManager.removeOnActiveSessionsChangedListener(activeSessionChangedListener);
      }
      synchronized (this) {
         if (bgThread != null) {
            bgThread.quit();
            bgThread = null;
         }
         bgThreadHandler = null;
      }
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this.mCommandReceiver);
      if (this.mAndroidVolumeChangedBroadcastReceiver != null) {
         context.unregisterReceiver(this.mAndroidVolumeChangedBroadcastReceiver);
      }
      if (activeController != null) {
         MediaController controller = activeController.get();
         if (controller != null) {
            controller.unregisterCallback(mediaControllerCallback);
         }
      }

   }

   private class ActiveSessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {

      /**
       * Ignores the list it is given and re-queries through evaluateActiveSessions, so both entry
       * points share one code path; does nothing when the service reference is null.
       */
      public void onActiveSessionsChanged(List<MediaController> controllers) {
         GNCSListenerService notificationService = AdvancedMusicControlModule.this.getNotificationService();
         if (notificationService != null) {
            LOGGER.debug("ActiveSessionsChangedListener -> calling 'evaluateActiveSessions'...");
            evaluateActiveSessions(notificationService, getMediaSessionManager(notificationService));
         }
      }
   }
}
