/*
 * Binds the landscape player layout to a VideoEditPlayerVM. The constructor maps twelve views.
 * setVideoEditPlayerVM stores the view model and marks it dirty. executeBindings later reads nine
 * LiveData streams from the view model and pushes their values into labels, an image, a progress
 * bar, two backgrounds, the seek bar and the video view. All coordination goes through the
 * mDirtyFlags bit set, guarded by synchronized(this): onFieldChange sets one bit per LiveData
 * emission, setVideoEditPlayerVM sets 0x200 and invalidateAll sets 0x400, and executeBindings
 * takes and clears the whole set, then refreshes only the views whose mask it hits. Three small
 * listener classes hold the view model so seek-bar touch and progress events reach it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Each observed LiveData owns a local field slot from 0 to 8, and that index appears in three
 * places: in the onFieldChange switch, in the updateLiveDataRegistration call and, as bit 1 <<
 * slot, in mDirtyFlags. These three must change together or emissions will refresh the wrong view.
 */
public class FragmentVideoEditPlayerBindingLandImpl extends FragmentVideoEditPlayerBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression but do have an id are located by id: left_bumper
        // lands in slot 10 and right_bumper in slot 11 of the bindings array, which the
        // constructor passes to the base class as its two Guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 10);
        sViewsWithIds.put(R.id.right_bumper, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5 of the bindings array, driven by the loadingProgress LiveData; mboundView4 above is
     * slot 4, which shows the playButton value and fires the play/pause command.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    @Nullable
    private OnStartTrackingTouchImpl mVideoEditPlayerVMOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    /**
     * The listener holders are created lazily on the first bind that has a non-null view model and
     * are reused afterwards, each later bind only swapping the view model stored inside them.
     */
    @Nullable
    private OnStopTrackingTouchImpl mVideoEditPlayerVMOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;
    @Nullable
    private OnProgressChangedImpl mVideoEditPlayerVMOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    /**
     * mapBindings walks root and fills a 12-element array: slots 0 to 9 hold views marked for
     * binding, and slots 10 and 11 come from sViewsWithIds.
     */
    public FragmentVideoEditPlayerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditPlayerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, one per LiveData slot handled in
        // onFieldChange. The casts fix which array slot becomes which public view field, for
        // example slot 0 is the root ConstraintLayout and slot 8 is the SeekBar.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (com.garmin.android.lib.video.VideoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags served only for mapBindings to find these views, and they are cleared before
        // the views are used.
        this.currentTimeLabel.setTag(null);
        this.endTimeLabel.setTag(null);
        this.fullScreenTitle.setTag(null);
        this.fullScreenTitleBackground.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.seekBackground.setTag(null);
        this.seekbar.setTag(null);
        this.videoView.setTag(null);
        this.videoViewLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with every value stale, so the first executeBindings reads all nine LiveData and
        // attaches the seek-bar listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. 0x400
                // alone forces a full rebind because every refresh mask in executeBindings, from
                // 0x601 to 0x700, contains it.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the same id that setVideoEditPlayerVM reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing, a value that is not a VideoEditPlayerVM
        // throws ClassCastException at the cast, and null clears the view model.
        if (105 == variableId) {
            setVideoEditPlayerVM((com.garmin.android.apps.gecko.media.VideoEditPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEditPlayerVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditPlayerVM VideoEditPlayerVM) {
        // Null is accepted. The next pass then registers null in every LiveData slot, passes null
        // values to each adapter and attaches no seek-bar listeners.
        this.mVideoEditPlayerVM = VideoEditPlayerVM;
        synchronized(this) {
            // Bit 0x200 is in every refresh mask, so a new view model makes the next pass re-read
            // and re-register all nine LiveData and reattach the listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that variable 105 changed before the views are
        // refreshed.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The returned boolean tells
        // the base class whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditPlayerVMFullScreenBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVideoEditPlayerVMSlider((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider>) object, fieldId);
            case 2 :
                return onChangeVideoEditPlayerVMPlayButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 3 :
                return onChangeVideoEditPlayerVMFullScreenLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeVideoEditPlayerVMLoadingProgress((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 5 :
                return onChangeVideoEditPlayerVMEndTimeLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeVideoEditPlayerVMCurrentTimeLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeVideoEditPlayerVMPlayPauseCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeVideoEditPlayerVMSeekBody((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoEditPlayerVMFullScreenBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VideoEditPlayerVMFullScreenBackground, int fieldId) {
        // Only BR._all, the id under which a whole-value change is reported, is acted on. Slot 0
        // maps to bit 0x1, which only the 0x601 mask tests, so only fullScreenTitleBackground is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the 0x602 mask refreshes only the seek bar's Slider state.
     */
    private boolean onChangeVideoEditPlayerVMSlider(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider> VideoEditPlayerVMSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the 0x604 mask re-reads playButton and redraws mboundView4.
     */
    private boolean onChangeVideoEditPlayerVMPlayButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VideoEditPlayerVMPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the 0x608 mask refreshes fullScreenTitle.
     */
    private boolean onChangeVideoEditPlayerVMFullScreenLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditPlayerVMFullScreenLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the 0x610 mask refreshes the progress bar mboundView5.
     */
    private boolean onChangeVideoEditPlayerVMLoadingProgress(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> VideoEditPlayerVMLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the 0x620 mask refreshes endTimeLabel.
     */
    private boolean onChangeVideoEditPlayerVMEndTimeLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditPlayerVMEndTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the 0x640 mask refreshes currentTimeLabel.
     */
    private boolean onChangeVideoEditPlayerVMCurrentTimeLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditPlayerVMCurrentTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the 0x680 mask reattaches the play/pause command on both mboundView4 and
     * videoView.
     */
    private boolean onChangeVideoEditPlayerVMPlayPauseCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditPlayerVMPlayPauseCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the 0x700 mask refreshes seekBackground.
     */
    private boolean onChangeVideoEditPlayerVMSeekBody(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditPlayerVMSeekBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below uses the same instance even if
        // setVideoEditPlayerVM runs meanwhile.
        com.garmin.android.apps.gecko.media.VideoEditPlayerVM videoEditPlayerVM = mVideoEditPlayerVM;
        // All locals start null. A skipped read block leaves its value null, but the view update
        // that uses it is gated by the same mask, so no view receives that unread null.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditPlayerVMFullScreenBackground = null;
        com.garmin.android.lib.userinterface.View videoEditPlayerVMFullScreenBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider> videoEditPlayerVMSlider = null;
        com.garmin.android.lib.userinterface.Slider videoEditPlayerVMSliderGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> videoEditPlayerVMPlayButton = null;
        com.garmin.android.lib.userinterface.ImageView videoEditPlayerVMPlayButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditPlayerVMFullScreenLabel = null;
        com.garmin.android.lib.userinterface.Label videoEditPlayerVMFullScreenLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> videoEditPlayerVMLoadingProgress = null;
        com.garmin.android.lib.userinterface.ProgressBar videoEditPlayerVMLoadingProgressGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditPlayerVMEndTimeLabel = null;
        com.garmin.android.lib.userinterface.Label videoEditPlayerVMEndTimeLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditPlayerVMCurrentTimeLabel = null;
        com.garmin.android.lib.userinterface.Label videoEditPlayerVMCurrentTimeLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditPlayerVMPlayPauseCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditPlayerVMPlayPauseCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditPlayerVMSeekBody = null;
        com.garmin.android.lib.userinterface.View videoEditPlayerVMSeekBodyGetValue = null;
        OnStartTrackingTouchImpl videoEditPlayerVMOnStartTrackingTouch = null;
        OnStopTrackingTouchImpl videoEditPlayerVMOnStopTrackingTouch = null;
        OnProgressChangedImpl videoEditPlayerVMOnSeekBarValueChanged = null;

        // 0x7ff covers all eleven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Mask 0x601 = 0x400 (invalidateAll) | 0x200 (new view model) | 0x1 (this
                // LiveData). For example, after only slot 1 emits, dirtyFlags is 0x2: 0x2 & 0x601
                // is 0, so this block and the background update are skipped, while 0x2 & 0x602 is
                // 2, so only the slider is refreshed.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMFullScreenBackground = videoEditPlayerVM.fullScreenBackground();
                        }
                        // Registration runs before getValue and also runs with null. It points
                        // slot 0 at the current LiveData, or at nothing, so later emissions come
                        // back through onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, videoEditPlayerVMFullScreenBackground);


                        // getValue can be null until the LiveData is first set, and the adapter
                        // then receives null.
                        if (videoEditPlayerVMFullScreenBackground != null) {
                            videoEditPlayerVMFullScreenBackgroundGetValue = videoEditPlayerVMFullScreenBackground.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMSlider = videoEditPlayerVM.slider();
                        }
                        updateLiveDataRegistration(1, videoEditPlayerVMSlider);


                        if (videoEditPlayerVMSlider != null) {
                            videoEditPlayerVMSliderGetValue = videoEditPlayerVMSlider.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMPlayButton = videoEditPlayerVM.playButton();
                        }
                        updateLiveDataRegistration(2, videoEditPlayerVMPlayButton);


                        if (videoEditPlayerVMPlayButton != null) {
                            videoEditPlayerVMPlayButtonGetValue = videoEditPlayerVMPlayButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMFullScreenLabel = videoEditPlayerVM.fullScreenLabel();
                        }
                        updateLiveDataRegistration(3, videoEditPlayerVMFullScreenLabel);


                        if (videoEditPlayerVMFullScreenLabel != null) {
                            videoEditPlayerVMFullScreenLabelGetValue = videoEditPlayerVMFullScreenLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMLoadingProgress = videoEditPlayerVM.loadingProgress();
                        }
                        updateLiveDataRegistration(4, videoEditPlayerVMLoadingProgress);


                        if (videoEditPlayerVMLoadingProgress != null) {
                            videoEditPlayerVMLoadingProgressGetValue = videoEditPlayerVMLoadingProgress.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMEndTimeLabel = videoEditPlayerVM.endTimeLabel();
                        }
                        updateLiveDataRegistration(5, videoEditPlayerVMEndTimeLabel);


                        if (videoEditPlayerVMEndTimeLabel != null) {
                            videoEditPlayerVMEndTimeLabelGetValue = videoEditPlayerVMEndTimeLabel.getValue();
                        }
                }
                // Mask 0x600 has no LiveData bit because the listeners depend only on the view
                // model reference. They are rebuilt only after invalidateAll or
                // setVideoEditPlayerVM.
                if ((dirtyFlags & 0x600L) != 0) {

                        // With a null view model all three listener locals stay null, so the seek
                        // bar is given no listeners.
                        if (videoEditPlayerVM != null) {
                            // read videoEditPlayerVM::onStartTrackingTouch
                            videoEditPlayerVMOnStartTrackingTouch = (((mVideoEditPlayerVMOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mVideoEditPlayerVMOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mVideoEditPlayerVMOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(videoEditPlayerVM));
                            // read videoEditPlayerVM::onStopTrackingTouch
                            videoEditPlayerVMOnStopTrackingTouch = (((mVideoEditPlayerVMOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mVideoEditPlayerVMOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mVideoEditPlayerVMOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(videoEditPlayerVM));
                            // read videoEditPlayerVM::onSeekBarValueChanged
                            videoEditPlayerVMOnSeekBarValueChanged = (((mVideoEditPlayerVMOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mVideoEditPlayerVMOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mVideoEditPlayerVMOnSeekBarValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(videoEditPlayerVM));
                        }
                }
                // This read comes after the listener block, and the order is harmless because each
                // block writes only its own locals and its own registration slot.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMCurrentTimeLabel = videoEditPlayerVM.currentTimeLabel();
                        }
                        updateLiveDataRegistration(6, videoEditPlayerVMCurrentTimeLabel);


                        if (videoEditPlayerVMCurrentTimeLabel != null) {
                            videoEditPlayerVMCurrentTimeLabelGetValue = videoEditPlayerVMCurrentTimeLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMPlayPauseCommand = videoEditPlayerVM.playPauseCommand();
                        }
                        updateLiveDataRegistration(7, videoEditPlayerVMPlayPauseCommand);


                        if (videoEditPlayerVMPlayPauseCommand != null) {
                            videoEditPlayerVMPlayPauseCommandGetValue = videoEditPlayerVMPlayPauseCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        if (videoEditPlayerVM != null) {
                            videoEditPlayerVMSeekBody = videoEditPlayerVM.seekBody();
                        }
                        updateLiveDataRegistration(8, videoEditPlayerVMSeekBody);


                        if (videoEditPlayerVMSeekBody != null) {
                            videoEditPlayerVMSeekBodyGetValue = videoEditPlayerVMSeekBody.getValue();
                        }
                }
        }
        // View updates run only after all reads are done and use the same masks as the reads, so
        // each view is touched only when its source or the view model changed.
        if ((dirtyFlags & 0x640L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.currentTimeLabel, videoEditPlayerVMCurrentTimeLabelGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.endTimeLabel, videoEditPlayerVMEndTimeLabelGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.fullScreenTitle, videoEditPlayerVMFullScreenLabelGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.fullScreenTitleBackground, videoEditPlayerVMFullScreenBackgroundGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.mboundView4, videoEditPlayerVMPlayButtonGetValue);
        }
        // One command drives both a tap on the play button image and a tap on the video view
        // itself.
        if ((dirtyFlags & 0x680L) != 0) {
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.mboundView4, videoEditPlayerVMPlayPauseCommandGetValue);
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.videoView, videoEditPlayerVMPlayPauseCommandGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.mboundView5, videoEditPlayerVMLoadingProgressGetValue);
        }
        // The seekBody LiveData supplies the state of the seekBackground view.
        if ((dirtyFlags & 0x700L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.seekBackground, videoEditPlayerVMSeekBodyGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setSlider(this.seekbar, videoEditPlayerVMSliderGetValue);
        }
        // The last argument of setOnSeekBarChangeListener is the inverse-binding hook. Passing
        // null means progress is not written back to any bound property and is only reported to
        // the view model through onSeekBarValueChanged.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) videoEditPlayerVMOnStartTrackingTouch, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) videoEditPlayerVMOnStopTrackingTouch, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) videoEditPlayerVMOnSeekBarValueChanged, null);
        }
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        /**
         * Holds the view model from the latest bind that had one; setValue is only called with a
         * non-null view model.
         */
        private com.garmin.android.apps.gecko.media.VideoEditPlayerVM value;
        public OnStartTrackingTouchImpl setValue(com.garmin.android.apps.gecko.media.VideoEditPlayerVM value) {
            this.value = value;
            // Returning null for a null view model hands the adapter no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) { 
            
            this.value.onStartTrackingTouch(seekBar);
        }
    }
    /**
     * Forwards the seek bar's touch end to the view model, in the same way the start-touch holder
     * above forwards the touch start.
     */
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.garmin.android.apps.gecko.media.VideoEditPlayerVM value;
        public OnStopTrackingTouchImpl setValue(com.garmin.android.apps.gecko.media.VideoEditPlayerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) { 
            
            this.value.onStopTrackingTouch(seekBar);
        }
    }
    /**
     * Forwards each progress change to onSeekBarValueChanged on the stored view model.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.garmin.android.apps.gecko.media.VideoEditPlayerVM value;
        public OnProgressChangedImpl setValue(com.garmin.android.apps.gecko.media.VideoEditPlayerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) { 
            
            // progress and fromUser pass through unchanged, so the view model can tell user drags
            // from progress set in code.
            this.value.onSeekBarValueChanged(seekBar, progress, fromUser);
        }
    }
    // dirty flag: one bit per observed LiveData (0x1..0x100), 0x200 for the view model, 0x400 for invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
