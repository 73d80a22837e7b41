/*
 * Keeps a paged what's-new screen in step with a WhatsNewModel. Eight LiveData getters are
 * observed in slots 0 to 7, and a change in slot n sets bit 1 << n in mDirtyFlags. executeBindings
 * takes and clears the bits, re-reads only the flagged LiveData, applies backgrounds to the root
 * and inner layouts, and applies text, icon and command data to the back, skip and next buttons. A
 * new view model (bit 256) or invalidateAll (bit 512) falls in every mask, so all values are
 * refreshed. The tab layout, pager and guidelines are only handed to the superclass; nothing here
 * binds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.dashboard.cards.WhatsNewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.google.android.material.tabs.TabLayout;

/**
 * Button actions are set as commands on the buttons through CommandBindingAdapters; there is no
 * click handler here.
 */
public class WhatsNewBinding extends TabbedPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 5 to 9. Views at indices 0 to 4 are found by tag instead,
     * which is why only those have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout from binding index 0; the veil background is applied to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-work bits, read and written under synchronized(this). Bits 1 through 128 are 1 <<
     * slot for slots 0 to 7, bit 256 marks a new view model and bit 512 marks a full rebind.
     */
    private long mDirtyFlags;

    public WhatsNewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views, indices 0 to 9, using the id map below for indices 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WhatsNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (ConstraintLayout) bindings[1], (Guideline) bindings[8], (Guideline) bindings[9],
                (TabLayout) bindings[7], (ImageButton) bindings[2], (Button) bindings[3], (ViewPager2) bindings[6],
                (Button) bindings[4], (View) bindings[5]);
        // -1 marks every bit dirty until invalidateAll narrows it to 512.
        this.mDirtyFlags = -1;
        // These five views were located by their tags; the tags are cleared once each view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 512 and schedules the first pass, which reads all eight values.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are looked up by id only to pass them to the superclass constructor;
        // executeBindings does not bind any of them.
        sparseIntArray.put(R.id.whats_new_placeholder_image, 5);
        sViewsWithIds.put(R.id.whats_new_list, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.left_bumper, 8);
        sViewsWithIds.put(R.id.right_bumper, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so the flags alone decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is in every mask in executeBindings, so the next pass re-reads all eight
            // LiveData. Any bits already set are overwritten, not kept.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Slot 0, the link button command. Only fieldId 0 counts as a change and sets bit 1; any other
     * id returns false and requests no rebind. The handlers below follow the same pattern.
     */
    private boolean onChangeVmCommandB(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the close button icon, sets bit 2.
     */
    private boolean onChangeIconButton(MutableLiveData<IconButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the page background, sets bit 4.
     */
    private boolean onChangeViewA(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the veil background, sets bit 8.
     */
    private boolean onChangeViewB(MutableLiveData<com.garmin.android.lib.userinterface.View> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the link button text, sets bit 16.
     */
    private boolean onChangeTextButtonA(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, the next button command, sets bit 32.
     */
    private boolean onChangeVmCommandC(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, the close button command, sets bit 64.
     */
    private boolean onChangeVmCommandA(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, the next button text, sets bit 128.
     */
    private boolean onChangeTextButtonB(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration. The unchecked casts rely on
        // each slot holding only the type its handler expects.
        switch (localFieldId) {
            case 0:
                return onChangeVmCommandB((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIconButton((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewA((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewB((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTextButtonA((MutableLiveData) object, fieldId);
            case 5:
                return onChangeVmCommandC((MutableLiveData) object, fieldId);
            case 6:
                return onChangeVmCommandA((MutableLiveData) object, fieldId);
            case 7:
                return onChangeTextButtonB((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 221, the one setViewModel notifies, is accepted; any other id returns false and
        // changes nothing.
        if (221 != variableId) {
            return false;
        }
        setViewModel((WhatsNewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable WhatsNewModel viewModel2) {
        // The field is written before the bit is set, so the pass that follows reads from the new
        // model.
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 256 is in every per-slot mask, so the next pass calls every getter on the new
            // model and re-registers each slot, dropping observers on the old LiveData.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        VMCommandIntf skipCommand;
        IconButton backIconButton;
        com.garmin.android.lib.userinterface.View layoutView;
        com.garmin.android.lib.userinterface.View screenView;
        TextButton skipTextButton;
        VMCommandIntf nextCommand;
        VMCommandIntf backCommand;
        // Only this local starts as null, because its block below has no else branch; the
        // initializer covers the case where bits 128, 256 and 512 are all clear.
        TextButton nextTextButton = null;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WhatsNewModel vm = this.mViewModel;
        // 1023 covers all ten bits, so the reads are skipped only when nothing is dirty. Each
        // inner mask is one slot bit plus 256 and 512, e.g. 769 = 1 + 256 + 512 for the link
        // button command. A null view model registers null, which drops the previous observer and
        // yields a null value.
        if ((1023 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                LiveData<VMCommandIntf> skipCommandData;
                if (vm != null) {
                    skipCommandData = vm.getLinkButtonCommand();
                } else {
                    skipCommandData = null;
                }
                // Registering in slot 0 routes later changes of this LiveData to
                // onChangeVmCommandB.
                updateLiveDataRegistration(0, skipCommandData);
                if (skipCommandData != null) {
                    skipCommand = skipCommandData.getValue();
                } else {
                    skipCommand = null;
                }
            } else {
                skipCommand = null;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData<IconButton> backButtonData;
                if (vm != null) {
                    backButtonData = vm.getCloseButton();
                } else {
                    backButtonData = null;
                }
                updateLiveDataRegistration(1, backButtonData);
                if (backButtonData != null) {
                    backIconButton = backButtonData.getValue();
                } else {
                    backIconButton = null;
                }
            } else {
                backIconButton = null;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> layoutViewData;
                if (vm != null) {
                    layoutViewData = vm.getPageBackground();
                } else {
                    layoutViewData = null;
                }
                updateLiveDataRegistration(2, layoutViewData);
                if (layoutViewData != null) {
                    layoutView = layoutViewData.getValue();
                } else {
                    layoutView = null;
                }
            } else {
                layoutView = null;
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> screenViewData;
                if (vm != null) {
                    screenViewData = vm.getVeilBackground();
                } else {
                    screenViewData = null;
                }
                updateLiveDataRegistration(3, screenViewData);
                if (screenViewData != null) {
                    screenView = screenViewData.getValue();
                } else {
                    screenView = null;
                }
            } else {
                screenView = null;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<TextButton> skipButtonData;
                if (vm != null) {
                    skipButtonData = vm.getLinkButton();
                } else {
                    skipButtonData = null;
                }
                updateLiveDataRegistration(4, skipButtonData);
                if (skipButtonData != null) {
                    skipTextButton = skipButtonData.getValue();
                } else {
                    skipTextButton = null;
                }
            } else {
                skipTextButton = null;
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<VMCommandIntf> nextCommandData;
                if (vm != null) {
                    nextCommandData = vm.getNextButtonCommand();
                } else {
                    nextCommandData = null;
                }
                updateLiveDataRegistration(5, nextCommandData);
                if (nextCommandData != null) {
                    nextCommand = nextCommandData.getValue();
                } else {
                    nextCommand = null;
                }
            } else {
                nextCommand = null;
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<VMCommandIntf> backCommandData;
                if (vm != null) {
                    backCommandData = vm.getCloseButtonCommand();
                } else {
                    backCommandData = null;
                }
                updateLiveDataRegistration(6, backCommandData);
                if (backCommandData != null) {
                    backCommand = backCommandData.getValue();
                } else {
                    backCommand = null;
                }
            } else {
                backCommand = null;
            }
            if ((dirtyFlags & 896) != 0) {
                LiveData<TextButton> nextButtonData;
                if (vm != null) {
                    nextButtonData = vm.getNextButton();
                } else {
                    nextButtonData = null;
                }
                updateLiveDataRegistration(7, nextButtonData);
                if (nextButtonData != null) {
                    nextTextButton = nextButtonData.getValue();
                }
            }
        } else {
            // Nothing is dirty, so every value is null. None is applied, because each bind call
            // below uses the same mask as its read.
            nextTextButton = null;
            skipCommand = null;
            backIconButton = null;
            layoutView = null;
            nextCommand = null;
            backCommand = null;
            screenView = null;
            skipTextButton = null;
        }
        // Each view update uses the mask of the block that produced its value, so a value left
        // null by a skipped block is never applied. Example: when only the next button command
        // changes, the flags are 32, only the 800 block reads, and only bindCommand on nextButton
        // runs.
        if ((dirtyFlags & 772) != 0) {
            ViewBinder.bindView(this.rootLayout, layoutView);
        }
        if ((dirtyFlags & 776) != 0) {
            // The veil background goes on the outer root, and the page background above goes on
            // the inner rootLayout.
            ViewBinder.bindView(this.mboundView0, screenView);
        }
        if ((dirtyFlags & 770) != 0) {
            // backButton takes its icon from slot 1 and its command from slot 6, so either can
            // change without the other being rebound.
            ViewBinder.bindIconButton(this.backButton, backIconButton);
        }
        if ((dirtyFlags & 832) != 0) {
            CommandBindingAdapters.bindCommand(this.backButton, backCommand);
        }
        if ((dirtyFlags & 784) != 0) {
            // skipButton pairs the link button text from slot 4 with the link command from slot 0.
            ViewBinder.bindTextButton(this.skipButton, skipTextButton);
        }
        if ((dirtyFlags & 769) != 0) {
            CommandBindingAdapters.bindCommand(this.skipButton, skipCommand);
        }
        if ((dirtyFlags & 896) != 0) {
            // nextButton pairs its text from slot 7 with its command from slot 5.
            ViewBinder.bindTextButton(this.nextButton, nextTextButton);
        }
        if ((dirtyFlags & 800) != 0) {
            CommandBindingAdapters.bindCommand(this.nextButton, nextCommand);
        }
    }
}
