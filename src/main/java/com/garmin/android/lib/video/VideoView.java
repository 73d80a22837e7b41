/*
 * Drives a video player onto a GL texture view. The renderer's surface-change callback records the
 * new size and calls ensurePlayer. That either schedules projection setup and then player creation
 * on the render thread, or applies the size to the existing player. Player state reaches the UI
 * thread through postPlayerState, which sets keep-screen-on, the render mode and the audio thread
 * that pumps renderAudio during playback. attachPlayer and detachPlayer bracket the lifecycle:
 * detach can park the player in a static map under playerKey, and attach takes it back. The player
 * and pendingSize are shared with the render thread under the inherited lock.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;

import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.video.events.EditPlayerSeekEvent;

import de.greenrobot.event.EventBus;
import playerevents.VideoEvent;
import touchinput.MonoProjectionSource;
import projection.StereoProjectionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a {@link ProjectPlayer} on a GL texture view.
 */
public class VideoView extends VideoTextureView {

	/**
	 * Tag passed to every SystemLog call in this class.
	 */
	private static final String TAG4 = "j";

	/**
	 * Static, so shared by every VideoView in the process; detachPlayer(true) with retention puts
	 * a player here and attachPlayer removes it again by key.
	 */
	private static final Map<String, ProjectPlayer> savedPlayers = new HashMap<String, ProjectPlayer>();

	private ProjectPlayer player;
	private Thread audioThread;
	private PlayerStateListener playerStateListener;
	private PlayerState playerState;
	private String playerKey;
	/**
	 * Size from the latest onSurfaceChanged that setupScale has not yet consumed; while non-null,
	 * isReadyToRender is false and no frame is drawn.
	 */
	private Pair<Integer, Integer> pendingSize = null;
	/**
	 * Forces ensurePlayer down the setup path even when a player exists; set by setSphericalMode
	 * and cleared in setupProjectionTask.
	 */
	private boolean playerRecreateRequested = false;
	private boolean sphericalMode = false;
	/**
	 * These three are static and shared by all instances; releasePlayer nulls the current mode's
	 * source and the sensor manager for everyone.
	 */
	private static StereoProjectionSource stereoProjectionSource;
	private static MonoProjectionSource monoProjectionSource;
	private static OrientationSensorManager sphereMesh;
	private boolean retainPlayer = false;
	/**
	 * Selects which projection source setup creates or reattaches and which one releasePlayer
	 * drops.
	 */
	protected Boolean stereoMode = false;

	/**
	 * Loop flag for audioTask, written on the UI thread and read on the audio thread.
	 */
	private final AtomicBoolean audioRunning = new AtomicBoolean(false);

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRenderer();
	}

	private void initRenderer() {
		setRenderer(new VideoTextureView.Renderer() {
			@Override
			public void onGlInit(GL10 gl) {
				gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				drawFrame();
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				// Recording the size before ensurePlayer blocks drawing until the scale task has
				// applied it to the player.
				pendingSize = new Pair<>(width, height);
				ensurePlayer();
			}

			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				int color = getContext().getColor(VideoResourceIds.viewId);

				// Color channels are scaled from 0–255 to 0–1, e.g. red 255 gives 1.0f and 128
				// gives about 0.502f.
				gl.glClearColor(
						(float) Color.red(color) / 255,
						(float) Color.green(color) / 255,
						(float) Color.blue(color) / 255,
						(float) Color.alpha(color) / 255
				);
			}
		});

		// render only on request
		setRenderMode(0);
	}

	private boolean isReadyToRender() {
		return player != null && pendingSize == null && isEglReady();
	}

	/**
	 * Carries a target state to the UI thread and drops it if the player is gone by the time it
	 * runs.
	 */
	private class StateChangeTask implements Runnable {

		private PlayerState targetState;

		StateChangeTask(PlayerState targetState) {
			this.targetState = targetState;
		}

		@Override
		public void run() {
			if (player != null) {
				handlePlayerStateChanged(targetState);
			}
		}
	}

	private void handlePlayerStateChanged(PlayerState state) {
		// playerState still holds the previous state here, so leaving LOADING triggers a scale
		// sync on the render thread; a failed post is only logged and the switch still runs.
		if (playerState == PlayerState.LOADING) {
			try {
				postToRenderThread(applyScaleSyncTask);
			} catch (IllegalStateException e) {
				SystemLog.error(TAG4, "Caught IllegalStateException in handlePlayerStateChanged");
			}
		}

		switch (state) {
			case STOPPED:
			case PAUSED:
				setKeepScreenOn(false);
				setRenderMode(0);
				// stopAudioThread joins the audio thread, so this UI-thread call waits until the
				// loop exits.
				stopAudioThread();
				requestRender();
				break;
			case BUFFERING:
				setKeepScreenOn(false);
				setRenderMode(1);
				stopAudioThread();
				break;
			case PLAYING:
				setKeepScreenOn(true);
				setRenderMode(1);
				// Stopping first means a repeated PLAYING never leaves an earlier audio thread
				// running beside the new one.
				stopAudioThread();
				startAudioThread();
				break;
			case SEEKING:
				setKeepScreenOn(true);
				requestRender();
				break;
			default:
				break;
		}
		// Assigned after the switch so the LOADING check above sees the old state.
		playerState = state;
	}

	private void postDispatchListener() {
		post(dispatchListenerTask);
	}

	/**
	 * Passes whatever player holds when the task runs, which may differ from the player at post
	 * time.
	 */
	private final Runnable dispatchListenerTask = new Runnable() {
		@Override
		public void run() {
			if (playerStateListener != null) {
				playerStateListener.onPlayerAvailable(player);
			}
		}
	};

	/**
	 * Posted by applyScaleSyncTask to re-apply the player's own state and repaint after a rescale.
	 */
	private final Runnable syncStateTask = new Runnable() {
		@Override
		public void run() {
			if (player != null) {
				handlePlayerStateChanged(player.state());
				requestRender();
			}
		}
	};

	/**
	 * Posted by applyScaleTask after rescaling an existing player.
	 */
	private final Runnable syncStateAfterScaleTask = new Runnable() {
		@Override
		public void run() {
			if (player != null) {
				handlePlayerStateChanged(player.state());
				requestRender();
			}
		}
	};

	private final Runnable audioTask = new Runnable() {
		@Override
		public void run() {
			// Ends when the flag is cleared, the player is gone, playback leaves PLAYING, or
			// renderAudio returns false.
			while (audioRunning.get() && player != null && player.state() == PlayerState.PLAYING) {
				if (!renderAudioFrame()) {
					break;
				}
			}
		}
	};

	private final Runnable stopPlayerTask = new Runnable() {
		@Override
		public void run() {
			if (player != null) {
				player.stop();
			}
		}
	};

	private boolean renderAudioFrame() {
		// Reads the field once, so closePlayerTask nulling it between the check and the call
		// cannot cause a null dereference.
		ProjectPlayer current = player;
		return current != null && current.renderAudio();
	}

	/**
	 * Runs on the render thread for an existing player: it applies the pending size, then tells
	 * the listener and resyncs state on the UI thread. It does nothing if the size was already
	 * consumed.
	 */
	private final Runnable applyScaleTask = new Runnable() {
		@Override
		public void run() {
			synchronized (lock) {
				if (player != null && pendingSize != null) {
					player.setupScale(pendingSize.first, pendingSize.second);
					pendingSize = null;
					postDispatchListener();
					post(syncStateAfterScaleTask);
				}
			}
		}
	};

	/**
	 * Runs on the render thread; makeCurrent binds the GL context before construction. It builds a
	 * spherical stereo, spherical mono or flat player from sphericalMode and stereoMode. It only
	 * builds when no player exists, and logs the error line otherwise.
	 */
	private final Runnable createPlayerTask = new Runnable() {
		@Override
		public void run() {
			synchronized (lock) {
				if (player == null && isEglReady()) {
					SystemLog.debug(TAG4, "Creating new player");
					makeCurrent();
					if (sphericalMode) {
						if (stereoMode) {
							player = new AsyncProjectPlayer(AsyncProjectPlayerFactory.createSphericalAsyncProjectPlayer(stereoProjectionSource.getProjection(), sphereMesh.getMotionEventHandler()));
						} else {
							player = new AsyncProjectPlayer(AsyncProjectPlayerFactory.createSphericalAsyncProjectPlayer(monoProjectionSource.getTouchHandler(), sphereMesh.getMotionEventHandler()));
						}
					} else {
						player = new AsyncProjectPlayer(AsyncProjectPlayerFactory.createAsyncProjectPlayer());
					}
					SystemLog.debug(TAG4, "new player created");
					postDispatchListener();
				} else {
					SystemLog.error(TAG4, "Surface is not ready!");
				}
			}
		}
	};


	/**
	 * Runs on the UI thread: it creates or reattaches the static projection source for the current
	 * mode and the sensor manager, then hands creation to the render thread.
	 */
	private final Runnable setupProjectionTask = new Runnable() {
		@Override
		public void run() {
			try {
				if (stereoMode) {
					if (stereoProjectionSource == null) {
						stereoProjectionSource = new StereoProjectionSource(VideoView.this);
					} else {
						stereoProjectionSource.attachView(VideoView.this);
					}
				} else {
					if (monoProjectionSource == null) {
						monoProjectionSource = new MonoProjectionSource(VideoView.this);
					} else {
						monoProjectionSource.setStreamView(VideoView.this);
					}
				}
				if (sphereMesh == null) {
					sphereMesh = new OrientationSensorManager(getContext());
				}
				playerRecreateRequested = false;
				postToRenderThread(createPlayerTask);
			} catch (IllegalStateException e) {
				SystemLog.error(TAG4, "Caught IllegalStateException in setupNewPlayer: " + e.getMessage());
			}
		}
	};

	private void setupExistingPlayer() {
		try {
			postToRenderThread(applyScaleTask);
		} catch (IllegalStateException e) {
			SystemLog.error(TAG4, "Caught IllegalStateException in setupExistingPlayer");
		}
	}

	private void postSetupProjection() {
		post(setupProjectionTask);
	}

	/**
	 * Does nothing until EGL is ready; the next onSurfaceChanged calls it again.
	 */
	private void ensurePlayer() {
		synchronized (lock) {
			if (isEglReady()) {
				if (playerRecreateRequested || player == null) {
					postSetupProjection();
				} else {
					setupExistingPlayer();
				}
			}
		}
	}

	/**
	 * Closes the player with its context current, then terminates EGL, all on the render thread.
	 */
	private final Runnable closePlayerTask = new Runnable() {
		@Override
		public void run() {
			synchronized (lock) {
				if (player != null && isEglReady()) {
					makeCurrent();
					player.closePlayer();
					player = null;
					terminateEgl();
				}
			}
		}
	};

	/**
	 * No-op without a player; otherwise the player is stopped now and closed later on the render
	 * thread.
	 */
	private void releasePlayer() {
		if (player != null) {
			player.stop();
			if (stereoMode) {
				stereoProjectionSource = null;
			} else {
				monoProjectionSource = null;
			}
			if (sphereMesh != null) {
				sphereMesh.unregister();
			}
			sphereMesh = null;
			setKeepScreenOn(false);
			stopAudioThread();
			try {
				postToRenderThread(closePlayerTask);
			} catch (IllegalStateException e) {
				SystemLog.error(TAG4, "Caught IllegalStateException in onPause");
			}
		}
	}

	private void startAudioThread() {
		audioRunning.set(true);
		audioThread = new Thread(audioTask, "Audio Thread");
		audioThread.start();
	}

	/**
	 * If join is interrupted, audioThread keeps its reference.
	 */
	private void stopAudioThread() {
		if (audioThread != null) {
			try {
				audioRunning.set(false);
				audioThread.join();
				audioThread = null;
			} catch (InterruptedException ignored) {
				// Unhandled
			}
		}
	}

	private void drawFrame() {
		synchronized (lock) {
			if (isReadyToRender()) {
				player.render();
			}
		}
	}

	/**
	 * Unregisters from the bus first so no event requests a render mid-teardown. keepPlaying false
	 * pauses the player. A player is stored only when both retention and keepPlaying hold;
	 * otherwise it is released. Pending view callbacks are then removed, and a key is ensured so
	 * onPause always receives one.
	 */
	public void detachPlayer(final boolean keepPlaying) {
		EventBus.getDefault().unregister(this);
		setRenderMode(0);
		if (player != null) {
			if (!keepPlaying) {
				player.pause();
			}
			audioRunning.set(false);
		}

		// E.g. retention on with keepPlaying true stores the player; retention on with keepPlaying
		// false pauses and releases it.
		if (retainPlayer && keepPlaying) {
			if (player != null) {
				if (playerKey == null) {
					playerKey = generateUniqueId();
				}
				savedPlayers.put(playerKey, player);
			}
		} else {
			releasePlayer();
		}

		removeCallbacks(stopPlayerTask);
		removeCallbacks(syncStateTask);
		removeCallbacks(syncStateAfterScaleTask);
		removeCallbacks(audioTask);
		removeCallbacks(applyScaleTask);
		removeCallbacks(createPlayerTask);
		removeCallbacks(setupProjectionTask);
		removeCallbacks(applyScaleSyncTask);
		removeCallbacks(dispatchListenerTask);
		if (playerKey == null) {
			playerKey = generateUniqueId();
		}
		if (sphereMesh != null) {
			sphereMesh.unregister();
		}
		onPause(keepPlaying, playerKey);
	}

	public void onPlayerOpenError(String message) {
		SystemLog.error(TAG4, "Posting player open error: " + message);
		post(stopPlayerTask);
	}

	/**
	 * May be called from any thread; the state is applied on the UI thread.
	 */
	public void postPlayerState(PlayerState state) {
		post(new StateChangeTask(state));
	}

	/**
	 * Rebinds projection and sensor state and registers the sensor. With retention on, it takes
	 * the stored player out of the map; if none is stored, player becomes null and ensurePlayer
	 * creates one.
	 */
	public void attachPlayer() {
		super.onResume(playerKey);
		if (stereoMode) {
			if (stereoProjectionSource == null) {
				stereoProjectionSource = new StereoProjectionSource(this);
			} else {
				stereoProjectionSource.attachView(this);
			}
		} else {
			if (monoProjectionSource == null) {
				monoProjectionSource = new MonoProjectionSource(this);
			} else {
				monoProjectionSource.setStreamView(this);
			}
		}
		if (sphereMesh == null) {
			sphereMesh = new OrientationSensorManager(getContext());
		}
		sphereMesh.register(getContext());
		if (retainPlayer) {
			synchronized (lock) {
				if (playerKey != null) {
					player = savedPlayers.remove(playerKey);
				}
			}
		}
		// Guarded so repeated attach calls register this view only once.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		ensurePlayer();
	}

	/**
	 * Like applyScaleTask but also requires EGL ready and does not notify the listener; posted
	 * from handlePlayerStateChanged.
	 */
	private final Runnable applyScaleSyncTask = new Runnable() {
		@Override
		public void run() {
			synchronized (lock) {
				if (player != null && isEglReady()) {
					if (pendingSize != null) {
						player.setupScale(pendingSize.first, pendingSize.second);
						pendingSize = null;
						post(syncStateTask);
					}
				}
			}
		}
	};

	public ProjectPlayer getPlayer() {
		return player;
	}

	/**
	 * The new player's kind is read from sphericalMode only when createPlayerTask runs.
	 */
	public void setSphericalMode(boolean flag) {
		synchronized (lock) {
			sphericalMode = flag;
			playerRecreateRequested = true;
			postSetupProjection();
		}
	}

	public interface PlayerStateListener {
		void onPlayerAvailable(ProjectPlayer p);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// State from another source is passed to the superclass unchanged.
		if (!(state instanceof VideoViewSavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		VideoViewSavedState ss = (VideoViewSavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());

		retainPlayer = ss.retainFlag;
		retainContext = ss.keepPlaying;

		playerState = ss.savedPlayerState;
		playerKey = ss.savedPlayerKey;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		VideoViewSavedState ss = new VideoViewSavedState(superState);

		ss.retainFlag = retainPlayer;
		ss.keepPlaying = retainContext;
		ss.savedPlayerState = playerState;
		ss.savedPlayerKey = playerKey;

		return ss;
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setDataSource(String source) {
		throw new IllegalArgumentException("not implemented");
	}

	public void setPlayerStateListener(PlayerStateListener listener) {
		playerStateListener = listener;
	}

	public void setRetainPlayerAcrossConfigurationChanges(boolean retain) {
		// View state is saved and restored per view id, so without one the key could not be
		// restored.
		if (retain && getId() == NO_ID) {
			throw new IllegalStateException(
					"VideoView must have id to retain player across config changes");
		}
		retainPlayer = retain;
		super.setRetainGlContextThroughConfigurationChanges(retain);
	}

	/**
	 * Saved state of the VideoView.
	 */
	private static class VideoViewSavedState extends BaseSavedState {

		public static final Creator<VideoViewSavedState> CREATOR
				= new Creator<VideoViewSavedState>() {
			@Override
			public VideoViewSavedState createFromParcel(Parcel in) {
				return new VideoViewSavedState(in);
			}

			@Override
			public VideoViewSavedState[] newArray(int size) {
				return new VideoViewSavedState[size];
			}
		};

		public boolean retainFlag = false;
		public boolean keepPlaying = false;
		public PlayerState savedPlayerState = null;
		public String savedPlayerKey;

		VideoViewSavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Reads in the same order writeToParcel writes: two booleans as ints, the state ordinal,
		 * then the key.
		 */
		private VideoViewSavedState(Parcel source) {
			super(source);
			retainFlag = source.readInt() > 0;
			keepPlaying = source.readInt() > 0;
			int state = source.readInt();
			// -1 marks a missing state
			if (state >= 0) {
				// The ordinal indexes values(), so the same constant comes back only while the
				// enum's order is unchanged.
				savedPlayerState = PlayerState.values()[state];
			}
			savedPlayerKey = source.readString();

		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(retainFlag ? 1 : 0);
			out.writeInt(keepPlaying ? 1 : 0);
			if (savedPlayerState != null) {
				out.writeInt(savedPlayerState.ordinal());
			} else {
				out.writeInt(-1);
			}
			out.writeString(savedPlayerKey);
		}
	}

	@Override
	protected void onEglError(Exception e) {
		// On EGL failure the player is stopped on the UI thread.
		post(stopPlayerTask);
	}

	/**
	 * While the player exists, any player event or seek forces a repaint, which on-request mode 0
	 * would not do by itself.
	 */
	public void onEventMainThread(VideoEvent event) {
		if (player != null) {
			requestRender();
		}
	}

	public void onEventMainThread(EditPlayerSeekEvent event) {
		if (player != null) {
			requestRender();
		}
	}
}
