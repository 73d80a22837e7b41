/*
 * Binds a video-edit player screen to one view model, whose eight LiveData slots (slider, play
 * button, background, loading progress, end and current time labels, play-pause command, seek
 * body) feed views in the layout. setVideoEditPlayerVM stores the model, sets dirty bit 0x100 and
 * asks for a rebind. onFieldChange turns a change in LiveData slot n into bit 1<<n.
 * executeBindings takes and clears mDirtyFlags under a lock, re-reads and re-observes only the
 * slots whose bits are set, then pushes their values into the views through binding adapters.
 * Three small listener classes forward seek bar events to the model and are reused across passes.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;

public class FragmentVideoEditPlayerBindingImpl extends FragmentVideoEditPlayerBinding  {

    /**
     * Both are set to null below, so mapBindings is given no included layouts and no views mapped
     * by ID alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView2 (bindings[2]) and mboundView3 (bindings[3]) are held here because the base
     * constructor gets no slot for them; mboundView2 shows the play button image and carries the
     * play-pause click command, and mboundView3 shows loading progress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStartTrackingTouchImpl mVideoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView;
    /**
     * These three fields cache one listener wrapper per seek bar callback; each is created on the
     * first pass that has a non-null model and reused afterwards, with setValue only swapping the
     * model it forwards to.
     */
    @Nullable
    private com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStopTrackingTouchImpl mVideoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView;
    @Nullable
    private com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnProgressChangedImpl mVideoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView;

    /**
     * mapBindings collects the layout's 8 bound views from root into an array indexed by binding
     * slot; the count 8 matches the one passed to super below.
     */
    public FragmentVideoEditPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views at indices 5, 7, 4, 6, 1 and 0; the four null
        // arguments are slots it takes that this layout leaves empty, and indices 2 and 3 are kept
        // in this class.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (com.garmin.android.lib.video.VideoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags each bound view carried in the layout, once the views have been mapped.
        this.currentTimeLabel.setTag(null);
        this.endTimeLabel.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBackground.setTag(null);
        this.seekbar.setTag(null);
        this.videoView.setTag(null);
        this.videoViewLayout.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view and registers
        // every LiveData slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every section mask in executeBindings includes it (0x301,
                // 0x302, ..., 0x300), so this one bit forces all sections to run; for example
                // 0x200 & 0x308 = 0x200, which is non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model, a LiveData change or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 105 is recognised, the same id passed to notifyPropertyChanged in
     * setVideoEditPlayerVM; any other id returns false so the caller knows the variable does not
     * belong to this layout. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setVideoEditPlayerVM((com.garmin.android.apps.gecko.media.VideoEditPlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoEditPlayerVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditPlayerVM VideoEditPlayerVM) {
        this.mVideoEditPlayerVM = VideoEditPlayerVM;
        synchronized(this) {
            // Bit 0x100 (flag 8) is in every section mask, so a new model, or null, re-reads all
            // eight LiveData slots and rewires the seek bar listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot n maps to dirty bit 1<<n; for example slot 5 gives 0x20, the current time
        // label. Each handler returns true when it set a bit, so a rebind follows; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditPlayerVMSlider((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider>) object, fieldId);
            case 1 :
                return onChangeVideoEditPlayerVMPlayButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeVideoEditPlayerVMPlayerBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeVideoEditPlayerVMLoadingProgress((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
            case 4 :
                return onChangeVideoEditPlayerVMEndTimeLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeVideoEditPlayerVMCurrentTimeLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeVideoEditPlayerVMPlayPauseCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeVideoEditPlayerVMSeekBody((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, meaning the whole LiveData value changed, sets the bit; any other
     * field id leaves the flags alone and returns false. The handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeVideoEditPlayerVMSlider(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider> VideoEditPlayerVMSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only re-reads the play button and updates the image on mboundView2.
     */
    private boolean onChangeVideoEditPlayerVMPlayButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VideoEditPlayerVMPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only videoViewLayout.
     */
    private boolean onChangeVideoEditPlayerVMPlayerBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VideoEditPlayerVMPlayerBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates only the progress bar mboundView3.
     */
    private boolean onChangeVideoEditPlayerVMLoadingProgress(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> VideoEditPlayerVMLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates only endTimeLabel.
     */
    private boolean onChangeVideoEditPlayerVMEndTimeLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditPlayerVMEndTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only currentTimeLabel.
     */
    private boolean onChangeVideoEditPlayerVMCurrentTimeLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditPlayerVMCurrentTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds the click command on both mboundView2 and videoView.
     */
    private boolean onChangeVideoEditPlayerVMPlayPauseCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditPlayerVMPlayPauseCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates only seekBackground.
     */
    private boolean onChangeVideoEditPlayerVMSeekBody(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditPlayerVMSeekBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when the model is null or a slot's value is unset, its
        // adapter below receives null.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> videoEditPlayerVMLoadingProgress = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> videoEditPlayerVMPlayButton = null;
        com.garmin.android.lib.userinterface.Slider videoEditPlayerVMSliderGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Slider> videoEditPlayerVMSlider = null;
        com.garmin.android.lib.userinterface.View videoEditPlayerVMSeekBodyGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> videoEditPlayerVMPlayerBackground = null;
        com.garmin.android.lib.userinterface.Label videoEditPlayerVMEndTimeLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditPlayerVMSeekBody = null;
        com.garmin.android.apps.gecko.media.VideoEditPlayerVM videoEditPlayerVM = mVideoEditPlayerVM;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditPlayerVMPlayPauseCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditPlayerVMEndTimeLabel = null;
        com.garmin.android.lib.userinterface.ImageView videoEditPlayerVMPlayButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label videoEditPlayerVMCurrentTimeLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditPlayerVMCurrentTimeLabel = null;
        com.garmin.android.lib.userinterface.ProgressBar videoEditPlayerVMLoadingProgressGetValue = null;
        com.garmin.android.lib.userinterface.View videoEditPlayerVMPlayerBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditPlayerVMPlayPauseCommandGetValue = null;
        com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStartTrackingTouchImpl videoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView = null;
        com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStopTrackingTouchImpl videoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView = null;
        com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnProgressChangedImpl videoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView = null;

        // 0x3ff covers all ten flag bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the slider bit 0x1 plus the model bit 0x100 and the invalidate bit
            // 0x200. Example: if only the slider changed, dirtyFlags is 0x1, and 0x1 & 0x301 is
            // non-zero while 0x1 & 0x302 is zero, so the play button is not re-read. Each
            // following section uses the same shape with its own low bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.slider
                        videoEditPlayerVMSlider = videoEditPlayerVM.slider();
                    }
                    // Called even when the LiveData is null, so slot 0 drops any observer left
                    // from a previous model; a non-null LiveData is observed so its later changes
                    // reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, videoEditPlayerVMSlider);


                    // getValue can be null before any value has been set, in which case setSlider
                    // receives null.
                    if (videoEditPlayerVMSlider != null) {
                        // read videoEditPlayerVM.slider.getValue()
                        videoEditPlayerVMSliderGetValue = videoEditPlayerVMSlider.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.playButton
                        videoEditPlayerVMPlayButton = videoEditPlayerVM.playButton();
                    }
                    updateLiveDataRegistration(1, videoEditPlayerVMPlayButton);


                    if (videoEditPlayerVMPlayButton != null) {
                        // read videoEditPlayerVM.playButton.getValue()
                        videoEditPlayerVMPlayButtonGetValue = videoEditPlayerVMPlayButton.getValue();
                    }
            }
            // The model exposes a MutableLiveData here, but the binding only reads it and never
            // writes back.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.playerBackground
                        videoEditPlayerVMPlayerBackground = videoEditPlayerVM.playerBackground();
                    }
                    updateLiveDataRegistration(2, videoEditPlayerVMPlayerBackground);


                    if (videoEditPlayerVMPlayerBackground != null) {
                        // read videoEditPlayerVM.playerBackground.getValue()
                        videoEditPlayerVMPlayerBackgroundGetValue = videoEditPlayerVMPlayerBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.loadingProgress
                        videoEditPlayerVMLoadingProgress = videoEditPlayerVM.loadingProgress();
                    }
                    updateLiveDataRegistration(3, videoEditPlayerVMLoadingProgress);


                    if (videoEditPlayerVMLoadingProgress != null) {
                        // read videoEditPlayerVM.loadingProgress.getValue()
                        videoEditPlayerVMLoadingProgressGetValue = videoEditPlayerVMLoadingProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.endTimeLabel
                        videoEditPlayerVMEndTimeLabel = videoEditPlayerVM.endTimeLabel();
                    }
                    updateLiveDataRegistration(4, videoEditPlayerVMEndTimeLabel);


                    if (videoEditPlayerVMEndTimeLabel != null) {
                        // read videoEditPlayerVM.endTimeLabel.getValue()
                        videoEditPlayerVMEndTimeLabelGetValue = videoEditPlayerVMEndTimeLabel.getValue();
                    }
            }
            // Mask 0x300 holds no LiveData bit: the listeners depend only on the model reference,
            // so they are rebuilt on a new model or invalidateAll, never on a LiveData change.
            // With a null model the locals stay null and the seek bar gets null callbacks, while
            // the cached wrappers keep their last model.
            if ((dirtyFlags & 0x300L) != 0) {

                    // For each callback, the cached wrapper is created on first use, then setValue
                    // points it at the current model and returns the wrapper itself, because the
                    // model is non-null inside this branch.
                    if (videoEditPlayerVM != null) {
                        // read (videoEditPlayerVM::onStartTrackingTouch)
                        videoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView = (((mVideoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView == null) ? (mVideoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView = new com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStartTrackingTouchImpl()) : mVideoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView).setValue(videoEditPlayerVM));
                        // read (videoEditPlayerVM::onStopTrackingTouch)
                        videoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView = (((mVideoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView == null) ? (mVideoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView = new com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnStopTrackingTouchImpl()) : mVideoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView).setValue(videoEditPlayerVM));
                        // read (videoEditPlayerVM::onSeekBarValueChanged)
                        videoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView = (((mVideoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView == null) ? (mVideoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView = new com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBindingImpl.OnProgressChangedImpl()) : mVideoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView).setValue(videoEditPlayerVM));
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.currentTimeLabel
                        videoEditPlayerVMCurrentTimeLabel = videoEditPlayerVM.currentTimeLabel();
                    }
                    updateLiveDataRegistration(5, videoEditPlayerVMCurrentTimeLabel);


                    if (videoEditPlayerVMCurrentTimeLabel != null) {
                        // read videoEditPlayerVM.currentTimeLabel.getValue()
                        videoEditPlayerVMCurrentTimeLabelGetValue = videoEditPlayerVMCurrentTimeLabel.getValue();
                    }
            }
            // The play-pause command value is read once and used for two views below.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.playPauseCommand
                        videoEditPlayerVMPlayPauseCommand = videoEditPlayerVM.playPauseCommand();
                    }
                    updateLiveDataRegistration(6, videoEditPlayerVMPlayPauseCommand);


                    if (videoEditPlayerVMPlayPauseCommand != null) {
                        // read videoEditPlayerVM.playPauseCommand.getValue()
                        videoEditPlayerVMPlayPauseCommandGetValue = videoEditPlayerVMPlayPauseCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (videoEditPlayerVM != null) {
                        // read videoEditPlayerVM.seekBody
                        videoEditPlayerVMSeekBody = videoEditPlayerVM.seekBody();
                    }
                    updateLiveDataRegistration(7, videoEditPlayerVMSeekBody);


                    if (videoEditPlayerVMSeekBody != null) {
                        // read videoEditPlayerVM.seekBody.getValue()
                        videoEditPlayerVMSeekBodyGetValue = videoEditPlayerVMSeekBody.getValue();
                    }
            }
        }
        // Write phase: each view is updated under the same mask as its read section, so only
        // values re-read in this pass are pushed, each through its adapter.
        if ((dirtyFlags & 0x320L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.currentTimeLabel, videoEditPlayerVMCurrentTimeLabelGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.endTimeLabel, videoEditPlayerVMEndTimeLabelGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.mboundView2, videoEditPlayerVMPlayButtonGetValue);
        }
        // The same command is given to the play button image and to the video view as their click
        // command.
        if ((dirtyFlags & 0x340L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.mboundView2, videoEditPlayerVMPlayPauseCommandGetValue);
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.videoView, videoEditPlayerVMPlayPauseCommandGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setProgressBar(this.mboundView3, videoEditPlayerVMLoadingProgressGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.seekBackground, videoEditPlayerVMSeekBodyGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setSlider(this.seekbar, videoEditPlayerVMSliderGetValue);
        }
        // One adapter call installs all three seek bar callbacks together; the
        // InverseBindingListener is null because the bar's progress is not bound back into the
        // model.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)videoEditPlayerVMOnStartTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStartTrackingTouchAndroidWidgetSeekBarAndroidViewView, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)videoEditPlayerVMOnStopTrackingTouchComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnStopTrackingTouchAndroidWidgetSeekBarAndroidViewView, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)videoEditPlayerVMOnProgressChangedComGarminAndroidAppsGeckoMediaVideoEditPlayerVMOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidViewView, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.videoViewLayout, videoEditPlayerVMPlayerBackgroundGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.garmin.android.apps.gecko.media.VideoEditPlayerVM value;
        /**
         * Returns null when the model is null, so no listener is handed out that would dereference
         * it; otherwise returns this so the caller can assign in one expression.
         */
        public OnStartTrackingTouchImpl setValue(com.garmin.android.apps.gecko.media.VideoEditPlayerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            // value is always non-null here, because executeBindings installs this wrapper only
            // when setValue returned it for a non-null model.
            this.value.onStartTrackingTouch(seekBar); 
        }
    }
    /**
     * Same forwarding pattern as above, for the end of a touch on the seek bar.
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
     * Same forwarding pattern, for each progress change of the seek bar.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.garmin.android.apps.gecko.media.VideoEditPlayerVM value;
        public OnProgressChangedImpl setValue(com.garmin.android.apps.gecko.media.VideoEditPlayerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // Passes progress and fromUser through unchanged to the model's onSeekBarValueChanged,
            // whose name differs from the callback's own method name.
            this.value.onSeekBarValueChanged(seekBar, progress, fromUser); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditPlayerVM.slider
        flag 1 (0x2L): videoEditPlayerVM.playButton
        flag 2 (0x4L): videoEditPlayerVM.playerBackground
        flag 3 (0x8L): videoEditPlayerVM.loadingProgress
        flag 4 (0x10L): videoEditPlayerVM.endTimeLabel
        flag 5 (0x20L): videoEditPlayerVM.currentTimeLabel
        flag 6 (0x40L): videoEditPlayerVM.playPauseCommand
        flag 7 (0x80L): videoEditPlayerVM.seekBody
        flag 8 (0x100L): videoEditPlayerVM
        flag 9 (0x200L): null
    flag mapping end*/

}
