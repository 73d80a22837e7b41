/*
 * Binds an onboarding step layout to an AmazonLoginHandler by observing nine LiveData values from
 * the step and pushing their current values into nine views through ViewBinder. onFieldChange maps
 * each LiveData change to one bit of mDirtyFlags, while setStep and invalidateAll set bits that
 * make every value be re-read. executeBindings runs after requestRebind. It takes and clears those
 * bits under the lock, re-registers and reads the dirty LiveData, and updates only the matching
 * views. The LiveData are handled as raw types, so each value is cast to its expected type when
 * read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.AmazonLoginHandler;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

public class OnboardingBinding7 extends OnboardingStepBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views located by id but never bound in this class. Each value is the view's slot in
     * the mapBindings array, 9 to 16, after the nine tagged views at slots 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.scrollView, 9);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 10);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 11);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.login_button_container, 12);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.floor_space, 13);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.nav_bar_container, 14);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_screen_edge_spacer, 15);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.title_end_guideline, 16);
    }
    // One bit per observed LiveData (0x1..0x100), 0x200 for the step itself, 0x400 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 17 views: the nine tagged views updated in executeBindings and the
     * eight listed in sViewsWithIds.
     */
    public OnboardingBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding7(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // The 9 is the number of LiveData observer slots, one for each rebindIndex 0 to 8. The
        // casts fix which array slot feeds which base-class field, so a view of another type at a
        // slot throws ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.Space) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[15], (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[12], (android.view.View) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[11], (com.garmin.android.lib.userinterface.widget.ColoredScrollbarNestedScrollView) bindings[9]
            , (android.widget.Button) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the nine bound views.
        this.heroImage.setTag(null);
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.nextButton.setTag(null);
        this.divider.setTag(null);
        this.bodyText.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int rebindIndex, Object observable, int fieldId) {
        switch (rebindIndex) {
            case 0 :
                return onChangeLogoImage((MutableLiveData) observable, fieldId);
            case 1 :
                return onChangeSkipButton((MutableLiveData) observable, fieldId);
            case 2 :
                return onChangeLoginButton((MutableLiveData) observable, fieldId);
            case 3 :
                return onChangeLoginContainer((MutableLiveData) observable, fieldId);
            case 4 :
                return onChangeNavBarContainer((MutableLiveData) observable, fieldId);
            case 5 :
                return onChangeNextButton((MutableLiveData) observable, fieldId);
            case 6 :
                return onChangeTitleLabel((MutableLiveData) observable, fieldId);
            case 7 :
                return onChangeSubtitleLabel((MutableLiveData) observable, fieldId);
            case 8 :
                return onChangeFooterLabel((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    /**
     * The handlers below are not in slot order, but each bit is still 1 shifted left by its slot;
     * for example, onChangeNavBarContainer handles slot 4 and sets 0x10. Each reacts only to
     * BR._all and returns true so that a rebind is scheduled.
     */
    private boolean onChangeLogoImage(MutableLiveData<ImageView> LogoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkipButton(MutableLiveData<IconButton> SkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarContainer(MutableLiveData<com.garmin.android.lib.userinterface.View> NavBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLabel(MutableLiveData<Label> TitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLabel(MutableLiveData<Label> FooterLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginContainer(MutableLiveData<com.garmin.android.lib.userinterface.View> LoginContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButton(MutableLiveData<TextButton> NextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginButton(MutableLiveData<TextButton> LoginButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLabel(MutableLiveData<Label> SubtitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 alone is enough, because every read and bind mask in executeBindings includes
            // it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setStep((AmazonLoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable AmazonLoginHandler Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change during this bind sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The step is read once, so the whole pass uses one instance even if setStep runs
        // meanwhile.
        final com.garmin.android.apps.gecko.onboarding.AmazonLoginHandler step = mStep;
        // footerLabel is the only local given an initial value, because its 0x700 branch leaves it
        // unassigned when the LiveData is null.
        com.garmin.android.lib.userinterface.Label footerLabel = null;
        com.garmin.android.lib.userinterface.ImageView logoImage;
        com.garmin.android.lib.userinterface.IconButton skipButton;
        com.garmin.android.lib.userinterface.TextButton loginButton;
        com.garmin.android.lib.userinterface.View loginContainer;
        com.garmin.android.lib.userinterface.View navBarContainer;
        com.garmin.android.lib.userinterface.TextButton nextButton;
        com.garmin.android.lib.userinterface.Label titleLabel;
        com.garmin.android.lib.userinterface.Label subtitleLabel;

        // 0x7ff covers all eleven bits. Only an empty snapshot reaches the else branch, and then
        // none of the bind masks below match either.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each read tests its LiveData bit plus 0x600 (new step or full rebind). Example: a
            // body LiveData change sets 0x80. Then 0x80 & 0x680 is nonzero while every other mask
            // gives zero, so only getBodyLabel is re-read and only bodyText is rebound.
            if ((dirtyFlags & 0x601L) != 0) {
                // With the raw LiveData type, getValue returns Object. The cast below throws
                // ClassCastException if the step supplies a value of another type.
                LiveData data;
                if (step != null) {
                    data = step.getImage();
                } else {
                    data = null;
                }
                // Moves slot 0 to the step's current image LiveData and drops the earlier
                // registration. This also runs when data is null, so a previous step's LiveData
                // stops triggering rebinds.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    logoImage = (ImageView) data.getValue();
                } else {
                    logoImage = null;
                }
            } else {
                logoImage = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getIconButton();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    skipButton = (IconButton) data.getValue();
                } else {
                    skipButton = null;
                }
            } else {
                skipButton = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getPrimaryButton();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    loginButton = (TextButton) data.getValue();
                } else {
                    loginButton = null;
                }
            } else {
                loginButton = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getMainView();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    loginContainer = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    loginContainer = null;
                }
            } else {
                loginContainer = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getSecondaryView();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    navBarContainer = (com.garmin.android.lib.userinterface.View) data.getValue();
                } else {
                    navBarContainer = null;
                }
            } else {
                navBarContainer = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getSecondaryButton();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    nextButton = (TextButton) data.getValue();
                } else {
                    nextButton = null;
                }
            } else {
                nextButton = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getTitleLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    titleLabel = (Label) data.getValue();
                } else {
                    titleLabel = null;
                }
            } else {
                titleLabel = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getBodyLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    subtitleLabel = (Label) data.getValue();
                } else {
                    subtitleLabel = null;
                }
            } else {
                subtitleLabel = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData data;
                if (step != null) {
                    data = step.getHeaderLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    footerLabel = (Label) data.getValue();
                }
            }
        } else {
            footerLabel = null;
            logoImage = null;
            skipButton = null;
            loginButton = null;
            nextButton = null;
            titleLabel = null;
            subtitleLabel = null;
            loginContainer = null;
            navBarContainer = null;
        }
        // The bind masks mirror the read masks, so a view is rebound only when its local was just
        // computed. A skipped local is null, but its view is left untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBinder.bindImageView(this.heroImage, logoImage);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // rootLayout takes its state from getSecondaryView (slot 4), while divider below takes
            // it from getMainView (slot 3).
            ViewBinder.bindView(this.rootLayout, navBarContainer);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBinder.bindIconButton(this.skipButton, skipButton);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBinder.bindLabel(this.footerText, footerLabel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBinder.bindTextButton(this.nextButton, nextButton);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBinder.bindView(this.divider, loginContainer);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBinder.bindLabel(this.bodyText, subtitleLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // addButton shows the step's primary button from slot 2 and nextButton its secondary
            // button from slot 5. This class makes no CommandBindingAdapters call for either
            // button.
            ViewBinder.bindTextButton(this.addButton, loginButton);
        }
    }
}
