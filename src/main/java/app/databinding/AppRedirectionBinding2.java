/*
 * Keeps an AppRedirectionViewModel's eight LiveData properties in step with the redirection
 * screen's views, using a long bitmask so that only changed work is redone. Replacing the view
 * model sets bit 0x100, a full invalidation sets 0x200, and each observed LiveData sets its own
 * bit from 0x1 to 0x80 through onFieldChange; each of these then requests a rebind.
 * executeBindings later takes and clears the mask, re-fetches and re-observes the affected
 * LiveData, reads their current values and passes them to the ViewBinder and
 * CommandBindingAdapters helpers. LiveData slot n, bit 1<<n and the matching view setter are tied
 * together, so all three must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.TextButton;

/**
 * Views come from the layout mapping and the view model from setViewModel; the only shared mutable
 * state is mDirtyFlags, and every read or write of it after construction happens inside
 * synchronized(this).
 */
public class AppRedirectionBinding2 extends AppRedirectionBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 6 and 7 receive the two guidelines passed to super below.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.left_bumper, 6);
        VIEWS_WITH_IDS.put(R.id.right_bumper, 7);
    }

    /**
     * mapBindings walks root and fills an 8-slot array, with slots 6 and 7 taken from
     * VIEWS_WITH_IDS and the rest from the layout's binding tags.
     */
    public AppRedirectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private AppRedirectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observable slots, matching local field ids 0 to 7
        // used by updateLiveDataRegistration and onFieldChange; each cast must match the view type
        // in its slot or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the six tag-located views are cleared once mapping has used them; the guidelines
        // were found by id and keep theirs.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.closeButton.setTag(null);
        this.messageText.setTag(null);
        this.redirectButton.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x200 alone is enough because every read and
                // apply mask below, 0x301 through 0x380, includes 0x300, so all eight groups run
                // on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 221 is the same variable id that setViewModel announces; any other id returns false,
        // telling the caller this binding does not own that variable, and a value of the wrong
        // type fails the cast.
        if (221 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.AppRedirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garmin.android.apps.gecko.onboarding.AppRedirectionViewModel ViewModel) {
        // Bit 0x100 is part of every group mask, so a new view model makes executeBindings
        // re-fetch all eight LiveData and move every observer from the old model's LiveData to the
        // new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners are told about the new model right away, even though the views change only on
        // the next binding pass.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n must handle the LiveData registered in slot n; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTextButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeIconButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 2 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeCommandIntf((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 5 :
                return onChangeSubtitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeViewState((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7 :
                return onChangeSecondaryCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelOpenAppButton2, int fieldId) {
        // Only whole-object change notices (BR._all), which is what an observed LiveData reports,
        // mark bit 0x1 for the open-app button; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelBackButton2, int fieldId) {
        // Bit 0x2 covers slot 1, the back button's LiveData, so only the close button's appearance
        // is re-bound; its click command is tracked separately by bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelDescriptionLabel3, int fieldId) {
        // Bit 0x4 covers slot 2, the description label shown in messageText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommandIntf(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelBackButtonClickedCommand, int fieldId) {
        // Bit 0x8 covers slot 3, the back-button click command attached to closeButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelHeaderImage2, int fieldId) {
        // Bit 0x10 covers slot 4, the header image bound to imageView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelTitleLabel3, int fieldId) {
        // Bit 0x20 covers slot 5, which holds the title label LiveData bound to titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelPageBackground8, int fieldId) {
        // Bit 0x40 covers slot 6, the page background applied to rootLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelOpenAppClickedCommand, int fieldId) {
        // Bit 0x80 covers slot 7, the open-app click command attached to redirectButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null; if the view model or a LiveData is null, or a LiveData has
        // no value yet, the helpers below receive null for that view.
        TextButton viewModelOpenAppButton2GetValue = null;
        IconButton viewModelBackButton2GetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleLabel3GetValue = null;
        com.garmin.android.lib.userinterface.View viewModelPageBackground8GetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelOpenAppButton2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelBackButton2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleLabel3 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelBackButtonClickedCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelHeaderImage2 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelDescriptionLabel3 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelPageBackground8 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelOpenAppClickedCommand = null;
        com.garmin.android.lib.userinterface.ImageView viewModelHeaderImage2GetValue = null;
        // The view model is read once into a local, so the whole pass works against a single
        // model.
        com.garmin.android.apps.gecko.onboarding.AppRedirectionViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.Label viewModelDescriptionLabel3GetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelOpenAppClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelBackButtonClickedCommandGetValue = null;

        // 0x3ff covers bits 0 to 9; with none of them set there is nothing to fetch, and the apply
        // steps below are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // Each mask is one LiveData bit plus 0x300. For example, 0x301 fires when the
                // open-app button's LiveData changed (0x1), the view model was replaced (0x100) or
                // everything was invalidated (0x200), while a change to 0x2 alone leaves this
                // group untouched.
                if((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.openAppButton2
                                viewModelOpenAppButton2 = viewModel.getOpenAppButton();
                        }
                        // Points slot 0 at the LiveData just fetched and drops the observer on any
                        // previous one; a null argument clears the slot, so an old model stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, viewModelOpenAppButton2);
                }
                if((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.backButton2
                                viewModelBackButton2 = viewModel.getBackButton();
                        }
                        updateLiveDataRegistration(1, viewModelBackButton2);
                }
                if((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.descriptionLabel3
                                viewModelDescriptionLabel3 = viewModel.getDescriptionLabel();
                        }
                        updateLiveDataRegistration(2, viewModelDescriptionLabel3);
                }
                if((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.backButtonClickedCommand
                                viewModelBackButtonClickedCommand = viewModel.getBackButtonClickedCommand();
                        }
                        updateLiveDataRegistration(3, viewModelBackButtonClickedCommand);
                }
                if((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.headerImage2
                                viewModelHeaderImage2 = viewModel.getHeaderImage();
                        }
                        updateLiveDataRegistration(4, viewModelHeaderImage2);
                }
                if((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.titleLabel3
                                viewModelTitleLabel3 = viewModel.getTitleLabel();
                        }
                        updateLiveDataRegistration(5, viewModelTitleLabel3);
                }
                if((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.pageBackground8
                                viewModelPageBackground8 = viewModel.getPageBackground();
                        }
                        updateLiveDataRegistration(6, viewModelPageBackground8);
                }
                if((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.openAppClickedCommand
                                viewModelOpenAppClickedCommand = viewModel.getOpenAppClickedCommand();
                        }
                        updateLiveDataRegistration(7, viewModelOpenAppClickedCommand);
                }


                // Values are read only after all eight registrations are updated, using the same
                // masks, so each value comes from the LiveData that is now being observed.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModelOpenAppButton2 != null) {
                            // read ViewModel.openAppButton2.getValue()
                            viewModelOpenAppButton2GetValue = viewModelOpenAppButton2.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelBackButton2 != null) {
                            // read ViewModel.backButton2.getValue()
                            viewModelBackButton2GetValue = viewModelBackButton2.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModelDescriptionLabel3 != null) {
                            // read ViewModel.descriptionLabel3.getValue()
                            viewModelDescriptionLabel3GetValue = viewModelDescriptionLabel3.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelBackButtonClickedCommand != null) {
                            // read ViewModel.backButtonClickedCommand.getValue()
                            viewModelBackButtonClickedCommandGetValue = viewModelBackButtonClickedCommand.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModelHeaderImage2 != null) {
                            // read ViewModel.headerImage2.getValue()
                            viewModelHeaderImage2GetValue = viewModelHeaderImage2.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelTitleLabel3 != null) {
                            // read ViewModel.titleLabel3.getValue()
                            viewModelTitleLabel3GetValue = viewModelTitleLabel3.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelPageBackground8 != null) {
                            // read ViewModel.pageBackground8.getValue()
                            viewModelPageBackground8GetValue = viewModelPageBackground8.getValue();
                        }
                }
                // Same pattern for the open-app command; with a null view model this value stays
                // null and the command adapter receives null.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModelOpenAppClickedCommand != null) {
                            // read ViewModel.openAppClickedCommand.getValue()
                            viewModelOpenAppClickedCommandGetValue = viewModelOpenAppClickedCommand.getValue();
                        }
                }
        }
        // Each apply step reuses its read mask, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            app.binding.ViewBinder.bindView(this.rootLayout, viewModelPageBackground8GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.binding.ViewBinder.bindImageView(this.imageView, viewModelHeaderImage2GetValue);
        }
        // closeButton is bound twice, its appearance under bit 0x2 and its click command under
        // 0x8, so swapping the command does not redraw the icon.
        if ((dirtyFlags & 0x302L) != 0) {

            app.binding.ViewBinder.bindIconButton(this.closeButton, viewModelBackButton2GetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            app.binding.CommandBindingAdapters.create(this.closeButton, viewModelBackButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.binding.ViewBinder.bindLabel(this.messageText, viewModelDescriptionLabel3GetValue);
        }
        // redirectButton uses the same split, with its text button under 0x1 and its click command
        // under 0x80.
        if ((dirtyFlags & 0x301L) != 0) {

            app.binding.ViewBinder.bindTextButton(this.redirectButton, viewModelOpenAppButton2GetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            app.binding.CommandBindingAdapters.create(this.redirectButton, viewModelOpenAppClickedCommandGetValue);
        }
        // titleText receives slot 5's value and messageText receives slot 2's, both through
        // bindLabel.
        if ((dirtyFlags & 0x320L) != 0) {

            app.binding.ViewBinder.bindLabel(this.titleText, viewModelTitleLabel3GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModelOpenAppButton2
        flag 1 (0x2L): ViewModelBackButton2
        flag 2 (0x4L): ViewModelDescriptionLabel3
        flag 3 (0x8L): ViewModelBackButtonClickedCommand
        flag 4 (0x10L): ViewModelHeaderImage2
        flag 5 (0x20L): ViewModelTitleLabel3
        flag 6 (0x40L): ViewModelPageBackground8
        flag 7 (0x80L): ViewModelOpenAppClickedCommand
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
