/*
 * Binds the media library screen's views to two view models: a MediaLibraryViewModel held as
 * state, and a CameraConnectionStatusViewModel held as viewModel, which is only handed on to the
 * included status layout binding. The constructor finds every view through mapBindings, attaches
 * the two included layouts as contained bindings and calls invalidateAll to schedule the first
 * pass. Local field slots 0 to 37, mostly LiveData taken from state, report changes through
 * onFieldChange; each handler sets one bit in dirtyFlags and returns true so the library schedules
 * a rebind. executeBindings then takes and clears the flags under the instance lock, re-reads only
 * the LiveData whose bit, the state bit or the invalidate-all bit is set, writes the values into
 * the matching views and finally runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.footage.CameraConnectionStatusViewModel;

import com.garmin.android.apps.gecko.medialibrary.MediaLibraryViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

/**
 * Extends MediaLibraryFragmentBinding, whose constructor receives the views and contained bindings
 * found by mapBindings, and whose inherited state and viewModel fields this class assigns in its
 * setters. Flag bit N, local field slot N and the LiveData registered under slot N all use the
 * same number N. The names in the flag mapping comment label those slots, but the state getter
 * actually read for each slot is the one passed to updateLiveDataRegistration with that number in
 * executeBindings.
 */
public class MediaLibraryBinding extends MediaLibraryFragmentBinding {

    /**
     * Describes, for each view that holds an include tag, which layout it includes and which slot
     * of the bindings array receives that layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that appear in no binding expression but
     * still need a typed reference in the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 42 slots, numbered 0 to 41; the same count is passed to mapBindings, so
        // any new slot number must stay below it or both values must be raised together.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The root view in slot 0 includes camera_connection_status_layout. Its binding fills slot
        // 31, which the constructor casts to LoadingBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"camera_connection_status_layout"},
            new int[] {31},
            new int[] {com.garmin.android.apps.gecko.R.layout.camera_connection_status_layout});
        // The view in slot 18, cast to FrameLayout in the constructor, includes
        // fragment_options_panel. Its binding lands in slot 30 and is kept in optionsPanelBinding.
        sIncludes.setIncludes(18, 
            new String[] {"fragment_options_panel"},
            new int[] {30},
            new int[] {com.garmin.android.apps.gecko.R.layout.fragment_options_panel});
        // The slots 32 to 41 given out here come after the slots used by expression-bound views (0
        // to 29) and by the two includes (30 and 31), so every slot number stays unique.
        sViewsWithIds = new SparseIntArray();
        // Guidelines in slots 32, 33, 34, 39 and 40 are passed to the superclass only as
        // references; executeBindings never writes to them.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.status_guideline, 32);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 33);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 34);
        // The two select-button frames (slots 35 and 37) and the two RecyclerViews (slots 36 and
        // 38) are also reference-only here; none of them is touched by executeBindings.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.savedFootageSelectButtonFrame, 35);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.savedFootageRecyclerView, 36);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.unsavedFootageSelectButtonFrame, 37);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.unsavedFootageRecyclerView, 38);
        // Slot 41, title_spacer_fake_button, is passed to the superclass as a plain View.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.two_thirds_guideline, 39);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.ninety_percent_guideline, 40);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.title_spacer_fake_button, 41);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding for the fragment_options_panel include in slot 30. It is held here rather than in
     * the superclass, so this class must forward invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings to it by hand.
     */
    @NonNull
    private final OptionsPanelBinding optionsPanelBinding;

    // dirty flag
    private long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): captionText
        flag 1 (0x2L): retryCommand
        flag 2 (0x4L): settingsCommand
        flag 3 (0x8L): refreshProgress
        flag 4 (0x10L): settingsIcon
        flag 5 (0x20L): searchIcon
        flag 6 (0x40L): doneText
        flag 7 (0x80L): footerVisibility
        flag 8 (0x100L): actionText
        flag 9 (0x200L): firstLabel
        flag 10 (0x400L): closeCommand
        flag 11 (0x800L): rootBackground
        flag 12 (0x1000L): backCommand
        flag 13 (0x2000L): moreIcon
        flag 14 (0x4000L): contentVisibility
        flag 15 (0x8000L): emptyDividerBackground
        flag 16 (0x10000L): dividerBackground
        flag 17 (0x20000L): bottomRowBackground
        flag 18 (0x40000L): searchRetry
        flag 19 (0x80000L): hintText
        flag 20 (0x100000L): subtitleText
        flag 21 (0x200000L): retryText
        flag 22 (0x400000L): footageSelectCommand
        flag 23 (0x800000L): refreshText
        flag 24 (0x1000000L): refreshVisibility
        flag 25 (0x2000000L): loadingProgress
        flag 26 (0x4000000L): navBar
        flag 27 (0x8000000L): closeIcon
        flag 28 (0x10000000L): footerBackground
        flag 29 (0x20000000L): cancelText
        flag 30 (0x40000000L): backIcon
        flag 31 (0x80000000L): moreCommand
        flag 32 (0x100000000L): titleText
        flag 33 (0x200000000L): doneCommand
        flag 34 (0x400000000L): loadingText
        flag 35 (0x800000000L): contentGroupVisibility
        flag 36 (0x1000000000L): thirdLabel
        flag 37 (0x2000000000L): secondLabel
        flag 38 (0x4000000000L): state
        flag 39 (0x8000000000L): viewModel
        flag 40 (0x10000000000L): invalidateAll
    */

    public MediaLibraryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 42 entries. It fills
        // each slot from the view's binding tag or from sViewsWithIds, and creates the included
        // bindings for slots 30 and 31 from sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so that the only way in is through the public constructor, which guarantees the
     * bindings array was built with the same tables this constructor indexes.
     */
    private MediaLibraryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 38 tells the base class how many local field slots to reserve for LiveData
        // observers, matching cases 0 to 37 in onFieldChange. The remaining arguments hand over
        // the views in the superclass constructor's order; each cast must match the real view type
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 38
            , (ImageButton) bindings[24]
            , (LoadingBarBinding) bindings[31]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[27]
            , (Guideline) bindings[33]
            , (ImageButton) bindings[23]
            , (View) bindings[19]
            , (TextView) bindings[29]
            , (Guideline) bindings[40]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[28]
            , (Guideline) bindings[34]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (FrameLayout) bindings[35]
            , (View) bindings[7]
            , (Group) bindings[5]
            , (ColoredScrollbarNestedScrollView) bindings[4]
            , (Button) bindings[26]
            , (ImageButton) bindings[21]
            , (Button) bindings[3]
            , (Guideline) bindings[32]
            , (android.widget.ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (TextView) bindings[25]
            , (View) bindings[41]
            , (Guideline) bindings[39]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (Button) bindings[15]
            , (FrameLayout) bindings[37]
            , (View) bindings[13]
            , (Group) bindings[12]
            );
        // Clearing the tag drops the binding tag that mapBindings read, so that view tags are left
        // free for other uses. Only views that carry a binding expression are cleared here; the
        // reference-only views from sViewsWithIds are identified by id.
        this.backButton.setTag(null);
        // Registering the included status binding as contained lets it reach this binding as its
        // parent.
        setContainedBinding(this.navBarInclude);
        this.closeButton.setTag(null);
        this.searchButton.setTag(null);
        this.settingsButton.setTag(null);
        // The root ConstraintLayout from slot 0 is held locally because executeBindings applies
        // the state's background to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 30 holds the options panel binding created by mapBindings for the include inside
        // slot 18.
        this.optionsPanelBinding = (OptionsPanelBinding) bindings[30];
        setContainedBinding(this.optionsPanelBinding);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.contentFrame.setTag(null);
        this.topRow.setTag(null);
        this.bottomRow.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.actionButton.setTag(null);
        this.emptyDivider.setTag(null);
        this.contentGroup.setTag(null);
        this.scrollView.setTag(null);
        this.doneButton.setTag(null);
        this.moreButton.setTag(null);
        this.retryButton.setTag(null);
        this.loadingSpinner.setTag(null);
        this.loadingText.setTag(null);
        this.refreshSpinner.setTag(null);
        this.refreshText.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.cancelButton.setTag(null);
        this.footerDivider.setTag(null);
        this.footerGroup.setTag(null);
        // Setting the root tag to this binding lets the root view be mapped back to this binding
        // object.
        setRootTag(root);
        // Runs last so that every field above is assigned before the first pass is scheduled;
        // invalidateAll touches optionsPanelBinding and navBarInclude, which must already be set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. It sets the invalidate-all bit, which every read mask in
     * executeBindings contains, so the next pass re-reads every LiveData and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any single-field bits already pending are
                // covered by bit 40 anyway. The same assignment replaces the initial value of -1
                // during construction.
                dirtyFlags = 0x10000000000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately;
        // without this, a full rebind of this screen would leave the options panel and status bar
        // showing stale values.
        optionsPanelBinding.invalidateAll();
        navBarInclude.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while this binding's own flags are non-zero or either included binding still
     * has work. Only the read of dirtyFlags is locked; the child checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts as pending here because executeBindings is what calls
        // executeBindingsOn for both children.
        if (optionsPanelBinding.hasPendingBindings()) {
            return true;
        }
        if (navBarInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and neither child has pending bindings.
        return false;
    }

    /**
     * Generic setter used when a variable is set by its numeric id. Id 221 is routed to setState
     * and id 180 to setViewModel; each cast fails with ClassCastException if the object has the
     * wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checked first; an id matching neither branch leaves the object unused.
        if (221 == variableId) {
            setState((MediaLibraryViewModel) variable);
        }
        else if (180 == variableId) {
            setViewModel((CameraConnectionStatusViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            // True only when one of the two known ids matched.
            return variableSet;
    }

    /**
     * Stores the connection-status view model for the included status binding. Bit 39 appears only
     * in the mask that calls navBarInclude.setViewModel, so setting it re-reads none of the
     * LiveData from state.
     */
    @Override
    public void setViewModel(@Nullable CameraConnectionStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000000000 is left out of the outer mask in executeBindings (0x17ffbffffff),
            // so a change of viewModel alone skips every state read and only forwards the new
            // object.
            dirtyFlags |= 0x8000000000L;
        }
        // Notifies observers of this binding that variable 180 changed, which matters for two-way
        // or nested bindings that watch it.
        notifyPropertyChanged(180);
        // Calls the base class version directly, so this class's own requestRebind handling is not
        // involved.
        super.requestRebind();
    }
    /**
     * Stores the media library view model. Bit 38 is part of every read mask in executeBindings,
     * so the next pass re-fetches each LiveData from the new object and moves each observer
     * registration over to it.
     */
    @Override
    public void setState(@Nullable MediaLibraryViewModel State) {
        this.state = State;
        synchronized(this) {
            // With state set to null, the next pass passes null to every
            // updateLiveDataRegistration call, which removes the old observers, and then binds
            // null values and hidden visibilities into the views.
            dirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * LiveData observation needs a lifecycle owner. Passing the same owner to both included
     * bindings keeps their observers active and stopped at the same times as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the included layouts would not observe their own LiveData and would
        // show their values only when rebound from outside.
        optionsPanelBinding.setLifecycleOwner(lifecycleOwner);
        navBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when an observed object in a local field slot reports a change. The
     * slot number picks the handler that casts the object and sets that slot's flag bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 37 match the 38 slots reserved in the constructor; a slot outside that range
        // falls through to return false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onCaptionTextChanged((LiveData<Label>) object, fieldId);
            case 1 :
                return onRetryCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onSettingsCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onRefreshProgressChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onSettingsIconChanged((LiveData<IconButton>) object, fieldId);
            case 5 :
                return onSearchIconChanged((LiveData<IconButton>) object, fieldId);
            case 6 :
                return onDoneTextChanged((LiveData<TextButton>) object, fieldId);
            case 7 :
                return onFooterVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onActionTextChanged((LiveData<TextButton>) object, fieldId);
            case 9 :
                return onFirstLabelChanged((LiveData<Label>) object, fieldId);
            case 10 :
                return onCloseCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 11 :
                return onRootBackgroundChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 12 :
                return onBackCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 13 :
                return onMoreIconChanged((LiveData<IconButton>) object, fieldId);
            case 14 :
                return onContentVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onEmptyDividerBackgroundChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 16 :
                return onDividerBackgroundChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 17 :
                return onBottomRowBackgroundChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 18 :
                return onSearchRetryChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 19 :
                return onHintTextChanged((LiveData<Label>) object, fieldId);
            case 20 :
                return onSubtitleTextChanged((LiveData<Label>) object, fieldId);
            case 21 :
                return onRetryTextChanged((LiveData<TextButton>) object, fieldId);
            case 22 :
                return onFootageSelectCommandChanged((LiveData<VMInt32CommandIntf>) object, fieldId);
            case 23 :
                return onRefreshTextChanged((LiveData<Label>) object, fieldId);
            case 24 :
                return onRefreshVisibilityChanged((LiveData<Boolean>) object, fieldId);
            case 25 :
                return onLoadingProgressChanged((MutableLiveData<ProgressBar>) object, fieldId);
            case 26 :
                // Slot 26 is typed as the included LoadingBarBinding rather than as a LiveData.
                // Its bit 0x4000000 appears in none of the masks in executeBindings, so on its own
                // it leads only to the child passes at the end of that method.
                return onNavBarChanged((LoadingBarBinding) object, fieldId);
            case 27 :
                return onCloseIconChanged((LiveData<IconButton>) object, fieldId);
            case 28 :
                return onFooterBackgroundChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 29 :
                return onCancelTextChanged((LiveData<TextButton>) object, fieldId);
            case 30 :
                return onBackIconChanged((LiveData<IconButton>) object, fieldId);
            case 31 :
                return onMoreCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 32 :
                return onTitleTextChanged((LiveData<Label>) object, fieldId);
            case 33 :
                return onDoneCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
            case 34 :
                return onLoadingTextChanged((MutableLiveData<Label>) object, fieldId);
            case 35 :
                return onContentGroupVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 36 :
                return onThirdLabelChanged((LiveData<Label>) object, fieldId);
            case 37 :
                return onSecondLabelChanged((LiveData<Label>) object, fieldId);
        }
        // A false result tells the library that nothing needs rebinding.
        return false;
    }
    /**
     * LiveData observers report field id 0, so that is the only id that marks the slot dirty; any
     * other id returns false. Slot 0 holds state.getUnsavedDetailLive(), which feeds the label in
     * captionText.
     */
    private boolean onCaptionTextChanged(LiveData<Label> CaptionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds state.getStatusCommandLive(); bit 0x2 rebinds the command on retryButton.
     */
    private boolean onRetryCommandChanged(LiveData<VMCommandIntf> RetryCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds state.getBackCommandLive(); bit 0x4 rebinds the command on settingsButton.
     */
    private boolean onSettingsCommandChanged(LiveData<VMCommandIntf> SettingsCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds state.getFilterCountLive(); bit 0x8 re-reads it and sets it as the progress
     * value of refreshSpinner.
     */
    private boolean onRefreshProgressChanged(LiveData<Integer> RefreshProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds state.getAndroidBackButtonLive(); bit 0x10 rebinds the icon on settingsButton.
     */
    private boolean onSettingsIconChanged(LiveData<IconButton> SettingsIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds state.getFilterButtonLive(); bit 0x20 rebinds the icon on searchButton.
     */
    private boolean onSearchIconChanged(LiveData<IconButton> SearchIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds state.getSelectButtonLive(); bit 0x40 rebinds the text button content of
     * doneButton.
     */
    private boolean onDoneTextChanged(LiveData<TextButton> DoneText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds state.getUnsavedHasItemsLive(); bit 0x80 recomputes footerVisibility and
     * applies it to footerGroup.
     */
    private boolean onFooterVisibilityChanged(MutableLiveData<Boolean> FooterVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds state.getSavedSelectButtonLive(); bit 0x100 rebinds the text button content of
     * actionButton.
     */
    private boolean onActionTextChanged(LiveData<TextButton> ActionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds state.getSavedDetailLive(); bit 0x200 rebinds the label in firstLabel.
     */
    private boolean onFirstLabelChanged(LiveData<Label> FirstLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds state.getDeleteCommandLive(); bit 0x400 rebinds the command on closeButton.
     */
    private boolean onCloseCommandChanged(LiveData<VMCommandIntf> CloseCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds state.getBackgroundLive(); bit 0x800 rebinds the root ConstraintLayout through
     * ViewBinder.bindView.
     */
    private boolean onRootBackgroundChanged(LiveData<com.garmin.android.lib.userinterface.View> RootBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds state.getCancelCommandLive(); bit 0x1000 rebinds the command on backButton.
     */
    private boolean onBackCommandChanged(LiveData<VMCommandIntf> BackCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds state.getShareButtonLive(); bit 0x2000 rebinds the icon on moreButton.
     */
    private boolean onMoreIconChanged(LiveData<IconButton> MoreIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 holds state.getDisplayMediaLive(); bit 0x4000 recomputes one visibility value shared
     * by contentFrame, topRow and scrollView.
     */
    private boolean onContentVisibilityChanged(MutableLiveData<Boolean> ContentVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 holds state.getSavedTitleBackgroundLive(); bit 0x8000 rebinds emptyDivider.
     */
    private boolean onEmptyDividerBackgroundChanged(LiveData<com.garmin.android.lib.userinterface.View> EmptyDividerBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 holds state.getNavBarLive(); bit 0x10000 rebinds divider.
     */
    private boolean onDividerBackgroundChanged(LiveData<com.garmin.android.lib.userinterface.View> DividerBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds state.getNeedToConnectBackgroundLive(); bit 0x20000 rebinds bottomRow.
     */
    private boolean onBottomRowBackgroundChanged(LiveData<com.garmin.android.lib.userinterface.View> BottomRowBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 holds state.getFilterCommandLive(); bit 0x40000 rebinds the command on searchButton.
     */
    private boolean onSearchRetryChanged(LiveData<VMCommandIntf> SearchRetry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19 holds state.getUnsavedTitleLive(); bit 0x80000 rebinds the label in hintText.
     */
    private boolean onHintTextChanged(LiveData<Label> HintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 holds state.getUnsavedHelpLive(); bit 0x100000 rebinds the label in subtitleText.
     */
    private boolean onSubtitleTextChanged(LiveData<Label> SubtitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21 holds state.getStatusButtonLive(); bit 0x200000 rebinds the text button content of
     * retryButton.
     */
    private boolean onRetryTextChanged(LiveData<TextButton> RetryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 22 holds state.getFootageSelectCommandLive(); bit 0x400000 rebinds that one command on
     * both actionButton, at index 0, and cancelButton, at index 1.
     */
    private boolean onFootageSelectCommandChanged(LiveData<VMInt32CommandIntf> FootageSelectCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 23 holds state.getAndroidTitleLive(); bit 0x800000 rebinds the label in refreshText.
     */
    private boolean onRefreshTextChanged(LiveData<Label> RefreshText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 24 holds state.getFootageSelectionLive(); bit 0x1000000 recomputes the visibility of
     * refreshSpinner.
     */
    private boolean onRefreshVisibilityChanged(LiveData<Boolean> RefreshVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 25 holds state.getStatusProgressLive(); bit 0x2000000 rebinds loadingSpinner through
     * ViewBinder.bindProgressBar.
     */
    private boolean onLoadingProgressChanged(MutableLiveData<ProgressBar> LoadingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4000000 for slot 26. Unlike every other handler, it receives the included binding
     * object rather than a LiveData.
     */
    private boolean onNavBarChanged(LoadingBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 27 holds state.getDeleteButtonLive(); bit 0x8000000 rebinds the icon on closeButton.
     */
    private boolean onCloseIconChanged(LiveData<IconButton> CloseIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 28 holds state.getUnsavedTitleBackgroundLive(); bit 0x10000000 rebinds footerDivider.
     */
    private boolean onFooterBackgroundChanged(LiveData<com.garmin.android.lib.userinterface.View> FooterBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 29 holds state.getUnsavedSelectButtonLive(); bit 0x20000000 rebinds the text button
     * content of cancelButton.
     */
    private boolean onCancelTextChanged(LiveData<TextButton> CancelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 30 holds state.getCancelButtonLive(); bit 0x40000000 rebinds the icon on backButton.
     */
    private boolean onBackIconChanged(LiveData<IconButton> BackIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 31 holds state.getShareCommandLive(); bit 0x80000000 rebinds the command on moreButton.
     */
    private boolean onMoreCommandChanged(LiveData<VMCommandIntf> MoreCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 32 holds state.getNeedToConnectLabelLive(); bit 0x100000000 rebinds the label in
     * titleText. From slot 32 upward the masks no longer fit in 32 bits, which is why dirtyFlags
     * is a long.
     */
    private boolean onTitleTextChanged(LiveData<Label> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 33 holds state.getSelectCommandLive(); bit 0x200000000 rebinds the command on
     * doneButton.
     */
    private boolean onDoneCommandChanged(LiveData<VMCommandIntf> DoneCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 34 holds state.getStatusTitleLive(); bit 0x400000000 rebinds the label in loadingText.
     */
    private boolean onLoadingTextChanged(MutableLiveData<Label> LoadingText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 35 holds state.getSavedHasItemsLive(); bit 0x800000000 recomputes the visibility of
     * contentGroup.
     */
    private boolean onContentGroupVisibilityChanged(MutableLiveData<Boolean> ContentGroupVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 36 holds state.getSavedTitleLive(); bit 0x1000000000 rebinds the label in thirdLabel.
     */
    private boolean onThirdLabelChanged(LiveData<Label> ThirdLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 37, the last local field, holds state.getSavedHelpLive(); bit 0x2000000000 rebinds the
     * label in secondLabel.
     */
    private boolean onSecondLabelChanged(LiveData<Label> SecondLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass on the main thread. It first reads, for each dirty slot, the LiveData
     * and its current value into locals, then writes those locals into views under the same masks,
     * and last runs the two included bindings. Apart from the navBarInclude call, each view write
     * is guarded by exactly the mask of the read that fills its local, so a local still at its
     * default is never written.
     */
    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing the field in one locked step means a change reported while
        // this pass runs sets a fresh bit and causes another pass, instead of being wiped out by a
        // reset at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep the whole pass on one state and one viewModel even if a setter
        // replaces the field mid-pass; the setter's own flag bit then brings about a further pass.
        MediaLibraryViewModel state = this.state;
        CameraConnectionStatusViewModel viewModel = this.viewModel;

        // Every local starts as null, 0 or false. A block that is skipped leaves its default, and
        // the matching write below is skipped by the same mask, so views keep their previous
        // values.
        LiveData<Label> stateUnsavedDetailLive = null;
        Label stateUnsavedDetailLiveGetValue = null;
        LiveData<VMCommandIntf> stateStatusCommandLive = null;
        VMCommandIntf stateStatusCommandLiveGetValue = null;
        LiveData<VMCommandIntf> stateBackCommandLive = null;
        VMCommandIntf stateBackCommandLiveGetValue = null;
        LiveData<Integer> stateFilterCountLive = null;
        Integer stateFilterCountLiveGetValue = null;
        int refreshProgress = 0;
        LiveData<IconButton> stateAndroidBackButtonLive = null;
        IconButton stateAndroidBackButtonLiveGetValue = null;
        LiveData<IconButton> stateFilterButtonLive = null;
        IconButton stateFilterButtonLiveGetValue = null;
        LiveData<TextButton> stateSelectButtonLive = null;
        TextButton stateSelectButtonLiveGetValue = null;
        MutableLiveData<Boolean> stateUnsavedHasItemsLive = null;
        Boolean stateUnsavedHasItemsLiveGetValue = null;
        boolean stateUnsavedHasItemsLiveUnboxed = false;
        int footerVisibility = 0;
        LiveData<TextButton> stateSavedSelectButtonLive = null;
        TextButton stateSavedSelectButtonLiveGetValue = null;
        LiveData<Label> stateSavedDetailLive = null;
        Label stateSavedDetailLiveGetValue = null;
        LiveData<VMCommandIntf> stateDeleteCommandLive = null;
        VMCommandIntf stateDeleteCommandLiveGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> stateBackgroundLive = null;
        com.garmin.android.lib.userinterface.View stateBackgroundLiveGetValue = null;
        LiveData<VMCommandIntf> stateCancelCommandLive = null;
        VMCommandIntf stateCancelCommandLiveGetValue = null;
        LiveData<IconButton> stateShareButtonLive = null;
        IconButton stateShareButtonLiveGetValue = null;
        MutableLiveData<Boolean> stateDisplayMediaLive = null;
        Boolean stateDisplayMediaLiveGetValue = null;
        boolean stateDisplayMediaLiveUnboxed = false;
        int contentVisibility = 0;
        LiveData<com.garmin.android.lib.userinterface.View> stateSavedTitleBackgroundLive = null;
        com.garmin.android.lib.userinterface.View stateSavedTitleBackgroundLiveGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> stateNavBarLive = null;
        com.garmin.android.lib.userinterface.View stateNavBarLiveGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> stateNeedToConnectBackgroundLive = null;
        com.garmin.android.lib.userinterface.View stateNeedToConnectBackgroundLiveGetValue = null;
        LiveData<VMCommandIntf> stateFilterCommandLive = null;
        VMCommandIntf stateFilterCommandLiveGetValue = null;
        LiveData<Label> stateUnsavedTitleLive = null;
        Label stateUnsavedTitleLiveGetValue = null;
        LiveData<Label> stateUnsavedHelpLive = null;
        Label stateUnsavedHelpLiveGetValue = null;
        LiveData<TextButton> stateStatusButtonLive = null;
        TextButton stateStatusButtonLiveGetValue = null;
        LiveData<VMInt32CommandIntf> stateFootageSelectCommandLive = null;
        VMInt32CommandIntf stateFootageSelectCommandLiveGetValue = null;
        LiveData<Label> stateAndroidTitleLive = null;
        Label stateAndroidTitleLiveGetValue = null;
        LiveData<Boolean> stateFootageSelectionLive = null;
        Boolean stateFootageSelectionLiveGetValue = null;
        boolean stateFootageSelectionLiveUnboxed = false;
        int refreshVisibility = 0;
        MutableLiveData<ProgressBar> stateStatusProgressLive = null;
        ProgressBar stateStatusProgressLiveGetValue = null;
        LiveData<IconButton> stateDeleteButtonLive = null;
        IconButton stateDeleteButtonLiveGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> stateUnsavedTitleBackgroundLive = null;
        com.garmin.android.lib.userinterface.View stateUnsavedTitleBackgroundLiveGetValue = null;
        LiveData<TextButton> stateUnsavedSelectButtonLive = null;
        TextButton stateUnsavedSelectButtonLiveGetValue = null;
        LiveData<IconButton> stateCancelButtonLive = null;
        IconButton stateCancelButtonLiveGetValue = null;
        LiveData<VMCommandIntf> stateShareCommandLive = null;
        VMCommandIntf stateShareCommandLiveGetValue = null;
        LiveData<Label> stateNeedToConnectLabelLive = null;
        Label stateNeedToConnectLabelLiveGetValue = null;
        LiveData<VMCommandIntf> stateSelectCommandLive = null;
        VMCommandIntf stateSelectCommandLiveGetValue = null;
        MutableLiveData<Label> stateStatusTitleLive = null;
        Label stateStatusTitleLiveGetValue = null;
        MutableLiveData<Boolean> stateSavedHasItemsLive = null;
        Boolean stateSavedHasItemsLiveGetValue = null;
        boolean stateSavedHasItemsLiveUnboxed = false;
        int contentGroupVisibility = 0;
        LiveData<Label> stateSavedTitleLive = null;
        Label stateSavedTitleLiveGetValue = null;
        LiveData<Label> stateSavedHelpLive = null;
        Label stateSavedHelpLiveGetValue = null;

        // Outer mask 0x17ffbffffff covers bits 0 to 25, 27 to 38 and 40, leaving out 26 and 39.
        // For example, dirtyFlags of 0x8000000000 from setViewModel alone gives zero here, so no
        // LiveData from state is read or re-registered.
        if ((dirtyFlags & 0x17ffbffffffL) != 0) {


            // Each read mask joins the invalidate-all bit, the state bit and one slot bit:
            // 0x14000000001 is 0x10000000000 + 0x4000000000 + 0x1. A new state, a full
            // invalidation or a change in slot 0 each re-read this LiveData.
            if ((dirtyFlags & 0x14000000001L) != 0) {

                if (state != null) {
                    // read state.getUnsavedDetailLive()
                    stateUnsavedDetailLive = state.getUnsavedDetailLive();
                }
                // Runs even when state is null. The null LiveData then removes any earlier
                // observer on slot 0, and a new LiveData object replaces the old one's observer,
                // so each slot watches at most one LiveData.
                updateLiveDataRegistration(0, stateUnsavedDetailLive);


                // A LiveData with no value yet yields null, and that null is what bindLabel
                // receives for captionText.
                if (stateUnsavedDetailLive != null) {
                    stateUnsavedDetailLiveGetValue = stateUnsavedDetailLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000002L) != 0) {

                if (state != null) {
                    // read state.getStatusCommandLive()
                    stateStatusCommandLive = state.getStatusCommandLive();
                }
                updateLiveDataRegistration(1, stateStatusCommandLive);


                if (stateStatusCommandLive != null) {
                    stateStatusCommandLiveGetValue = stateStatusCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000004L) != 0) {

                if (state != null) {
                    // read state.getBackCommandLive()
                    stateBackCommandLive = state.getBackCommandLive();
                }
                updateLiveDataRegistration(2, stateBackCommandLive);


                if (stateBackCommandLive != null) {
                    stateBackCommandLiveGetValue = stateBackCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000008L) != 0) {

                if (state != null) {
                    // read state.getFilterCountLive()
                    stateFilterCountLive = state.getFilterCountLive();
                }
                updateLiveDataRegistration(3, stateFilterCountLive);


                if (stateFilterCountLive != null) {
                    stateFilterCountLiveGetValue = stateFilterCountLive.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a filter count with no value sets
                // refreshSpinner's progress to 0 rather than throwing a NullPointerException.
                refreshProgress = ViewDataBinding.safeUnbox(stateFilterCountLiveGetValue);
            }
            if ((dirtyFlags & 0x14000000010L) != 0) {

                if (state != null) {
                    // read state.getAndroidBackButtonLive()
                    stateAndroidBackButtonLive = state.getAndroidBackButtonLive();
                }
                updateLiveDataRegistration(4, stateAndroidBackButtonLive);


                if (stateAndroidBackButtonLive != null) {
                    stateAndroidBackButtonLiveGetValue = stateAndroidBackButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000020L) != 0) {

                if (state != null) {
                    // read state.getFilterButtonLive()
                    stateFilterButtonLive = state.getFilterButtonLive();
                }
                updateLiveDataRegistration(5, stateFilterButtonLive);


                if (stateFilterButtonLive != null) {
                    stateFilterButtonLiveGetValue = stateFilterButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000040L) != 0) {

                if (state != null) {
                    // read state.getSelectButtonLive()
                    stateSelectButtonLive = state.getSelectButtonLive();
                }
                updateLiveDataRegistration(6, stateSelectButtonLive);


                if (stateSelectButtonLive != null) {
                    stateSelectButtonLiveGetValue = stateSelectButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000080L) != 0) {

                if (state != null) {
                    // read state.getUnsavedHasItemsLive()
                    stateUnsavedHasItemsLive = state.getUnsavedHasItemsLive();
                }
                updateLiveDataRegistration(7, stateUnsavedHasItemsLive);


                if (stateUnsavedHasItemsLive != null) {
                    stateUnsavedHasItemsLiveGetValue = stateUnsavedHasItemsLive.getValue();
                }


                // A null Boolean unboxes to false, so with no value yet the footer group is
                // hidden.
                stateUnsavedHasItemsLiveUnboxed = ViewDataBinding.safeUnbox(stateUnsavedHasItemsLiveGetValue);
                // This repeats the enclosing test and always passes here. The bits it sets lie
                // above bit 40 and go only into the local copy of the flags, so they never reach
                // the field.
                if((dirtyFlags & 0x14000000080L) != 0) {
                    if(stateUnsavedHasItemsLiveUnboxed) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // Example: getUnsavedHasItemsLive holding true gives View.VISIBLE; false or null
                // gives View.GONE, which also frees the group's layout space.
                footerVisibility = (stateUnsavedHasItemsLiveUnboxed) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14000000100L) != 0) {

                if (state != null) {
                    // read state.getSavedSelectButtonLive()
                    stateSavedSelectButtonLive = state.getSavedSelectButtonLive();
                }
                updateLiveDataRegistration(8, stateSavedSelectButtonLive);


                if (stateSavedSelectButtonLive != null) {
                    stateSavedSelectButtonLiveGetValue = stateSavedSelectButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000200L) != 0) {

                if (state != null) {
                    // read state.getSavedDetailLive()
                    stateSavedDetailLive = state.getSavedDetailLive();
                }
                updateLiveDataRegistration(9, stateSavedDetailLive);


                if (stateSavedDetailLive != null) {
                    stateSavedDetailLiveGetValue = stateSavedDetailLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000400L) != 0) {

                if (state != null) {
                    // read state.getDeleteCommandLive()
                    stateDeleteCommandLive = state.getDeleteCommandLive();
                }
                updateLiveDataRegistration(10, stateDeleteCommandLive);


                if (stateDeleteCommandLive != null) {
                    stateDeleteCommandLiveGetValue = stateDeleteCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {

                if (state != null) {
                    // read state.getBackgroundLive()
                    stateBackgroundLive = state.getBackgroundLive();
                }
                updateLiveDataRegistration(11, stateBackgroundLive);


                if (stateBackgroundLive != null) {
                    stateBackgroundLiveGetValue = stateBackgroundLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000001000L) != 0) {

                if (state != null) {
                    // read state.getCancelCommandLive()
                    stateCancelCommandLive = state.getCancelCommandLive();
                }
                updateLiveDataRegistration(12, stateCancelCommandLive);


                if (stateCancelCommandLive != null) {
                    stateCancelCommandLiveGetValue = stateCancelCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000002000L) != 0) {

                if (state != null) {
                    // read state.getShareButtonLive()
                    stateShareButtonLive = state.getShareButtonLive();
                }
                updateLiveDataRegistration(13, stateShareButtonLive);


                if (stateShareButtonLive != null) {
                    stateShareButtonLiveGetValue = stateShareButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000004000L) != 0) {

                if (state != null) {
                    // read state.getDisplayMediaLive()
                    stateDisplayMediaLive = state.getDisplayMediaLive();
                }
                updateLiveDataRegistration(14, stateDisplayMediaLive);


                if (stateDisplayMediaLive != null) {
                    stateDisplayMediaLiveGetValue = stateDisplayMediaLive.getValue();
                }


                // Same unboxing rule: a display-media value of null counts as false.
                stateDisplayMediaLiveUnboxed = ViewDataBinding.safeUnbox(stateDisplayMediaLiveGetValue);
                if((dirtyFlags & 0x14000004000L) != 0) {
                    if(stateDisplayMediaLiveUnboxed) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // The one visibility value is applied to three views below, so the content frame,
                // top row and scroll view always show or hide together.
                contentVisibility = (stateDisplayMediaLiveUnboxed) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14000008000L) != 0) {

                if (state != null) {
                    // read state.getSavedTitleBackgroundLive()
                    stateSavedTitleBackgroundLive = state.getSavedTitleBackgroundLive();
                }
                updateLiveDataRegistration(15, stateSavedTitleBackgroundLive);


                if (stateSavedTitleBackgroundLive != null) {
                    stateSavedTitleBackgroundLiveGetValue = stateSavedTitleBackgroundLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {

                if (state != null) {
                    // read state.getNavBarLive()
                    stateNavBarLive = state.getNavBarLive();
                }
                updateLiveDataRegistration(16, stateNavBarLive);


                if (stateNavBarLive != null) {
                    stateNavBarLiveGetValue = stateNavBarLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000020000L) != 0) {

                if (state != null) {
                    // read state.getNeedToConnectBackgroundLive()
                    stateNeedToConnectBackgroundLive = state.getNeedToConnectBackgroundLive();
                }
                updateLiveDataRegistration(17, stateNeedToConnectBackgroundLive);


                if (stateNeedToConnectBackgroundLive != null) {
                    stateNeedToConnectBackgroundLiveGetValue = stateNeedToConnectBackgroundLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000040000L) != 0) {

                if (state != null) {
                    // read state.getFilterCommandLive()
                    stateFilterCommandLive = state.getFilterCommandLive();
                }
                updateLiveDataRegistration(18, stateFilterCommandLive);


                if (stateFilterCommandLive != null) {
                    stateFilterCommandLiveGetValue = stateFilterCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000080000L) != 0) {

                if (state != null) {
                    // read state.getUnsavedTitleLive()
                    stateUnsavedTitleLive = state.getUnsavedTitleLive();
                }
                updateLiveDataRegistration(19, stateUnsavedTitleLive);


                if (stateUnsavedTitleLive != null) {
                    stateUnsavedTitleLiveGetValue = stateUnsavedTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000100000L) != 0) {

                if (state != null) {
                    // read state.getUnsavedHelpLive()
                    stateUnsavedHelpLive = state.getUnsavedHelpLive();
                }
                updateLiveDataRegistration(20, stateUnsavedHelpLive);


                if (stateUnsavedHelpLive != null) {
                    stateUnsavedHelpLiveGetValue = stateUnsavedHelpLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000200000L) != 0) {

                if (state != null) {
                    // read state.getStatusButtonLive()
                    stateStatusButtonLive = state.getStatusButtonLive();
                }
                updateLiveDataRegistration(21, stateStatusButtonLive);


                if (stateStatusButtonLive != null) {
                    stateStatusButtonLiveGetValue = stateStatusButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000400000L) != 0) {

                if (state != null) {
                    // read state.getFootageSelectCommandLive()
                    stateFootageSelectCommandLive = state.getFootageSelectCommandLive();
                }
                updateLiveDataRegistration(22, stateFootageSelectCommandLive);


                if (stateFootageSelectCommandLive != null) {
                    stateFootageSelectCommandLiveGetValue = stateFootageSelectCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14000800000L) != 0) {

                if (state != null) {
                    // read state.getAndroidTitleLive()
                    stateAndroidTitleLive = state.getAndroidTitleLive();
                }
                updateLiveDataRegistration(23, stateAndroidTitleLive);


                if (stateAndroidTitleLive != null) {
                    stateAndroidTitleLiveGetValue = stateAndroidTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14001000000L) != 0) {

                if (state != null) {
                    // read state.getFootageSelectionLive()
                    stateFootageSelectionLive = state.getFootageSelectionLive();
                }
                updateLiveDataRegistration(24, stateFootageSelectionLive);


                if (stateFootageSelectionLive != null) {
                    stateFootageSelectionLiveGetValue = stateFootageSelectionLive.getValue();
                }


                // The footage-selection flag unboxes to false when null, which hides
                // refreshSpinner.
                stateFootageSelectionLiveUnboxed = ViewDataBinding.safeUnbox(stateFootageSelectionLiveGetValue);
                if((dirtyFlags & 0x14001000000L) != 0) {
                    if(stateFootageSelectionLiveUnboxed) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // VISIBLE only while the selection value is true; any other value gives GONE.
                refreshVisibility = (stateFootageSelectionLiveUnboxed) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14002000000L) != 0) {

                if (state != null) {
                    // read state.getStatusProgressLive()
                    stateStatusProgressLive = state.getStatusProgressLive();
                }
                updateLiveDataRegistration(25, stateStatusProgressLive);


                if (stateStatusProgressLive != null) {
                    stateStatusProgressLiveGetValue = stateStatusProgressLive.getValue();
                }
            }
            // No block reads slot 26; the slots go from 25 straight to 27, and bit 0x4000000
            // appears in none of the masks.
            if ((dirtyFlags & 0x14008000000L) != 0) {

                if (state != null) {
                    // read state.getDeleteButtonLive()
                    stateDeleteButtonLive = state.getDeleteButtonLive();
                }
                updateLiveDataRegistration(27, stateDeleteButtonLive);


                if (stateDeleteButtonLive != null) {
                    stateDeleteButtonLiveGetValue = stateDeleteButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14010000000L) != 0) {

                if (state != null) {
                    // read state.getUnsavedTitleBackgroundLive()
                    stateUnsavedTitleBackgroundLive = state.getUnsavedTitleBackgroundLive();
                }
                updateLiveDataRegistration(28, stateUnsavedTitleBackgroundLive);


                if (stateUnsavedTitleBackgroundLive != null) {
                    stateUnsavedTitleBackgroundLiveGetValue = stateUnsavedTitleBackgroundLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14020000000L) != 0) {

                if (state != null) {
                    // read state.getUnsavedSelectButtonLive()
                    stateUnsavedSelectButtonLive = state.getUnsavedSelectButtonLive();
                }
                updateLiveDataRegistration(29, stateUnsavedSelectButtonLive);


                if (stateUnsavedSelectButtonLive != null) {
                    stateUnsavedSelectButtonLiveGetValue = stateUnsavedSelectButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14040000000L) != 0) {

                if (state != null) {
                    // read state.getCancelButtonLive()
                    stateCancelButtonLive = state.getCancelButtonLive();
                }
                updateLiveDataRegistration(30, stateCancelButtonLive);


                if (stateCancelButtonLive != null) {
                    stateCancelButtonLiveGetValue = stateCancelButtonLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14080000000L) != 0) {

                if (state != null) {
                    // read state.getShareCommandLive()
                    stateShareCommandLive = state.getShareCommandLive();
                }
                updateLiveDataRegistration(31, stateShareCommandLive);


                if (stateShareCommandLive != null) {
                    stateShareCommandLiveGetValue = stateShareCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14100000000L) != 0) {

                if (state != null) {
                    // read state.getNeedToConnectLabelLive()
                    stateNeedToConnectLabelLive = state.getNeedToConnectLabelLive();
                }
                updateLiveDataRegistration(32, stateNeedToConnectLabelLive);


                if (stateNeedToConnectLabelLive != null) {
                    stateNeedToConnectLabelLiveGetValue = stateNeedToConnectLabelLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14200000000L) != 0) {

                if (state != null) {
                    // read state.getSelectCommandLive()
                    stateSelectCommandLive = state.getSelectCommandLive();
                }
                updateLiveDataRegistration(33, stateSelectCommandLive);


                if (stateSelectCommandLive != null) {
                    stateSelectCommandLiveGetValue = stateSelectCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14400000000L) != 0) {

                if (state != null) {
                    // read state.getStatusTitleLive()
                    stateStatusTitleLive = state.getStatusTitleLive();
                }
                updateLiveDataRegistration(34, stateStatusTitleLive);


                if (stateStatusTitleLive != null) {
                    stateStatusTitleLiveGetValue = stateStatusTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x14800000000L) != 0) {

                if (state != null) {
                    // read state.getSavedHasItemsLive()
                    stateSavedHasItemsLive = state.getSavedHasItemsLive();
                }
                updateLiveDataRegistration(35, stateSavedHasItemsLive);


                if (stateSavedHasItemsLive != null) {
                    stateSavedHasItemsLiveGetValue = stateSavedHasItemsLive.getValue();
                }


                // Null or false for saved-has-items both hide contentGroup.
                stateSavedHasItemsLiveUnboxed = ViewDataBinding.safeUnbox(stateSavedHasItemsLiveGetValue);
                if((dirtyFlags & 0x14800000000L) != 0) {
                    if(stateSavedHasItemsLiveUnboxed) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                contentGroupVisibility = (stateSavedHasItemsLiveUnboxed) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x15000000000 is bits 40, 38 and 36; slots 36 and 37 use bits above
            // 0x1000000000, so their masks carry a 5 or 6 in that digit instead of 4.
            if ((dirtyFlags & 0x15000000000L) != 0) {

                if (state != null) {
                    // read state.getSavedTitleLive()
                    stateSavedTitleLive = state.getSavedTitleLive();
                }
                updateLiveDataRegistration(36, stateSavedTitleLive);


                if (stateSavedTitleLive != null) {
                    stateSavedTitleLiveGetValue = stateSavedTitleLive.getValue();
                }
            }
            // Mask 0x16000000000 is bits 40, 38 and 37.
            if ((dirtyFlags & 0x16000000000L) != 0) {

                if (state != null) {
                    // read state.getSavedHelpLive()
                    stateSavedHelpLive = state.getSavedHelpLive();
                }
                updateLiveDataRegistration(37, stateSavedHelpLive);


                if (stateSavedHelpLive != null) {
                    stateSavedHelpLiveGetValue = stateSavedHelpLive.getValue();
                }
            }
        }
        // The write phase starts here, after all reads. Each guard below also matches the outer
        // mask, because every mask includes bits 40 and 38, so whenever a write runs, the read
        // that feeds it has run too.
        if ((dirtyFlags & 0x14040000000L) != 0) {
            ViewBinder.bindIconButton(this.backButton, stateCancelButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14000001000L) != 0) {
            CommandBindingAdapters.bindCommand(this.backButton, stateCancelCommandLiveGetValue);
        }
        // Mask 0x18000000000 is bits 40 and 39. The status binding gets the connection view model
        // on a full invalidation or after setViewModel, and a change of state alone does not call
        // this.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            // The call only marks the included binding; its views update when executeBindingsOn
            // runs it at the end of this method.
            this.navBarInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14008000000L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, stateDeleteButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000400L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, stateDeleteCommandLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000020L) != 0) {
            ViewBinder.bindIconButton(this.searchButton, stateFilterButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14000040000L) != 0) {
            CommandBindingAdapters.bindCommand(this.searchButton, stateFilterCommandLiveGetValue);
        }
        // settingsButton takes its icon from getAndroidBackButtonLive and its command, below, from
        // getBackCommandLive.
        if ((dirtyFlags & 0x14000000010L) != 0) {
            ViewBinder.bindIconButton(this.settingsButton, stateAndroidBackButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000004L) != 0) {
            CommandBindingAdapters.bindCommand(this.settingsButton, stateBackCommandLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {
            // The screen background from getBackgroundLive is applied to the root ConstraintLayout
            // that the constructor kept from slot 0.
            ViewBinder.bindView(this.mboundView0, stateBackgroundLiveGetValue);
        }
        if ((dirtyFlags & 0x14000010000L) != 0) {
            ViewBinder.bindView(this.divider, stateNavBarLiveGetValue);
        }
        if ((dirtyFlags & 0x14100000000L) != 0) {
            ViewBinder.bindLabel(this.titleText, stateNeedToConnectLabelLiveGetValue);
        }
        // One block and one value for three views; splitting them would need separate flag bits in
        // the handler for slot 14.
        if ((dirtyFlags & 0x14000004000L) != 0) {
            this.contentFrame.setVisibility(contentVisibility);
            this.topRow.setVisibility(contentVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x14000020000L) != 0) {
            ViewBinder.bindView(this.bottomRow, stateNeedToConnectBackgroundLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000200L) != 0) {
            ViewBinder.bindLabel(this.firstLabel, stateSavedDetailLiveGetValue);
        }
        if ((dirtyFlags & 0x16000000000L) != 0) {
            ViewBinder.bindLabel(this.secondLabel, stateSavedHelpLiveGetValue);
        }
        if ((dirtyFlags & 0x15000000000L) != 0) {
            ViewBinder.bindLabel(this.thirdLabel, stateSavedTitleLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000100L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, stateSavedSelectButtonLiveGetValue);
        }
        // bindCommandAt attaches the single int32 command to two buttons, with 0 for actionButton
        // and 1 for cancelButton, so one command object serves both buttons with different index
        // arguments.
        if ((dirtyFlags & 0x14000400000L) != 0) {
            CommandBindingAdapters.bindCommandAt(this.actionButton, stateFootageSelectCommandLiveGetValue, 0);
            CommandBindingAdapters.bindCommandAt(this.cancelButton, stateFootageSelectCommandLiveGetValue, 1);
        }
        if ((dirtyFlags & 0x14000008000L) != 0) {
            ViewBinder.bindView(this.emptyDivider, stateSavedTitleBackgroundLiveGetValue);
        }
        if ((dirtyFlags & 0x14800000000L) != 0) {
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        // doneButton receives its command and its text button content from two separate slots (33
        // and 6), so either can change without rebinding the other.
        if ((dirtyFlags & 0x14200000000L) != 0) {
            CommandBindingAdapters.bindCommand(this.doneButton, stateSelectCommandLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000040L) != 0) {
            ViewBinder.bindTextButton(this.doneButton, stateSelectButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14000002000L) != 0) {
            ViewBinder.bindIconButton(this.moreButton, stateShareButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14080000000L) != 0) {
            CommandBindingAdapters.bindCommand(this.moreButton, stateShareCommandLiveGetValue);
        }
        // retryButton follows the same split, with the command from slot 1 and the text button
        // content from slot 21.
        if ((dirtyFlags & 0x14000000002L) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, stateStatusCommandLiveGetValue);
        }
        if ((dirtyFlags & 0x14000200000L) != 0) {
            ViewBinder.bindTextButton(this.retryButton, stateStatusButtonLiveGetValue);
        }
        // loadingSpinner takes a whole ProgressBar model through ViewBinder, while refreshSpinner
        // below is set directly with setProgress and setVisibility.
        if ((dirtyFlags & 0x14002000000L) != 0) {
            ViewBinder.bindProgressBar(this.loadingSpinner, stateStatusProgressLiveGetValue);
        }
        if ((dirtyFlags & 0x14400000000L) != 0) {
            ViewBinder.bindLabel(this.loadingText, stateStatusTitleLiveGetValue);
        }
        // refreshProgress comes from getFilterCountLive; when that LiveData holds null the
        // progress is set to 0.
        if ((dirtyFlags & 0x14000000008L) != 0) {
            this.refreshSpinner.setProgress(refreshProgress);
        }
        if ((dirtyFlags & 0x14001000000L) != 0) {
            this.refreshSpinner.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x14000800000L) != 0) {
            ViewBinder.bindLabel(this.refreshText, stateAndroidTitleLiveGetValue);
        }
        if ((dirtyFlags & 0x14000000001L) != 0) {
            ViewBinder.bindLabel(this.captionText, stateUnsavedDetailLiveGetValue);
        }
        if ((dirtyFlags & 0x14000100000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, stateUnsavedHelpLiveGetValue);
        }
        if ((dirtyFlags & 0x14000080000L) != 0) {
            ViewBinder.bindLabel(this.hintText, stateUnsavedTitleLiveGetValue);
        }
        if ((dirtyFlags & 0x14020000000L) != 0) {
            ViewBinder.bindTextButton(this.cancelButton, stateUnsavedSelectButtonLiveGetValue);
        }
        if ((dirtyFlags & 0x14010000000L) != 0) {
            ViewBinder.bindView(this.footerDivider, stateUnsavedTitleBackgroundLiveGetValue);
        }
        // footerVisibility comes from getUnsavedHasItemsLive, computed at the read for slot 7.
        if ((dirtyFlags & 0x14000000080L) != 0) {
            this.footerGroup.setVisibility(footerVisibility);
        }
        // The included bindings run after this binding's writes, so the viewModel just handed to
        // navBarInclude is applied in this same pass. executeBindingsOn leaves an included binding
        // unchanged when it has nothing pending.
        ViewDataBinding.executeBindingsOn(optionsPanelBinding);
        ViewDataBinding.executeBindingsOn(navBarInclude);
    }
}
