/*
 * Binds a NavigationBar model and two commands to a title bar with a back icon button, a menu icon
 * button, a text action button and a title. Bit 0x1 marks the back command, 0x2 the navigation
 * bar, 0x4 the action command and 0x8 a full refresh. This binding observes nothing itself: it has
 * 0 local fields and onFieldChange returns false. Its values therefore arrive only through the
 * setters, as ScrollNavBinding does in its executeBindings, and each setter sets one bit and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class TitleNavBarBinding extends NavigationBarBinding {
    // class variables
    private static final ViewDataBinding.IncludedLayouts includedBinding;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        includedBinding = null;

        viewIds = new SparseIntArray();
        // The two spacers and the barrier are layout-only views that mapBindings places in slots 5
        // to 7 by id.
        viewIds.put(R.id.left_screen_edge_spacer, 5);
        viewIds.put(R.id.right_screen_edge_spacer, 6);
        viewIds.put(R.id.right_button_barrier, 7);
    }

    public TitleNavBarBinding(DataBindingComponent _bindingComponent,
                              View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8,
                includedBinding, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the 0xa, 0x9 and 0xc masks, so every binding block runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // protected
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 92, 219 and 138 are the same ids each setter passes to notifyPropertyChanged.
        if (92 == variableId) {
            setBackCommand((VMCommandIntf) variable);
        }
        else if (219 == variableId) {
            setNavigationBar((NavigationBar) variable);
        }
        else if (138 == variableId) {
            setActionCommand((VMCommandIntf) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBackCommand(
            VMCommandIntf backCommand) {
        this.leftCommand = backCommand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setActionCommand(
            VMCommandIntf actionCommand) {
        this.rightCommand = actionCommand;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setNavigationBar(
            NavigationBar navigationBar) {
        this.navigationBar = navigationBar;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("PointlessBooleanExpression")
    protected void executeBindings() {
        long _dirty;
        synchronized (this) {
            _dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // local variables
        final VMCommandIntf leftCmd, rghtCmd;
        final com.garmin.android.lib.userinterface.View rootBackground;
        final NavigationBar bar;
        final Label title;
        final IconButton leftBtn, rightBtn;
        final TextButton actionBtn;
        leftCmd = this.leftCommand;
        bar = this.navigationBar;
        rghtCmd = this.rightCommand;
        // get variable values
        leftBtn = ((_dirty & 0xaL) != 0) && (bar != null)
                ? bar.getLeftIconButton() : null;
        actionBtn = ((_dirty & 0xaL) != 0) && (bar != null)
                ? bar.getRightTextButton() : null;
        rightBtn = ((_dirty & 0xaL) != 0) && (bar != null)
                ? bar.getRightIconButton() : null;
        rootBackground = ((_dirty & 0xaL) != 0) && (bar != null)
                ? bar.getBackground() : null;
        title = ((_dirty & 0xaL) != 0) && (bar != null)
                ? bar.getTitle() : null;
        // bindings
        if ((_dirty & 0xaL) != 0) { // bind root background
            ViewBinder.bindView(rootLayout, rootBackground);
            // bind left icon button
            ViewBinder.bindIconButton(backButton, leftBtn);
            // bind right icon button
            ViewBinder.bindIconButton(menuButton, rightBtn);
            // bind action button
            ViewBinder.bindTextButton(actionButton, actionBtn);
            // bind title label
            ViewBinder.bindLabel(titleText, title);
        }
        // 0x9 is a full refresh or a new back command.
        if ((_dirty & 0x9L) != 0) { // bind left command
            CommandBindingAdapters.bindCommand(backButton, leftCmd);
        }
        // 0xc is a full refresh or a new action command. One command is bound to both the menu
        // icon and the text action button, so either view triggers it.
        if ((_dirty & 0xcL) != 0) { // bind right commands
            CommandBindingAdapters.bindCommand(menuButton, rghtCmd);
            CommandBindingAdapters.bindCommand(actionButton, rghtCmd);
        }
    }

    // private
    private TitleNavBarBinding(DataBindingComponent _bindingComponent,
                               View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slot 0 is the root, 1 the back button, 2
        // the title, 3 the menu button, 4 the action button, 5 and 6 the guidelines and 7 the
        // barrier.
        super(_bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ImageButton) bindings[1]
                , (Guideline) bindings[5]
                , (Barrier) bindings[7]
                , (ImageButton) bindings[3]
                , (Guideline) bindings[6]
                , (Button) bindings[4]
                , (TextView) bindings[2]
        );
        // Only the five bound views have their tags cleared, because the spacers and barrier were
        // found by id.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
