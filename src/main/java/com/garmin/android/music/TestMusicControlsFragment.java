/*
 * Mirrors the media player state held by the MusicManager singleton on a test screen and sends
 * music control commands as local broadcasts addressed to AdvancedMusicControlModule. onAttach
 * registers a MusicEventObserver, and MusicManager notifies it with an int event code. The
 * observer posts the matching update method to a main-looper handler, and that method reads
 * MusicManager and rewrites the views. Button clicks and the "Set Media Controller" menu build an
 * intent carrying a command name and send it only while NotificationListenerServiceModule reports
 * the service as bound. A polling runnable started in onCreateView requests a REFRESH every five
 * seconds while the shown state is "Playing", and onDestroyView cancels it.
 */
package com.garmin.android.music;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.gncs.GNCSListenerService;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.service.NotificationListenerServiceModule;

/**
 * Test screen that shows the state of the current media player
 * and sends music control commands to {@link AdvancedMusicControlModule}.
 */
public class TestMusicControlsFragment extends Fragment implements View.OnClickListener {
    /**
     * Application context captured in onAttach; the intents and LocalBroadcastManager use it, so
     * sending a command does not go through the activity.
     */
    private Context mAppContext;

    private TextView mCurrentSong;
    private TextView mCurrentArtist;
    private TextView mCurrentAlbum;
    private ProgressBar mVolume;
    private TextView mServiceError;
    private ImageView mImage;

    private Button mToggle;
    private Button mPlay;
    private Button mPause;
    private Button mSkipNext;
    private Button mSkipPrevious;
    private Button mVolumeUp;
    private Button mVolumeDown;
    private Button mFastForward;
    private Button mRewind;
    private Button mStop;

    private TextView mCurrentMediaPlayer;
    private TextView mPlayerState;
    private ProgressBar mTrackProgress;

    /**
     * Main-looper handler created in onCreateView and null before that, which the observer checks.
     * It runs the polling runnable and every UI update posted by the observer.
     */
    private Handler mUIHandler;

    private MusicEventObserver mObserver;

    /**
     * Snapshot of the active sessions taken when the selection dialog opens; the dialog's click
     * index is looked up in this list, so it must stay unchanged while the dialog is shown.
     */
    private List<MediaController> mControllers;

    // show an error when the service is not bound
    private void checkService()
    {
        // INVISIBLE rather than GONE keeps the error text's space in the layout, so the other
        // views do not shift when binding changes.
        if (!NotificationListenerServiceModule.isServiceBound())
        {
            mServiceError.setVisibility(View.VISIBLE);
        }
        else
        {
            mServiceError.setVisibility(View.INVISIBLE);
        }
    }

    // get all available MediaControllers(active sessions)
    private List<MediaController> getActiveMediaControllers(Context context)
    {
        try
        {
            // getActiveSessions needs the component of an enabled notification listener, here
            // GNCSListenerService in this app's package; without notification access granted it
            // throws the SecurityException caught below.
            MediaSessionManager mediaSessionManager = (MediaSessionManager)context.getSystemService(context.MEDIA_SESSION_SERVICE);
            if (mediaSessionManager != null)
            {
                // get active media sessions.
                return mediaSessionManager.getActiveSessions(
                        new ComponentName(context.getApplicationContext().getPackageName(),
                                GNCSListenerService.class.getName()));
            }
        }
        catch (SecurityException e)
        {
        }
        // Reached when there is no session manager or access was refused; the selection dialog
        // then opens with no entries.
        return Collections.emptyList();
    }

    private String getApplicationName(String packageName)
    {
        PackageManager packageManager = getActivity().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try
        {
            // Flags of 0 request no extra package data; an uninstalled or unknown package throws
            // NameNotFoundException and leaves applicationInfo null.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        }
        catch (final PackageManager.NameNotFoundException e)
        {
        }
        // A null applicationInfo falls back to the literal "(unknown)", so each dialog row gets a
        // label even for unresolved packages.
        final String applicationName = (String)(applicationInfo != null ?
                packageManager.getApplicationLabel(applicationInfo) :
                "(unknown)");
        return applicationName;
    }

    /**
     * Self-rescheduling poll: the first run comes 1000 ms after onCreateView, then every 5000 ms.
     * It compares against the state text written by updatePlaybackState, so "Playing" here must
     * match the label set for STATE_PLAYING.
     */
    private Runnable mProgressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // refresh the playback position every 5 seconds while playing
            if (mPlayerState.getText().toString().equals("Playing"))
            {
                sendIntent("REFRESH");
            }

            // keep polling only while the fragment is attached
            if (getActivity() != null && !isDetached()) {
                // Reposting only while attached stops the loop after detach; onDestroyView also
                // clears it through removeCallbacksAndMessages.
                mUIHandler.postDelayed(this, 1000 * 5);
            }
        }
    };

    public static Fragment newInstance()
    {
        return new TestMusicControlsFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Register the MusicEventObserver to get music event callbacks
        mObserver = new MusicEventObserver();
        // Registration here is paired with deleteObserver in onDetach, so each attach adds exactly
        // one observer and each detach removes it.
        MusicManager.getInstance().addObserver(mObserver);

        mAppContext = context.getApplicationContext();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // cleanup
        MusicManager.getInstance().deleteObserver(mObserver);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // stop the polling loop and pending UI updates for this view
        mUIHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_test_music_controls, container, false);

        mCurrentMediaPlayer = (TextView)view.findViewById(R.id.current_media_player);

        mPlayerState = (TextView)view.findViewById(R.id.player_state);
        mCurrentSong = (TextView)view.findViewById(R.id.current_song);
        mCurrentArtist = (TextView)view.findViewById(R.id.current_artist);
        mCurrentAlbum = (TextView)view.findViewById(R.id.current_album);
        mServiceError = (TextView)view.findViewById(R.id.service_error);

        mImage = (ImageView)view.findViewById(R.id.current_image);

        mVolume = (ProgressBar)view.findViewById(R.id.current_volume);
        mTrackProgress = (ProgressBar)view.findViewById(R.id.current_track_progress);

        mToggle = (Button)view.findViewById(R.id.toggle);
        mPlay = (Button)view.findViewById(R.id.play);
        mPause = (Button)view.findViewById(R.id.pause);
        mStop = (Button)view.findViewById(R.id.stop);
        mSkipNext = (Button)view.findViewById(R.id.skip_to_next_track);
        mSkipPrevious = (Button)view.findViewById(R.id.skip_to_previous_track);
        mVolumeUp = (Button)view.findViewById(R.id.volume_up);
        mVolumeDown = (Button)view.findViewById(R.id.volume_down);
        mFastForward = (Button)view.findViewById(R.id.fast_forward);
        mRewind = (Button)view.findViewById(R.id.rewind);

        mToggle.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mPause.setOnClickListener(this);
        mSkipNext.setOnClickListener(this);
        mSkipPrevious.setOnClickListener(this);
        mVolumeUp.setOnClickListener(this);
        mVolumeDown.setOnClickListener(this);
        mFastForward.setOnClickListener(this);
        mRewind.setOnClickListener(this);
        mStop.setOnClickListener(this);

        // The handler is bound to the main looper, so posted updates touch views on the UI thread
        // whatever thread MusicManager notifies from.
        mUIHandler = new Handler(Looper.getMainLooper());
        mUIHandler.postDelayed(mProgressRunnable, 1000);

        // The observer reports only changes, so the views are filled once here from MusicManager's
        // current values; checkService is also called inside updatePlaybackState.
        updatePlayerName();
        updatePlaybackState();
        updateMetaData();
        updateVolume();
        checkService();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called and neither menu item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // onOptionsItemSelected matches items by these exact title strings, so a title changed
        // here must be changed there too.
        menu.add("Set Media Controller");
        menu.add("Settings");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getTitle().equals("Set Media Controller"))
        {
            // get current active media sessions
            mControllers = getActiveMediaControllers(getActivity());

            // create an AlertDialog box and init it
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
            builderSingle.setTitle("Select Media App To Control");
            final ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice);
            // Rows are added in list order, so row index which in the click listener refers to
            // mControllers.get(which).
            for (final MediaController controller: mControllers)
            {
                arrayAdapter.add(getApplicationName(controller.getPackageName()));
            }
            builderSingle.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            builderSingle.setAdapter(
                    arrayAdapter,
                    (dialog, which) ->
                    {
                        // the AlertDialog click listener callback.
                        if (NotificationListenerServiceModule.isServiceBound())
                        {
                            // make the selected media app the active controller
                            Intent intent = new Intent(mAppContext, AdvancedMusicControlModule.class);
                            intent.setAction("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED");
                            intent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", PendingCommand.TEST_SET_ACTIVE_CONTROLLER.name());
                            // Names the chosen session's package for the
                            // TEST_SET_ACTIVE_CONTROLLER command; nothing is sent if the service
                            // became unbound while the dialog was open.
                            intent.putExtra("test_media_app_package_name", mControllers.get(which).getPackageName());
                            LocalBroadcastManager.getInstance(mAppContext).sendBroadcast(intent);
                        }
                    });

            // show the dialog box
            builderSingle.show();

            return true;
        }
        else if (item.getTitle().equals("Settings"))
        {
            // Launch the system notification access settings.
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            // The item still returns false after launching the settings screen, unlike the
            // controller item, which returns true.
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // Each button sends a PendingCommand name; the fast forward and rewind buttons send
        // SKIP_FORWARD and SKIP_BACKWARDS, not fast-forward or rewind commands.
        if (R.id.toggle == id)
        {
            sendIntent(PendingCommand.TOGGLE_PLAY_PAUSE.name());
        }
        else if (R.id.play == id)
        {
            sendIntent(PendingCommand.PLAY.name());
        }
        else if (R.id.pause == id)
        {
            sendIntent(PendingCommand.PAUSE.name());
        }
        else if (R.id.skip_to_next_track == id)
        {
            sendIntent(PendingCommand.SKIP_TO_NEXT_ITEM.name());
        }
        else if (R.id.skip_to_previous_track == id)
        {
            sendIntent(PendingCommand.SKIP_TO_PREVIOUS_ITEM.name());
        }
        else if (R.id.volume_up == id)
        {
            sendIntent(PendingCommand.VOLUME_UP.name());
        }
        else if (R.id.volume_down == id)
        {
            sendIntent(PendingCommand.VOLUME_DOWN.name());
        }
        else if (R.id.fast_forward == id)
        {
            sendIntent(PendingCommand.SKIP_FORWARD.name());
        }
        else if (R.id.rewind == id)
        {
            sendIntent(PendingCommand.SKIP_BACKWARDS.name());
        }
        else if (R.id.stop == id)
        {
            sendIntent(PendingCommand.STOP.name());
        }
    }

    private void sendIntent(String command)
    {
        // When the service is not bound, the command is dropped without feedback beyond the error
        // text shown by checkService.
        if (NotificationListenerServiceModule.isServiceBound())
        {
            // forward the command to AdvancedMusicControlModule.
            Intent intent = new Intent(mAppContext, AdvancedMusicControlModule.class);
            intent.setAction("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED");
            intent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", command);
            LocalBroadcastManager.getInstance(mAppContext).sendBroadcast(intent);
        }
    }

    private void updateMetaData()
    {
        MediaMetadata metadata = MusicManager.getInstance().getMetadata();
        if (metadata == null)
        {
            mCurrentSong.setText("--");
            mCurrentArtist.setText("--");
            mCurrentAlbum.setText("--");

            mImage.setImageBitmap(null);
            return;
        }

        // read the track details from the metadata
        String displayTitle = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);
        // The display title wins when present; a null or empty display title falls back to the
        // plain title key.
        String title = TextUtils.isEmpty(displayTitle) ? metadata.getString(MediaMetadata.METADATA_KEY_TITLE) : displayTitle;
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
        Bitmap bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);

        // show current music
        mImage.setImageBitmap(bitmap);
        mCurrentSong.setText(title);
        mCurrentArtist.setText(artist);
        mCurrentAlbum.setText(album);

        // getLong gives 0 when the duration key is absent, which sets the progress max to 0. The
        // value is in milliseconds, the same unit as the position set in updatePlaybackState.
        long duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        mTrackProgress.setMax((int) duration);
    }

    private void updatePlaybackState()
    {
        // show an error when the service is not bound
        checkService();

        // get current playback state of active media player
        PlaybackState playbackState = MusicManager.getInstance().getPlaybackState();
        // With no playback state the action mask stays 0, so every capability flag below is false.
        long action = 0;
        if (playbackState != null)
        {
            action = playbackState.getActions();
        }

        // update buttons
        boolean serviceBound = NotificationListenerServiceModule.isServiceBound();
        boolean canToggle = serviceBound && ((action & PlaybackState.ACTION_PLAY_PAUSE) != 0);
        boolean canPlay = serviceBound && ((action & PlaybackState.ACTION_PLAY) != 0);
        boolean canPause = serviceBound && ((action & PlaybackState.ACTION_PAUSE) != 0);
        boolean canSkipNext = serviceBound && ((action & PlaybackState.ACTION_SKIP_TO_NEXT) != 0);
        boolean canSkipPrevious = serviceBound && ((action & PlaybackState.ACTION_SKIP_TO_PREVIOUS) != 0);
        boolean canFastForward = serviceBound && ((action & PlaybackState.ACTION_FAST_FORWARD) != 0);
        boolean canRewind = serviceBound && ((action & PlaybackState.ACTION_REWIND) != 0);
        boolean canStop = serviceBound && ((action & PlaybackState.ACTION_STOP) != 0);
        // Applies only when bound and none of toggle, play or pause is advertised. For example, a
        // mask with only ACTION_STOP first gives canStop true; this block then turns it off and
        // enables toggle and both skip buttons instead.
        if (serviceBound && !canToggle && !canPlay && !canPause)
        {
            // no play/pause actions reported: fall back to toggle and skip buttons
            canToggle = true;
            canPlay = false;
            canPause = false;
            canFastForward = false;
            canRewind = false;
            canSkipNext = true;
            canSkipPrevious = true;
            canStop = false;
        }

        // only one toggle button to show up
        if (canToggle)
        {
            mToggle.setVisibility(View.VISIBLE);
            mPlay.setVisibility(View.GONE);
            mPause.setVisibility(View.GONE);
            mStop.setVisibility(View.GONE);
        }
        else if (canPlay)
        {
            mToggle.setVisibility(View.GONE);
            mPlay.setVisibility(View.VISIBLE);
            mPause.setVisibility(View.GONE);
            mStop.setVisibility(View.GONE);
        }
        else if (canStop)
        {
            mStop.setVisibility(View.VISIBLE);
            mToggle.setVisibility(View.GONE);
            mPlay.setVisibility(View.GONE);
            mPause.setVisibility(View.GONE);
        }
        else
        {
            mToggle.setVisibility(View.GONE);
            mStop.setVisibility(View.GONE);
        }
        // This overrides the play and pause visibility chosen above: while playing, pause is shown
        // and play hidden, otherwise play is shown. So one of them is visible in every case, and
        // the enabled flags below decide whether it responds.
        if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING)
        {
            mPlay.setVisibility(View.GONE);
            mPause.setVisibility(View.VISIBLE);
        }
        else
        {
            mPlay.setVisibility(View.VISIBLE);
            mPause.setVisibility(View.GONE);
        }

        mToggle.setEnabled(canToggle);
        mPlay.setEnabled(canPlay);
        mPause.setEnabled(canPause);
        mStop.setEnabled(canStop);
        mSkipNext.setEnabled(canSkipNext);
        mSkipPrevious.setEnabled(canSkipPrevious);
        mFastForward.setEnabled(canFastForward);
        mRewind.setEnabled(canRewind);

        // get player state in text form
        if (playbackState != null)
        {
            // Position is in milliseconds against the duration max set in updateMetaData; the int
            // cast matches the cast used for that max.
            mTrackProgress.setProgress((int)playbackState.getPosition());

            // The text set here is what the polling runnable reads, so the STATE_PLAYING label
            // must stay "Playing".
            switch (playbackState.getState())
            {
                case PlaybackState.STATE_NONE:
                    mPlayerState.setText("None");
                    break;
                case PlaybackState.STATE_STOPPED:
                    mPlayerState.setText("Stopped");
                    break;
                case PlaybackState.STATE_PAUSED:
                    mPlayerState.setText("Paused");
                    break;
                case PlaybackState.STATE_PLAYING:
                    mPlayerState.setText("Playing");
                    break;
                case PlaybackState.STATE_FAST_FORWARDING:
                    mPlayerState.setText("Fast Forwarding");
                    break;
                case PlaybackState.STATE_REWINDING:
                    mPlayerState.setText("Rewinding");
                    break;
                case PlaybackState.STATE_BUFFERING:
                    mPlayerState.setText("Buffering");
                    break;
                case PlaybackState.STATE_ERROR:
                    mPlayerState.setText("Error");
                    break;
                case PlaybackState.STATE_CONNECTING:
                    mPlayerState.setText("Connecting");
                    break;
                case PlaybackState.STATE_SKIPPING_TO_PREVIOUS:
                    mPlayerState.setText("Skipping To Previous");
                    break;
                case PlaybackState.STATE_SKIPPING_TO_NEXT:
                    mPlayerState.setText("Skipping To Next");
                    break;
                case PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM:
                    mPlayerState.setText("Skipping To Queue Item");
                    break;
                default:
                    mPlayerState.setText("Unknown");
                    break;
            }
        }
    }

    private void updatePlayerName()
    {
        mCurrentMediaPlayer.setText(MusicManager.getInstance().getPlayerName());
    }

    private void updateVolume()
    {
        int currentVolume = MusicManager.getInstance().getCurrentVolume();
        int maxVolume = MusicManager.getInstance().getMaxVolume();
        // A maximum of 0 hides the bar instead of showing a progress bar with no range.
        if (maxVolume == 0)
        {
            mVolume.setVisibility(View.GONE);
        }
        else
        {
            mVolume.setMax(maxVolume);
            mVolume.setProgress(currentVolume);
            mVolume.setVisibility(View.VISIBLE);
        }
    }

    /**
     * listens for music events from MusicManager
     */
    private class MusicEventObserver implements Observer
    {
        @Override
        public void update(Observable observable, Object data)
        {
            // Events arriving before onCreateView creates the handler are dropped; the initial
            // update calls in onCreateView cover that gap.
            if (mUIHandler == null)
            {
                return;
            }
            // The notification payload is an Integer event code; unboxing a null or non-Integer
            // payload would throw here.
            int value = (int) data;
            switch (value)
            {
                case MusicManager.PLAYER_NAME:
                    // Each event type refreshes only its own part of the screen, and posting
                    // defers the work to the main thread.
                    mUIHandler.post(() -> updatePlayerName());
                    break;

                // PLAYBACK_INFO refreshes only the volume bar; the play state and buttons change
                // only on PLAYBACK_STATE.
                case MusicManager.PLAYBACK_INFO:
                    mUIHandler.post(() -> updateVolume());
                    break;

                case MusicManager.METADATA:
                    mUIHandler.post(() -> updateMetaData());
                    break;

                case MusicManager.PLAYBACK_STATE:
                    mUIHandler.post(() -> updatePlaybackState());
                    break;

                default:
                    break;
            }
        }
    }
}
