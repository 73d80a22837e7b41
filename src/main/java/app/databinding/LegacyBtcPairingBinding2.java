/*
 * Connects a LegacyBtcPairingViewModel to the pairing screen, where eleven LiveData values from
 * the model drive a title, status text, device image, progress bar, two buttons, the root layout
 * and an included navigation bar. A new model, a full invalidation or a LiveData update only sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * rereads only the LiveData whose bits are set, re-registers their observers, and pushes the
 * values through ViewBinder and CommandBindingAdapters. Clicks on pairButton come back through
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.LegacyBtcPairingViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class LegacyBtcPairingBinding2 extends LegacyBtcPairingBinding implements ViewClickListener.ClickHandler {

    /**
     * Twelve view slots in all; slot 0, the root, contains the default_nav_bar include, whose
     * binding is placed in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are mapped to slots 8 to 11 here, so
     * mapBindings still returns them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener shared by the click wiring; it forwards to onClick with source id 1.
     */
    private final View.OnClickListener mCallback;
    private final ConstraintLayout mRootLayout;
    /**
     * One bit per pending update: values 1 through 2048 stand for local fields 0 to 11, 4096 marks
     * a new view model and 8192 a full invalidation. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 8192. Every read and write happens inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{7}, new int[]{R.layout.default_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btcPairingStartGuideline, 8);
        sViewsWithIds.put(R.id.btcPairingEndGuideline, 9);
        sViewsWithIds.put(R.id.btcPairingBarrier, 10);
        sViewsWithIds.put(R.id.dummyPlaceholder, 11);
    }

    public LegacyBtcPairingBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the twelve slot objects that
        // the private constructor casts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private LegacyBtcPairingBinding2(DataBindingComponent component, View view, Object[] objects) {
        // Slots 1 to 6 hold the views with binding expressions, slot 7 the included nav bar
        // binding, and slots 8 to 11 the id-only views from sViewsWithIds; each cast must agree
        // with the superclass constructor's parameter types.
        super(component, view, 12, (Barrier) objects[10], (TextView) objects[4], (Guideline) objects[9], (Button) objects[6], (android.widget.ImageView) objects[1], (TextView) objects[3], (android.widget.ProgressBar) objects[2], (Guideline) objects[8], (NavigationBarBinding) objects[7], (Space) objects[11], (Button) objects[5]);
        // Clears the tags that mapBindings used to locate each bound view, so they do not stay on
        // the views.
        titleText.setTag(null);
        pairButton.setTag(null);
        deviceImage.setTag(null);
        statusText.setTag(null);
        progressBar.setTag(null);
        // Links the nav bar binding to this one, so rebind requests from the nav bar are routed
        // through this binding.
        setContainedBinding(navBar);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
        cancelButton.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // The listener is created here but attached to pairButton only in a pass that carries bit
        // 8192.
        mCallback = new ViewClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which reads all LiveData and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Every onChange handler accepts only fieldId 0. It sets its own dirty bit and returns true,
     * which makes the library request a rebind; any other id is ignored. This handler sets 256,
     * which executeBindings never tests, because the nav bar's bindings run on every pass anyway.
     */
    private boolean onChangeIncludedNavBar(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 3 is the back command LiveData; bit 8 makes the next pass reread it and pass it
     * to navBar.setBackCommand.
     */
    private boolean onChangeBackCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 11 is backgroundColor2; bit 2048 reruns bindView on the root layout.
     */
    private boolean onChangeSubtitleView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local field 7 is descriptionLabel; bit 128 rebinds titleText.
     */
    private boolean onChangeTitleLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 5 is helpButton; bit 32 rebinds pairButton's text button state.
     */
    private boolean onChangeActionButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 1 is deviceImage; bit 2 rebinds the image shown in the deviceImage view.
     */
    private boolean onChangeIcon(MutableLiveData<ImageView> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 6 is deviceImageBackground; bit 64 reruns bindView on the deviceImage view.
     */
    private boolean onChangeMessageView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 0 is lookingText; bit 1 rebinds statusText.
     */
    private boolean onChangeHeadingLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 9 is androidNavBar; bit 512 passes a new NavigationBar to navBar.
     */
    private boolean onChangeNavigationBar(MutableLiveData<NavigationBar> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local field 10 is the model's progress bar LiveData; bit 1024 rebinds the progressBar view.
     */
    private boolean onChangeProgressBar(MutableLiveData<ProgressBar> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local field 2 is scanQrCodeButton; bit 4 rebinds cancelButton's text button state.
     */
    private boolean onChangeSecondaryButton(MutableLiveData<TextButton> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 4 is scanQrCodeCommandLiveData; bit 16 rebinds the command on cancelButton.
     */
    private boolean onChangeNextCommand(MutableLiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return navBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 8192 rather than OR-ing it in, because that bit is part of every mask in
        // executeBindings and so already covers all the others. The nav bar is invalidated too, so
        // both bind fully in the next pass.
        synchronized (this) {
            mDirtyFlags = 8192;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the local field id used in updateLiveDataRegistration to the handler for its
        // dirty bit; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeadingLabel((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIcon((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSecondaryButton((MutableLiveData) object, fieldId);
            case 3:
                return onChangeBackCommand((MutableLiveData) object, fieldId);
            case 4:
                return onChangeNextCommand((MutableLiveData) object, fieldId);
            case 5:
                return onChangeActionButton((MutableLiveData) object, fieldId);
            case 6:
                return onChangeMessageView((MutableLiveData) object, fieldId);
            case 7:
                return onChangeTitleLabel((MutableLiveData) object, fieldId);
            case 8:
                return onChangeIncludedNavBar((NavigationBarBinding) object, fieldId);
            case 9:
                return onChangeNavigationBar((MutableLiveData) object, fieldId);
            case 10:
                return onChangeProgressBar((MutableLiveData) object, fieldId);
            case 11:
                return onChangeSubtitleView((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the nav bar binding as well, so its own LiveData observers follow the same
        // lifecycle.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 218 is the id of the view model variable
        if (218 != variableId) {
            return false;
        }
        // Any object passed for id 218 that is not a LegacyBtcPairingViewModel throws
        // ClassCastException here.
        setViewModel((LegacyBtcPairingViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(LegacyBtcPairingViewModel legacyBtcPairingViewModel) {
        // The model is stored before bit 4096 is set, so the next pass reads the new one. Because
        // 4096 is in every LiveData mask, all eleven LiveData are fetched again and their
        // observers move to the new model's instances.
        mViewModel = legacyBtcPairingViewModel;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        // Notifies listeners of variable 218, then schedules the pass that applies the change.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg02) {
        // sourceId is ignored because mCallback is created with id 1 only; the model is read once
        // into a local, and nothing happens while no model is set.
        LegacyBtcPairingViewModel legacyBtcPairingViewModel = mViewModel;
        if (legacyBtcPairingViewModel != null) {
            legacyBtcPairingViewModel.handleHelpClicked();
        }
    }

    @Override
    protected void executeBindings() {
        LiveData<?> androidNavBar8;
        LiveData<?> deviceImageBackground4;
        LiveData<?> progressBar4;
        LiveData<?> backgroundColor2;
        LiveData<?> helpButton5;
        LiveData<?> descriptionLabel4;
        LiveData<?> lookingText2;
        LiveData<?> deviceImage6;
        LiveData<?> backCommandLiveData;
        LiveData<?> scanQrCodeButton2;
        LiveData<?> scanQrCodeCommandLiveData;
        long dirtyFlags;
        NavigationBar navigationBar;
        Label label;
        ImageView imageView;
        TextButton textButton;
        ProgressBar progressBar;
        VMCommandIntf vMCommandIntf;
        TextButton textButton2;
        VMCommandIntf vMCommandIntf2;
        com.garmin.android.lib.userinterface.View view;
        com.garmin.android.lib.userinterface.View view2;
        Label label2;
        com.garmin.android.lib.userinterface.View view3 = null;
        Label label3 = null;
        NavigationBar navigationBar2 = null;
        Label label4 = null;
        ImageView imageView2 = null;
        TextButton textButton3 = null;
        VMCommandIntf vMCommandIntf3 = null;
        ProgressBar progressBar2 = null;
        VMCommandIntf vMCommandIntf4 = null;
        TextButton textButton4 = null;
        com.garmin.android.lib.userinterface.View view4 = null;
        Label label5 = null;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets a bit again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyBtcPairingViewModel legacyBtcPairingViewModel = mViewModel;
        // 16127 covers every bit from 1 to 8192 except 256. If only the nav bar bit is set, no
        // LiveData is read and all values stay null, which does no harm because every view step
        // below also needs one of the other bits.
        if ((dirtyFlags & 16127) != 0) {
            // Each block runs for its own field bit, for 4096 or for 8192; for example, 12289 =
            // 8192 + 4096 + 1. Without a model the block registers null, which drops the observer
            // on the previous LiveData, and the value stays null.
            if ((dirtyFlags & 12289) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    lookingText2 = legacyBtcPairingViewModel.getLookingText();
                } else {
                    lookingText2 = null;
                }
                // Registering under local field 0 means a later lookingText change calls
                // onFieldChange(0, ..., 0) and sets bit 1. That pass runs only this block and the
                // statusText step below.
                updateLiveDataRegistration(0, lookingText2);
                if (lookingText2 != null) {
                    label5 = (Label) lookingText2.getValue();
                }
            }
            if ((dirtyFlags & 12290) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    deviceImage6 = legacyBtcPairingViewModel.getDeviceImage();
                } else {
                    deviceImage6 = null;
                }
                updateLiveDataRegistration(1, deviceImage6);
                if (deviceImage6 != null) {
                    imageView2 = (ImageView) deviceImage6.getValue();
                }
            }
            if ((dirtyFlags & 12292) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    scanQrCodeButton2 = legacyBtcPairingViewModel.getScanQrCodeButton();
                } else {
                    scanQrCodeButton2 = null;
                }
                updateLiveDataRegistration(2, scanQrCodeButton2);
                if (scanQrCodeButton2 != null) {
                    textButton3 = (TextButton) scanQrCodeButton2.getValue();
                }
            }
            if ((dirtyFlags & 12296) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    backCommandLiveData = legacyBtcPairingViewModel.getBackCommandLiveData();
                } else {
                    backCommandLiveData = null;
                }
                updateLiveDataRegistration(3, backCommandLiveData);
                if (backCommandLiveData != null) {
                    vMCommandIntf3 = (VMCommandIntf) backCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 12304) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    scanQrCodeCommandLiveData = legacyBtcPairingViewModel.getScanQrCodeCommandLiveData();
                } else {
                    scanQrCodeCommandLiveData = null;
                }
                updateLiveDataRegistration(4, scanQrCodeCommandLiveData);
                if (scanQrCodeCommandLiveData != null) {
                    vMCommandIntf4 = (VMCommandIntf) scanQrCodeCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 12320) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    helpButton5 = legacyBtcPairingViewModel.getHelpButton();
                } else {
                    helpButton5 = null;
                }
                updateLiveDataRegistration(5, helpButton5);
                if (helpButton5 != null) {
                    textButton4 = (TextButton) helpButton5.getValue();
                }
            }
            if ((dirtyFlags & 12352) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    deviceImageBackground4 = legacyBtcPairingViewModel.getDeviceImageBackground();
                } else {
                    deviceImageBackground4 = null;
                }
                updateLiveDataRegistration(6, deviceImageBackground4);
                if (deviceImageBackground4 != null) {
                    view3 = (com.garmin.android.lib.userinterface.View) deviceImageBackground4.getValue();
                }
            }
            if ((dirtyFlags & 12416) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    descriptionLabel4 = legacyBtcPairingViewModel.getDescriptionLabel();
                } else {
                    descriptionLabel4 = null;
                }
                updateLiveDataRegistration(7, descriptionLabel4);
                if (descriptionLabel4 != null) {
                    label3 = (Label) descriptionLabel4.getValue();
                }
            }
            // Local field 8 is skipped because it belongs to the included nav bar rather than to a
            // LiveData, so the masks jump from 128 to 512 (12800 = 12288 + 512).
            if ((dirtyFlags & 12800) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    androidNavBar8 = legacyBtcPairingViewModel.getAndroidNavBar();
                } else {
                    androidNavBar8 = null;
                }
                updateLiveDataRegistration(9, androidNavBar8);
                if (androidNavBar8 != null) {
                    navigationBar2 = (NavigationBar) androidNavBar8.getValue();
                }
            }
            if ((dirtyFlags & 13312) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    progressBar4 = legacyBtcPairingViewModel.getProgressBar();
                } else {
                    progressBar4 = null;
                }
                updateLiveDataRegistration(10, progressBar4);
                if (progressBar4 != null) {
                    progressBar2 = (ProgressBar) progressBar4.getValue();
                }
            }
            if ((dirtyFlags & 14336) != 0) {
                if (legacyBtcPairingViewModel != null) {
                    backgroundColor2 = legacyBtcPairingViewModel.getBackgroundColor2();
                } else {
                    backgroundColor2 = null;
                }
                updateLiveDataRegistration(11, backgroundColor2);
                if (backgroundColor2 != null) {
                    view4 = (com.garmin.android.lib.userinterface.View) backgroundColor2.getValue();
                }
            }
            // Copies each fetched value into the variable the view steps read; the else branch
            // sets them all to null instead.
            imageView = imageView2;
            textButton = textButton3;
            label = label3;
            navigationBar = navigationBar2;
            label2 = label5;
            view2 = view4;
            textButton2 = textButton4;
            vMCommandIntf = vMCommandIntf3;
            vMCommandIntf2 = vMCommandIntf4;
            progressBar = progressBar2;
            view = view3;
        } else {
            label2 = null;
            label = null;
            navigationBar = null;
            imageView = null;
            textButton = null;
            progressBar = null;
            vMCommandIntf = null;
            vMCommandIntf2 = null;
            textButton2 = null;
            view = null;
            view2 = null;
        }
        // Each step below uses the same mask as the block that fetched its value, so a view is
        // touched only when its source or the model changed, or on a full invalidation.
        if ((dirtyFlags & 12416) != 0) {
            ViewBinder.bindLabel(titleText, label);
        }
        if ((dirtyFlags & 12320) != 0) {
            ViewBinder.bindTextButton(pairButton, textButton2);
        }
        // Only a full invalidation carries 8192, so the listener is attached once per
        // invalidateAll and not again on a model change.
        if ((dirtyFlags & 8192) != 0) {
            pairButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 12290) != 0) {
            ViewBinder.bindImageView(deviceImage, imageView);
        }
        // deviceImage gets two separate steps, one for its image and one for the generic View
        // state, each with its own bit.
        if ((dirtyFlags & 12352) != 0) {
            ViewBinder.bindView(deviceImage, view);
        }
        if ((dirtyFlags & 12289) != 0) {
            ViewBinder.bindLabel(statusText, label2);
        }
        if ((dirtyFlags & 13312) != 0) {
            // this.progressBar is the view field, shadowed here by the local; progressBar2 holds
            // the same value as that local whenever this step can run.
            ViewBinder.bindProgressBar(this.progressBar, progressBar2);
        }
        if ((dirtyFlags & 12800) != 0) {
            navBar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 12296) != 0) {
            navBar.setBackCommand(vMCommandIntf);
        }
        if ((dirtyFlags & 14336) != 0) {
            // backgroundColor2 is applied to the root layout kept in mRootLayout, which is not one
            // of the superclass fields.
            ViewBinder.bindView(mRootLayout, view2);
        }
        if ((dirtyFlags & 12292) != 0) {
            ViewBinder.bindTextButton(cancelButton, textButton);
        }
        if ((dirtyFlags & 12304) != 0) {
            CommandBindingAdapters.bindCommand(cancelButton, vMCommandIntf2);
        }
        // Runs the nav bar's pending bindings on every pass, after the values above have been
        // handed to it, so its own updates and the new settings apply together.
        ViewDataBinding.executeBindingsOn(navBar);
    }
}
