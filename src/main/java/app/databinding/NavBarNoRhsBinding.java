/*
 * Binds an incident-messaging start screen layout to an IncidentMessagingStartScreenViewModel. It
 * reads plain getters rather than LiveData, so the views refresh only when the model is set or the
 * binding is invalidated. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then re-reads every model property at once and pushes the values into
 * the text views, buttons, icon, root layout and included nav bar binding. The nav bar back action
 * is an OnboardingCommand, cached in a field and pointed at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingStartScreenViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

public class NavBarNoRhsBinding extends IncidentMessagingStartBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes default_nav_bar_no_rhs, whose binding goes into slot 6 of the
        // 9-slot array. The two guidelines below are found by id and placed in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0 /* index */, new String[] {"default_nav_bar_no_rhs"}
            , new int[] {6}
            , new int[] {R.layout.default_nav_bar_no_rhs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 7);
        sViewsWithIds.put(R.id.right_bumper, 8);
    }

    /**
     * Created on the first pass that has a model and reused afterwards, so the nav bar keeps
     * receiving the same command object.
     */
    private OnboardingCommand mOnboardingCommand;

    /**
     * Maps the inflated view tree into a 9-element array and passes it to the private constructor.
     */
    public NavBarNoRhsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is a single local field, slot 0, which onFieldChange assigns to the nav bar binding.
     * Each array slot is cast to the type the superclass constructor expects, so a mismatched slot
     * throws ClassCastException here.
     */
    private NavBarNoRhsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[7]
            , (Button) bindings[5]
            , (NavigationBarBinding2) bindings[6]
            , (Guideline) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.startButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        setContainedBinding(this.navigationBar);
        this.messageView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Triggers the first full binding pass; the views show no model data before it runs.
        invalidateAll();
    }

    /**
     * Sets bit 2 alone. 0x4 lies inside the 0x6 mask, so the next pass rebinds every view. The nav
     * bar binding keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has any flag set, or when the nested nav bar binding has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 221 is accepted, as the model. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((IncidentMessagingStartScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2), which also hits the 0x6 mask, so every view is rebound from the new model.
     * With null, the next pass binds null everywhere and gives the nav bar a null command.
     */
    @Override
    public void setViewModel(IncidentMessagingStartScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Only slot 0 has a handler, which marks bit 0 when the nav bar binding reports a whole-object
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNavBarChanged((NavigationBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onNavBarChanged(NavigationBarBinding2 NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x2. 0x2 & 0x6 is non-zero, so every getter runs
     * and every view is rebound. Flags of 0x1 alone fail both 0x6 tests, so only the nested nav
     * bar binding is executed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that lands during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.View viewModelImageBackground = null;
        ImageView viewModelImage = null;
        Label viewModelTitle = null;
        VMCommandIntf viewModelMaybeLaterClickedCommand = null;
        NavigationBar viewModelNavigationBarGet = null;
        TextButton viewModelMaybeLaterButton = null;
        OnboardingCommand javaLangObjectNull = null;
        TextButton viewModelContinueButton = null;
        com.garmin.android.lib.userinterface.View viewModelPageBackground = null;
        VMCommandIntf viewModelContinueCommand = null;
        Label viewModelDescriptionText = null;
        IncidentMessagingStartScreenViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6l) != 0) {



                if (viewModel != null) {
                    viewModelImageBackground = viewModel.getImageBackground();
                    viewModelImage = viewModel.getImage();
                    viewModelTitle = viewModel.getTitle();
                    viewModelNavigationBarGet = viewModel.getNavBar();
                    viewModelMaybeLaterButton = viewModel.getMaybeLaterButton();

                    if (mOnboardingCommand == null) {
                        mOnboardingCommand = new OnboardingCommand();
                    }
                    // For a non-null model, setValue returns the command itself, so this local is
                    // never null inside this block.
                    javaLangObjectNull = mOnboardingCommand.setValue(viewModel);
                    viewModelContinueButton = viewModel.getContinueButton();
                    viewModelContinueCommand = viewModel.getMaybeLaterCommand();
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    viewModelPageBackground = viewModel.getPageBackground();
                    viewModelMaybeLaterClickedCommand = viewModel.getMaybeLaterClickedCommand();
                }

        }
        // All views share one mask because no property has its own dirty bit.
        if ((dirtyFlags & 0x6l) != 0) {

            CommandBindingAdapters.bindCommand(this.startButton, viewModelContinueCommand);
            ViewBinder.bindTextButton(this.startButton, viewModelContinueButton);
            ViewBinder.bindLabel(this.titleView, viewModelDescriptionText);
            ViewBinder.bindImageView(this.iconView, viewModelImage);
            ViewBinder.bindView(this.iconView, viewModelImageBackground);
            ViewBinder.bindView(this.rootLayout, viewModelPageBackground);
            CommandBindingAdapters.bindCommand(this.skipButton, viewModelMaybeLaterClickedCommand);
            ViewBinder.bindTextButton(this.skipButton, viewModelMaybeLaterButton);
            // Receives null when there is no model, because the local then keeps its initial null.
            this.navigationBar.setCommand(javaLangObjectNull);
            this.navigationBar.setNavigationBar(viewModelNavigationBarGet);
            ViewBinder.bindLabel(this.messageView, viewModelTitle);
        }
        // Executes the nested nav bar binding now, so the command and nav bar model set above are
        // applied in this pass.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    // Nav bar command that forwards to the view model; null while no view model is set.
     public static class OnboardingCommand extends VMCommandIntf{
            private IncidentMessagingStartScreenViewModel value;
            /**
             * Returns this so the caller can store and pass the command in one expression.
             */
            public OnboardingCommand setValue(IncidentMessagingStartScreenViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            /**
             * Forwards to onBackClicked on the model that setValue stored most recently.
             */
            @Override
            public void execute() {
                value.onBackClicked();
            }
        }

    // bit 0: nav bar, bit 1: view model, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
