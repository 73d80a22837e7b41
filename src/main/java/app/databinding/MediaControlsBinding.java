/*
 * Binds a video player layout to a VideoEditPlayerViewModel: two time labels, a preview image, a
 * loading progress bar, a seek bar with its background, the root background and a play/pause
 * command. Eight LiveData sources are observed under local field ids 0 to 7, and each change
 * callback sets its own dirty bit. executeBindings takes and clears the bits, then re-reads and
 * re-registers only the sources whose bit, or the player or invalidation bit, is set. It applies
 * the values through ViewBinder, CommandBindingAdapters and SeekBarBindingAdapter. Seek events go
 * back to the model through three reused listener objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.media.VideoEditPlayerViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.video.ZoomableVideoView;

public class MediaControlsBinding extends VideoEditPlayerBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ImageView previewView;

    private final ProgressBar progressBar;

    /**
     * The three seek listeners are created on the first bind with a non-null player and then
     * reused; each later bind only swaps the model they point at.
     */
    private SeekStartListener seekStartListener;

    private SeekStopListener seekStopListener;

    private SeekProgressListener seekProgressListener;

    /**
     * Bits: 0x1 slider, 0x2 play image, 0x4 player background, 0x8 loading progress, 0x10 end
     * time, 0x20 current time, 0x40 command, 0x80 seek body, 0x100 player, 0x200 full
     * invalidation. The starting -1 counts as pending until the constructor's invalidateAll sets
     * 0x200.
     */
    private long dirtyFlags = -1L;

    static {
        // Both tables are null because this layout has no included layouts and no views located
        // only by id, so mapBindings finds every view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MediaControlsBinding(DataBindingComponent bindingComponent,
        View root) {
        // Eight slots are mapped. Index 0 is the root layout, 1 the video view, 2 the preview
        // image, 3 the progress bar, 4 the seek background, 5 the current time, 6 the seek bar and
        // 7 the duration text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaControlsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 8 here is the number of LiveData fields tracked, and it matches the cases in
        // onFieldChange. Four parent view fields are given null, so they stay null in this binding
        // and nothing here touches them.
        super(bindingComponent, root, 8
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , null
            , null
            , null
            , null
            , (View) bindings[4]
            , (SeekBar) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ZoomableVideoView) bindings[1]
            );
        // Tags that mapBindings used to locate these views are cleared, so they do not linger as
        // view tags.
        this.currentTimeText.setTag(null);
        this.durationText.setTag(null);
        this.previewView = (ImageView) bindings[2];
        this.previewView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.seekBarBackground.setTag(null);
        this.seekBar.setTag(null);
        this.rootLayout.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it has no child bindings. The 0x200
        // left by the constructor counts as pending until the first executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough, because every mask in executeBindings includes it (0x300
                // or wider), so this bit makes every block run.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Each on...Changed handler reacts only to BR._all, the whole-value change a LiveData reports,
     * by setting that source's bit. Returning true makes the base class request a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onTitleChanged(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressBarChanged(LiveData<com.garmin.android.lib.userinterface.ProgressBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(LiveData<com.garmin.android.lib.userinterface.ImageView> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommandChanged(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(LiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSliderChanged(LiveData<Slider> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id that executeBindings passes to updateLiveDataRegistration:
        // 0 slider, 1 play image, 2 player background, 3 loading progress, 4 end time, 5 current
        // time, 6 command, 7 seek body. Each id must stay paired with the bit its handler sets and
        // the mask its block checks, or a change would refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onSliderChanged((LiveData<Slider>) object, fieldId);
            case 1 :
                return onImageChanged((LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onProgressBarChanged((LiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 4 :
                return onSubtitleChanged((LiveData<Label>) object, fieldId);
            case 5 :
                return onTitleChanged((LiveData<Label>) object, fieldId);
            case 6 :
                return onCommandChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 7 :
                return onVisibilityChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the only variable id accepted here; every other id returns false.
        if (211 == variableId) {
            setPlayer((VideoEditPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(VideoEditPlayerViewModel Player) {
        // Bit 0x100 sits in every mask in executeBindings, so a new player makes all eight
        // LiveData sources be re-read and re-registered against it, and the seek listeners be
        // retargeted.
        this.mPlayer = Player;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A LiveData change that lands
        // mid-bind then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoEditPlayerViewModel player = this.mPlayer;
        Label currentTimeLabel2GetValue = null;
        Label endTimeLabel2GetValue = null;
        com.garmin.android.lib.userinterface.ImageView playImage2GetValue = null;
        com.garmin.android.lib.userinterface.View seekBody2GetValue = null;
        Slider seekSlider2GetValue = null;
        SeekStartListener playerOnSeekBeganAndroidWidgetSeekBar = null;
        SeekStopListener playerOnSeekEndedAndroidWidgetSeekBar = null;
        SeekProgressListener playerOnSeekChangedAndroidWidgetSeekBarIntBoolean = null;
        VMCommandIntf pseCommandGetValue = null;
        com.garmin.android.lib.userinterface.View playerBackground2GetValue = null;
        com.garmin.android.lib.userinterface.ProgressBar pseLoadingProgress2GetValue = null;

        // Mask 0x320 is this source's bit 0x20 plus the player and invalidation bits. For example,
        // flags 0x20 from field 5 give 0x20 & 0x320 = 0x20, so this block and the current-time
        // update run while the other blocks are skipped.
        if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Label> currentTimeLabel2 = null;
                if (player != null) {
                    // read player.getCurrentTimeLabel2()
                    currentTimeLabel2 = player.getCurrentTimeLabel2();
                }
                // Registering on field 5 moves the observer to this LiveData, or drops it when
                // null, so later value changes reach onTitleChanged.
                updateLiveDataRegistration(5, currentTimeLabel2);

                // With no player or no LiveData the value stays null, and the label is then bound
                // with null.
                if (currentTimeLabel2 != null) {
                    // read player.getCurrentTimeLabel2().getValue()
                    currentTimeLabel2GetValue = currentTimeLabel2.getValue();
                }
        }
        // Same pattern for the end time on field 4 under bit 0x10; its value feeds durationText.
        if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Label> endTimeLabel2 = null;
                if (player != null) {
                    // read player.getEndTimeLabel2()
                    endTimeLabel2 = player.getEndTimeLabel2();
                }
                updateLiveDataRegistration(4, endTimeLabel2);

                if (endTimeLabel2 != null) {
                    // read player.getEndTimeLabel2().getValue()
                    endTimeLabel2GetValue = endTimeLabel2.getValue();
                }
        }
        // The play image comes from field 1 under bit 0x2 and is shown on the preview view.
        if ((dirtyFlags & 0x302L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.ImageView> playImage2 = null;
                if (player != null) {
                    // read player.getPlayImage2()
                    playImage2 = player.getPlayImage2();
                }
                updateLiveDataRegistration(1, playImage2);

                if (playImage2 != null) {
                    // read player.getPlayImage2().getValue()
                    playImage2GetValue = playImage2.getValue();
                }
        }
        // The seek body comes from field 7 under bit 0x80 and later styles the seek bar
        // background.
        if ((dirtyFlags & 0x380L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> seekBody2 = null;
                if (player != null) {
                    // read player.getSeekBody2()
                    seekBody2 = player.getSeekBody2();
                }
                updateLiveDataRegistration(7, seekBody2);

                if (seekBody2 != null) {
                    // read player.getSeekBody2().getValue()
                    seekBody2GetValue = seekBody2.getValue();
                }
        }
        // The slider state comes from field 0 under bit 0x1 and is later applied to the seek bar.
        if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Slider> seekSlider2 = null;
                if (player != null) {
                    // read player.getSeekSlider2()
                    seekSlider2 = player.getSeekSlider2();
                }
                updateLiveDataRegistration(0, seekSlider2);

                if (seekSlider2 != null) {
                    // read player.getSeekSlider2().getValue()
                    seekSlider2GetValue = seekSlider2.getValue();
                }
        }
        // The listeners depend only on the player, so only bits 0x100 and 0x200 rebuild them. With
        // a null player all three stay null, and the seek bar is given no callbacks.
        if ((dirtyFlags & 0x300L) != 0) {
                if (player != null) {
                    // read player::onUserSeekBegan
                    playerOnSeekBeganAndroidWidgetSeekBar = (((seekStartListener == null) ? (seekStartListener = new SeekStartListener()) : seekStartListener).setValue(player));
                    // read player::onUserSeekEnded
                    playerOnSeekEndedAndroidWidgetSeekBar = (((seekStopListener == null) ? (seekStopListener = new SeekStopListener()) : seekStopListener).setValue(player));
                    // read player::onSeekChanged
                    playerOnSeekChangedAndroidWidgetSeekBarIntBoolean = (((seekProgressListener == null) ? (seekProgressListener = new SeekProgressListener()) : seekProgressListener).setValue(player));
                }
        }
        // The play/pause command is observed on field 6 under bit 0x40, and its value goes to both
        // the preview image and the video view.
        if ((dirtyFlags & 0x340L) != 0) {
                LiveData<VMCommandIntf> commandLiveData = null;
                if (player != null) {
                    // read player.getCommand()
                    commandLiveData = player.getPlayPauseCommand();
                }
                updateLiveDataRegistration(6, commandLiveData);

                if (commandLiveData != null) {
                    // read player.getCommand().getValue()
                    pseCommandGetValue = commandLiveData.getValue();
                }
        }
        // The player background comes from field 2 under bit 0x4 and is applied to the root
        // layout.
        if ((dirtyFlags & 0x304L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> playerBackground2 = null;
                if (player != null) {
                    // read player.getPlayerBackground2()
                    playerBackground2 = player.getPlayerBackground2();
                }
                updateLiveDataRegistration(2, playerBackground2);

                if (playerBackground2 != null) {
                    // read player.getPlayerBackground2().getValue()
                    playerBackground2GetValue = playerBackground2.getValue();
                }
        }
        // Loading progress comes from field 3 under bit 0x8 and drives the progress bar.
        if ((dirtyFlags & 0x308L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.ProgressBar> loadingProgress2 = null;
                if (player != null) {
                    // read player.getLoadingProgress2()
                    loadingProgress2 = player.getLoadingProgress2();
                }
                updateLiveDataRegistration(3, loadingProgress2);

                if (loadingProgress2 != null) {
                    // read player.getLoadingProgress2().getValue()
                    pseLoadingProgress2GetValue = loadingProgress2.getValue();
                }
        }
        // View updates run only after all reads, and each uses the same mask as its read block. A
        // value is therefore pushed to a view only when it was re-read in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBinder.bindLabel(this.currentTimeText, currentTimeLabel2GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBinder.bindLabel(this.durationText, endTimeLabel2GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBinder.bindImageView(this.previewView, playImage2GetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The same command value is given to two views, so both stay in step when the command
            // changes.
            CommandBindingAdapters.bindCommand(this.previewView, pseCommandGetValue);
            CommandBindingAdapters.bindCommand(this.videoView, pseCommandGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, pseLoadingProgress2GetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBinder.bindView(this.seekBarBackground, seekBody2GetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBinder.bindSlider(this.seekBar, seekSlider2GetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The three callbacks are given to the adapter together, and the final null passes no
            // two-way change listener, so seek bar progress is not written back through an inverse
            // binding.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, playerOnSeekBeganAndroidWidgetSeekBar, playerOnSeekEndedAndroidWidgetSeekBar, playerOnSeekChangedAndroidWidgetSeekBarIntBoolean, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The root layout is bound with the player background value, which stays null when
            // there is no player.
            ViewBinder.bindView(this.rootLayout, playerBackground2GetValue);
        }
    }
    /**
     * Sends the start of a seek bar touch to the held model's onUserSeekBegan. value must be
     * non-null when this runs; executeBindings installs the listener only after setValue with a
     * non-null player.
     */
    public static class SeekStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch{
        private VideoEditPlayerViewModel value;
        public SeekStartListener setValue(VideoEditPlayerViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener at all, instead of one
            // that would call through a null model.
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
            this.value.onUserSeekBegan(arg0); 
        }
    }
    /**
     * Sends the end of a seek bar touch to onUserSeekEnded, and follows the same null rule as
     * SeekStartListener.
     */
    public static class SeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch{
        private VideoEditPlayerViewModel value;
        public SeekStopListener setValue(VideoEditPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
            this.value.onUserSeekEnded(arg0); 
        }
    }
    /**
     * Passes each progress change, with its value and whether the user made it, to onSeekChanged.
     * It follows the same null rule as the other two listeners.
     */
    public static class SeekProgressListener implements SeekBarBindingAdapter.OnProgressChanged{
        private VideoEditPlayerViewModel value;
        public SeekProgressListener setValue(VideoEditPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            this.value.onSeekChanged(arg0, arg1, arg2); 
        }
    }
}
