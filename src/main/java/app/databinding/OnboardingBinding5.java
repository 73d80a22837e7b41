/*
 * Each of five observed view-model values sets its own bit in dirtyFlags when it changes.
 * executeBindings takes and clears the bits, rereads only the matching values and restyles only
 * the affected views: divider, title, header image, action button and root layout. The click
 * listener is created once in the constructor and attached only on a full refresh. At click time,
 * onClick reads whatever view model is current, so replacing the view model needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.GarminExploreOnboardingViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;

/**
 * Binds an onboarding screen from GarminExploreOnboardingViewModel: title, header image, divider and
 * root styling, and a "maybe later" button whose click is passed back to the view model.
 */
public class OnboardingBinding5 extends OnboardingBinding4 implements ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the compose view, which has no binding expression, so mapBindings can still find
        // it by id and place it in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explore_feature_compose, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 64; it is read and
     * written only under the instance lock.
     */
    private long dirtyFlags = -1L;
    public OnboardingBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: root 0, header image 1, action button 2, divider 3, title 4
        // and the compose view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Handlers receive MutableLiveData-typed objects and set their own bit only for fieldId 0.
     */
    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData<Label> TitleLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the handler above but marks bit 2; the later handlers use bits 4, 8 and 16 in slot
     * order.
     */
    private boolean onChangeHeaderImage(androidx.lifecycle.MutableLiveData<ImageView> HeaderImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavBarBackground2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> NavBarBackground2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaybeLaterButton3(androidx.lifecycle.MutableLiveData<TextButton> MaybeLaterButton3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCloseView2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> CloseView2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while any bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 64, the bit that every read mask includes and the only bit that reattaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The slot is the id passed to updateLiveDataRegistration: 0 is the title, 1 the header image,
     * 2 the divider style, 3 the action button and 4 the root style. Other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 1 :
                return onChangeHeaderImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 2 :
                return onChangeNavBarBackground2((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeMaybeLaterButton3((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 4 :
                return onChangeCloseView2((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 218, the id setViewModel announces; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((GarminExploreOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 32 rereads all five values but does not reattach the click listener, since onClick looks
     * up the view model when the button is pressed.
     */
    @Override
    public void setViewModel(@Nullable GarminExploreOnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes made during the view writes are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Label> TitleLabel = null;
        com.garmin.android.lib.userinterface.Label TitleLabelValue = null;
        LiveData<ImageView> HeaderImage = null;
        com.garmin.android.lib.userinterface.ImageView HeaderImageValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> NavBarBackground2 = null;
        com.garmin.android.lib.userinterface.View NavBarBackground2Value = null;
        LiveData<TextButton> MaybeLaterButton3 = null;
        com.garmin.android.lib.userinterface.TextButton MaybeLaterButton3Value = null;
        LiveData<com.garmin.android.lib.userinterface.View> CloseView2 = null;
        com.garmin.android.lib.userinterface.View CloseView2Value = null;
        GarminExploreOnboardingViewModel viewModel = this.viewModel;

        // Mask 127 covers bits 1 to 64, so any dirty state enters the read phase.
        if ((dirtyFlags & 127L) != 0) {



            // Mask 97 is 64 | 32 | 1; 98, 100, 104 and 112 swap bit 1 for 2, 4, 8 and 16. Example:
            // a header image change alone gives flags 2, and only 2 & 98 is non-zero.
            if ((dirtyFlags & 97L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLabel
                    TitleLabel = viewModel.getTitleLabel();
                }
                // Registering the current LiveData, even a null one, replaces the old observation
                // on slot 0, so only this view model's changes arrive.
                updateLiveDataRegistration(0, TitleLabel);


                if (TitleLabel != null) {
                    // read viewModel.titleLabel.getValue()
                    TitleLabelValue = TitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 98L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerImage
                            HeaderImage = viewModel.getHeaderImage();
                        }
                        updateLiveDataRegistration(1, HeaderImage);


                        if (HeaderImage != null) {
                            // read viewModel.headerImage.getValue()
                            HeaderImageValue = HeaderImage.getValue();
                        }
            }
            if ((dirtyFlags & 100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.navBarBackground2
                            NavBarBackground2 = viewModel.getNavBarBackground();
                        }
                        updateLiveDataRegistration(2, NavBarBackground2);


                        if (NavBarBackground2 != null) {
                            // read viewModel.navBarBackground2.getValue()
                            NavBarBackground2Value = NavBarBackground2.getValue();
                        }
            }
            if ((dirtyFlags & 104L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maybeLaterButton3
                            MaybeLaterButton3 = viewModel.getMaybeLaterButton();
                        }
                        updateLiveDataRegistration(3, MaybeLaterButton3);


                        if (MaybeLaterButton3 != null) {
                            // read viewModel.maybeLaterButton3.getValue()
                            MaybeLaterButton3Value = MaybeLaterButton3.getValue();
                        }
            }
            // The value from getViewBackground is held as CloseView2 and later styles the root
            // layout.
            if ((dirtyFlags & 112L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewBackground2
                            CloseView2 = viewModel.getViewBackground();
                        }
                        updateLiveDataRegistration(4, CloseView2);


                        if (CloseView2 != null) {
                            // read viewModel.viewBackground2.getValue()
                            CloseView2Value = CloseView2.getValue();
                        }
            }
        }
        // Each write is gated by its read mask, so views whose values were not reread keep their
        // state instead of receiving null.
        if ((dirtyFlags & 100L) != 0) {

            ViewBinder.bindView(this.divider, NavBarBackground2Value);
        }
        if ((dirtyFlags & 97L) != 0) {

            ViewBinder.bindLabel(this.titleText, TitleLabelValue);
        }
        if ((dirtyFlags & 98L) != 0) {

            ViewBinder.bindImageView(this.iconImage, HeaderImageValue);
        }
        // Only invalidateAll sets bit 64, so the listener is attached on full refreshes, such as
        // the first pass after construction, and not on each value change.
        if ((dirtyFlags & 64L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 104L) != 0) {

            ViewBinder.bindTextButton(this.actionButton, MaybeLaterButton3Value);
        }
        if ((dirtyFlags & 112L) != 0) {

            ViewBinder.bindView(this.root, CloseView2Value);
        }
    }

    /**
     * This binding creates one listener, with id 1, so sourceId is not checked. With no view model
     * set, a press does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        GarminExploreOnboardingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMaybeLaterAndResetClicked();
        }
    }

    /**
     * Passes 5 observed slots and the views in the base class's parameter order: compose view 5,
     * divider 3, title 4, header image 1 and action button 2.
     */
    private OnboardingBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (ComposeView) bindings[5], (View) bindings[3], (TextView) bindings[4],
                (android.widget.ImageView) bindings[1], (Button) bindings[2]);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Created after the view fields and before invalidateAll, because the pass that
        // invalidateAll requests is what attaches this listener to the action button.
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }
/* flag mapping
        flag 0 (0x1L): viewModel.titleLabel
        flag 1 (0x2L): viewModel.headerImage
        flag 2 (0x4L): viewModel.navBarBackground2
        flag 3 (0x8L): viewModel.maybeLaterButton3
        flag 4 (0x10L): viewModel.viewBackground2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
