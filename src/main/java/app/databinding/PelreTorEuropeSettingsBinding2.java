/*
 * Keeps a screen's buttons, texts, image, divider and root layout in step with fourteen LiveData
 * properties of a PelreTorEuropeSettingsVM, and sends clicks on cancelButton to the model's
 * triggerBack. A property change or model swap only sets a bit in dirtyFlags and requests a
 * rebind; executeBindings then takes and clears the bits under the lock, re-fetches only the
 * properties whose masks match, moves their observers with updateLiveDataRegistration, and passes
 * the values to ViewBinder and CommandBindingAdapters. Bits 0x1 to 0x2000 stand for slots 0 to 13,
 * 0x4000 for a new view model and 0x8000 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM;

/**
 * Implements ClickHandler so the ViewClickListener built in the constructor, which receives this
 * binding as its handler, can call back into onClick.
 */
public class PelreTorEuropeSettingsBinding2 extends PelreTorEuropeSettingsBinding implements ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The root view, bindings[0]; it is kept here rather than passed to the superclass, and it
     * receives the getBackground() value.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A single listener created once in the constructor; it is attached only during a full rebind
     * and routes clicks to onClick.
     */
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x8000.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Bumpers and guidelines are found by id at indices 11 to 14 of the mapped array; they are
        // passed to the superclass, but nothing is bound to them.
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 11);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 12);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_guideline, 13);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_guideline, 14);
    }

    public PelreTorEuropeSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 views: index 0 is the root layout, and indices 1 to 10
        // plus the id-mapped 11 to 14 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private PelreTorEuropeSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData slots, 0 to 13, one per observed property; it is separate
        // from the 15 views mapped above.
        super(bindingComponent, root, 14
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings matched on, for each of the ten bound views and the root.
        this.cancelButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.resetButton.setTag(null);
        this.statusText.setTag(null);
        this.helpButton.setTag(null);
        this.summaryText.setTag(null);
        this.divider.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Runs after clickListener is assigned, since the 0x8000 pass of executeBindings attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 is in every read mask, so it alone loads all
            // fourteen properties, and it is the only bit that attaches the click listener.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a lone 0x4000 from setViewModel, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 221 is the id setViewModel passes to notifyPropertyChanged; other ids return false, and
        // a value of another type throws from the cast.
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM ViewModel) {
        // Stored before flagging so the requested rebind reads this model; null is accepted and
        // ends with all fourteen slots unregistered, null bound to every view, and clicks ignored
        // by onClick.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4000 is in all fourteen read masks, so a new model re-fetches every LiveData from
            // it.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the first argument of the matching
        // updateLiveDataRegistration call in executeBindings; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onTitleLabelChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1:
                return onSubtitleLabelChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2:
                return onHintLabelChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3:
                return onFirstCommandChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4:
                return onFirstButtonChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 5:
                return onSecondButtonChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6:
                return onThirdButtonChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 7:
                return onFirstViewChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8:
                return onImageChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 9:
                return onSecondLabelChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 10:
                return onSecondViewChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11:
                return onSecondCommandChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12:
                return onThirdCommandChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 13:
                return onFourthButtonChanged((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleLabelChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> TitleLabel, int fieldId) {
        // Only BR._all, the id LiveData observers report with, marks the slot; returning true
        // tells ViewDataBinding to request a rebind. The same pattern repeats in every handler
        // below.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1: slot 0, fetched from getSignInLabel() and bound to statusText.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleLabelChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> SubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2: slot 1, fetched from getTitleLabel() and bound to footerText.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintLabelChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> HintLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x4: slot 2, fetched from getSignOutInfoLabel() and bound to
                    // summaryText.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstCommandChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> FirstCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x8: slot 3, fetched from getRegisterButtonCommand() and bound as
                    // saveButton's command.
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstButtonChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> FirstButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x10: slot 4, fetched from getRegisterButton() and bound to saveButton.
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondButtonChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> SecondButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x20: slot 5, fetched from getSignOutButton() and bound to helpButton.
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdButtonChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> ThirdButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x40: slot 6, fetched from getBackButton() and bound to cancelButton.
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstViewChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> FirstView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x80: slot 7, fetched from getNavBar() and bound to divider.
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x100: slot 8, fetched from getHeaderImage() and bound to iconImage.
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondLabelChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> SecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x200: slot 9, fetched from getInfoLabel() and bound to titleText.
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondViewChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> SecondView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x400: slot 10, fetched from getBackground() and bound to the root
                    // layout.
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondCommandChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> SecondCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x800: slot 11, fetched from getSignInButtonCommand() and bound as
                    // resetButton's command.
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdCommandChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ThirdCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1000: slot 12, fetched from getSignOutButtonCommand() and bound as
                    // helpButton's command; its mask is 0xd000 = 0x1000 | 0x4000 | 0x8000.
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthButtonChanged(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> FourthButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2000: slot 13, fetched from getSignInButton() and bound to
                    // resetButton; its mask is 0xe000 = 0x2000 | 0x4000 | 0x8000.
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        PelreTorEuropeSettingsVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.triggerBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> androidXLifecycleLiveDataLabelViewModelTitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> androidXLifecycleLiveDataLabelViewModelSubtitleLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> androidXLifecycleLiveDataLabelViewModelHintLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelHintLabelGetValue = null;
        // Read once per pass; when it is null, every LiveData and value below stays null and is
        // bound as null.
        com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> androidXLifecycleLiveDataViewViewModelFirstView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelImage = null;
        com.garmin.android.lib.userinterface.ImageView viewModelImageGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> androidXLifecycleLiveDataViewViewModelSecondView = null;
        com.garmin.android.lib.userinterface.Label viewModelSubtitleLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelThirdCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelFourthButton = null;
        com.garmin.android.lib.userinterface.TextButton viewModelThirdButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSecondButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSecondButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelThirdButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelSecondCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> androidXLifecycleLiveDataLabelViewModelSecondLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelSecondLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelSecondCommandGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleLabelGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelFirstCommandGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelSecondViewGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelFirstViewGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelFourthButtonGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelFirstButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> androidXLifecycleLiveDataTextButtonViewModelFirstButton = null;

        // 0xffff covers all sixteen bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is the property's own bit plus 0x4000 and 0x8000. Example: a change only
            // in getBackButton()'s LiveData sets 0x40, so just the 0xc040 block runs and only
            // cancelButton's text button is rebound.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.titleLabel
                    androidXLifecycleLiveDataLabelViewModelTitleLabel = null;
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        androidXLifecycleLiveDataLabelViewModelTitleLabel = viewModel.getSignInLabel();
                    }
                    // Moves slot 0's observer from the previous LiveData to this one; null just
                    // unregisters, so later updates on the old object no longer reach this
                    // binding.
                    updateLiveDataRegistration(0, androidXLifecycleLiveDataLabelViewModelTitleLabel);


                    // getValue returns null while the LiveData holds no value yet, and that null
                    // is bound as is.
                    if (androidXLifecycleLiveDataLabelViewModelTitleLabel != null) {
                        // read viewModel.titleLabel.getValue()
                        viewModelTitleLabelGetValue = androidXLifecycleLiveDataLabelViewModelTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.subtitleLabel
                    androidXLifecycleLiveDataLabelViewModelSubtitleLabel = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleLabel
                        androidXLifecycleLiveDataLabelViewModelSubtitleLabel = viewModel.getTitleLabel();
                    }
                    updateLiveDataRegistration(1, androidXLifecycleLiveDataLabelViewModelSubtitleLabel);


                    if (androidXLifecycleLiveDataLabelViewModelSubtitleLabel != null) {
                        // read viewModel.subtitleLabel.getValue()
                        viewModelSubtitleLabelGetValue = androidXLifecycleLiveDataLabelViewModelSubtitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.hintLabel
                    androidXLifecycleLiveDataLabelViewModelHintLabel = null;
                    if (viewModel != null) {
                        // read viewModel.hintLabel
                        androidXLifecycleLiveDataLabelViewModelHintLabel = viewModel.getSignOutInfoLabel();
                    }
                    updateLiveDataRegistration(2, androidXLifecycleLiveDataLabelViewModelHintLabel);


                    if (androidXLifecycleLiveDataLabelViewModelHintLabel != null) {
                        // read viewModel.hintLabel.getValue()
                        viewModelHintLabelGetValue = androidXLifecycleLiveDataLabelViewModelHintLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel.firstCommand
                    androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand = null;
                    if (viewModel != null) {
                        // read viewModel.firstCommand
                        androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand = viewModel.getRegisterButtonCommand();
                    }
                    updateLiveDataRegistration(3, androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand);


                    if (androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand != null) {
                        // read viewModel.firstCommand.getValue()
                        viewModelFirstCommandGetValue = androidXLifecycleLiveDataVMCommandIntfViewModelFirstCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.firstButton
                    androidXLifecycleLiveDataTextButtonViewModelFirstButton = null;
                    if (viewModel != null) {
                        // read viewModel.firstButton
                        androidXLifecycleLiveDataTextButtonViewModelFirstButton = viewModel.getRegisterButton();
                    }
                    updateLiveDataRegistration(4, androidXLifecycleLiveDataTextButtonViewModelFirstButton);


                    if (androidXLifecycleLiveDataTextButtonViewModelFirstButton != null) {
                        // read viewModel.firstButton.getValue()
                        viewModelFirstButtonGetValue = androidXLifecycleLiveDataTextButtonViewModelFirstButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel.secondButton
                    viewModelSecondButton = null;
                    if (viewModel != null) {
                        // read viewModel.secondButton
                        viewModelSecondButton = viewModel.getSignOutButton();
                    }
                    updateLiveDataRegistration(5, viewModelSecondButton);


                    if (viewModelSecondButton != null) {
                        // read viewModel.secondButton.getValue()
                        viewModelSecondButtonGetValue = viewModelSecondButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.thirdButton
                    viewModelThirdButton = null;
                    if (viewModel != null) {
                        // read viewModel.thirdButton
                        viewModelThirdButton = viewModel.getBackButton();
                    }
                    updateLiveDataRegistration(6, viewModelThirdButton);


                    if (viewModelThirdButton != null) {
                        // read viewModel.thirdButton.getValue()
                        viewModelThirdButtonGetValue = viewModelThirdButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.firstView
                    androidXLifecycleLiveDataViewViewModelFirstView = null;
                    if (viewModel != null) {
                        // read viewModel.firstView
                        androidXLifecycleLiveDataViewViewModelFirstView = viewModel.getNavBar();
                    }
                    updateLiveDataRegistration(7, androidXLifecycleLiveDataViewViewModelFirstView);


                    if (androidXLifecycleLiveDataViewViewModelFirstView != null) {
                        // read viewModel.firstView.getValue()
                        viewModelFirstViewGetValue = androidXLifecycleLiveDataViewViewModelFirstView.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.image
                    viewModelImage = null;
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getHeaderImage();
                    }
                    updateLiveDataRegistration(8, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel.secondLabel
                    androidXLifecycleLiveDataLabelViewModelSecondLabel = null;
                    if (viewModel != null) {
                        // read viewModel.secondLabel
                        androidXLifecycleLiveDataLabelViewModelSecondLabel = viewModel.getInfoLabel();
                    }
                    updateLiveDataRegistration(9, androidXLifecycleLiveDataLabelViewModelSecondLabel);


                    if (androidXLifecycleLiveDataLabelViewModelSecondLabel != null) {
                        // read viewModel.secondLabel.getValue()
                        viewModelSecondLabelGetValue = androidXLifecycleLiveDataLabelViewModelSecondLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.secondView
                    androidXLifecycleLiveDataViewViewModelSecondView = null;
                    if (viewModel != null) {
                        // read viewModel.secondView
                        androidXLifecycleLiveDataViewViewModelSecondView = viewModel.getBackground();
                    }
                    updateLiveDataRegistration(10, androidXLifecycleLiveDataViewViewModelSecondView);


                    if (androidXLifecycleLiveDataViewViewModelSecondView != null) {
                        // read viewModel.secondView.getValue()
                        viewModelSecondViewGetValue = androidXLifecycleLiveDataViewViewModelSecondView.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.secondCommand
                    viewModelSecondCommand = null;
                    if (viewModel != null) {
                        // read viewModel.secondCommand
                        viewModelSecondCommand = viewModel.getSignInButtonCommand();
                    }
                    updateLiveDataRegistration(11, viewModelSecondCommand);


                    if (viewModelSecondCommand != null) {
                        // read viewModel.secondCommand.getValue()
                        viewModelSecondCommandGetValue = viewModelSecondCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.thirdCommand
                    androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand = null;
                    if (viewModel != null) {
                        // read viewModel.thirdCommand
                        androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand = viewModel.getSignOutButtonCommand();
                    }
                    updateLiveDataRegistration(12, androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand);


                    if (androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand != null) {
                        // read viewModel.thirdCommand.getValue()
                        viewModelThirdCommandGetValue = androidXLifecycleLiveDataVMCommandIntfViewModelThirdCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.fourthButton
                    viewModelFourthButton = null;
                    if (viewModel != null) {
                        // read viewModel.fourthButton
                        viewModelFourthButton = viewModel.getSignInButton();
                    }
                    updateLiveDataRegistration(13, viewModelFourthButton);


                    if (viewModelFourthButton != null) {
                        // read viewModel.fourthButton.getValue()
                        viewModelFourthButtonGetValue = viewModelFourthButton.getValue();
                    }
            }
        }
        // Every bind step reuses the mask of its read step, so a variable left null because its
        // read was skipped is never bound.
        if ((dirtyFlags & 0xc040L) != 0) {

            // cancelButton takes its display data from getBackButton() here, while its clicks go
            // through clickListener to triggerBack rather than through a bound command.
            app.binding.ViewBinder.bindTextButton(this.cancelButton, viewModelThirdButtonGetValue);
        }
        // The listener is attached only on a full rebind, not on a view model swap. It reads
        // this.mViewModel at click time, so it needs no rebinding when the model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.cancelButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The getHeaderImage() value goes to iconImage.
            app.binding.ViewBinder.bindImageView(this.iconImage, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            app.binding.ViewBinder.bindLabel(this.titleText, viewModelSecondLabelGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, viewModelSecondViewGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // saveButton is bound twice, button data under 0xc010 and its command under 0xc008, so
            // either can change without redoing the other.
            app.binding.ViewBinder.bindTextButton(this.saveButton, viewModelFirstButtonGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.saveButton, viewModelFirstCommandGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // resetButton pairs getSignInButton() under 0xe000 with getSignInButtonCommand() under
            // 0xc800.
            app.binding.ViewBinder.bindTextButton(this.resetButton, viewModelFourthButtonGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.resetButton, viewModelSecondCommandGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            app.binding.ViewBinder.bindLabel(this.statusText, viewModelTitleLabelGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // helpButton pairs getSignOutButton() under 0xc020 with getSignOutButtonCommand()
            // under 0xd000.
            app.binding.ViewBinder.bindTextButton(this.helpButton, viewModelSecondButtonGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            app.binding.CommandBindingAdapters.bindCommand(this.helpButton, viewModelThirdCommandGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            app.binding.ViewBinder.bindLabel(this.summaryText, viewModelHintLabelGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The getNavBar() value goes to the divider view.
            app.binding.ViewBinder.bindView(this.divider, viewModelFirstViewGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            app.binding.ViewBinder.bindLabel(this.footerText, viewModelSubtitleLabelGetValue);
        }
    }
}
