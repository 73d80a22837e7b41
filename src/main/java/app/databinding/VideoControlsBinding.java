/*
 * Drives a video player screen from a VideoEditPlayerViewModel: three time and position labels, an
 * overlay, a seek-bar background, a thumbnail image, a loading progress bar, a seek bar and the
 * video view, each fed by one of nine LiveData values the player exposes. Change notifications and
 * setPlayer set bits in a long mask and request a rebind; executeBindings then takes and clears
 * the mask, re-reads and re-observes only the marked LiveData, and pushes their values through
 * ViewBinder and CommandBindingAdapters. Seek-bar touch and progress events go to three small
 * listener classes that forward them to the current player. The play/pause command is attached to
 * both the thumbnail image and the video view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditPlayerViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class VideoControlsBinding extends VideoEditPlayerBinding {
    /**
     * No included layouts, so mapBindings resolves none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bumper guidelines carry no expressions but get fixed slots 10 and 11 in the mapped
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask; each guard in executeBindings pairs one field bit with 1536 (bits 9 and
     * 10), so a new player or a full rebind refreshes every view.
     */
    private long mDirtyFlags;
    /**
     * Slot 4 image view, kept here rather than in the superclass; it shows getPlayImage2 and runs
     * the play/pause command.
     */
    private final ImageView mPositionView;
    /**
     * Slot 5 progress bar, kept here; it shows getLoadingProgress2.
     */
    private final ProgressBar mProgressBar;
    /**
     * Listener instances are created on first need and reused on every later pass, with withMedia
     * re-pointing them.
     */
    private VideoControlsBinding.SeekStartListener mStartListener;
    private VideoControlsBinding.SeekStopListener mStopListener;
    private VideoControlsBinding.SeekProgressListener mProgressListener;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 10);
        sViewsWithIds.put(R.id.right_bumper, 11);
    }

    /**
     * mapBindings fills a 12-slot array: the root layout in slot 0 and eleven other views in slots
     * 1-11.
     */
    public VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 6: getCurrentTimeLabel2, shown in currentTimeText; sets bit 6 (64) and returns true so
     * a rebind is scheduled. Only BR._all is handled.
     */
    private boolean onChangeTitleLabelData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: getEndTimeLabel2, shown in durationText; sets bit 5 (32).
     */
    private boolean onChangeSubtitleLabelData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: getFullScreenBackground, applied to controlsOverlay; sets bit 0 (1).
     */
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: getFullScreenLabel2, shown in positionText; sets bit 3 (8).
     */
    private boolean onChangeElapsedLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: getLoadingProgress2, applied to mProgressBar; sets bit 4 (16).
     */
    private boolean onChangeProgressBarData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: getPlayImage2, shown by mPositionView; sets bit 2 (4).
     */
    private boolean onChangeThumbnailData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: getPlayPauseCommand, bound to mPositionView and videoView; sets bit 7 (128).
     */
    private boolean onChangePlayCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: getSeekBody2, applied to seekBarBackground; sets bit 8 (256).
     */
    private boolean onChangeOverlayViewData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: getSeekSlider2, applied to seekBar; sets bit 1 (2).
     */
    private boolean onChangeSliderData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes nine as the count of observable local fields, matching the nine cases in
        // onFieldChange; slots 4 and 5 are not taken by the superclass and are captured below.
        super(bindingComponent, root, 9, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.view.View) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (android.view.View) bindings[6], (android.widget.SeekBar) bindings[8], (ConstraintLayout) bindings[0], (com.garmin.android.lib.video.ZoomableVideoView) bindings[1]);
        // invalidateAll replaces this at once with bit 10 only and schedules the first full
        // binding.
        mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views once they are captured.
        currentTimeText.setTag(null);
        durationText.setTag(null);
        positionText.setTag(null);
        controlsOverlay.setTag(null);
        mPositionView = (ImageView) bindings[4];
        mPositionView.setTag(null);
        mProgressBar = (ProgressBar) bindings[5];
        mProgressBar.setTag(null);
        seekBarBackground.setTag(null);
        seekBar.setTag(null);
        rootLayout.setTag(null);
        videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 10 (1024) lies in every guard mask, so one pass
            // refreshes all views and the seek listeners.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData notification by the slot number it was registered under; these numbers
        // must match the updateLiveDataRegistration calls in executeBindings. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSliderData((LiveData) object, fieldId);
            case 2:
                return onChangeThumbnailData((LiveData) object, fieldId);
            case 3:
                return onChangeElapsedLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeProgressBarData((LiveData) object, fieldId);
            case 5:
                return onChangeSubtitleLabelData((LiveData) object, fieldId);
            case 6:
                return onChangeTitleLabelData((LiveData) object, fieldId);
            case 7:
                return onChangePlayCommand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeOverlayViewData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 211, the id setPlayer announces, is accepted; other ids return false
        // and change nothing. A value of another type makes the cast throw ClassCastException.
        if (211 == variableId) {
            setPlayer((VideoEditPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(VideoEditPlayerViewModel player) {
        // Bit 9 (512) is in every guard, so the next pass re-reads all nine LiveData from this
        // player and re-points the seek listeners. A null player drops every registration, binds
        // null into each view and passes null seek listeners.
        this.mPlayer = player;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step keeps notifications that arrive during
        // the pass as fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one player even if setPlayer runs meanwhile.
        VideoEditPlayerViewModel player = this.mPlayer;
        // Each value defaults to null and is applied only under the mask that fetched it, so an
        // untouched view is not overwritten.
        com.garmin.android.lib.userinterface.View viewDataGet = null;
        Slider sliderDataGet = null;
        com.garmin.android.lib.userinterface.ImageView thumbnailDataGet = null;
        Label elapsedLabelGet = null;
        com.garmin.android.lib.userinterface.ProgressBar progressBarDataGet = null;
        Label subtitleLabelDataGet = null;
        // These stay null when the player is null or when neither bit 9 nor bit 10 is set; the
        // listener call at the end runs only when one of those bits is set.
        VideoControlsBinding.SeekStartListener startListener = null;
        VideoControlsBinding.SeekStopListener stopListener = null;
        VideoControlsBinding.SeekProgressListener progressListener = null;
        Label titleLabelDataGet = null;
        VMCommandIntf playCommandGet = null;
        com.garmin.android.lib.userinterface.View overlayViewDataGet = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewData;
        LiveData<Slider> sliderData;
        LiveData<com.garmin.android.lib.userinterface.ImageView> thumbnailData;
        LiveData<Label> elapsedLabel;
        LiveData<com.garmin.android.lib.userinterface.ProgressBar> progressBarData;
        LiveData<Label> subtitleLabelData;
        LiveData<Label> titleLabelData;
        LiveData<VMCommandIntf> playCommand;
        LiveData<com.garmin.android.lib.userinterface.View> overlayViewData;
        // Bits 0-8 mark the observed LiveData fields, bit 9 the player, bit 10 a full rebind
        if ((dirtyFlags & 2047L) != 0L) {
            // Example: a new full-screen background value sets the flags to 1; 1 & 1537 is
            // nonzero, so only this fetch runs and only controlsOverlay is rebound. After
            // setPlayer the flags are 512, and every fetch runs.
            if ((dirtyFlags & 1537L) != 0L) {
                if (player != null) {
                    viewData = player.getFullScreenBackground();
                } else {
                    viewData = null;
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when null, so
                // later changes reach onChangeViewData.
                updateLiveDataRegistration(0, viewData);
                if (viewData != null) {
                    viewDataGet = (com.garmin.android.lib.userinterface.View) viewData.getValue();
                }
            }
            // Slot 1, bit 2: slider state for seekBar.
            if ((dirtyFlags & 1538L) != 0L) {
                if (player != null) {
                    sliderData = player.getSeekSlider2();
                } else {
                    sliderData = null;
                }
                updateLiveDataRegistration(1, sliderData);
                if (sliderData != null) {
                    sliderDataGet = sliderData.getValue();
                }
            }
            // Slot 2, bit 4: image data for mPositionView.
            if ((dirtyFlags & 1540L) != 0L) {
                if (player != null) {
                    thumbnailData = player.getPlayImage2();
                } else {
                    thumbnailData = null;
                }
                updateLiveDataRegistration(2, thumbnailData);
                if (thumbnailData != null) {
                    thumbnailDataGet = thumbnailData.getValue();
                }
            }
            // Slot 3, bit 8: label for positionText.
            if ((dirtyFlags & 1544L) != 0L) {
                if (player != null) {
                    elapsedLabel = player.getFullScreenLabel2();
                } else {
                    elapsedLabel = null;
                }
                updateLiveDataRegistration(3, elapsedLabel);
                if (elapsedLabel != null) {
                    elapsedLabelGet = (Label) elapsedLabel.getValue();
                }
            }
            // Slot 4, bit 16: loading progress for mProgressBar.
            if ((dirtyFlags & 1552L) != 0L) {
                if (player != null) {
                    progressBarData = player.getLoadingProgress2();
                } else {
                    progressBarData = null;
                }
                updateLiveDataRegistration(4, progressBarData);
                if (progressBarData != null) {
                    progressBarDataGet = progressBarData.getValue();
                }
            }
            // Slot 5, bit 32: end-time label for durationText.
            if ((dirtyFlags & 1568L) != 0L) {
                if (player != null) {
                    subtitleLabelData = player.getEndTimeLabel2();
                } else {
                    subtitleLabelData = null;
                }
                updateLiveDataRegistration(5, subtitleLabelData);
                if (subtitleLabelData != null) {
                    subtitleLabelDataGet = subtitleLabelData.getValue();
                }
            }
            // Seek listeners are created once and re-pointed at the current player
            if ((dirtyFlags & 1536L) != 0L && player != null) {
                // Only bits 9 and 10 open this block, so a change in any single LiveData leaves
                // the listeners as they are.
                if (mStartListener == null) {
                    mStartListener = new VideoControlsBinding.SeekStartListener();
                }
                // Because the same instance is reused, re-pointing it also redirects a listener
                // already attached to seekBar, before the adapter call below runs.
                startListener = mStartListener.withMedia(player);
                if (mStopListener == null) {
                    mStopListener = new VideoControlsBinding.SeekStopListener();
                }
                stopListener = mStopListener.withMedia(player);
                if (mProgressListener == null) {
                    mProgressListener = new VideoControlsBinding.SeekProgressListener();
                }
                progressListener = mProgressListener.withMedia(player);
            }
            // Slot 6, bit 64: current-time label for currentTimeText.
            if ((dirtyFlags & 1600L) != 0L) {
                if (player != null) {
                    titleLabelData = player.getCurrentTimeLabel2();
                } else {
                    titleLabelData = null;
                }
                updateLiveDataRegistration(6, titleLabelData);
                if (titleLabelData != null) {
                    titleLabelDataGet = titleLabelData.getValue();
                }
            }
            // Slot 7, bit 128: the play/pause command for two views.
            if ((dirtyFlags & 1664L) != 0L) {
                if (player != null) {
                    playCommand = player.getPlayPauseCommand();
                } else {
                    playCommand = null;
                }
                updateLiveDataRegistration(7, playCommand);
                if (playCommand != null) {
                    playCommandGet = (VMCommandIntf) playCommand.getValue();
                }
            }
            // Slot 8, bit 256: view data for seekBarBackground.
            if ((dirtyFlags & 1792L) != 0L) {
                if (player != null) {
                    overlayViewData = player.getSeekBody2();
                } else {
                    overlayViewData = null;
                }
                updateLiveDataRegistration(8, overlayViewData);
                if (overlayViewData != null) {
                    overlayViewDataGet = overlayViewData.getValue();
                }
            }
        }
        // Each update below is gated by exactly the mask of the fetch that produced its value.
        if ((dirtyFlags & 1600L) != 0L) {
            ViewBinder.bindLabel(currentTimeText, titleLabelDataGet);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            ViewBinder.bindLabel(durationText, subtitleLabelDataGet);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            ViewBinder.bindLabel(positionText, elapsedLabelGet);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            ViewBinder.bindView(controlsOverlay, viewDataGet);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            ViewBinder.bindImageView(mPositionView, thumbnailDataGet);
        }
        // The same command object goes to both views, so tapping either the image or the video
        // runs it.
        if ((dirtyFlags & 1664L) != 0L) {
            CommandBindingAdapters.bindCommand(mPositionView, playCommandGet);
            CommandBindingAdapters.bindCommand(videoView, playCommandGet);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            ViewBinder.bindProgressBar(mProgressBar, progressBarDataGet);
        }
        if ((dirtyFlags & 1792L) != 0L) {
            ViewBinder.bindView(seekBarBackground, overlayViewDataGet);
        }
        if ((dirtyFlags & 1538L) != 0L) {
            ViewBinder.bindSlider(seekBar, sliderDataGet);
        }
        if ((dirtyFlags & 1536L) != 0L) {
            // The fourth argument, the two-way attribute-change listener, is always null here;
            // with a null player all three listeners are null as well.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, startListener, stopListener, progressListener, null);
        }
    }

    /**
     * Forwards seek-bar progress changes to the player set by the last withMedia call.
     */
    public static class SeekProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
        private VideoEditPlayerViewModel media;

        /**
         * Stores the player and returns this, or null when the player is null, so the caller
         * attaches no listener.
         */
        public VideoControlsBinding.SeekProgressListener withMedia(VideoEditPlayerViewModel media) {
            this.media = media;
            return media == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBarArg0, int seekBarArg1, boolean seekBarArg2) {
            this.media.onSeekChanged(seekBarArg0, seekBarArg1, seekBarArg2);
        }
    }

    /**
     * Forwards the end of a seek-bar touch to the player set by withMedia.
     */
    public static class SeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
        private VideoEditPlayerViewModel media;

        /**
         * Stores the player; returns null for a null player, otherwise this.
         */
        public VideoControlsBinding.SeekStopListener withMedia(VideoEditPlayerViewModel media) {
            this.media = media;
            return media == null ? null : this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBarArg0) {
            this.media.onUserSeekEnded(seekBarArg0);
        }
    }

    /**
     * Forwards the start of a seek-bar touch to the player set by withMedia.
     */
    public static class SeekStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
        private VideoEditPlayerViewModel media;

        /**
         * Stores the player; returns null for a null player, otherwise this.
         */
        public VideoControlsBinding.SeekStartListener withMedia(VideoEditPlayerViewModel media) {
            this.media = media;
            return media == null ? null : this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBarArg0) {
            this.media.onUserSeekBegan(seekBarArg0);
        }
    }
}
