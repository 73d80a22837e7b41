/*
 * Binds an onboarding layout to two listener objects, a WifiPasswordPage and a
 * WifiConnectionsStateHolder. It pushes their LiveData values into the views and into an included
 * navigation bar binding. All state sits in one 64-bit dirtyFlags word guarded by the object lock:
 * setters and LiveData callbacks set bits, requestRebind schedules a pass, and executeBindings
 * takes and clears the bits, refreshing only the views whose masks match. Bits 0 to 13 mirror
 * local field ids 0 to 13, bit 14 marks a new password listener and bit 15 a new connection
 * listener. Bit 16, set by invalidateAll, is in every mask and forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsImageState;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiPasswordPage;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

public class OnboardingBinding extends WifiPasswordBinding {

    /**
     * Records that the view at binding index 0 includes default_nav_bar, whose binding lands at
     * index 7 of the ten-slot array mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views found by id rather than by binding tag: the two bumper guidelines go to indexes 8 and
     * 9.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"default_nav_bar"}, new int[] {7}, new int[] {
                R.layout.default_nav_bar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_bumper, 8);
        viewsWithIds.put(R.id.right_bumper, 9);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces the
     * value with 0x10000.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a ten-element array, indexes 0 to 9, which the private
     * constructor unpacks.
     */
    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes,
                viewsWithIds));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Declares 14 local fields, ids 0 to 13, matching the ids used by
        // updateLiveDataRegistration and onFieldChange. Array indexes are handed over in
        // superclass parameter order, not index order, so a layout change must update this list
        // and the static tables together.
        super(bindingComponent, root, 14
                , (android.widget.ImageView) bindings[1], (TextView) bindings[2], (Guideline) bindings[8]
                , (NavigationBarBinding) bindings[7], (EditText) bindings[4]
                , (TextView) bindings[3], (Button) bindings[6], (Guideline) bindings[9]
                , (Button) bindings[5], (ConstraintLayout) bindings[0]);
        // Clears the tags mapBindings used to find these views.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        // Makes this binding the container of the included navigation bar binding, so a rebind the
        // child requests is run through this binding.
        setContainedBinding(this.inputField);
        this.passwordEdit.setTag(null);
        this.hintText.setTag(null);
        this.connectButton.setTag(null);
        this.skipButton.setTag(null);
        this.rootLayout.setTag(null);
        // Tags root with this binding. invalidateAll then sets bit 16 and requests the first pass,
        // which binds whatever listeners have been set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setPasswordListener((WifiPasswordPage) variable);
        } else if (168 == variableId) {
            setConnectionListener((WifiConnectionsStateHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPasswordListener(WifiPasswordPage passwordListener) {
        this.mSetPasswordListener = passwordListener;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setConnectionListener(WifiConnectionsStateHolder connectionListener) {
        this.mSetConnectionListener = connectionListener;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageView deviceImage = null;
        TextInput passwordInput = null;
        VMStringCommandIntf passwordChangedCommand = null;
        Label hintLabel = null;
        VMCommandIntf primaryCommand = null;
        WifiPasswordPage passwordListener = this.mSetPasswordListener;
        Label headerLabel = null;
        NavigationBar navBar = null;
        VMCommandIntf backCommand = null;
        com.garmin.android.lib.userinterface.View pageBackground = null;
        WifiConnectionsStateHolder connectionListener = this.mSetConnectionListener;
        VMCommandIntf showHideCommand = null;
        com.garmin.android.lib.userinterface.View deviceImageBackground = null;
        TextButton showHideButton = null;
        TextButton primaryButton = null;
        WifiConnectionsImageState imageViewSection = null;
        LiveData deviceImageBackground2 = null;
        LiveData deviceImage2 = null;
        LiveData passwordInput2 = null;
        LiveData passwordChangedCommand2 = null;
        LiveData showHidePasswordCommand2 = null;
        LiveData primaryButton2 = null;
        LiveData showHidePasswordButton2 = null;
        LiveData primaryButtonCommand2 = null;
        LiveData passwordLabel2 = null;
        LiveData headerLabel2 = null;
        LiveData pageBackground2 = null;
        LiveData backCommandLive = null;
        LiveData navigationBar2 = null;

        // Password side: for each matching bit, fetch the LiveData from the page, register it
        // under its field id, then unwrap its current value. Example: with only bit 1 set by
        // onFieldChange case 1, 0x15aaf and 0x14002 match but 0x14804 does not, so exactly one
        // LiveData is read.
        if ((dirtyFlags & 0x15aafL) != 0) {
            // The image section is fetched only when bit 2 or 11 (its own LiveData), bit 14 (new
            // page) or bit 16 is set.
            if ((dirtyFlags & 0x14804L) != 0) {
                if (passwordListener != null) {
                    imageViewSection = passwordListener.getImageViewSection();
                }
                if ((dirtyFlags & 0x14004L) != 0) {
                    if (imageViewSection != null) {
                        deviceImageBackground2 = imageViewSection.getDeviceImageBackground();
                    }
                    // Registering under id 2 makes a later change to this LiveData call
                    // onFieldChange case 2, which sets bit 2 and re-enters this branch. If the
                    // page or section is null, null is passed here, the value stays null and that
                    // null reaches the view binder.
                    updateLiveDataRegistration(2, deviceImageBackground2);
                    if (deviceImageBackground2 != null) {
                        deviceImageBackground =
                                (com.garmin.android.lib.userinterface.View) deviceImageBackground2.getValue();
                    }
                }
                if ((dirtyFlags & 0x14800L) != 0) {
                    if (imageViewSection != null) {
                        deviceImage2 = imageViewSection.getDeviceImage();
                    }
                    updateLiveDataRegistration(11, deviceImage2);
                    if (deviceImage2 != null) {
                        deviceImage = (ImageView) deviceImage2.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                if (passwordListener != null) {
                    passwordInput2 = passwordListener.getPasswordInput();
                }
                updateLiveDataRegistration(0, passwordInput2);
                if (passwordInput2 != null) {
                    passwordInput = (TextInput) passwordInput2.getValue();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (passwordListener != null) {
                    passwordChangedCommand2 = passwordListener.getPasswordChangedCommand();
                }
                updateLiveDataRegistration(1, passwordChangedCommand2);
                if (passwordChangedCommand2 != null) {
                    passwordChangedCommand = (VMStringCommandIntf) passwordChangedCommand2.getValue();
                }
            }
            // The show/hide command read here is later bound to skipButton.
            if ((dirtyFlags & 0x14008L) != 0) {
                if (passwordListener != null) {
                    showHidePasswordCommand2 = passwordListener.getShowHidePasswordCommand();
                }
                updateLiveDataRegistration(3, showHidePasswordCommand2);
                if (showHidePasswordCommand2 != null) {
                    showHideCommand = (VMCommandIntf) showHidePasswordCommand2.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                if (passwordListener != null) {
                    primaryButton2 = passwordListener.getPrimaryButton();
                }
                updateLiveDataRegistration(5, primaryButton2);
                if (primaryButton2 != null) {
                    primaryButton = (TextButton) primaryButton2.getValue();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                if (passwordListener != null) {
                    showHidePasswordButton2 = passwordListener.getShowHidePasswordButton();
                }
                updateLiveDataRegistration(7, showHidePasswordButton2);
                if (showHidePasswordButton2 != null) {
                    showHideButton = (TextButton) showHidePasswordButton2.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                if (passwordListener != null) {
                    primaryButtonCommand2 = passwordListener.getPrimaryButtonCommand();
                }
                updateLiveDataRegistration(9, primaryButtonCommand2);
                if (primaryButtonCommand2 != null) {
                    primaryCommand = (VMCommandIntf) primaryButtonCommand2.getValue();
                }
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                if (passwordListener != null) {
                    passwordLabel2 = passwordListener.getPasswordLabel();
                }
                updateLiveDataRegistration(12, passwordLabel2);
                if (passwordLabel2 != null) {
                    hintLabel = (Label) passwordLabel2.getValue();
                }
            }
        }
        // Connection side, gated by bits 4, 6, 10, 13, 15 and 16. Bit 14 is in none of these
        // masks, so replacing only the password page never refetches the connection LiveData.
        if ((dirtyFlags & 0x1a450L) != 0) {
            if ((dirtyFlags & 0x18010L) != 0) {
                if (connectionListener != null) {
                    headerLabel2 = connectionListener.getHeaderLabel();
                }
                updateLiveDataRegistration(4, headerLabel2);
                if (headerLabel2 != null) {
                    headerLabel = (Label) headerLabel2.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (connectionListener != null) {
                    pageBackground2 = connectionListener.getPageBackground();
                }
                updateLiveDataRegistration(6, pageBackground2);
                if (pageBackground2 != null) {
                    pageBackground = (com.garmin.android.lib.userinterface.View) pageBackground2.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (connectionListener != null) {
                    backCommandLive = connectionListener.getBackCommandLive();
                }
                updateLiveDataRegistration(10, backCommandLive);
                if (backCommandLive != null) {
                    backCommand = (VMCommandIntf) backCommandLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (connectionListener != null) {
                    navigationBar2 = connectionListener.getNavigationBar();
                }
                updateLiveDataRegistration(13, navigationBar2);
                if (navigationBar2 != null) {
                    navBar = (NavigationBar) navigationBar2.getValue();
                }
            }
        }
        // Each apply step repeats the mask of the step that gathered its value, so a view is
        // touched only when that value was re-read in this pass.
        if ((dirtyFlags & 0x14800L) != 0) {
            ViewBinder.bindImageView(this.iconView, deviceImage);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            ViewBinder.bindView(this.iconView, deviceImageBackground);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ViewBinder.bindLabel(this.titleText, headerLabel);
        }
        // The navigation bar and back command are handed to the included binding rather than drawn
        // here; executeBindingsOn below applies them.
        if ((dirtyFlags & 0x1a000L) != 0) {
            inputField.setNavigationBar(navBar);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            inputField.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            ViewBinder.bindTextInput(this.passwordEdit, passwordInput);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            CommandBindingAdapters.bindStringCommand(this.passwordEdit, passwordChangedCommand);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            ViewBinder.bindLabel(this.hintText, hintLabel);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            ViewBinder.bindTextButton(this.connectButton, primaryButton);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            CommandBindingAdapters.bindCommand(this.connectButton, primaryCommand);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            CommandBindingAdapters.bindCommand(this.skipButton, showHideCommand);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            ViewBinder.bindTextButton(this.skipButton, showHideButton);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ViewBinder.bindView(this.rootLayout, pageBackground);
        }
        // Called on every pass regardless of this binding's bits, and after both child setters
        // above, so the included layout draws with this pass's values.
        ViewDataBinding.executeBindingsOn(this.inputField);
    }

    /**
     * The only place bit 8 is set, for local field 8, and only on a whole-object change (BR._all).
     * Any narrower field id returns false.
     */
    private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0. Like the other handlers here, it sets the bit numbered after its field id on a
     * whole-object change and returns true so a rebind follows; any other fieldId returns false.
     */
    private boolean onChangeTextInput(androidx.lifecycle.MutableLiveData<TextInput> TextInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1: bit 0x2 refreshes the string command bound to passwordEdit.
     */
    private boolean onChangeStringCommand(androidx.lifecycle.MutableLiveData<VMStringCommandIntf> StringCommand,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2: bit 0x4 re-reads the device image background and reruns iconView's bindView call.
     */
    private boolean onChangeSecondaryView(
            androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> SecondaryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3: bit 0x8 refreshes the command bound to skipButton.
     */
    private boolean onChangeCancel(androidx.lifecycle.MutableLiveData<VMCommandIntf> Cancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4: bit 0x10 refreshes the header label on titleText.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<Label> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5: bit 0x20 refreshes connectButton's TextButton state.
     */
    private boolean onChangeSecondaryButton(androidx.lifecycle.MutableLiveData<TextButton> SecondaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6: bit 0x40 refreshes the page background on rootLayout.
     */
    private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7: bit 0x80 refreshes the TextButton state on skipButton.
     */
    private boolean onChangeButton(androidx.lifecycle.MutableLiveData<TextButton> Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9: bit 0x200 refreshes the command on connectButton.
     */
    private boolean onChangeAction(androidx.lifecycle.MutableLiveData<VMCommandIntf> Action, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10: bit 0x400 refreshes the back command passed to the included binding.
     */
    private boolean onChangeCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> Command, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11: bit 0x800 refreshes the device image on iconView.
     */
    private boolean onChangeImage(androidx.lifecycle.MutableLiveData<ImageView> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12: bit 0x1000 refreshes the label on hintText.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<Label> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13: bit 0x2000 refreshes the navigation bar passed to the included binding.
     */
    private boolean onChangeNavigationBar(androidx.lifecycle.MutableLiveData<NavigationBar> NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTextInput((androidx.lifecycle.MutableLiveData<TextInput>) object, fieldId);
            case 1:
                return onChangeStringCommand((androidx.lifecycle.MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 2:
                return onChangeSecondaryView(
                        (androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3:
                return onChangeCancel((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 5:
                return onChangeSecondaryButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 6:
                return onChangeView(
                        (androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7:
                return onChangeButton((androidx.lifecycle.MutableLiveData<TextButton>) object, fieldId);
            case 8:
                return onChangeNavBar((NavigationBarBinding) object, fieldId);
            case 9:
                return onChangeAction((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 10:
                return onChangeCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
            case 11:
                return onChangeImage((androidx.lifecycle.MutableLiveData<ImageView>) object, fieldId);
            case 12:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            case 13:
                return onChangeNavigationBar((androidx.lifecycle.MutableLiveData<NavigationBar>) object, fieldId);
        }
        return false;
    }
}
