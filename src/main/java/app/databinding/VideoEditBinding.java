/*
 * Wires a video edit screen to two models. A VideoEditViewModel's LiveData drive the page
 * background and an included navigation layout, and a DisclaimerViewModel is handed to a second
 * included layout. The setters set dirty bits. executeBindings reads the dirty LiveData, registers
 * them in observer slots, pushes values into the root and both child bindings, then runs the
 * children's bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to both children, so parent and children refresh and observe together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.footage.DisclaimerViewModel;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditViewModel;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class VideoEditBinding extends MediaPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries, one per bindings index. Index 0 (the root) includes default_nav_bar at
        // slot 3, and index 1 (a FrameLayout) includes disclaimer_layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{3}, new int[]{R.layout.default_nav_bar});
        sIncludes.setIncludes(1, new String[]{"disclaimer_layout"}, new int[]{2}, new int[]{R.layout.disclaimer_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id at indices 4 to 8; they are passed to the parent as frames, and
        // nothing here updates them.
        sViewsWithIds.put(R.id.camera_selection_frag_container, 4);
        sViewsWithIds.put(R.id.player_frag_container, 5);
        sViewsWithIds.put(R.id.player_overlay_frag_container, 6);
        sViewsWithIds.put(R.id.trim_frag_container, 7);
        sViewsWithIds.put(R.id.video_edit_fragment_overlay, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Child binding for the layout at slot 2, which executeBindings feeds the DisclaimerViewModel.
     */
    private final TextGuidelineBinding navigationBar;
    /**
     * Bits: 0x1 nav bar, 0x2 slot 1, 0x4 forward command, 0x8 back command, 0x10 page background,
     * 0x20 new media model, 0x40 new disclaimer model, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public VideoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private VideoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots for onFieldChange cases 0 to 4; bindings[3] is the binding of the
        // included default_nav_bar.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (NavigationBarBinding) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            );
        this.secondaryFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (TextGuidelineBinding) bindings[2];
        // Links each child to this binding, so a rebind the child requests runs through this
        // binding.
        setContainedBinding(this.navigationBar);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (214 == variableId) {
            setMediaViewModel((VideoEditViewModel) variable);
        }
        else if (53 == variableId) {
            setViewModel((DisclaimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so the full pass also rebinds every view inside the
        // included layouts.
        this.navigationBar.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Reports pending work if the parent or either child has any, so callers waiting on this
        // binding also wait on the included layouts.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the children's LiveData observers follow the same lifecycle owner as this
        // binding.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 nav bar, 2 forward command, 3
        // back command, 4 page background.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBarData((LiveData<NavigationBar>) object, fieldId);
            case 1 :
                return onChangeDisclaimer((NavigationBarBinding) object, fieldId);
            case 2 :
                return onChangePrimaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeSecondaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVideoSurface((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBarData(LiveData<NavigationBar> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisclaimer(NavigationBarBinding NavigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryCommand(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryCommand(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSurface(LiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DisclaimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0xc0 is the only mask that contains 0x40, so a new disclaimer model only re-sends
            // the model to the navigationBar child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setMediaViewModel(VideoEditViewModel MediaViewModel) {
        this.mMediaViewModel = MediaViewModel;
        synchronized(this) {
            // 0x20 is in masks 0xa1, 0xa4, 0xa8 and 0xb0, so a new media model re-reads all four
            // of its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoEditViewModel mediaViewModel = this.mMediaViewModel;
        DisclaimerViewModel viewModel = this.mViewModel;
        LiveData<NavigationBar> mediaViewModelNavBarInput = null;
        NavigationBar mediaViewModelNavBar = null;
        LiveData<VMCommandIntf> mediaViewModelNavForwardCommandInput = null;
        VMCommandIntf mediaViewModelNavForwardCommand = null;
        LiveData<VMCommandIntf> mediaViewModelNavBackCommandInput = null;
        VMCommandIntf mediaViewModelNavBackCommand = null;
        LiveData<com.garmin.android.lib.userinterface.View> mediaViewModelPageBackgroundInput = null;
        com.garmin.android.lib.userinterface.View mediaViewModelPageBackground = null;

        // 0xa1 = 0x80 | 0x20 | 0x1. A nav bar change alone (0x1) re-reads getNavBar, while a
        // back-command change (0x8) gives 0x8 & 0xa1 = 0 and skips it.
        if ((dirtyFlags & 0xa1L) != 0) {
                    if (mediaViewModel != null) {
                            mediaViewModelNavBarInput = mediaViewModel.getNavBar();
                    }
                    // With no media model this passes null, which drops the old observer in slot
                    // 0.
                    updateLiveDataRegistration(0, mediaViewModelNavBarInput);

                    if (mediaViewModelNavBarInput != null) {
                            mediaViewModelNavBar = mediaViewModelNavBarInput.getValue();
                    }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                    if (mediaViewModel != null) {
                            mediaViewModelNavForwardCommandInput = mediaViewModel.getNavForwardCommand();
                    }
                    updateLiveDataRegistration(2, mediaViewModelNavForwardCommandInput);

                    if (mediaViewModelNavForwardCommandInput != null) {
                            mediaViewModelNavForwardCommand = mediaViewModelNavForwardCommandInput.getValue();
                    }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                    if (mediaViewModel != null) {
                            mediaViewModelNavBackCommandInput = mediaViewModel.getNavBackCommand();
                    }
                    updateLiveDataRegistration(3, mediaViewModelNavBackCommandInput);

                    if (mediaViewModelNavBackCommandInput != null) {
                            mediaViewModelNavBackCommand = mediaViewModelNavBackCommandInput.getValue();
                    }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                    if (mediaViewModel != null) {
                            mediaViewModelPageBackgroundInput = mediaViewModel.getPageBackground();
                    }
                    updateLiveDataRegistration(4, mediaViewModelPageBackgroundInput);

                    if (mediaViewModelPageBackgroundInput != null) {
                            mediaViewModelPageBackground = mediaViewModelPageBackgroundInput.getValue();
                    }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            ViewBinder.bindView(this.rootLayout, mediaViewModelPageBackground);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passed even when null, so clearing the model reaches the child.
            this.navigationBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The toolbar child gets the nav bar, the back command and the forward command, the
            // last as its action command.
            this.toolbarLayout.setNavigationBar(mediaViewModelNavBar);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.toolbarLayout.setBackCommand(mediaViewModelNavBackCommand);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.toolbarLayout.setActionCommand(mediaViewModelNavForwardCommand);
        }
        // These run after the values above are set, so the children bind with this pass's values
        // instead of waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
