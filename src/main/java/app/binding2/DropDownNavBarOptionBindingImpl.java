/*
 * Binds a NavigationBarOption and a string command onto the four views of one drop-down option
 * row. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views through ViewBinder and CommandBindingAdapters. The option supplies the
 * background, title label, right icon and spacer visibility, while the root's command binding
 * needs both the title command and the option's id. No observed fields are registered, so only the
 * setters or invalidateAll trigger rebinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.lib.userinterface.BR;

public class DropDownNavBarOptionBindingImpl extends DropDownNavBarOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 option, 0x2 title command, 0x4 full invalidation. The all-ones start value is
     * replaced by invalidateAll in the constructor, which runs after field initializers.
     */
    private long mDirtyFlags = -1L;

    public DropDownNavBarOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 the root layout, 1 the spacer, 2 the title, 3 the icon,
        // with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DropDownNavBarOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once mapBindings has collected the views, and setRootTag then links
        // this binding to its root view.
        this.root.setTag(null);
        this.spacer.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full rebind because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.option == variableId) {
                setOption((com.garmin.android.lib.userinterface.NavigationBarOption) variable);
            }
            else if (BR.titleCommand == variableId) {
                setTitleCommand((com.garmin.android.lib.userinterface.VMStringCommandIntf) variable);
            }
            else {
                // Any id other than option or titleCommand leaves both fields untouched and
                // reports false.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOption(com.garmin.android.lib.userinterface.NavigationBarOption Option) {
        this.option = Option;
        // The field is written before the lock, but the dirty bit is set under it so it cannot
        // race with the snapshot in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    @Override
    public void setTitleCommand(com.garmin.android.lib.userinterface.VMStringCommandIntf TitleCommand) {
        this.titleCommand = TitleCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleCommand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the setters' lock means a setter that runs during
        // binding sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.NavigationBarOption Option = this.option;
        com.garmin.android.lib.userinterface.VMStringCommandIntf TitleCommand = this.titleCommand;
        com.garmin.android.lib.userinterface.Label labelView = null;
        java.lang.String idView = null;
        com.garmin.android.lib.userinterface.View view = null;
        boolean Option_RightIcon_Visible = false;
        int boolean1VisibilityViewGONEViewVISIBLE = 0;
        com.garmin.android.lib.userinterface.ImageView optionRightIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is the option bit or the invalidate bit; only then are the background, label and
            // right icon re-read.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Option != null) {
                    // read Option.rightIcon
                    optionRightIcon = Option.getRightIcon();
                    // read Option.background
                    view = Option.getBackground();
                    // read Option.nameLabel
                    labelView = Option.getNameLabel();
                }

                if (optionRightIcon != null) {
                    // read Option.rightIcon.visible
                    Option_RightIcon_Visible = optionRightIcon.getIsVisible();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // A null option or a null right icon leaves the flag false, so the spacer
                    // becomes GONE. The bits 0x10 and 0x8 only mark the chosen branch in the local
                    // copy.
                    if(Option_RightIcon_Visible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read Option.rightIcon.visible ? View.VISIBLE : View.GONE
                boolean1VisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(Option_RightIcon_Visible) ? View.VISIBLE : View.GONE;
            }

            // The id is read on any dirty bit because the root's command binding needs it even
            // when only the title command changed.
            if (Option != null) {
                // read Option.id
                idView = Option.getId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBinder.bindView(this.root, view);
            this.spacer.setVisibility(boolean1VisibilityViewGONEViewVISIBLE);
            ViewBinder.bindLabel(this.titleView, labelView);
            ViewBinder.bindImageView(this.iconView, optionRightIcon);
        }
        // Example: setTitleCommand alone gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, the visual
        // bindings are skipped, but 0x2 & 0x7 is non-zero, so the command is rebound with the
        // current option's id.
        if ((dirtyFlags & 0x7L) != 0) {

            CommandBindingAdapters.bindStringCommand(this.root, TitleCommand, idView);
        }
    }
}
