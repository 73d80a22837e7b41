/*
 * Binds a WhereToVM to a search screen, where sixteen LiveData values of the view model drive
 * lists, buttons, progress bars, panels, a label, a text input and an included navigation bar
 * binding. For local observable ids 0 to 16, id k sets dirty bit 1<<k; setViewModel() adds
 * 0x20000, and invalidateAll() sets 0x40000. executeBindings() copies and clears the bits. For
 * each LiveData whose mask matches, it re-reads the value, re-registers the LiveData under the
 * same id and pushes the value to its view. The included nav bar binding is kept in step: it
 * shares the lifecycle owner, invalidation and pending-binding checks, and its own bindings run at
 * the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.navigation.WhereToVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class WhereToBinding extends WhereToSearchBinding  {

    private static final IncludedLayouts includes;
    static {
        // 19 is the same slot count that the public constructor passes to mapBindings().
        includes = new IncludedLayouts(19);
        // The default_nav_bar include is found inside the view at index 0, and its binding fills
        // slot 14, which the constructor casts to NavigationBarBinding.
        includes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{14}, new int[]{R.layout.default_nav_bar});
    }
    private static final SparseIntArray viewIds;
    static {
        // Fills slots 15 to 18, which the constructor casts to three RelativeLayouts and one
        // ImageView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.results_layout, 15);
        viewIds.put(R.id.search_spacer, 16);
        viewIds.put(R.id.search_active_results, 17);
        viewIds.put(R.id.search_bar_padding, 18);
    }
    /**
     * Every access outside the constructor holds the lock on this, including the read in
     * hasPendingBindings().
     */
    private long dirtyFlags;

    public WhereToBinding(DataBindingComponent ubc, View root) {
        // Maps all 19 slots: includes supplies slot 14, and viewIds supplies slots 15 to 18.
        this(ubc, root, ViewDataBinding.mapBindings(ubc, root, 19, includes, viewIds));
    }

    /**
     * The second argument is the state value passed on from H, not a field id. Every handler below
     * sets its bit only when that value is 0, and returns whether it did. Handler names do not
     * always match what executeBindings() binds, so follow the field id.
     */
    private boolean onSearchTextChanged(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x40L);
            }
            return true;
        }
        return false;
    }
    private boolean onCommandChanged(MutableLiveData<VMCommandIntf> command, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2000 is tested only by mask 0x62000, which re-reads getBackCommand() and hands
                // the command to navBarBinding.setBackCommand().
                dirtyFlags = (dirtyFlags | 0x2000L);
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityFlagChanged(MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x80 selects mask 0x60080, which re-reads getCandidateListEnabled() and sets the
                // visibility of suggestionList.
                dirtyFlags = (dirtyFlags | 0x80L);
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationBarChanged(MutableLiveData<NavigationBar> navigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 selects mask 0x60008, so the model from getAndroidNavBar() goes to
                // navBarBinding.setNavigationBar().
                dirtyFlags = (dirtyFlags | 0x8L);
            }
            return true;
        }
        return false;
    }
    private boolean onRootViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> view, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x400 selects mask 0x60400, which binds getPageBackground() to searchBar.
                dirtyFlags = (dirtyFlags | 0x400L);
            }
            return true;
        }
        return false;
    }
    private boolean onTextButtonChanged(MutableLiveData<TextButton> textButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10000 selects mask 0x70000, which binds getResultsButton() to clearButton
                // through bindTextButton().
                dirtyFlags = (dirtyFlags | 0x10000L);
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 selects mask 0x60010: the getResultsEnabled() flag sets the visibility of
                // recentList.
                dirtyFlags = (dirtyFlags | 0x10L);
            }
            return true;
        }
        return false;
    }
    private boolean onProgressBarChanged(MutableLiveData<ProgressBar> progressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x100 selects mask 0x60100, which binds getResultsSpinner() to loadingIndicator.
                dirtyFlags = (dirtyFlags | 0x100L);
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x20 selects mask 0x60020: the getSavedAndRecentEnabled() flag sets the
                // visibility of favoriteList.
                dirtyFlags = (dirtyFlags | 0x20L);
            }
            return true;
        }
        return false;
    }
    private boolean onOverlayViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> view, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x200 selects mask 0x60200, which binds getSearchBarBackground() to
                // bottomSheetLayout.
                dirtyFlags = (dirtyFlags | 0x200L);
            }
            return true;
        }
        return false;
    }
    private boolean onIconButtonChanged(MutableLiveData<IconButton> iconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 selects mask 0x60004, which binds getSearchBarClearButton() to micButton.
                dirtyFlags = (dirtyFlags | 0x4L);
            }
            return true;
        }
        return false;
    }
    private boolean onImageViewChanged(MutableLiveData<ImageView> imageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 selects mask 0x60002, which binds getSearchBarIcon() to startIcon.
                dirtyFlags = (dirtyFlags | 0x2L);
            }
            return true;
        }
        return false;
    }
    private boolean onTextInputChanged(MutableLiveData<TextInput> textInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1000 selects mask 0x61000, which binds getSearchBarInput() to searchInput.
                dirtyFlags = (dirtyFlags | 0x1000L);
            }
            return true;
        }
        return false;
    }
    private boolean onSecondProgressBarChanged(MutableLiveData<ProgressBar> progressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x800 selects mask 0x60800, which binds getAndroidSearchBarSpinner() to
                // secondaryProgress.
                dirtyFlags = (dirtyFlags | 0x800L);
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData<Label> label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8000 selects mask 0x68000, which binds the getSearchOverlayMessage() label to
                // statusText.
                dirtyFlags = (dirtyFlags | 0x8000L);
            }
            return true;
        }
        return false;
    }
    private boolean onThirdProgressBarChanged(MutableLiveData<ProgressBar> progressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4000 selects mask 0x64000, which binds getSearchOverlaySpinner() to
                // primaryProgress.
                dirtyFlags = (dirtyFlags | 0x4000L);
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> view, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 selects mask 0x60001, which binds getSearchOverlayView() to
                // emptyStateLayout.
                dirtyFlags = (dirtyFlags | 0x1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; only when none are pending does the
            // answer come from the included nav bar binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.navBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000. Every mask in executeBindings() contains it, so all bindings run again; earlier
            // pending bits are overwritten, not kept.
            dirtyFlags = 262144;
        }
        // The included binding is reset as well, before requestRebind() runs.
        this.navBarBinding.invalidateAll();
        // Scheduled after both bindings are reset, so the pass it leads to finds both fully dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids must match the first argument of each U call in executeBindings(). Id 6 is the included nav bar
        // binding and is never passed to U in executeBindings().
        switch (localFieldId) {
            case 0:
                return this.onHeaderViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
            case 1:
                return this.onImageViewChanged((MutableLiveData<ImageView>) observable, fieldId);
            case 2:
                return this.onIconButtonChanged((MutableLiveData<IconButton>) observable, fieldId);
            case 3:
                return this.onNavigationBarChanged((MutableLiveData<NavigationBar>) observable, fieldId);
            case 4:
                return this.onLoadingChanged((MutableLiveData<Boolean>) observable, fieldId);
            case 5:
                return this.onEnabledChanged((MutableLiveData<Boolean>) observable, fieldId);
            case 6:
                return this.onSearchTextChanged((NavigationBarBinding) observable, fieldId);
            case 7:
                return this.onVisibilityFlagChanged((MutableLiveData<Boolean>) observable, fieldId);
            case 8:
                return this.onProgressBarChanged((MutableLiveData<ProgressBar>) observable, fieldId);
            case 9:
                return this.onOverlayViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
            case 10:
                return this.onRootViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
            case 11:
                return this.onSecondProgressBarChanged((MutableLiveData<ProgressBar>) observable, fieldId);
            case 12:
                return this.onTextInputChanged((MutableLiveData<TextInput>) observable, fieldId);
            case 13:
                return this.onCommandChanged((MutableLiveData<VMCommandIntf>) observable, fieldId);
            case 14:
                return this.onThirdProgressBarChanged((MutableLiveData<ProgressBar>) observable, fieldId);
            case 15:
                return this.onLabelChanged((MutableLiveData<Label>) observable, fieldId);
            case 16:
                return this.onTextButtonChanged((MutableLiveData<TextButton>) observable, fieldId);
            // Returning false reports that nothing here changed, so no rebind is requested for
            // that id.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner unbound) {
        super.setLifecycleOwner(unbound);
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        navBarBinding.setLifecycleOwner(unbound);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 221 is the only variable id handled, and setViewModel() notifies the same id; a value of
        // another type under this id makes the cast below throw ClassCastException.
        if (221 == variableId) {
            setViewModel((WhereToVM) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(WhereToVM viewModel) {
        this.whereToViewModel = viewModel;
        synchronized (this) {
            // 0x20000 is in every mask in executeBindings(), so a new view model re-reads every field.
            dirtyFlags = (dirtyFlags | 0x20000L);
        }
        // The bit is set before the notification and the rebind request, so the pass they lead to
        // reads every field from the new model.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ProgressBar secondaryProgressBar = null;
        NavigationBar navigationBar = null;
        ProgressBar thirdProgressBar = null;
        TextButton textButton = null;
        com.garmin.android.lib.userinterface.View rootView = null;
        TextInput searchText = null;
        ProgressBar progressBarActive = null;
        ImageView searchIcon = null;
        IconButton clearIcon = null;
        VMCommandIntf backCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so every branch of this pass uses the same view model even if setViewModel()
        // runs meanwhile.
        WhereToVM mWhereToViewModel = whereToViewModel;
        boolean activeListOn = false;
        Label errorText = null;
        com.garmin.android.lib.userinterface.View headerView = null;
        // 0 equals View.VISIBLE, but each visibility value is applied only under the mask that
        // assigned it from its flag.
        int suggestionListVisibility = 0;

        com.garmin.android.lib.userinterface.View headerActiveView = null;
        int searchListVisibility = 0;
        boolean searchListOn = false;
        int favoriteListVisibility = 0;
        boolean suggestionListOn = false;


        // 0x7ffbf is every bit from 0x1 through 0x40000 except 0x40, so any LiveData, view-model
        // or invalidate bit enters this block.
        if ((dirtyFlags & 0x7ffbfL) != 0) {
            // Every mask is one LiveData bit plus 0x60000 (0x20000 from setViewModel(), 0x40000
            // from invalidateAll()). Example: with dirtyFlags 0x20 only the 0x60020 branch runs;
            // with 0x40000 all sixteen branches run.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData mRootView = mWhereToViewModel != null ? mWhereToViewModel.getSearchOverlayView() : null;
                // The id passed here must equal the onFieldChange() case that casts this LiveData;
                // the call also runs with null when there is no view model.
                updateLiveDataRegistration(0, mRootView);
                rootView = mRootView != null ? (com.garmin.android.lib.userinterface.View) mRootView.getValue() : null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData mImageView = mWhereToViewModel != null ? mWhereToViewModel.getSearchBarIcon() : null;
                updateLiveDataRegistration(1, mImageView);
                searchIcon = mImageView != null ? (ImageView) mImageView.getValue() : null;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData mIconButton = mWhereToViewModel != null ? mWhereToViewModel.getSearchBarClearButton() : null;
                updateLiveDataRegistration(2, mIconButton);
                clearIcon = mIconButton != null ? (IconButton) mIconButton.getValue() : null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData mNavigationBar = mWhereToViewModel != null ? mWhereToViewModel.getAndroidNavBar() : null;
                updateLiveDataRegistration(3, mNavigationBar);
                navigationBar = mNavigationBar != null ? (NavigationBar) mNavigationBar.getValue() : null;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData mResultsEnabled = mWhereToViewModel != null ? mWhereToViewModel.getResultsEnabled() : null;
                updateLiveDataRegistration(4, mResultsEnabled);
                // safeUnbox() maps a null Boolean, which comes from a missing view model or an
                // unset value, to false.
                searchListOn = safeUnbox(mResultsEnabled != null ? (Boolean) mResultsEnabled.getValue() : null);
                if ((dirtyFlags & 0x60010L) != 0) {
                    dirtyFlags |= searchListOn ? 0x400000L : 0x200000L;
                }

                // true shows recentList; false hides it with GONE, which also frees its layout
                // space.
                searchListVisibility = searchListOn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData mSavedRecentEnabled = mWhereToViewModel != null ? mWhereToViewModel.getSavedAndRecentEnabled() : null;
                updateLiveDataRegistration(5, mSavedRecentEnabled);
                activeListOn = safeUnbox(mSavedRecentEnabled != null ? (Boolean) mSavedRecentEnabled.getValue() : null);
                if ((dirtyFlags & 0x60020L) != 0) {
                    dirtyFlags |= activeListOn ? 0x100000L : 0x80000L;
                }

                // The same rule applies to favoriteList: a null or false flag hides it.
                favoriteListVisibility = activeListOn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData mResultsListEnabled = mWhereToViewModel != null ? mWhereToViewModel.getCandidateListEnabled() : null;
                updateLiveDataRegistration(7, mResultsListEnabled);
                suggestionListOn = safeUnbox(mResultsListEnabled != null ? (Boolean) mResultsListEnabled.getValue() : null);
                if ((dirtyFlags & 0x60080L) != 0) {
                    dirtyFlags |= suggestionListOn ? 0x1000000L : 0x800000L;
                }

                // The same rule applies to suggestionList.
                suggestionListVisibility = suggestionListOn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData mProgressBarActive = mWhereToViewModel != null ? mWhereToViewModel.getResultsSpinner() : null;
                updateLiveDataRegistration(8, mProgressBarActive);
                progressBarActive = mProgressBarActive != null ? (ProgressBar) mProgressBarActive.getValue() : null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData mHeaderView = mWhereToViewModel != null ? mWhereToViewModel.getSearchBarBackground() : null;
                updateLiveDataRegistration(9, mHeaderView);
                headerView = mHeaderView != null ? (com.garmin.android.lib.userinterface.View) mHeaderView.getValue() : null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData mHeaderActiveView = mWhereToViewModel != null ? mWhereToViewModel.getPageBackground() : null;
                updateLiveDataRegistration(10, mHeaderActiveView);
                headerActiveView = mHeaderActiveView != null ? (com.garmin.android.lib.userinterface.View) mHeaderActiveView.getValue() : null;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData mSecondaryProgress = mWhereToViewModel != null ? mWhereToViewModel.getAndroidSearchBarSpinner() : null;
                updateLiveDataRegistration(11, mSecondaryProgress);
                secondaryProgressBar = mSecondaryProgress != null ? (ProgressBar) mSecondaryProgress.getValue() : null;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData mSearchText = mWhereToViewModel != null ? mWhereToViewModel.getSearchBarInput() : null;
                updateLiveDataRegistration(12, mSearchText);
                searchText = mSearchText != null ? (TextInput) mSearchText.getValue() : null;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData mBackCommand = mWhereToViewModel != null ? mWhereToViewModel.getBackCommand() : null;
                updateLiveDataRegistration(13, mBackCommand);
                backCommand = mBackCommand != null ? (VMCommandIntf) mBackCommand.getValue() : null;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData mThirdProgress = mWhereToViewModel != null ? mWhereToViewModel.getSearchOverlaySpinner() : null;
                updateLiveDataRegistration(14, mThirdProgress);
                thirdProgressBar = mThirdProgress != null ? (ProgressBar) mThirdProgress.getValue() : null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData mErrorText = mWhereToViewModel != null ? mWhereToViewModel.getSearchOverlayMessage() : null;
                updateLiveDataRegistration(15, mErrorText);
                errorText = mErrorText != null ? (Label) mErrorText.getValue() : null;
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData mTextButton = mWhereToViewModel != null ? mWhereToViewModel.getResultsButton() : null;
                updateLiveDataRegistration(16, mTextButton);
                textButton = mTextButton != null ? (TextButton) mTextButton.getValue() : null;
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a local
        // that still holds its initial default is never pushed to a view.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.suggestionList.setVisibility(suggestionListVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBinder.bindIconButton(this.micButton, clearIcon);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            ViewBinder.bindView(this.searchBar, headerActiveView);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ViewBinder.bindTextButton(this.clearButton, textButton);
        }
        // The nav bar model and the back command go to the included binding, whose pending
        // bindings run in executeBindingsOn() at the end of this method.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.navBarBinding.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.navBarBinding.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.recentList.setVisibility(searchListVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewBinder.bindProgressBar(this.loadingIndicator, progressBarActive);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.favoriteList.setVisibility(favoriteListVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBinder.bindView(this.emptyStateLayout, rootView);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // A null label, from no view model or no value, is still passed to bindLabel().
            ViewBinder.bindLabel(this.statusText, errorText);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ViewBinder.bindView(this.bottomSheetLayout, headerView);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ViewBinder.bindImageView(this.startIcon, searchIcon);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            ViewBinder.bindProgressBar(this.primaryProgress, thirdProgressBar);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ViewBinder.bindProgressBar(this.secondaryProgress, secondaryProgressBar);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBinder.bindTextInput(this.searchInput, searchText);
        }
        // Runs even when no bit of this binding was set, so pending changes in the included
        // binding are applied in the same pass and see the values set just above.
        ViewDataBinding.executeBindingsOn(this.navBarBinding);
    }
    private WhereToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 to 16, that onFieldChange() dispatches.
        // bindings[14] is the included nav bar binding, and slots 15 to 18 come from viewIds.
        super(bindingComponent, root, 17, (RecyclerView) bindings[6], (ImageButton) bindings[11], (RelativeLayout) bindings[0], (Button) bindings[3], (NavigationBarBinding) bindings[14], (RelativeLayout) bindings[15], (RecyclerView) bindings[1], (android.widget.ProgressBar) bindings[2], (RecyclerView) bindings[5], (RelativeLayout) bindings[4], (RelativeLayout) bindings[17], (TextView) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[18], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[16], (android.widget.ProgressBar) bindings[7], (android.widget.ProgressBar) bindings[13], (EditText) bindings[12]);
        // invalidateAll() at the end of this constructor replaces this value.
        this.dirtyFlags = -1;
        this.suggestionList.setTag(null);
        this.micButton.setTag(null);
        this.searchBar.setTag(null);
        this.clearButton.setTag(null);
        // Links the included nav bar binding to this binding as its container.
        setContainedBinding(this.navBarBinding);
        this.recentList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.favoriteList.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.statusText.setTag(null);
        this.bottomSheetLayout.setTag(null);
        this.startIcon.setTag(null);
        this.primaryProgress.setTag(null);
        this.secondaryProgress.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Comes after every view field and the contained binding are set, because it invalidates
        // navBarBinding and schedules the first full bind.
        invalidateAll();
    }
}
