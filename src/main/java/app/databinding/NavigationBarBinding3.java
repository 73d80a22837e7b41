package app.databinding;

import app.binding.ViewBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds a NavigationBar and a back-button command. Dirty bits: 0x1 navigation bar set, 0x2 command
 * set, 0x4 full rebind.
 */
public class NavigationBarBinding3 extends NavigationBarBinding2 {

    /*
        The following variables are used to determine if this object has any pending bindings (See hasPendingBindings()) for more
        information.
    */
    private long dirtyFlags = -1;

    /*
        "Include" statements do not exist at the top level in this layout, so includes is null
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /*
        Maps the ids of views without binding expressions to their index in the bindings array.
    */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_screen_edge_spacer, 3);
        // The two guidelines have no binding expressions, so they are found by id in slots 3 and 4
        // of the five-slot array.
        viewsWithIds.put(R.id.right_screen_edge_spacer, 4);
    }


    public NavigationBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NavigationBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects. Nothing is registered, so onFieldChange never has a change to
        // route.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);

        this.backButton.setTag(null);

        this.titleView.setTag(null);

        setRootTag(root);
        /*
            Marks every binding as dirty and schedules a rebind.
        */
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both apply masks, so a full rebind applies the navigation bar values and
            // the command.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }

    }


   /*
   * No observable fields are bound in this layout.
   */
    @Override
    protected boolean onFieldChange(final int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered in this binding.
        return false;
    }

    /*
    Sets a bindable variable by its id.
    */
    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean processViewModelNotifier = false;

        if (219 == variableId) {
            setNavigationBar((NavigationBar) object);
            processViewModelNotifier = true;
        }
        else if (92 == variableId) {
            setCommand((VMCommandIntf) object);
            processViewModelNotifier = true;
        }

        return processViewModelNotifier;
    }


    /**
     * SetCommand
     *
     * Sets the command of the back button.
     *
     * @param command   This is the ViewModel command that will handle the action context upon click
     */
    @Override
    public void setCommand(VMCommandIntf command) {

        this.command = command;

        synchronized(this) {
            // 0x2 only re-applies the command. The navigation bar values are not re-read.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(92);

        super.requestRebind();
    }


    /**
     * SetNavigationBar
     *
     * Sets the viewModel that is specific to the navigation bar
     *
     * @param navigationBar This is the navigation bar multi-view specific ViewModel
     */
    @Override
    public void setNavigationBar(NavigationBar navigationBar) {

        this.navigationBar = navigationBar;

        synchronized(this) {
            // 0x1 re-reads the icon button, background and title together. The bar is not
            // observed, so changes inside it only show after it is set again or invalidateAll
            // runs.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(219);

        super.requestRebind();
    }


    /**
     * OnChangeViewModel
     *
     * Binds only the Model entities of the new viewModel data that was changed to the targeted widgets.
     */
    @Override
    protected void executeBindings(){

        long dirtyFlags;

        /*
          This synchronizes the current state of the dirty flags to avoid concurrency violations in any multi-threaded execution.
         */
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        NavigationBar navigationBar = this.navigationBar;
        VMCommandIntf command = this.command;
        IconButton localBackButton = null;
        com.garmin.android.lib.userinterface.View localTopViewModel = null;
        com.garmin.android.lib.userinterface.Label localTitle = null;

        /*
        Conditional branches for each conditional dirty flag check
        */
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null navigation bar, all three adapters receive null.
            if (navigationBar != null) {
                localBackButton = navigationBar.getLeftIconButton();
                localTopViewModel = navigationBar.getBackground();
                localTitle = navigationBar.getTitle();
            }

        }

        /*
        Conditional branches for applying each binding to the correct data objects.
        */
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBinder.bindView(this.rootLayout, localTopViewModel);
            ViewBinder.bindIconButton(this.backButton, localBackButton);
            ViewBinder.bindLabel(this.titleView, localTitle);
        }

        // 0x6 = 0x4 | 0x2. The back button's command is applied apart from its look, so a new
        // command leaves its icon alone.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.CommandBindingAdapters.setCommand(this.backButton, command);
        }
    }

}
