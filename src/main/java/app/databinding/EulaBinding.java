/*
 * Binds a screen's logo, labels, text buttons, checkbox, two sections whose visibility is
 * switched, root background and an included navigation bar to an EulaObservable, and routes five
 * button clicks back to it. The view model is one observable registered in slot 0. Each property
 * notification it sends maps to one dirty bit from 0x8 to 0x10000, while 0x1 marks a new view
 * model, 0x2 a nav-bar binding change, 0x4 the back-command LiveData and 0x20000 a full
 * invalidation. executeBindings takes the mask, reads only the affected getters, pushes them
 * through ViewBinder and the nav-bar binding, and then runs the nav-bar binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.EulaObservable;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class EulaBinding extends FragmentEulaBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The default_nav_bar layout is included under the root and placed at bindings index 13.
        // The scroll view, scroll layout and button frame are located by id at indexes 14 to 16,
        // which gives 17 entries in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"default_nav_bar"},
            new int[] {13},
            new int[] {com.garmin.android.apps.gecko.R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.eula_body_default_scroll_view, 14);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.eula_body_scroll_layout, 15);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.button_frame, 16);
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x20000 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    /**
     * Each ViewClickListener carries a number that onClick later receives as sourceId to choose
     * the view-model method. The fields are final, so the same listener instances are reused for
     * the binding's whole life.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public EulaBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 17-entry array described by sIncludes and sViewsWithIds, including
        // the included nav-bar binding at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EulaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots: the view model in slot 0, the
        // included nav-bar binding in slot 1 and the back-command LiveData in slot 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (NavigationBarBinding) bindings[13]
            );
        this.acceptCheckBox.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutFooter.setTag(null);
        this.acceptButton.setTag(null);
        this.footerText.setTag(null);
        this.bodyText.setTag(null);
        this.declineButton.setTag(null);
        this.versionText.setTag(null);
        this.logoImage.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setContainedBinding makes the included nav-bar binding a child of this one. This is why
        // invalidateAll, hasPendingBindings and executeBindings each pass through to
        // includedNavBar.
        setContainedBinding(this.includedNavBar);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is in every mask in executeBindings, so a full invalidation re-reads
                // every getter. It is also the only bit that attaches the click listeners. The
                // included nav bar is invalidated as well, so both bindings rebind together.
                mDirtyFlags = 0x20000L;
        }
        includedNavBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this mask is non-zero or if the included nav-bar binding still
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is recognised, and its value must be an EulaObservable or the cast
        // throws ClassCastException. Any other id returns false.
        if (221 == variableId) {
            setViewModel((EulaObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(EulaObservable ViewModel) {
        // Registering the observable in slot 0 before storing it routes its later property
        // notifications into onFieldChange. Bit 0x1 is in every read section, so a new view model,
        // or null, re-reads every getter.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, slot 1 the included nav-bar binding, and slot 2 the
        // back-command LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((EulaObservable) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutData((NavigationBarBinding) object, fieldId);
            case 2 :
                return onChangeCommandData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(EulaObservable ViewModel, int fieldId) {
        // Maps each property id the view model announces to one dirty bit. BR._all sets 0x1 just
        // as a new view model does, so everything is re-read. For example, fieldId 17 sets 0x8,
        // which only the 0x20009 section matches, so only the root background is re-read and
        // rebound. An unrecognised id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutData(NavigationBarBinding includedLayout, int fieldId) {
        // A fieldId 0 change from the included nav-bar binding sets 0x2. No read section contains
        // that bit, since the outer mask 0x3fffd leaves it out, so such a change only leads to
        // executeBindingsOn(includedNavBar) at the end.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelBackCommand, int fieldId) {
        // A value change on the back-command LiveData in slot 2 sets 0x4. The 0x20005 section then
        // reads the command again and hands it to the nav bar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes that arrive while views are
        // updated set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EulaObservable viewModel = mViewModel;
        ImageView viewModelLogo = null;
        Label viewModelVersionText = null;
        Label viewModelTitleText = null;
        TextButton viewModelPrivacyButton = null;
        NavigationBar viewModelAndroidNavBar = null;
        int viewModelDefaultModeVisibility = 0;
        TextButton viewModelLicenseButton = null;
        com.garmin.android.lib.userinterface.View viewModelBackground = null;
        TextButton viewModelAgreeDrivingWarningButton = null;
        int viewModelDrivingWarningModeVisibility = 0;
        Label viewModelAgreeDrivingWarningHeader = null;
        Label viewModelAgreeDrivingWarningDescription = null;
        VMCommandIntf viewModelBackCommandGetValue = null;
        ToggleButton viewModelAcceptCheckBox = null;
        TextButton viewModelNextButton = null;

        // 0x3fffd covers every bit from 0x1 up to 0x20000 except 0x2, so a nav-bar-only change
        // skips all reads.
        if ((dirtyFlags & 0x3fffdL) != 0) {
            if ((dirtyFlags & 0x20011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.getPrivacyDescription();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getLicenseDescription();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privacyButton
                        viewModelPrivacyButton = viewModel.getPrivacyButton();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.androidNavBar
                        viewModelAndroidNavBar = viewModel.getAndroidNavBar();
                    }
            }
            // The flag defaults to false, so a null view model leaves layoutBottom GONE. If
            // defaultMode is true the section becomes VISIBLE, and if it is false the section is
            // GONE.
            if ((dirtyFlags & 0x20021L) != 0) {
                    boolean viewModelDefaultMode = false;
                    if (viewModel != null) {
                        // read viewModel.defaultMode
                        viewModelDefaultMode = viewModel.isDefaultMode();
                    }

                    if((dirtyFlags & 0x20021L) != 0) {
                        if(viewModelDefaultMode) {
                                dirtyFlags |= 0x200000L;
                        } else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // read (viewModel.defaultMode) ? (View.VISIBLE) : (View.GONE)
                        viewModelDefaultModeVisibility = viewModelDefaultMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.licenseButton
                        viewModelLicenseButton = viewModel.getLicenseButton();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreeDrivingWarningButton
                        viewModelAgreeDrivingWarningButton = viewModel.getDrivingWarningButton();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                    // The same mapping applies to drivingWarningMode and layoutFooter, which is
                    // hidden when the view model is null.
                    boolean viewModelDrivingWarningMode = false;
                    if (viewModel != null) {
                        // read viewModel.drivingWarningMode
                        viewModelDrivingWarningMode = viewModel.isDrivingWarningMode();
                    }

                    if((dirtyFlags & 0x21001L) != 0) {
                        if(viewModelDrivingWarningMode) {
                                dirtyFlags |= 0x80000L;
                        } else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read (viewModel.drivingWarningMode) ? (View.VISIBLE) : (View.GONE)
                        viewModelDrivingWarningModeVisibility = viewModelDrivingWarningMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreeDrivingWarningHeader
                        viewModelAgreeDrivingWarningHeader = viewModel.getDrivingWarningHeader();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreeDrivingWarningDescription
                        viewModelAgreeDrivingWarningDescription = viewModel.getDrivingWarningDescription();
                    }
            }
            // This is the only LiveData read in this method. Its slot 2 registration is refreshed
            // whenever the view model or the command changes, so a value later set on it brings in
            // bit 0x4. The raw LiveData is cast on read, so a stored value that is not a
            // VMCommandIntf throws ClassCastException.
            if ((dirtyFlags & 0x20005L) != 0) {
                LiveData viewModelBackCommand = null;
                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getBackCommandLiveData();
                    }
                updateLiveDataRegistration(2, viewModelBackCommand);
                    if (viewModelBackCommand != null) {
                        // read viewModel.backCommand.getValue()
                        viewModelBackCommandGetValue = (VMCommandIntf) viewModelBackCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptCheckBox
                        viewModelAcceptCheckBox = viewModel.getAgreementCheckBox();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextButton
                        viewModelNextButton = viewModel.getNextButton();
                    }
            }
        }

        // Listeners are attached only on a full invalidation. Replacing the view model does not
        // need them re-attached, because onClick reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x20000L) != 0) {
                this.acceptCheckBox.setOnClickListener(mCallback3);
                this.acceptButton.setOnClickListener(mCallback5);
                this.declineButton.setOnClickListener(mCallback2);
                this.nextButton.setOnClickListener(mCallback4);
                this.skipButton.setOnClickListener(mCallback1);
        }
        // Each bind uses the same mask as its read. A new view model (0x1) rebinds every view,
        // while fieldId 14 (0x400) rebinds only acceptCheckBox.
        if ((dirtyFlags & 0x20401L) != 0) {
            ViewBinder.bindCheckBox(this.acceptCheckBox, viewModelAcceptCheckBox);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.layoutBottom.setVisibility(viewModelDefaultModeVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.layoutFooter.setVisibility(viewModelDrivingWarningModeVisibility);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBinder.bindTextButton(this.acceptButton, viewModelAgreeDrivingWarningButton);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            ViewBinder.bindLabel(this.footerText, viewModelAgreeDrivingWarningDescription);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            ViewBinder.bindLabel(this.bodyText, viewModelAgreeDrivingWarningHeader);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            ViewBinder.bindTextButton(this.declineButton, viewModelPrivacyButton);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            ViewBinder.bindLabel(this.versionText, viewModelVersionText);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ViewBinder.bindImageView(this.logoImage, viewModelLogo);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            ViewBinder.bindTextButton(this.nextButton, viewModelNextButton);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            ViewBinder.bindTextButton(this.skipButton, viewModelLicenseButton);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            ViewBinder.bindLabel(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ViewBinder.bindView(this.mRootLayout, viewModelBackground);
        }
        // The nav bar's content and back command are only handed to the included binding here.
        // That binding applies them in its own pass, which executeBindingsOn below runs right
        // after.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.includedNavBar.setNavigationBar(viewModelAndroidNavBar);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            this.includedNavBar.setBackCommand(viewModelBackCommandGetValue);
        }
        // This call runs on every pass, even when this mask held only 0x2, so the included
        // binding's changes are applied along with this screen's.
        executeBindingsOn(includedNavBar);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View clickedView) {
        // sourceId is the number given to each ViewClickListener. 1 is skipButton and calls
        // openEula, 2 is declineButton and calls openPrivacyPolicy, 3 is the checkbox, 4 is
        // nextButton and 5 is acceptButton. A click with no view model, or one with an unknown id,
        // does nothing.
        switch(sourceId) {
            case 1: {
                EulaObservable viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openEula();
                }
                break;
            }
            case 2: {
                EulaObservable viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                EulaObservable viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAgreementCheckBoxClicked();
                }
                break;
            }
            case 4: {
                EulaObservable viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 5: {
                EulaObservable viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAgreeDrivingWarningClicked();
                }
                break;
            }
        }
    }
}
