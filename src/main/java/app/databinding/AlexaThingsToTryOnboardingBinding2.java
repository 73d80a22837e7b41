/*
 * Keeps a constraint-layout screen in step with a view model that exposes sixteen LiveData
 * properties: labels, images, two icon-text buttons and two view stylings. It also routes three
 * click targets back to that view model. Setting the view model or invalidating sets bits in a
 * shared dirty mask, and each LiveData change reported through onFieldChange sets one bit of its
 * own. executeBindings then takes and clears the mask under the lock. It re-reads only the
 * properties whose own bit, the view-model bit or the full-invalidation bit is set, re-registers
 * their observers and pushes the values into the views. onClick reads the view model at click
 * time, so a click before any view model is set does nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.binding.DrawableBindingAdapter;
import app.binding.ImageBindingAdapter;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

/**
 * Implements ClickHandler so the three ViewClickListener instances below can call back into
 * onClick with the id each was built with.
 */
public class AlexaThingsToTryOnboardingBinding2 extends AlexaThingsToTryOnboardingBinding implements ViewClickListener.ClickHandler {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six guideline ids fill slots 12 to 17, which the private constructor casts to
        // Guideline and hands to the superclass; executeBindings never binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 12);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 13);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.balloon_start, 14);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.balloon_end, 15);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_balloon_limit, 16);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_balloon_limit, 17);
    }

    /**
     * Bits 0 to 15 each belong to the LiveData registered under the same local field id (bit n for
     * field n), 0x10000 means the view model was replaced and 0x20000 means a full invalidation.
     * The initial -1 is overwritten with 0x20000 when the constructor calls invalidateAll. Every
     * access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onClickSecondary;
    /**
     * Each listener is built once in the constructor and only attached to its view when the
     * full-invalidation bit is set.
     */
    private final android.view.View.OnClickListener onClickTertiary;
    private final android.view.View.OnClickListener onClickPrimary;

    /**
     * mapBindings walks the root's view tree into an 18-slot array: slot 0 is the root layout,
     * slots 1 to 11 the bound views, and slots 12 to 17 come from sViewsWithIds.
     */
    public AlexaThingsToTryOnboardingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AlexaThingsToTryOnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable field ids, 0 to 15, which is exactly the range
        // onFieldChange switches on. The casts must follow the superclass constructor's parameter
        // order, not slot order, which is why the slot indices jump around.
        super(bindingComponent, root, 16
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves them as plain views
        // once the binding owns them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headingText.setTag(null);
        this.bodyText.setTag(null);
        this.heroImage.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.skipText.setTag(null);
        this.footerSpacer.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.onClickSecondary = new ViewClickListener(this, 2);
        this.onClickTertiary = new ViewClickListener(this, 3);
        this.onClickPrimary = new ViewClickListener(this, 1);
        // Called last so every view field and listener is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x20000 is part of every mask in executeBindings.
            // Any bits it drops would be re-read anyway, and it is the only bit that attaches the
            // click listeners.
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. This layout has no contained bindings, so nothing
            // else is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (218 == variableId) {
            setViewModel((AlexaThingsToTryOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlexaThingsToTryOnboardingViewModel ViewModel) {
        // Assigned before the bit is set so that the pass triggered below reads the new model. A
        // null view model makes every read block find nothing, so each view is bound with null and
        // every LiveData slot is re-registered with null.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10000 appears in every read and bind mask but not in the listener check, so
            // swapping view models re-reads all sixteen properties without reattaching the
            // listeners.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration for
        // that LiveData. For example, id 5 is whatever getSecondThingText returned, and it ends up
        // on bodyText. Ids outside 0 to 15 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRootView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeFirstImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 2 :
                return onChangeHeadingLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 3 :
                return onChangeSkipButton((androidx.lifecycle.MutableLiveData<IconTextButton>) object, fieldId);
            case 4 :
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 5 :
                return onChangeCaptionLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 6 :
                return onChangeIconImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 7 :
                return onChangeHintLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 8 :
                return onChangeContainerView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeSecondImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 10 :
                return onChangeBodyLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 11 :
                return onChangeTitleLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 12 :
                return onChangeTopImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 13 :
                return onChangeFooterLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 14 :
                return onChangeActionButton((androidx.lifecycle.MutableLiveData<IconTextButton>) object, fieldId);
            case 15 :
                return onChangeHeaderImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRootView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelRootView, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets the base class
        // schedule a rebind, while false leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the re-read of getSecondThingImage and the drawable set on bodyText.
     */
    private boolean onChangeFirstImage(androidx.lifecycle.MutableLiveData<ImageView> ViewModelFirstImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadingLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelHeadingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkipButton(androidx.lifecycle.MutableLiveData<IconTextButton> ViewModelSkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers getFirstThingText, which is bound as subtitleText's label.
     */
    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelSubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelCaptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconImage(androidx.lifecycle.MutableLiveData<ImageView> ViewModelIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelHintLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelContainerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondImage(androidx.lifecycle.MutableLiveData<ImageView> ViewModelSecondImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelBodyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers getFourthThingText, which is bound as titleText's label and is independent
     * of titleText's drawable bit 0x8000.
     */
    private boolean onChangeTitleLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopImage(androidx.lifecycle.MutableLiveData<ImageView> ViewModelTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelFooterLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButton(androidx.lifecycle.MutableLiveData<IconTextButton> ViewModelActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers getFourthThingImage, whose converted drawable goes onto titleText.
     */
    private boolean onChangeHeaderImage(androidx.lifecycle.MutableLiveData<ImageView> ViewModelHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // The field is copied once, so a view model swapped in during the click cannot be checked
        // in one state and called in another.
        AlexaThingsToTryOnboardingViewModel cViewModel = viewModel;
        // viewModel != null
        boolean cViewModelJavaLangObjectNull = false;

        // Tracing the wiring from executeBindings: a tap on captionText carries id 1 and calls
        // openApp, secondaryButton carries id 2 and calls onSignOutTapped, and primaryButton
        // carries id 3 and calls onNextTapped. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.openApp();
                }
                break;
            }
            case 2: {
                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.onSignOutTapped();
                }
                break;
            }
            case 3: {
                cViewModelJavaLangObjectNull = (cViewModel) != (null);
                if (cViewModelJavaLangObjectNull) {
                    cViewModel.onNextTapped();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask inside the lock means a LiveData change that arrives while
        // the rest of this method runs sets a fresh bit and gets another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy is used for all sixteen reads, so they all come from the same view model
        // even if setViewModel runs concurrently.
        AlexaThingsToTryOnboardingViewModel viewModel = this.viewModel;
        LiveData<com.garmin.android.lib.userinterface.View> rootView = null;
        com.garmin.android.lib.userinterface.View rootViewValue = null;
        LiveData<ImageView> firstImage = null;
        Drawable firstImageValueAsDrawable = null;
        LiveData<Label> headingLabel = null;
        Label headingLabelValue = null;
        LiveData<IconTextButton> skipButton = null;
        IconTextButton skipButtonValue = null;
        LiveData<Label> subtitleLabel = null;
        Label subtitleLabelValue = null;
        LiveData<Label> captionLabel = null;
        Label captionLabelValue = null;
        LiveData<ImageView> iconImage = null;
        Drawable iconImageValueAsDrawable = null;
        LiveData<Label> hintLabel = null;
        Label hintLabelValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> containerView = null;
        com.garmin.android.lib.userinterface.View containerViewValue = null;
        LiveData<ImageView> secondImage = null;
        ImageView secondImageValue = null;
        LiveData<Label> bodyLabel = null;
        Label bodyLabelValue = null;
        LiveData<Label> titleLabel = null;
        Label titleLabelValue = null;
        LiveData<ImageView> topImage = null;
        Drawable topImageValueAsDrawable = null;
        LiveData<Label> footerLabel = null;
        Label footerLabelValue = null;
        LiveData<IconTextButton> actionButton = null;
        IconTextButton actionButtonValue = null;
        LiveData<ImageView> headerImage = null;
        Drawable headerImageValueAsDrawable = null;

        // 0x3ffff spans all eighteen bits in use, so this skips every read when none of them is
        // set.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each read block tests 0x30000 plus its own bit. For example, after setViewModel the
            // mask is 0x10000 and all sixteen blocks run. After only field 5 changes the mask is
            // 0x20, so only the getSecondThingText block and the bodyText label bind run.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rootView
                    rootView = viewModel.getBackground();
                }
                // Registering even when the LiveData is null replaces whatever slot 0 observed
                // before, so an earlier view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, rootView);
                if (rootView != null) {
                    // read viewModel.rootView.getValue()
                    rootViewValue = rootView.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstImage
                    firstImage = viewModel.getSecondThingImage();
                }
                // For the four image properties, the value goes through
                // ImageBindingAdapter.toDrawable. When there is no LiveData, null is passed in,
                // and whatever it returns still replaces the view's drawable.
                updateLiveDataRegistration(1, firstImage);
                // read viewModel.firstImage.getValue()
                firstImageValueAsDrawable = ImageBindingAdapter.toDrawable(firstImage != null ? firstImage.getValue() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headingLabel
                    headingLabel = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, headingLabel);
                if (headingLabel != null) {
                    // read viewModel.headingLabel.getValue()
                    headingLabelValue = headingLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.skipButton
                    skipButton = viewModel.getLeftNavButton();
                }
                updateLiveDataRegistration(3, skipButton);
                if (skipButton != null) {
                    // read viewModel.skipButton.getValue()
                    skipButtonValue = skipButton.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleLabel
                    subtitleLabel = viewModel.getFirstThingText();
                }
                updateLiveDataRegistration(4, subtitleLabel);
                if (subtitleLabel != null) {
                    // read viewModel.subtitleLabel.getValue()
                    subtitleLabelValue = subtitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.captionLabel
                    captionLabel = viewModel.getSecondThingText();
                }
                updateLiveDataRegistration(5, captionLabel);
                if (captionLabel != null) {
                    // read viewModel.captionLabel.getValue()
                    captionLabelValue = captionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconImage
                    iconImage = viewModel.getFirstThingImage();
                }
                updateLiveDataRegistration(6, iconImage);
                // read viewModel.iconImage.getValue()
                iconImageValueAsDrawable = ImageBindingAdapter.toDrawable(iconImage != null ? iconImage.getValue() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintLabel
                    hintLabel = viewModel.getAlexaAppLabel();
                }
                updateLiveDataRegistration(7, hintLabel);
                if (hintLabel != null) {
                    // read viewModel.hintLabel.getValue()
                    hintLabelValue = hintLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.containerView
                    containerView = viewModel.getNavBar();
                }
                updateLiveDataRegistration(8, containerView);
                if (containerView != null) {
                    // read viewModel.containerView.getValue()
                    containerViewValue = containerView.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondImage
                    secondImage = viewModel.getHeaderIcon();
                }
                // Unlike the four drawable properties, this ImageView value is handed to
                // bindImageView unconverted.
                updateLiveDataRegistration(9, secondImage);
                if (secondImage != null) {
                    // read viewModel.secondImage.getValue()
                    secondImageValue = secondImage.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bodyLabel
                    bodyLabel = viewModel.getThirdThingText();
                }
                updateLiveDataRegistration(10, bodyLabel);
                if (bodyLabel != null) {
                    // read viewModel.bodyLabel.getValue()
                    bodyLabelValue = bodyLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLabel
                    titleLabel = viewModel.getFourthThingText();
                }
                updateLiveDataRegistration(11, titleLabel);
                if (titleLabel != null) {
                    // read viewModel.titleLabel.getValue()
                    titleLabelValue = titleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topImage
                    topImage = viewModel.getThirdThingImage();
                }
                updateLiveDataRegistration(12, topImage);
                // read viewModel.topImage.getValue()
                topImageValueAsDrawable = ImageBindingAdapter.toDrawable(topImage != null ? topImage.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerLabel
                    footerLabel = viewModel.getHeaderLabel();
                }
                updateLiveDataRegistration(13, footerLabel);
                if (footerLabel != null) {
                    // read viewModel.footerLabel.getValue()
                    footerLabelValue = footerLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionButton
                    actionButton = viewModel.getRightNavButton();
                }
                updateLiveDataRegistration(14, actionButton);
                if (actionButton != null) {
                    // read viewModel.actionButton.getValue()
                    actionButtonValue = actionButton.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerImage
                    headerImage = viewModel.getFourthThingImage();
                }
                updateLiveDataRegistration(15, headerImage);
                // read viewModel.headerImage.getValue()
                headerImageValueAsDrawable = ImageBindingAdapter.toDrawable(headerImage != null ? headerImage.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30001L) != 0) {
            // From here each view is written only when its own bit or the view-model or full bit
            // is set. Values not read above are still null in those cases.
            ViewBinder.bindView(this.rootLayout, rootViewValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // titleText gets a label from the 0x800 block and a drawable from the 0x8000 block.
            // The two are set independently, so a change in one does not re-apply the other.
            ViewBinder.bindLabel(this.titleText, titleLabelValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            DrawableBindingAdapter.setDrawable(this.titleText, headerImageValueAsDrawable);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, subtitleLabelValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            DrawableBindingAdapter.setDrawable(this.subtitleText, iconImageValueAsDrawable);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // headingText pairs getThirdThingText (bit 0x400) with the getThirdThingImage drawable
            // (bit 0x1000).
            ViewBinder.bindLabel(this.headingText, bodyLabelValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            DrawableBindingAdapter.setDrawable(this.headingText, topImageValueAsDrawable);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // bodyText pairs getSecondThingText (bit 0x20) with the getSecondThingImage drawable
            // (bit 0x2).
            ViewBinder.bindLabel(this.bodyText, captionLabelValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            DrawableBindingAdapter.setDrawable(this.bodyText, firstImageValueAsDrawable);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ViewBinder.bindImageView(this.heroImage, secondImageValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // footerText shows getHeaderLabel (bit 0x2000), and captionText below shows
            // getAlexaAppLabel (bit 0x80).
            ViewBinder.bindLabel(this.footerText, footerLabelValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            ViewBinder.bindLabel(this.captionText, hintLabelValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only on a full invalidation, not on a new view model, because
            // onClick reads viewModel at click time.
            this.captionText.setOnClickListener(this.onClickPrimary);
            this.primaryButton.setOnClickListener(this.onClickTertiary);
            this.secondaryButton.setOnClickListener(this.onClickSecondary);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // primaryButton is styled from getRightNavButton (bit 0x4000) and secondaryButton from
            // getLeftNavButton (bit 0x8), separately from the listeners attached above.
            ViewBinder.bindIconTextButton(this.primaryButton, actionButtonValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            ViewBinder.bindIconTextButton(this.secondaryButton, skipButtonValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // skipText shows getTitle (bit 0x4).
            ViewBinder.bindLabel(this.skipText, headingLabelValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // footerSpacer is styled from getNavBar (bit 0x100), the same way rootLayout is styled
            // from getBackground.
            ViewBinder.bindView(this.footerSpacer, containerViewValue);
        }
    }
}
