/*
 * Connects the LiveData values of a VaultShareFragmentViewModel to the views of a detail layout
 * and to its included navigation bar binding. Each change source sets bits in dirtyFlags and then
 * leads to a rebind request: setViewModel, invalidateAll, or onFieldChange when a registered
 * LiveData emits. executeBindings takes and clears those bits under the object lock. It re-reads
 * and re-registers only the LiveData whose own bit, the view-model bit or the all-dirty bit is
 * set, pushes the values through ViewBinder and CommandBindingAdapters, and then runs the nav bar
 * binding. The included toolbarBinding shares this binding's lifecycle owner, pending state and
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import vault.VaultShareFragmentViewModel;

public class WhereToDetailBinding extends VaultShareBinding {
    /**
     * The root (slot 0) includes default_nav_bar, and the binding for that layout is placed in
     * slot 13 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to the slots found by id. Slots 0 to 9 are instead the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewsById;
    /**
     * This is slot 0, the root. executeBindings pushes no value into it.
     */
    private final ConstraintLayout topLayout;
    /**
     * This is slot 2. executeBindings applies the page background View from getPageBackground to
     * it.
     */
    private final ConstraintLayout bottomLayout;
    // One bit per observed field; 0x8000 is the view model, 0x10000 marks everything dirty
    private long dirtyFlags;

    static {
        // 19 is the total slot count, the same number the public constructor passes to
        // mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{13}, new int[]{R.layout.default_nav_bar});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.set_up_wifi_button, 10);
        viewsById.put(R.id.download_button, 11);
        viewsById.put(R.id.share_link_button, 12);
        viewsById.put(R.id.player_view, 14);
        viewsById.put(R.id.player_control_view, 15);
        viewsById.put(R.id.scroll_parent, 16);
        viewsById.put(R.id.page_body_scroll_view, 17);
        viewsById.put(R.id.disable_link_button_container, 18);
    }

    /**
     * Walks the inflated hierarchy once to collect all 19 slots, then hands the array to the
     * private constructor.
     */
    public WhereToDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsById));
    }

    private WhereToDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 15 gives one observable slot for each case 0 to 14 in
        // onFieldChange. Slots 10, 11 and 12 are wrapped with ButtonComponentBinding.bind only
        // when the slot holds a view; an empty slot gives a null sub-binding and bind is never
        // called with null.
        super(bindingComponent, root, 15, (ImageButton) bindings[1], (Button) bindings[7], (FrameLayout) bindings[18], bindings[11] != null ? ButtonComponentBinding.bind((View) bindings[11]) : null, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (Button) bindings[5], (NavigationBarBinding) bindings[13], (ColoredScrollbarScrollView) bindings[17], (PlayerControlView) bindings[15], (PlayerView) bindings[14], (Button) bindings[8], (FrameLayout) bindings[16], bindings[10] != null ? ButtonComponentBinding.bind((View) bindings[10]) : null, bindings[12] != null ? ButtonComponentBinding.bind((View) bindings[12]) : null, (TextView) bindings[9]);
        // -1 sets every bit, but the invalidateAll call at the end replaces it with the all-dirty
        // bit alone.
        this.dirtyFlags = -1;
        // Clears the tag markers by which mapBindings located slots 0 to 9.
        this.backButton.setTag(null);
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.fullscreenButton.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // Registers the nav bar binding as contained in this one, so the base class treats it as a
        // child.
        setContainedBinding(this.toolbarBinding);
        this.skipButton.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the nav bar binding as well, so its LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Pending work is reported when any bit of this binding is set, or when the child has its own
     * pending work. The child check runs outside this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10000 is set, but every update mask in executeBindings contains it, so the
            // next pass re-reads every LiveData and rewrites every bound view.
            this.dirtyFlags = 65536;
        }
        // The child is invalidated too, so the next pass also rebinds the nav bar from scratch.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The base class calls this when the object registered under localFieldId notifies, and a true
     * result makes it request a rebind. Slot n sets bit 1 << n, and the slot numbers must stay
     * aligned with the updateLiveDataRegistration indices in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryCommandChanged((MutableLiveData) object, fieldId);
            case 1:
                return onDownloadButtonChanged((MutableLiveData) object, fieldId);
            case 2:
                return onPageViewChanged((MutableLiveData) object, fieldId);
            case 3:
                return onNavigationBarChanged((MutableLiveData) object, fieldId);
            case 4:
                return onShareCommandChanged((MutableLiveData) object, fieldId);
            case 5:
                return onLinkButtonChanged((MutableLiveData) object, fieldId);
            case 6:
                return onHeaderLabelChanged((MutableLiveData) object, fieldId);
            case 7:
                return onNavBarChanged((NavigationBarBinding) object, fieldId);
            case 8:
                return onTextButtonChanged((MutableLiveData) object, fieldId);
            case 9:
                return onTitleLabelChanged((MutableLiveData) object, fieldId);
            case 10:
                return onSecondaryCommandChanged((MutableLiveData) object, fieldId);
            case 11:
                return onDisableLinkCommandChanged((MutableLiveData) object, fieldId);
            case 12:
                return onSubtitleLabelChanged((MutableLiveData) object, fieldId);
            case 13:
                return onFooterLabelChanged((MutableLiveData) object, fieldId);
            case 14:
                return onIconButtonChanged((MutableLiveData) object, fieldId);
            // An unknown slot marks nothing and causes no rebind.
            default:
                return false;
        }
    }

    /**
     * Slot 0 sets bit 0x1, which gates the read of getDisableLinkCommand and the playButton
     * command. Only a whole-value notification (BR._all) counts; any other field id returns false
     * without a rebind.
     */
    private boolean onPrimaryCommandChanged(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which gates the read of getRemoveButton and the skipButton text button.
     */
    private boolean onDownloadButtonChanged(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which gates the read of getPageBackground and the bottomLayout update.
     */
    private boolean onPageViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which gates the read of getAndroidNavBar and the toolbar's navigation
     * bar.
     */
    private boolean onNavigationBarChanged(MutableLiveData<NavigationBar> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which gates the read of getExtendSubscriptionCommand and the
     * fullscreenButton command.
     */
    private boolean onShareCommandChanged(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which gates the read of getExtendSubscriptionButton and the
     * fullscreenButton text button.
     */
    private boolean onLinkButtonChanged(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, which gates the read of getDownloadUnavailableLabel and the titleText
     * label.
     */
    private boolean onHeaderLabelChanged(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, which the outer mask 0x1ff7f in executeBindings leaves out, so this
     * bit alone reads no view-model data. executeBindings registers no LiveData under index 7.
     */
    private boolean onNavBarChanged(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which gates the read of getDisableButton and the playButton text
     * button.
     */
    private boolean onTextButtonChanged(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200, which gates the read of getSubscriptionUrl and the footerText label.
     */
    private boolean onTitleLabelChanged(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 0x400, which gates the read of getDoneButtonCommand and the toolbar's back
     * and action commands.
     */
    private boolean onSecondaryCommandChanged(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets bit 0x800, which gates the read of getRemoveCommand and the skipButton command.
     */
    private boolean onDisableLinkCommandChanged(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 0x1000, which gates the read of getExpiresLabel and the timeText label.
     */
    private boolean onSubtitleLabelChanged(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, which gates the read of getExpirationDateValueLabel and the
     * subtitleText label.
     */
    private boolean onFooterLabelChanged(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 0x4000, which gates the read of getBeginPlaybackButton and the backButton
     * icon button.
     */
    private boolean onIconButtonChanged(MutableLiveData<IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 221 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows the variable was not taken here. A value of another type under 221
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((VaultShareFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VaultShareFragmentViewModel viewModel) {
        // The field is written before the lock is taken, and the next executeBindings reads it
        // once into a local.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8000 is part of every per-value mask, so the next pass reads every LiveData of the
            // new view model and moves each registration over to it.
            this.dirtyFlags |= 32768;
        }
        // Observers of this binding are told that property 221 changed, and then a rebind is
        // requested.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        IconButton beginPlaybackButton = null;
        VMCommandIntf disableLinkCommand;
        com.garmin.android.lib.userinterface.View bottomLayoutView;
        NavigationBar navBar;
        VMCommandIntf extendSubscriptionCommand;
        TextButton extendSubscriptionButton;
        Label downloadUnavailableLabel;
        VMCommandIntf backCommand;
        VMCommandIntf removeCommand;
        Label subscriptionUrlText;
        Label expiresLabel;
        Label expirationDateValueLabel;
        TextButton playButtonText;
        TextButton skipButtonText;
        // The flags are copied and cleared in one locked step. A notification that arrives while
        // the views are being updated sets fresh bits and schedules another pass, so it is not
        // cleared with this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once means every block below sees the same view model, even if
        // setViewModel runs meanwhile.
        VaultShareFragmentViewModel viewModel = this.viewModel;
        // The mask 0x1ff7f covers bits 0 to 6 and 8 to 16: every LiveData slot, the view-model bit
        // and the all-dirty bit, but not the nav bar bit 0x80. If none of these is set, the else
        // branch nulls all values, and every view update below is skipped because each mask lies
        // inside 0x1ff7f.
        if ((dirtyFlags & 0x1ff7fL) != 0) {
            // Every block has the same shape: its mask is 0x18000 plus the slot's own bit, so it
            // runs on a full invalidate, on a new view model, or when that LiveData emits.
            // Example: if only slot 0 emits, dirtyFlags is 0x1, so only this block and the
            // playButton command update run.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<VMCommandIntf> playCommand;
                if (viewModel != null) {
                    playCommand = viewModel.getDisableLinkCommand();
                } else {
                    playCommand = null;
                }
                // Moves the slot 0 observer to this LiveData and drops it from any previous
                // object. With a null view model, null is passed, which only removes the observer.
                updateLiveDataRegistration(0, playCommand);
                // getValue may still return null before the LiveData has a value, and the binder
                // below then receives null.
                if (playCommand != null) {
                    disableLinkCommand = (VMCommandIntf) playCommand.getValue();
                } else {
                    disableLinkCommand = null;
                }
            } else {
                disableLinkCommand = null;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<TextButton> disableLinkButton;
                if (viewModel != null) {
                    disableLinkButton = viewModel.getRemoveButton();
                } else {
                    disableLinkButton = null;
                }
                updateLiveDataRegistration(1, disableLinkButton);
                if (disableLinkButton != null) {
                    skipButtonText = (TextButton) disableLinkButton.getValue();
                } else {
                    skipButtonText = null;
                }
            } else {
                skipButtonText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> toolbarBack;
                if (viewModel != null) {
                    toolbarBack = viewModel.getPageBackground();
                } else {
                    toolbarBack = null;
                }
                updateLiveDataRegistration(2, toolbarBack);
                if (toolbarBack != null) {
                    bottomLayoutView = (com.garmin.android.lib.userinterface.View) toolbarBack.getValue();
                } else {
                    bottomLayoutView = null;
                }
            } else {
                bottomLayoutView = null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<NavigationBar> navigation;
                if (viewModel != null) {
                    navigation = viewModel.getAndroidNavBar();
                } else {
                    navigation = null;
                }
                updateLiveDataRegistration(3, navigation);
                if (navigation != null) {
                    navBar = (NavigationBar) navigation.getValue();
                } else {
                    navBar = null;
                }
            } else {
                navBar = null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<VMCommandIntf> extendSubscriptionCommand2;
                if (viewModel != null) {
                    extendSubscriptionCommand2 = viewModel.getExtendSubscriptionCommand();
                } else {
                    extendSubscriptionCommand2 = null;
                }
                updateLiveDataRegistration(4, extendSubscriptionCommand2);
                if (extendSubscriptionCommand2 != null) {
                    extendSubscriptionCommand = (VMCommandIntf) extendSubscriptionCommand2.getValue();
                } else {
                    extendSubscriptionCommand = null;
                }
            } else {
                extendSubscriptionCommand = null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<TextButton> extendSubscriptionButton2;
                if (viewModel != null) {
                    extendSubscriptionButton2 = viewModel.getExtendSubscriptionButton();
                } else {
                    extendSubscriptionButton2 = null;
                }
                updateLiveDataRegistration(5, extendSubscriptionButton2);
                if (extendSubscriptionButton2 != null) {
                    extendSubscriptionButton = (TextButton) extendSubscriptionButton2.getValue();
                } else {
                    extendSubscriptionButton = null;
                }
            } else {
                extendSubscriptionButton = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<Label> downLoadUnavailabletext;
                if (viewModel != null) {
                    downLoadUnavailabletext = viewModel.getDownloadUnavailableLabel();
                } else {
                    downLoadUnavailabletext = null;
                }
                updateLiveDataRegistration(6, downLoadUnavailabletext);
                if (downLoadUnavailabletext != null) {
                    downloadUnavailableLabel = (Label) downLoadUnavailabletext.getValue();
                } else {
                    downloadUnavailableLabel = null;
                }
            } else {
                downloadUnavailableLabel = null;
            }
            // Index 7 is skipped in this sequence, so registration 8 pairs with bit 0x100 and
            // onTextButtonChanged.
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<TextButton> playButtonText2;
                if (viewModel != null) {
                    playButtonText2 = viewModel.getDisableButton();
                } else {
                    playButtonText2 = null;
                }
                updateLiveDataRegistration(8, playButtonText2);
                if (playButtonText2 != null) {
                    playButtonText = (TextButton) playButtonText2.getValue();
                } else {
                    playButtonText = null;
                }
            } else {
                playButtonText = null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Label> subscriptionUrlLabel;
                if (viewModel != null) {
                    subscriptionUrlLabel = viewModel.getSubscriptionUrl();
                } else {
                    subscriptionUrlLabel = null;
                }
                updateLiveDataRegistration(9, subscriptionUrlLabel);
                if (subscriptionUrlLabel != null) {
                    subscriptionUrlText = (Label) subscriptionUrlLabel.getValue();
                } else {
                    subscriptionUrlText = null;
                }
            } else {
                subscriptionUrlText = null;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<VMCommandIntf> toolbarBackCommand;
                if (viewModel != null) {
                    toolbarBackCommand = viewModel.getDoneButtonCommand();
                } else {
                    toolbarBackCommand = null;
                }
                updateLiveDataRegistration(10, toolbarBackCommand);
                if (toolbarBackCommand != null) {
                    backCommand = (VMCommandIntf) toolbarBackCommand.getValue();
                } else {
                    backCommand = null;
                }
            } else {
                backCommand = null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<VMCommandIntf> removeCommandX;
                if (viewModel != null) {
                    removeCommandX = viewModel.getRemoveCommand();
                } else {
                    removeCommandX = null;
                }
                updateLiveDataRegistration(11, removeCommandX);
                if (removeCommandX != null) {
                    removeCommand = (VMCommandIntf) removeCommandX.getValue();
                } else {
                    removeCommand = null;
                }
            } else {
                removeCommand = null;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<Label> expiresIn;
                if (viewModel != null) {
                    expiresIn = viewModel.getExpiresLabel();
                } else {
                    expiresIn = null;
                }
                updateLiveDataRegistration(12, expiresIn);
                if (expiresIn != null) {
                    expiresLabel = (Label) expiresIn.getValue();
                } else {
                    expiresLabel = null;
                }
            } else {
                expiresLabel = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<Label> expirationDateValue;
                if (viewModel != null) {
                    expirationDateValue = viewModel.getExpirationDateValueLabel();
                } else {
                    expirationDateValue = null;
                }
                updateLiveDataRegistration(13, expirationDateValue);
                if (expirationDateValue != null) {
                    expirationDateValueLabel = (Label) expirationDateValue.getValue();
                } else {
                    expirationDateValueLabel = null;
                }
            } else {
                expirationDateValueLabel = null;
            }
            // 0x1c000 is the all-dirty, view-model and 0x4000 bits. This block has no else branch,
            // so beginPlaybackButton keeps its initial null when the block or the LiveData is
            // skipped.
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<IconButton> disableLinkCommand2;
                if (viewModel != null) {
                    disableLinkCommand2 = viewModel.getBeginPlaybackButton();
                } else {
                    disableLinkCommand2 = null;
                }
                updateLiveDataRegistration(14, disableLinkCommand2);
                if (disableLinkCommand2 != null) {
                    beginPlaybackButton = (IconButton) disableLinkCommand2.getValue();
                }
            }
        } else {
            // These resets satisfy Java's definite-assignment rule. None of the values is read
            // afterwards, because every update mask below requires a bit inside 0x1ff7f.
            beginPlaybackButton = null;
            playButtonText = null;
            expirationDateValueLabel = null;
            disableLinkCommand = null;
            expiresLabel = null;
            bottomLayoutView = null;
            navBar = null;
            extendSubscriptionCommand = null;
            backCommand = null;
            removeCommand = null;
            extendSubscriptionButton = null;
            downloadUnavailableLabel = null;
            skipButtonText = null;
            subscriptionUrlText = null;
        }
        // Each view is written only when its own mask matches, so a single LiveData emission
        // updates a single view property.
        if ((dirtyFlags & 0x1c000L) != 0) {
            ViewBinder.bindIconButton(this.backButton, beginPlaybackButton);
        }
        // playButton gets its click command from slot 0 and its text-button state from slot 8. The
        // masks differ, so either can change on its own.
        if ((dirtyFlags & 0x18001L) != 0) {
            CommandBindingAdapters.bindCommand(this.playButton, disableLinkCommand);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewBinder.bindTextButton(this.playButton, playButtonText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ViewBinder.bindLabel(this.titleText, downloadUnavailableLabel);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, expirationDateValueLabel);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ViewBinder.bindLabel(this.timeText, expiresLabel);
        }
        // fullscreenButton is split the same way: the command comes from slot 4 and the
        // text-button state from slot 5.
        if ((dirtyFlags & 0x18010L) != 0) {
            CommandBindingAdapters.bindCommand(this.fullscreenButton, extendSubscriptionCommand);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ViewBinder.bindTextButton(this.fullscreenButton, extendSubscriptionButton);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            ViewBinder.bindView(this.bottomLayout, bottomLayoutView);
        }
        // The value of getDoneButtonCommand is set as both the back command and the action command
        // of the nav bar binding.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.toolbarBinding.setBackCommand(backCommand);
            this.toolbarBinding.setActionCommand(backCommand);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.toolbarBinding.setNavigationBar(navBar);
        }
        // skipButton takes its command from slot 11 and its text-button state from slot 1.
        if ((dirtyFlags & 0x18800L) != 0) {
            CommandBindingAdapters.bindCommand(this.skipButton, removeCommand);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBinder.bindTextButton(this.skipButton, skipButtonText);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ViewBinder.bindLabel(this.footerText, subscriptionUrlText);
        }
        // The nav bar binding is run last, after the setters above, so it uses the values from
        // this pass. It is called on every pass, not only when one of its values changed.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
