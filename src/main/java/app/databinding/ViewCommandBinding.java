/*
 * Binds a login view model to a screen made of a background ConstraintLayout, an included
 * navigation bar, a login/logout button and a status message. Five LiveData values are observed
 * under local ids 0, 1, 2, 4 and 5, and the nested nav bar binding under id 3. Each change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits, rereads only
 * the values whose masks match, pushes them into the views and the nav bar binding, and then runs
 * the nav bar's own pending bindings. The nav bar follows this binding for invalidation, pending
 * checks and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.oauth.OAuthLoginVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ViewCommandBinding extends OauthLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the size of the bindings array. The include sits under slot 0 (the root), is
        // identified by the name default_nav_bar_no_rhs, and becomes slot 3, a binding for
        // R.layout.default_nav_bar_no_rhs.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"default_nav_bar_no_rhs"},
                new int[]{3},
                new int[]{R.layout.default_nav_bar_no_rhs});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 background view, 0x2 nav bar model, 0x4 button, 0x8 nav bar binding, 0x10 login
     * command, 0x20 status label, 0x40 new view model, 0x80 full invalidation. -1 keeps everything
     * dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCommandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 login button, 2 message view, 3 the included nav bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ViewCommandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (NavigationBarBinding2) bindings[3]
                , (Button) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks navBar as contained by this binding, so its rebind requests are routed here and it
        // runs inside this binding's pass through executeBindingsOn.
        setContainedBinding(this.navBar);
        this.loginButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included nav bar's own pending work also counts, because it is executed as part of
        // this binding.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Also invalidates the nav bar, so a full refresh rebinds the included layout too.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration slots in executeBindings: 0 background, 1 nav
        // bar model, 2 button, 4 command, 5 status label. Id 3 is the nested binding registered by
        // the library.
        switch (localFieldId) {
            case 0:
                return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1:
                return onChangeNavigationBarData((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
            case 2:
                return onChangeButtonData((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 3:
                return onChangeNavBarBinding((NavigationBarBinding2) object, fieldId);
            case 4:
                return onChangeCommandData((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 5:
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBarData(androidx.lifecycle.MutableLiveData<NavigationBar> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonData(androidx.lifecycle.MutableLiveData<TextButton> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change marks 0x8, which none of the read masks in executeBindings contains, so it only
     * leads to executeBindingsOn(navBar) at the end.
     */
    private boolean onChangeNavBarBinding(NavigationBarBinding2 Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<VMCommandIntf> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<Label> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the nav bar's LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 221 is the id of the view model variable, the same id passed to notifyPropertyChanged;
        // other ids return false.
        if (221 == variableId) {
            setViewModel((OAuthLoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OAuthLoginVM ViewModel) {
        // Only stores the model and flags 0x40. Its LiveData are registered during
        // executeBindings, and the model object itself is not observed.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCommandIntf loginCommand = null;
        LiveData viewData = null;
        LiveData navDat = null;
        NavigationBar navBarVM = null;
        LiveData buttonData = null;
        TextButton buttonVM = null;
        LiveData commandData = null;
        VMCommandIntf backCommand = null;
        com.garmin.android.lib.userinterface.View backgroundViewVM = null;
        OAuthLoginVM viewModel = this.viewModel;
        LiveData logData = null;
        Label labelVM = null;

        // 0xf7 is every bit except 0x8. For example, a status label change alone gives 0x20, which
        // matches only 0xe0, so only messageView is rebound.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundView
                    viewData = viewModel.getBackgroundView();
                }
                // Runs even with a null model, registering null, so slot 0 always follows the
                // current model's LiveData.
                updateLiveDataRegistration(0, viewData);

                if (viewData != null) {
                    backgroundViewVM = (com.garmin.android.lib.userinterface.View) viewData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.navBar
                    navDat = viewModel.getNavBar();
                }
                updateLiveDataRegistration(1, navDat);

                if (navDat != null) {
                    navBarVM = (NavigationBar) navDat.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.LoginLogoutButton
                    buttonData = viewModel.getLoginLogoutButton();
                }
                updateLiveDataRegistration(2, buttonData);

                if (buttonData != null) {
                    buttonVM = (TextButton) buttonData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginLogoutCommand
                    commandData = viewModel.getLoginLogoutCommand();
                }
                updateLiveDataRegistration(4, commandData);

                if (commandData != null) {
                    loginCommand = (VMCommandIntf) commandData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.LoginStatusLabel
                    logData = viewModel.getLoginStatusLabel();
                }
                updateLiveDataRegistration(5, logData);

                if (logData != null) {
                    labelVM = (Label) logData.getValue();
                }
            }
            // getBackCommand returns a plain value, not LiveData, so it is refreshed only when a
            // new model is set or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.BackCommand
                    backCommand = viewModel.getBackCommand();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBinder.bindView(this.mboundView0
                    , backgroundViewVM);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // These calls set variables on the nested binding, whose bindings run in
            // executeBindingsOn below.
            this.navBar.setNavigationBar(navBarVM);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.navBar.setCommand(backCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setButtonCommand and bindTextButton both act on loginButton, each gated by its own
            // LiveData bit. A command change therefore does not reapply the button's text, and a
            // button change does not rebind the command.
            CommandBindingAdapters.setButtonCommand(this.loginButton
                    , loginCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBinder.bindTextButton(this.loginButton
                    , buttonVM);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBinder.bindLabel(this.messageView, labelVM);
        }
        // Always runs the nav bar's pending bindings, including the values just set above and any
        // change that set only 0x8.
        executeBindingsOn(navBar);
    }

}
