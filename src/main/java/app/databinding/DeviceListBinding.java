/*
 * Binds a device status card layout to an observable StatusCardBindings view model and forwards
 * five clicks to a PermissionCardCallbacks listener. The view model is registered as local slot 0.
 * Each of its property changes sets one bit in mDirtyFlags, and executeBindings() re-reads only
 * the getters whose masks share a set bit, then hands the values to ViewBinder for the matching
 * views. Bit 1 (new or wholly changed view model) and bit 2^23 (invalidateAll) are in every view
 * mask, so either one refreshes all views. Click listeners are attached only in a pass with bit
 * 2^23, and the callbacks read listener and view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import app.dashboard.cards.PermissionCardCallbacks;
import app.dashboard.cards.StatusCardBindings;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;

public class DeviceListBinding extends DevicesScreenBinding implements ViewClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each ViewClickListener carries its id and calls onClick(id, view) on this binding; the id
     * picks which listener method runs.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 30-slot array: entries 0 to 20 are the bound views, entries 21 to 29
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    static {
        // Views found by id rather than bound: recycler views, bumpers, barrier and containers at
        // indexes 21 to 29. The constructor hands them to the superclass and executeBindings()
        // never touches them.
        sViewsWithIds.put(R.id.device_top_list_recycler_view, 21);
        sViewsWithIds.put(R.id.status_card_top_bumper, 22);
        sViewsWithIds.put(R.id.status_card_bottom_bumper, 23);
        sViewsWithIds.put(R.id.status_card_left_bumper, 24);
        sViewsWithIds.put(R.id.status_card_right_bumper, 25);
        sViewsWithIds.put(R.id.status_card_image_status_icons, 26);
        sViewsWithIds.put(R.id.status_card_description_items, 27);
        sViewsWithIds.put(R.id.statusCardBarrier, 28);
        sViewsWithIds.put(R.id.device_bottom_list_recycler_view, 29);
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed object is the view model in slot 0.
        super(bindingComponent, root, 1, (View) bindings[17], (Button) bindings[15], (RecyclerView) bindings[29], (TextView) bindings[6],
                (android.widget.ImageView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[21],
                (android.widget.ImageView) bindings[10], (Button) bindings[16], (Button) bindings[18], (View) bindings[20], (Barrier) bindings[28],
                (android.widget.ImageView) bindings[9], (Guideline) bindings[23], (android.widget.ImageView) bindings[7],
                (TextView) bindings[13], (ConstraintLayout) bindings[27], (android.widget.ImageView) bindings[8], (View) bindings[19],
                (android.widget.ImageView) bindings[11], (ConstraintLayout) bindings[26], (Guideline) bindings[24],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (android.widget.ProgressBar) bindings[14],
                (Guideline) bindings[25], (TextView) bindings[12], (Guideline) bindings[22], (android.widget.ImageView) bindings[5],
                (ConstraintLayout) bindings[2]);
        // Clears the tag on each bound view now that mapBindings has located them.
        this.backgroundView.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.titleIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.settingsIcon.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.separatorView.setTag(null);
        this.statusIcon.setTag(null);
        this.warningIcon.setTag(null);
        this.warningText.setTag(null);
        this.chevronIcon.setTag(null);
        this.dividerView.setTag(null);
        this.arrowIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.countText.setTag(null);
        this.badgeIcon.setTag(null);
        this.bannerLayout.setTag(null);
        this.setRootTag(root);
        // The callbacks are created before invalidateAll() because the full pass it schedules
        // attaches them to the views.
        this.mCallback4 = new ViewClickListener(this, 4);
        this.mCallback5 = new ViewClickListener(this, 5);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * Gives each property id of the view model its own bit. BR._all sets bit 1, which every view
     * mask includes; each other listed id sets one bit that selects exactly one view. For example
     * fieldId 176 sets 16, and only mask 8388625 contains 16, so just emptyLayout's visibility is
     * recomputed. Unlisted ids return false and mark nothing.
     */
    private boolean onChangeViewModel(StatusCardBindings viewModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == 176) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else if (fieldId == 193) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
        } else if (fieldId == 49) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
        } else if (fieldId == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
        } else if (fieldId == 186) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
        } else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
        } else if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
        } else if (fieldId == 174) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Only this binding's own bits count, since it has no included binding; a lone listener bit 2
     * also reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            if (this.mDirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }

            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2^23 is in every mask of executeBindings(), so this one bit refreshes all views and attaches the
            // click listeners.
            this.mDirtyFlags = 8388608L;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot; any other slot is reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : this.onChangeViewModel((StatusCardBindings) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 28 selects the listener and 181 the view model, the ids their setters announce; other
        // ids return false, and a value of another type throws ClassCastException on the cast.
        if (28 == variableId) {
            this.setListener((PermissionCardCallbacks) value);
        } else if (181 == variableId) {
            this.setViewModel((StatusCardBindings) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setListener(PermissionCardCallbacks listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is left out of every mask in executeBindings() (16777213 = 2^24 − 1 − 2). A new listener
            // schedules a pass but rebinds no view, because onClick reads the listener at click
            // time.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setViewModel(StatusCardBindings viewModel) {
        // Moves the slot-0 observation from the old view model to the new one before storing it;
        // null drops the old observation.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every view mask, so a new view model, null included, rebinds every view
            // from its getters.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Ids 1 and 2 (bannerLayout and warningIcon) only request permissions and need just a
     * listener. Ids 3, 4 and 5 (primaryButton, saveButton, cancelButton) pass the view model's
     * identifier, so they do nothing unless both listener and view model are set. Both are read
     * from the fields at click time, so a later setListener() works without a rebind. Any other id
     * is ignored.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        PermissionCardCallbacks listener;
        StatusCardBindings viewModel;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId != 4) {
                        if (callbackId == 5) {
                            listener = this.listener;
                            viewModel = this.viewModel;
                            if (listener != null && viewModel != null) {
                                listener.onPermissionRationale(viewModel.getIdentifier());
                            }
                        }
                    } else {
                        listener = this.listener;
                        viewModel = this.viewModel;
                        if (listener != null && viewModel != null) {
                            listener.onPermissionGranted(viewModel.getIdentifier());
                        }
                    }
                } else {
                    listener = this.listener;
                    viewModel = this.viewModel;
                    if (listener != null && viewModel != null) {
                        listener.onPermissionDenied(viewModel.getIdentifier());
                    }
                }
            } else {
                listener = this.listener;
                if (listener != null) {
                    listener.onPermissionsRequested();
                }
            }
        } else {
            listener = this.listener;
            if (listener != null) {
                listener.onPermissionsRequested();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StatusCardBindings viewModel = this.viewModel;
        // Each local is written to its view only under the same mask that read it. With a null
        // view model every matched view is bound with null, keepScreenOn is false and emptyLayout
        // is hidden.
        int emptyLayoutVisibility = 0;
        com.garmin.android.lib.userinterface.View buttonDivider = null;
        Label countLabel = null;
        boolean keepScreenOn = false;
        Label titleLabel = null;
        com.garmin.android.lib.userinterface.View divider = null;
        Label subtitleLabel = null;
        ImageView confirmPermissionForegroundBackground = null;
        TextButton saveTextButton = null;
        ImageView arrowImage = null;
        ImageView settingsImage = null;
        ImageView titleImage = null;
        ImageView deviceOverlayImage = null;
        Label warningLabel = null;
        com.garmin.android.lib.userinterface.View footer = null;
        TextButton primaryTextButton = null;
        ProgressBar progressBar = null;
        ImageView confirmPermissionForegroundAccent = null;
        TextButton cancelTextButton = null;
        com.garmin.android.lib.userinterface.View background = null;
        ImageView characterImage = null;
        if ((16777213L & dirtyFlags) != 0L) {
            // Each view mask is 2^23 plus one property bit plus 1: here 8388608 + 4194304 + 1 =
            // 12582913. So a full invalidate, a new view model or fieldId 174 re-reads
            // getButtonDivider().
            if ((12582913L & dirtyFlags) != 0L && viewModel != null) {
                buttonDivider = viewModel.getButtonDivider();
            }

            if ((8404993L & dirtyFlags) != 0L && viewModel != null) {
                countLabel = viewModel.getDetailLabel();
            }

            if ((8388617L & dirtyFlags) != 0L) {
                // isProgressBarVisible() sets keepScreenOn on footerLayout, independently of that
                // layout's own view binding on bit 4.
                keepScreenOn = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModel != null ? viewModel.isProgressBarVisible() : false));
            }

            if ((8388865L & dirtyFlags) != 0L && viewModel != null) {
                titleLabel = viewModel.getHeaderLabel();
            }

            if ((10485761L & dirtyFlags) != 0L && viewModel != null) {
                divider = viewModel.getStatusAccentView();
            }

            long emptyLayoutFlags = dirtyFlags & 8388625L;
            if (emptyLayoutFlags != 0L) {
                // isAnyChildVisible() decides emptyLayout's visibility: true keeps 0 (VISIBLE),
                // false gives GONE.
                boolean emptyLayoutVisible = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isAnyChildVisible() : false);
                if (emptyLayoutFlags != 0L) {
                    if (emptyLayoutVisible) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                // Hidden (8) while the layout is not visible.
                if (!emptyLayoutVisible) {
                    emptyLayoutVisibility = View.GONE;
                }
            }

            if ((8388673L & dirtyFlags) != 0L && viewModel != null) {
                subtitleLabel = viewModel.getSubtitleLabel();
            }

            if ((8389121L & dirtyFlags) != 0L && viewModel != null) {
                // Bit 512 (fieldId 34): getChevronButton() is bound to warningIcon below, and
                // getStatusIcon() further down to chevronIcon.
                confirmPermissionForegroundBackground = viewModel.getChevronButton();
            }

            // getLeftButton() feeds saveButton, getRightButton() cancelButton and
            // getDetailButton() primaryButton, each through ViewBinder.bindTextButton().
            if ((8650753L & dirtyFlags) != 0L && viewModel != null) {
                saveTextButton = viewModel.getLeftButton();
            }

            if ((8396801L & dirtyFlags) != 0L && viewModel != null) {
                arrowImage = viewModel.getInfoIcon();
            }

            // getBatteryLevelImage() is bound to settingsIcon and getInfoIcon() to arrowIcon.
            if ((8392705L & dirtyFlags) != 0L && viewModel != null) {
                settingsImage = viewModel.getBatteryLevelImage();
            }

            if ((8388641L & dirtyFlags) != 0L && viewModel != null) {
                titleImage = viewModel.getThumbnailImage();
            }

            // getDeviceOverlayImage() goes to statusIcon.
            if ((8390657L & dirtyFlags) != 0L && viewModel != null) {
                deviceOverlayImage = viewModel.getDeviceOverlayImage();
            }

            // getInfoLabel() goes to warningText and getDetailLabel() to countText.
            if ((8421377L & dirtyFlags) != 0L && viewModel != null) {
                warningLabel = viewModel.getInfoLabel();
            }

            if ((8388613L & dirtyFlags) != 0L && viewModel != null) {
                // getBackgroundView() goes to footerLayout, while getDivider() below goes to
                // backgroundView.
                footer = viewModel.getBackgroundView();
            }

            if ((8519681L & dirtyFlags) != 0L && viewModel != null) {
                primaryTextButton = viewModel.getDetailButton();
            }

            if ((8454145L & dirtyFlags) != 0L && viewModel != null) {
                progressBar = viewModel.getProgressBar();
            }

            if ((8389633L & dirtyFlags) != 0L && viewModel != null) {
                confirmPermissionForegroundAccent = viewModel.getStatusIcon();
            }

            if ((9437185L & dirtyFlags) != 0L && viewModel != null) {
                cancelTextButton = viewModel.getRightButton();
            }

            if ((8912897L & dirtyFlags) != 0L && viewModel != null) {
                background = viewModel.getDivider();
            }

            if ((8388737L & dirtyFlags) != 0L && viewModel != null) {
                characterImage = viewModel.getDeviceImage();
            }
        }

        // Each block below repeats the mask that read its value, so a view is touched only when
        // its own property, the view model or the full-rebind bit changed.
        if ((8912897L & dirtyFlags) != 0L) {
            ViewBinder.bindView(this.backgroundView, background);
        }

        // Only invalidateAll() sets 2^23, so listeners are attached in the first pass and after
        // each full invalidate: primaryButton 3, saveButton 4, cancelButton 5, warningIcon 2,
        // bannerLayout 1.
        if ((8388608L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback3);
            this.saveButton.setOnClickListener(this.mCallback4);
            this.cancelButton.setOnClickListener(this.mCallback5);
            this.warningIcon.setOnClickListener(this.mCallback2);
            this.bannerLayout.setOnClickListener(this.mCallback1);
        }

        if ((8519681L & dirtyFlags) != 0L) {
            ViewBinder.bindTextButton(this.primaryButton, primaryTextButton);
        }

        if ((8388865L & dirtyFlags) != 0L) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }

        if ((8388641L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.titleIcon, titleImage);
        }

        if ((8388673L & dirtyFlags) != 0L) {
            ViewBinder.bindLabel(this.subtitleText, subtitleLabel);
        }

        if ((8392705L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.settingsIcon, settingsImage);
        }

        if ((8650753L & dirtyFlags) != 0L) {
            ViewBinder.bindTextButton(this.saveButton, saveTextButton);
        }

        if ((9437185L & dirtyFlags) != 0L) {
            ViewBinder.bindTextButton(this.cancelButton, cancelTextButton);
        }

        if ((12582913L & dirtyFlags) != 0L) {
            ViewBinder.bindView(this.separatorView, buttonDivider);
        }

        if ((8390657L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.statusIcon, deviceOverlayImage);
        }

        if ((8389121L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.warningIcon, confirmPermissionForegroundBackground);
        }

        if ((8421377L & dirtyFlags) != 0L) {
            ViewBinder.bindLabel(this.warningText, warningLabel);
        }

        if ((8389633L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.chevronIcon, confirmPermissionForegroundAccent);
        }

        if ((10485761L & dirtyFlags) != 0L) {
            ViewBinder.bindView(this.dividerView, divider);
        }

        if ((8396801L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.arrowIcon, arrowImage);
        }

        if ((8388613L & dirtyFlags) != 0L) {
            ViewBinder.bindView(this.footerLayout, footer);
        }

        if ((8388617L & dirtyFlags) != 0L) {
            // footerLayout gets two bindings, its view on bit 4 and keepScreenOn on bit 8, each
            // refreshed separately.
            this.footerLayout.setKeepScreenOn(keepScreenOn);
        }

        if ((8388625L & dirtyFlags) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }

        if ((8454145L & dirtyFlags) != 0L) {
            ViewBinder.bindProgressBar(this.loadingBar, progressBar);
        }

        if ((8404993L & dirtyFlags) != 0L) {
            ViewBinder.bindLabel(this.countText, countLabel);
        }

        if ((8388737L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.badgeIcon, characterImage);
        }
    }
}
