/*
 * Binds a gallery-card layout to two observable sources, a VaultGalleryViewModel held as presenter
 * and a VaultGalleryCardBinder held as viewModel, and pushes their LiveData values into buttons,
 * labels, images and views through ViewBinder and CommandBindingAdapters. The setters and the
 * LiveData change callbacks record each change by setting bits in one shared long, mDirtyFlags,
 * and a rebind is requested. executeBindings later takes and clears those bits under the object
 * lock and updates only the views whose bits are set. Bits 0 to 22 each stand for one observed
 * LiveData, bit 23 for a new presenter, bit 24 for a new viewModel and bit 25 for a full
 * invalidation. Each time a branch runs, the LiveData observers are re-registered by slot number,
 * which keeps them attached to whichever presenter or viewModel is current.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import vault.VaultGalleryCardBinder;
import vault.VaultGalleryViewModel;

/**
 * Keeps no state of its own beyond the root layout and the dirty bitmask. The view fields and the
 * presenter and viewModel fields it writes belong to FragmentVaultGalleryBinding, whose
 * constructor receives the views cast out of the bindings array.
 */
public class GalleryCardBindingImpl extends FragmentVaultGalleryBinding  {

    /**
     * Left null because no other bound layouts are included, so mapBindings has nothing to resolve
     * beyond the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that no binding expression writes to.
     * They occupy slots 17 to 29, which is why the array built in the public constructor needs 30
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, kept in this class rather than handed to the parent; executeBindings
     * binds it from the presenter's background.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bitmask of pending work. Bits 0–22 mark a changed LiveData by its local field id, bit 23
     * (0x800000) a new presenter, bit 24 (0x1000000) a new viewModel and bit 25 (0x2000000) a full
     * rebind. It starts with every bit set, but the constructor's call to invalidateAll replaces
     * that value with bit 25 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        // Slot numbers continue after the 17 bound views in slots 0–16. For example,
        // gallery_media_list lands in bindings[25] and is cast to RecyclerView in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 17);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 18);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scroll_container, 19);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.nested_scroll_view, 20);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.page_container, 21);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.gallery_card_content, 22);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.card_left_bumper, 23);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.card_right_bumper, 24);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.gallery_media_list, 25);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.review_footage_button_container, 26);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.options_panel_fragment, 27);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.title_end_guideline, 28);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.title_spacer_fake_button, 29);
    }

    /**
     * Builds the view array with mapBindings, sized 30 to cover slots 0–29, and then hands it to
     * the private constructor.
     */
    public GalleryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped views. The order of the casts passed to super must match the parent
     * constructor's parameters: a reordered cast hands the wrong view to a field or throws
     * ClassCastException.
     */
    private GalleryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of LiveData observer slots. It matches local field ids 0–22, as
        // used by onFieldChange and updateLiveDataRegistration, so adding another observed
        // LiveData means raising this count.
        super(bindingComponent, root, 23
            , (ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (Guideline) bindings[23]
            , (View) bindings[5]
            , (Guideline) bindings[24]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[22]
            , (RecyclerView) bindings[25]
            , (Guideline) bindings[17]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (ColoredScrollbarNestedScrollView) bindings[20]
            , (FrameLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (Button) bindings[10]
            , (FrameLayout) bindings[26]
            , (Guideline) bindings[18]
            , (FrameLayout) bindings[19]
            , (Button) bindings[13]
            , (View) bindings[2]
            , (TextView) bindings[15]
            , (Guideline) bindings[28]
            , (View) bindings[29]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tag on each of the 17 views in slots 0–16 that executeBindings writes to, now
        // that mapBindings has located them.
        this.backButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.bottomDivider.setTag(null);
        this.playButton.setTag(null);
        this.stopButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        // Slot 0 is not passed to the parent. This class keeps it as mRootLayout so that
        // executeBindings can bind the root itself.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.headerDivider.setTag(null);
        this.retryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.separatorView.setTag(null);
        this.emptyText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the view.
        this.setRootTag(root);
        // Sets bit 25 and requests a rebind. The first executeBindings pass therefore reads every
        // LiveData and binds all 17 views, even before a presenter or viewModel is set; in that
        // case each binder receives null.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with bit 25 alone instead of OR-ing it in. That bit is part of every
     * mask tested in executeBindings, so dropping any other pending bits loses no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called outside the lock. The rebind itself runs later and reads the mask under the same
        // lock.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to the matching typed setter; 221 and 31 are the same ids the
     * setters pass to notifyPropertyChanged. A value of the wrong type throws ClassCastException,
     * and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setPresenter((VaultGalleryViewModel) variable);
        }
        else if (31 == variableId) {
            setViewModel((VaultGalleryCardBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new viewModel, then sets bit 24. That bit is in the mask of every viewModel
     * branch in executeBindings, so the next pass re-reads and re-registers all ten viewModel
     * LiveData sources. A null viewModel unregisters them and binds null into the views they
     * drive.
     */
    @Override
    public void setViewModel(@Nullable VaultGalleryCardBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings swaps the mask out under the same lock. A
            // bit set after that swap waits for the next pass instead of being lost.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners of this binding object that the variable changed; the view updates
        // themselves still wait for the rebind requested next.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Same pattern as setViewModel, but with bit 23, which every presenter mask contains. All 13
     * presenter LiveData sources are re-read and their observers move to the new presenter;
     * passing null unregisters them and binds null into each presenter-driven view.
     */
    @Override
    public void setPresenter(@Nullable VaultGalleryViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Called when the observed LiveData in slot localFieldId changes. The slot decides which bit
     * to set, and each cast matches the type registered for that slot in executeBindings.
     * Returning true tells the base class that the binding is dirty, so it schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–22 map one-to-one onto bits 0x1 through 0x400000. For example, slot 13 (the
        // presenter's title) sets 1<<13 = 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeIconButtonTertiary((MutableLiveData<IconButton>) object, fieldId);
            case 1 :
                return onChangeIconButtonSecondary((MutableLiveData<IconButton>) object, fieldId);
            case 2 :
                return onChangeIconButtonPrimary((MutableLiveData<IconButton>) object, fieldId);
            case 3 :
                return onChangeViewPrimary((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeViewQuaternary((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeTextButtonTertiary((MutableLiveData<TextButton>) object, fieldId);
            case 6 :
                return onChangeImage((MutableLiveData<ImageView>) object, fieldId);
            case 7 :
                return onChangeCommandPrimary((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 8 :
                return onChangeLabelTertiary((MutableLiveData<Label>) object, fieldId);
            case 9 :
                return onChangeViewTertiary((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 10 :
                return onChangeCommandTertiary((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 11 :
                return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeTextButtonPrimary((MutableLiveData<TextButton>) object, fieldId);
            case 13 :
                return onChangeLabelSeptenary((MutableLiveData<Label>) object, fieldId);
            case 14 :
                return onChangeCommandSenary((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 15 :
                return onChangeCommandQuinary((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 16 :
                return onChangeLabelPrimary((MutableLiveData<Label>) object, fieldId);
            case 17 :
                return onChangeTextButtonSecondary((MutableLiveData<TextButton>) object, fieldId);
            case 18 :
                return onChangeViewSecondary((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 19 :
                return onChangeLabelSecondary((MutableLiveData<Label>) object, fieldId);
            case 20 :
                return onChangeLabelQuaternary((MutableLiveData<Label>) object, fieldId);
            case 21 :
                return onChangeCommandSecondary((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 22 :
                return onChangeCommandQuaternary((MutableLiveData<VMCommandIntf>) object, fieldId);
        }
        // Any slot outside 0–22 is ignored and causes no rebind.
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId BR._all, which is how a change of the whole
     * LiveData value is reported, and sets the single bit for its slot. Any other field id returns
     * false and nothing is rebound.
     */
    private boolean onChangeIconButtonTertiary(MutableLiveData<IconButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButtonSecondary(MutableLiveData<IconButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButtonPrimary(MutableLiveData<IconButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPrimary(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewQuaternary(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonTertiary(MutableLiveData<TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 carries the viewModel's icon. Setting 0x40 makes the next pass re-read it and rebind
     * backgroundImage.
     */
    private boolean onChangeImage(MutableLiveData<ImageView> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandPrimary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelTertiary(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTertiary(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandTertiary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds an Integer visibility. Setting 0x800 leads executeBindings to re-read it and
     * call setVisibility on bottomDivider.
     */
    private boolean onChangeVisibility(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonPrimary(MutableLiveData<TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelSeptenary(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandSenary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandQuinary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelPrimary(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButtonSecondary(MutableLiveData<TextButton> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSecondary(MutableLiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelSecondary(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelQuaternary(MutableLiveData<Label> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 carries the presenter's back command. Its bit 0x200000 later rebinds only
     * backButton's click command, not its icon.
     */
    private boolean onChangeCommandSecondary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandQuaternary(MutableLiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the requested rebind is carried out. It copies and clears the mask, then reads
     * each LiveData whose own bit or owner bit is set and re-registers its observer under the same
     * slot. Finally it pushes the values into the views, calling each binder only when its mask
     * matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means that changes arriving while
        // views are being bound set fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once into locals keeps a single pass consistent, even if a setter
        // swaps the presenter or viewModel meanwhile.
        VaultGalleryViewModel presenter = this.presenter;
        VaultGalleryCardBinder viewModel = this.viewModel;
        // Every value starts as null (or 0) and stays that way when its branch is skipped. Each
        // bind call below tests the same mask as the branch that fills its value, so a skipped
        // default never reaches a view.
        IconButton presenterStopButton = null;
        IconButton presenterPlayButton = null;
        IconButton presenterBackButton = null;
        com.garmin.android.lib.userinterface.View presenterOverlay = null;
        TextButton presenterConfirmButton = null;
        com.garmin.android.lib.userinterface.View presenterRoot = null;
        VMCommandIntf presenterStopCommand = null;
        Label presenterEmptyText = null;
        VMCommandIntf presenterPlayCommand = null;
        VMCommandIntf presenterConfirmCommand = null;
        TextButton presenterRetryButton = null;
        VMCommandIntf presenterBackCommand = null;
        VMCommandIntf presenterRetryCommand = null;
        com.garmin.android.lib.userinterface.View viewModelSeparator = null;
        ImageView viewModelHeroImage = null;
        VMCommandIntf viewModelActionCommand = null;
        Label viewModelCaption = null;
        int viewModelDividerVisibility = 0;
        TextButton viewModelActionButton = null;
        Label viewModelTitle = null;
        com.garmin.android.lib.userinterface.View viewModelContent = null;
        Label viewModelSubtitle = null;
        Label viewModelFooter = null;

        // 0x2e2e637 is the union of all presenter branch masks: bits 0, 1, 2, 4, 5, 9, 10, 13, 14,
        // 15, 17, 21 and 22, plus 23 and 25. The whole block is skipped when only viewModel data
        // changed.
        if (((dirtyFlags & 0x2e2e637L) != 0)) {

                // Each branch mask is its slot bit plus 0x800000 and 0x2000000; for slot 0 that
                // gives 0x2800001. The branch runs when that LiveData changed, when the presenter
                // was replaced, or when everything was invalidated.
                if (((dirtyFlags & 0x2800001L) != 0)) {
                        LiveData presenterStopButtonLiveData = null;
                        // With a null presenter the LiveData stays null, and passing null to
                        // updateLiveDataRegistration drops any observer left over from the
                        // previous presenter.
                        if (presenter != null) {
                            presenterStopButtonLiveData = presenter.getDeleteSelectedItemsButton();
                        }
                        // Registering before reading means later changes to this LiveData reach
                        // onFieldChange as slot 0. Each slot holds at most one observed LiveData,
                        // so a different one replaces the old one.
                        updateLiveDataRegistration(0, presenterStopButtonLiveData);

                        // The value itself may be null if the LiveData holds none yet; the binder
                        // then receives null.
                        if (presenterStopButtonLiveData != null) {
                            presenterStopButton = (IconButton) presenterStopButtonLiveData.getValue();
                        }
                }
                // Slot 1 is the presenter's close-select-mode button, which is applied to
                // playButton below.
                if (((dirtyFlags & 0x2800002L) != 0)) {
                        LiveData presenterPlayButtonLiveData = null;
                        if (presenter != null) {
                            presenterPlayButtonLiveData = presenter.getCloseSelectModeButton();
                        }
                        updateLiveDataRegistration(1, presenterPlayButtonLiveData);

                        if (presenterPlayButtonLiveData != null) {
                            presenterPlayButton = (IconButton) presenterPlayButtonLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2800004L) != 0)) {
                        LiveData presenterBackButtonLiveData = null;
                        if (presenter != null) {
                            presenterBackButtonLiveData = presenter.getAndroidBackButton();
                        }
                        updateLiveDataRegistration(2, presenterBackButtonLiveData);

                        if (presenterBackButtonLiveData != null) {
                            presenterBackButton = (IconButton) presenterBackButtonLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2800010L) != 0)) {
                        LiveData presenterOverlayLiveData = null;
                        if (presenter != null) {
                            presenterOverlayLiveData = presenter.getNavBar();
                        }
                        updateLiveDataRegistration(4, presenterOverlayLiveData);

                        if (presenterOverlayLiveData != null) {
                            presenterOverlay = (com.garmin.android.lib.userinterface.View) presenterOverlayLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2800020L) != 0)) {
                        LiveData presenterConfirmButtonLiveData = null;
                        if (presenter != null) {
                            presenterConfirmButtonLiveData = presenter.getSelectButton();
                        }
                        updateLiveDataRegistration(5, presenterConfirmButtonLiveData);

                        if (presenterConfirmButtonLiveData != null) {
                            presenterConfirmButton = (TextButton) presenterConfirmButtonLiveData.getValue();
                        }
                }
                // Slot 9 is the presenter's background, which later binds mRootLayout.
                if (((dirtyFlags & 0x2800200L) != 0)) {
                        LiveData presenterRootLiveData = null;
                        if (presenter != null) {
                            presenterRootLiveData = presenter.getBackground();
                        }
                        updateLiveDataRegistration(9, presenterRootLiveData);

                        if (presenterRootLiveData != null) {
                            presenterRoot = (com.garmin.android.lib.userinterface.View) presenterRootLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2800400L) != 0)) {
                        LiveData presenterStopCommandLiveData = null;
                        if (presenter != null) {
                            presenterStopCommandLiveData = presenter.getDeleteClickedCommand();
                        }
                        updateLiveDataRegistration(10, presenterStopCommandLiveData);

                        if (presenterStopCommandLiveData != null) {
                            presenterStopCommand = (VMCommandIntf) presenterStopCommandLiveData.getValue();
                        }
                }
                // Worked case: if only the title LiveData changes, the mask is 0x2000. That passes
                // 0x2e2e637 and this branch, every other presenter branch is skipped, and near the
                // end only emptyText is rebound.
                if (((dirtyFlags & 0x2802000L) != 0)) {
                        LiveData presenterEmptyTextLiveData = null;
                        if (presenter != null) {
                            presenterEmptyTextLiveData = presenter.getTitle();
                        }
                        updateLiveDataRegistration(13, presenterEmptyTextLiveData);

                        if (presenterEmptyTextLiveData != null) {
                            presenterEmptyText = (Label) presenterEmptyTextLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2804000L) != 0)) {
                        LiveData presenterPlayCommandLiveData = null;
                        if (presenter != null) {
                            presenterPlayCommandLiveData = presenter.getSelectCloseButtonClickedCommand();
                        }
                        updateLiveDataRegistration(14, presenterPlayCommandLiveData);

                        if (presenterPlayCommandLiveData != null) {
                            presenterPlayCommand = (VMCommandIntf) presenterPlayCommandLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2808000L) != 0)) {
                        LiveData presenterConfirmCommandLiveData = null;
                        if (presenter != null) {
                            presenterConfirmCommandLiveData = presenter.getSelectButtonClickedCommand();
                        }
                        updateLiveDataRegistration(15, presenterConfirmCommandLiveData);

                        if (presenterConfirmCommandLiveData != null) {
                            presenterConfirmCommand = (VMCommandIntf) presenterConfirmCommandLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2820000L) != 0)) {
                        LiveData presenterRetryButtonLiveData = null;
                        if (presenter != null) {
                            presenterRetryButtonLiveData = presenter.getReviewFootageButton();
                        }
                        updateLiveDataRegistration(17, presenterRetryButtonLiveData);

                        if (presenterRetryButtonLiveData != null) {
                            presenterRetryButton = (TextButton) presenterRetryButtonLiveData.getValue();
                        }
                }
                // The back command uses slot 21, so its mask is 0x200000 | 0x800000 | 0x2000000 =
                // 0x2a00000.
                if (((dirtyFlags & 0x2a00000L) != 0)) {
                        LiveData presenterBackCommandLiveData = null;
                        if (presenter != null) {
                            presenterBackCommandLiveData = presenter.getBackClickedCommand();
                        }
                        updateLiveDataRegistration(21, presenterBackCommandLiveData);

                        if (presenterBackCommandLiveData != null) {
                            presenterBackCommand = (VMCommandIntf) presenterBackCommandLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x2c00000L) != 0)) {
                        LiveData presenterRetryCommandLiveData = null;
                        if (presenter != null) {
                            presenterRetryCommandLiveData = presenter.getReviewFootageClickedCommand();
                        }
                        updateLiveDataRegistration(22, presenterRetryCommandLiveData);

                        if (presenterRetryCommandLiveData != null) {
                            presenterRetryCommand = (VMCommandIntf) presenterRetryCommandLiveData.getValue();
                        }
                }
        }
        // 0x31d19c8 is the union of the viewModel branch masks: bits 3, 6, 7, 8, 11, 12, 16, 18,
        // 19 and 20, plus 24 and 25. Bit 23 is absent, so a new presenter alone never re-reads
        // viewModel data.
        if (((dirtyFlags & 0x31d19c8L) != 0)) {

                // viewModel branch masks pair the slot bit with 0x1000000 and 0x2000000; for slot
                // 3 that gives 0x3000008.
                if (((dirtyFlags & 0x3000008L) != 0)) {
                        LiveData viewModelSeparatorLiveData = null;
                        if (viewModel != null) {
                            viewModelSeparatorLiveData = viewModel.getAccentView();
                        }
                        updateLiveDataRegistration(3, viewModelSeparatorLiveData);

                        if (viewModelSeparatorLiveData != null) {
                            viewModelSeparator = (com.garmin.android.lib.userinterface.View) viewModelSeparatorLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3000040L) != 0)) {
                        LiveData viewModelHeroImageLiveData = null;
                        if (viewModel != null) {
                            viewModelHeroImageLiveData = viewModel.getIcon();
                        }
                        updateLiveDataRegistration(6, viewModelHeroImageLiveData);

                        if (viewModelHeroImageLiveData != null) {
                            viewModelHeroImage = (ImageView) viewModelHeroImageLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3000080L) != 0)) {
                        LiveData viewModelActionCommandLiveData = null;
                        if (viewModel != null) {
                            viewModelActionCommandLiveData = viewModel.getMarketingButtonClickedCommand();
                        }
                        updateLiveDataRegistration(7, viewModelActionCommandLiveData);

                        if (viewModelActionCommandLiveData != null) {
                            viewModelActionCommand = (VMCommandIntf) viewModelActionCommandLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3000100L) != 0)) {
                        LiveData viewModelCaptionLiveData = null;
                        if (viewModel != null) {
                            viewModelCaptionLiveData = viewModel.getMarketingMessage();
                        }
                        updateLiveDataRegistration(8, viewModelCaptionLiveData);

                        if (viewModelCaptionLiveData != null) {
                            viewModelCaption = (Label) viewModelCaptionLiveData.getValue();
                        }
                }
                // Slot 11 is the only primitive value in this binding. The Integer is unboxed so
                // that setVisibility receives an int.
                if (((dirtyFlags & 0x3000800L) != 0)) {
                        LiveData viewModelDividerVisibilityLiveData = null;
                        if (viewModel != null) {
                            viewModelDividerVisibilityLiveData = viewModel.getContentVisibility();
                        }
                        updateLiveDataRegistration(11, viewModelDividerVisibilityLiveData);

                        // a missing value unboxes to 0 (View.VISIBLE)
                        viewModelDividerVisibility = safeUnbox(viewModelDividerVisibilityLiveData != null ? (Integer) viewModelDividerVisibilityLiveData.getValue() : null);
                }
                if (((dirtyFlags & 0x3001000L) != 0)) {
                        LiveData viewModelActionButtonLiveData = null;
                        if (viewModel != null) {
                            viewModelActionButtonLiveData = viewModel.getMarketingButton();
                        }
                        updateLiveDataRegistration(12, viewModelActionButtonLiveData);

                        if (viewModelActionButtonLiveData != null) {
                            viewModelActionButton = (TextButton) viewModelActionButtonLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3010000L) != 0)) {
                        LiveData viewModelTitleLiveData = null;
                        if (viewModel != null) {
                            viewModelTitleLiveData = viewModel.getMainMessage();
                        }
                        updateLiveDataRegistration(16, viewModelTitleLiveData);

                        if (viewModelTitleLiveData != null) {
                            viewModelTitle = (Label) viewModelTitleLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3040000L) != 0)) {
                        LiveData viewModelContentLiveData = null;
                        if (viewModel != null) {
                            // The viewModel's background (slot 18) and the presenter's background
                            // (slot 9) are separate sources. A change to one rebinds contentLayout
                            // or mRootLayout respectively, never both.
                            viewModelContentLiveData = viewModel.getBackground();
                        }
                        updateLiveDataRegistration(18, viewModelContentLiveData);

                        if (viewModelContentLiveData != null) {
                            viewModelContent = (com.garmin.android.lib.userinterface.View) viewModelContentLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3080000L) != 0)) {
                        LiveData viewModelSubtitleLiveData = null;
                        if (viewModel != null) {
                            viewModelSubtitleLiveData = viewModel.getVaultWarningHeaderText();
                        }
                        updateLiveDataRegistration(19, viewModelSubtitleLiveData);

                        if (viewModelSubtitleLiveData != null) {
                            viewModelSubtitle = (Label) viewModelSubtitleLiveData.getValue();
                        }
                }
                if (((dirtyFlags & 0x3100000L) != 0)) {
                        LiveData viewModelFooterLiveData = null;
                        if (viewModel != null) {
                            viewModelFooterLiveData = viewModel.getVaultWarningDetailText();
                        }
                        updateLiveDataRegistration(20, viewModelFooterLiveData);

                        if (viewModelFooterLiveData != null) {
                            viewModelFooter = (Label) viewModelFooterLiveData.getValue();
                        }
                }
        }

        // The binding phase starts here. A button's appearance and its command are tested under
        // separate masks, so a new command does not redraw the icon, and a new icon does not
        // rebind the command.
        if ((dirtyFlags & 0x2800004L) != 0) {
            ViewBinder.bindIconButton(this.backButton, presenterBackButton);
        }
        // backButton's click command comes from slot 21. bindCommand receives null when the
        // presenter, its LiveData or the value is missing.
        if ((dirtyFlags & 0x2a00000L) != 0) {
            CommandBindingAdapters.bindCommand(this.backButton, presenterBackCommand);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            ViewBinder.bindImageView(this.backgroundImage, viewModelHeroImage);
        }
        // Runs only when slot 11, a new viewModel or a full rebind is pending. The local's default
        // 0 is therefore only applied when the branch above really read the value.
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.bottomDivider.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x2800002L) != 0) {
            ViewBinder.bindIconButton(this.playButton, presenterPlayButton);
        }
        if ((dirtyFlags & 0x2804000L) != 0) {
            CommandBindingAdapters.bindCommand(this.playButton, presenterPlayCommand);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {
            ViewBinder.bindIconButton(this.stopButton, presenterStopButton);
        }
        if ((dirtyFlags & 0x2800400L) != 0) {
            CommandBindingAdapters.bindCommand(this.stopButton, presenterStopCommand);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            ViewBinder.bindView(this.contentLayout, viewModelContent);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            ViewBinder.bindLabel(this.titleText, viewModelTitle);
        }
        // actionButton takes its command from slot 7 and its appearance from slot 12, both from
        // the viewModel. The other four buttons are driven by the presenter.
        if ((dirtyFlags & 0x3000080L) != 0) {
            CommandBindingAdapters.bindCommand(this.actionButton, viewModelActionCommand);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, viewModelActionButton);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, viewModelSubtitle);
        }
        // mRootLayout shows the presenter's background from slot 9, while contentLayout above took
        // the viewModel's background from slot 18.
        if ((dirtyFlags & 0x2800200L) != 0) {
            ViewBinder.bindView(this.mRootLayout, presenterRoot);
        }
        // headerDivider shows the presenter's nav-bar view from slot 4.
        if ((dirtyFlags & 0x2800010L) != 0) {
            ViewBinder.bindView(this.headerDivider, presenterOverlay);
        }
        if ((dirtyFlags & 0x2c00000L) != 0) {
            CommandBindingAdapters.bindCommand(this.retryButton, presenterRetryCommand);
        }
        if ((dirtyFlags & 0x2820000L) != 0) {
            ViewBinder.bindTextButton(this.retryButton, presenterRetryButton);
        }
        if ((dirtyFlags & 0x2808000L) != 0) {
            CommandBindingAdapters.bindCommand(this.secondaryButton, presenterConfirmCommand);
        }
        if ((dirtyFlags & 0x2800020L) != 0) {
            ViewBinder.bindTextButton(this.secondaryButton, presenterConfirmButton);
        }
        // separatorView is driven by the viewModel's accent view in slot 3, so it refreshes when
        // the viewModel changes but not when the presenter changes.
        if ((dirtyFlags & 0x3000008L) != 0) {
            ViewBinder.bindView(this.separatorView, viewModelSeparator);
        }
        if ((dirtyFlags & 0x2802000L) != 0) {
            ViewBinder.bindLabel(this.emptyText, presenterEmptyText);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            ViewBinder.bindLabel(this.captionText, viewModelCaption);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // The last bind: footerText from slot 20. Any bit set while this pass ran is handled
            // by the rebind that the change itself requested.
            ViewBinder.bindLabel(this.footerText, viewModelFooter);
        }
    }
}
