/*
 * Binds one onboarding contact row to an IncidentMessagingContactItem and a ContactRowListener.
 * setPage, setListener or setVariable store the objects and set bits in dirtyFlags, and property
 * changes on the observed item arrive through onFieldChange and set narrower bits. executeBindings
 * later reads those bits and pushes only the affected item values into the row's views through
 * ViewBinder. The row root and closeButton get click listeners that route back through onClick,
 * which reads the current item and listener when the click happens. The included divider layout
 * receives its view here and is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.binding2.FrameBindingBase;
import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.ContactRowListener;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingContactItem;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

public class OnboardingPageBinding2 extends OnboardingPageBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout constraintRoot;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nextClickListener;
    // One bit per observed field or variable that still has to be bound; 0x800 rebinds everything
    private long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes one list_item_divider layout, whose binding lands in slot 7
        // of the 8 mapped slots.
        includes.setIncludes(0, new String[]{"list_item_divider"}, new int[]{7}, new int[]{R.layout.list_item_divider});
        viewsWithIds = null;
    }

    public OnboardingPageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-entry array before the private constructor unpacks it: 0 is the
        // root ConstraintLayout, 1 to 6 the bound views, 7 the included divider binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private OnboardingPageBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 is the number of observable slots: 0 for the page item and 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) objects[6]
                , (FrameBindingBase) objects[7]
                , (android.widget.ProgressBar) objects[2]
                , (TextView) objects[1]
                , (android.widget.ImageView) objects[4]
                , (TextView) objects[3]
                , (ImageButton) objects[5]
                );
        this.iconImage.setTag(null);
        this.setContainedBinding(this.progressIndicatorBinding);
        this.progressBar.setTag(null);
        this.constraintRoot = (ConstraintLayout) objects[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.statusImage.setTag(null);
        this.descriptionText.setTag(null);
        this.closeButton.setTag(null);
        this.setRootTag(root);
        // Each listener calls back into onClick with its own id, 1 for the row root and 2 for
        // closeButton, and onClick switches on those ids.
        this.backClickListener = new ViewClickListener(this, 1);
        this.nextClickListener = new ViewClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return (this.progressIndicatorBinding.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 2048 is bit 0x800, which every test in
            // executeBindings contains, so the next pass reads all item values and reattaches the
            // click listeners.
            this.dirtyFlags = 2048;
        }
        this.progressIndicatorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeOnboardingPage((IncidentMessagingContactItem) object, fieldId);
            case 1:
                return this.onChangeStatus((FrameBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each observed property id of the item to one dirty bit, so executeBindings calls only
     * that getter. For example, id 105 sets 16, and only the 0x811 test (the name label) then
     * matches besides the full masks. BR._all sets bit 1, which every item mask contains. Unknown
     * ids return false and schedule nothing.
     */
    private boolean onChangeOnboardingPage(IncidentMessagingContactItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else {
            if (fieldId == 57) {
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 2, which no test in executeBindings checks; the included layout's own work runs
     * through executeBindingsOn on every pass.
     */
    private boolean onChangeStatus(FrameBindingBase object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 83 is the page and 28 the listener; any other id returns false.
        if (83 == variableId) {
            this.setPage((IncidentMessagingContactItem) variable);
        } else {
            if (28 != variableId) {
                return false;
            }

            this.setListener((ContactRowListener) variable);
        }
        return true;
    }

    public void setListener(ContactRowListener listener) {
        // Bit 4 is not tested in executeBindings: the listener is never bound to a view but read
        // in onClick, so a new listener takes effect on the next click.
        this.pageStateViewModel = listener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void onClick(int localFieldId, View object) {
        switch (localFieldId) {
            case 1:
                IncidentMessagingContactItem rowItem = this.pageViewModel;
                ContactRowListener rowListener = this.pageStateViewModel;
                if ((rowListener != null ? 1 : 0) != 0) {
                    if (rowItem != null) {
                        rowListener.onContactRowClicked(rowItem.getId());
                    }
                }
                break;
            case 2:
                IncidentMessagingContactItem sendItem = this.pageViewModel;
                ContactRowListener sendListener = this.pageStateViewModel;
                if ((sendListener != null ? 1 : 0) != 0) {
                    if (sendItem != null) {
                        sendListener.onSendButtonClicked(sendItem.getId());
                    }
                }
                break;
        }
    }

    public void setPage(IncidentMessagingContactItem page) {
        // Moves the observation of slot 0 to the new item, so changes on the previous item stop
        // reaching onFieldChange.
        this.updateRegistration(0, page);
        this.pageViewModel = page;
        synchronized(this) {
            // Bit 1 is in every item mask, so a new item rebinds all its views; a null item binds
            // every view with null.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and request another pass instead of being lost.
        long dirty = 0L;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IncidentMessagingContactItem item = this.pageViewModel;
        ImageView iconImage = null;
        com.garmin.android.lib.userinterface.View view = null;
        ProgressBar progressBar = null;
        com.garmin.android.lib.userinterface.View backgroundView = null;
        Label nameLabel = null;
        ImageView statusIcon = null;
        Label subTitle = null;
        IconButton moreButton = null;

        // 0xFF9 is the union of all item masks below (bits 1, 8 through 1024, and 2048), so a pass
        // with only bits 2 or 4 set calls no getter.
        if ((dirty & 0xFF9L) != 0) {
            if ((dirty & 0x809L) != 0) {
                if (item != null) {
                    backgroundView = item.getBackgroundView();
                }
            }
            if ((dirty & 0xC01L) != 0) {
                if (item != null) {
                    view = item.getDivider();
                }
            }
            if ((dirty & 0x841L) != 0) {
                if (item != null) {
                    subTitle = item.getOptInSubtitleLabel();
                }
            }
            if ((dirty & 0x811L) != 0) {
                if (item != null) {
                    nameLabel = item.getNameLabel();
                }
            }
            // 0xA01 is 0x800 + 0x200 + 0x1: a full rebind, the property with id 54, or a new item.
            // Every mask here pairs 0x801 with one property bit in the same way.
            if ((dirty & 0xA01L) != 0) {
                if (item != null) {
                    iconImage = item.getDisclosureIcon();
                }
            }
            if ((dirty & 0x821L) != 0) {
                if (item != null) {
                    progressBar = item.getLoadingProgress();
                }
            }
            if ((dirty & 0x881L) != 0) {
                if (item != null) {
                    statusIcon = item.getOptInStatusIcon();
                }
            }
            if ((dirty & 0x901L) != 0) {
                if (item != null) {
                    moreButton = item.getSendButton();
                }
            }
        }
        if ((dirty & 0xA01L) != 0) {
            ViewBinder.bindImageView(this.iconImage, iconImage);
        }
        if ((dirty & 0xC01L) != 0) {
            // The divider view goes to the included binding as a variable and is applied by
            // executeBindingsOn at the end of this pass.
            this.progressIndicatorBinding.setView(view);
        }
        if ((dirty & 0x821L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBar);
        }
        // Click listeners are only attached on a full rebind
        if ((dirty & 0x800L) != 0) {
            this.constraintRoot.setOnClickListener(backClickListener);
            this.closeButton.setOnClickListener(nextClickListener);
        }
        if ((dirty & 0x809L) != 0) {
            ViewBinder.bindView(this.constraintRoot, backgroundView);
        }
        if ((dirty & 0x811L) != 0) {
            ViewBinder.bindLabel(this.titleText, nameLabel);
        }
        if ((dirty & 0x881L) != 0) {
            ViewBinder.bindImageView(this.statusImage, statusIcon);
        }
        if ((dirty & 0x841L) != 0) {
            ViewBinder.bindLabel(this.descriptionText, subTitle);
        }
        if ((dirty & 0x901L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, moreButton);
        }
        // Runs last, after setView above, so the divider reflects this pass's value.
        executeBindingsOn(this.progressIndicatorBinding);
    }
}
