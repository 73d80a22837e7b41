package app.databinding;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

/**
 * Binds a DashboardViewModel and observes four LiveData taken from it. Dirty bits: 0x1 background
 * value, 0x2 text button value, 0x4 label value, 0x8 icon button value, 0x10 item replaced, 0x20
 * full rebind.
 */
public class DashboardButtonsBinding extends DashboardItemBinding4 implements ViewClickListener.ClickHandler {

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
        "IDs" are not specified in this view, so they remain null in this case.
    */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // With no id map, every view in the array is located through its binding tag.
        viewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;


    public DashboardButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }


    private DashboardButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed objects, matching registration slots 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        this.iconButton.setTag(null);

        this.labelView.setTag(null);

        this.actionButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Index 1 dismisses, from the icon button; index 2 calibrates, from the action button.
        // These must match the cases in onClick.
        this.clickListenerOne = new ViewClickListener(this, 1);
        this.clickListenerTwo = new ViewClickListener(this, 2);
        /*
            Marks every binding as dirty and schedules a rebind.
        */
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough. It is in every mask, so all four LiveData are
            // fetched and registered, and both listeners are attached.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }

    }


    /**
     * OnChangeViewData
     *
     * Sets the binding flags when the background view data is changed
     *
     * @param librariesView   The observed background view data
     * @param fieldId         The id of the changed property
     * @return                True if the field changed
     */
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> librariesView, int fieldId) {

        // Only field 0, a change of the LiveData value, is handled; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;

                }
                return true;
        }
        return false;
    }


    /**
     * OnChangeLabelData
     *
     * Sets the binding flags when the label data is changed
     *
     * @param libLabel    The observed label data
     * @param fieldId     The id of the changed property
     * @return            True for a change to occur
     */
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<Label> libLabel, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }

                return true;
        }
        return false;
    }


    /**
     * OnChangeIconButtonData
     *
     * Sets the binding flags when the icon button data is changed
     *
     * @param libIconButton The observed icon button data
     * @param fieldId       The id of the changed property
     * @return              True to specify changes were made.
     */
    private boolean onChangeIconButtonData(androidx.lifecycle.MutableLiveData<IconButton> libIconButton, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }

        return false;
    }


    /**
     * OnChangeTextButtonData
     *
     * Sets the binding flags when the text button data is changed.
     *
     * @param liveTextButtonData  The observed text button data.
     * @param fieldId             The id of the changed property.
     * @return                    True to specify changes were made.
     */
    private boolean onChangeTextButtonData(androidx.lifecycle.MutableLiveData<TextButton> liveTextButtonData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }

        return false;
    }

    /*
   * Routes a change of an observed live data field to its handler.
   */
    @Override
    protected boolean onFieldChange(final int localFieldId, Object object, int fieldId) {

        // The first argument is the registration slot set in executeBindings: 0 background, 1 text
        // button, 2 label, 3 icon button. The cases must match those slot numbers.
        switch (localFieldId) {
            case 0: {
                return onChangeViewData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeTextButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeLabelData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3:
                return onChangeIconButtonData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }

        return false;
    }

    /*
   Sets a bindable variable by its id.
   */
    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean processViewModelNotifier = false;

        if (221 == variableId) {
            setItem((DashboardViewModel) object);
            processViewModelNotifier = true;
        }

        return processViewModelNotifier;
    }

    /*
    * Sets the dashboard view model whose values are bound to this layout.
    */
    @Override
    public void setItem(DashboardViewModel item) {

        this.item = item;

        synchronized (this) {
            // 0x10 is in every read mask, so a new item refetches all four LiveData and moves
            // their registrations.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(221);

        super.requestRebind();
    }


    /**
     * OnChangeViewModel
     *
     * Binds only the Model entities of the new viewModel data that was changed to the targeted widgets.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags;

        /*
          This synchronizes the current state of the dirty flags to avoid concurrency violations in any multi-threaded execution.
         */
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DashboardViewModel item = this.item;

        LiveData<com.garmin.android.lib.userinterface.View> item5 = null;

        /*
        Conditional branches for each conditional dirty flag check
        */
        com.garmin.android.lib.userinterface.TextButton localActionButtonLive = null;
        com.garmin.android.lib.userinterface.Label labelLive = null;
        com.garmin.android.lib.userinterface.View rootLayoutLive = null;
        IconButton localIconButton = null;
        LiveData<com.garmin.android.lib.userinterface.TextButton> item4 = null;
        LiveData<com.garmin.android.lib.userinterface.Label> item3 = null;
        LiveData<com.garmin.android.lib.userinterface.IconButton> item2 = null;


        // 0x3f covers every bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x20 | 0x10 | 0x1, meaning a full rebind, a replaced item or a background
            // value change.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    item5 = item.getAudioCalibrationBackground();
                }

                // Registers even when item5 is null, so a null item or LiveData drops observation
                // of the LiveData previously in slot 0.
                this.updateLiveDataRegistration(0, item5);

                if (item5 != null) {
                    // getValue can still be null before a value is posted, and the adapter then
                    // receives null.
                    rootLayoutLive = item5.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    item4 = item.getCalibrateButton();
                }

                this.updateLiveDataRegistration(1, item4);

                if (item4 != null) {
                    localActionButtonLive = item4.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    item3 = item.getAudioCalibrationDescriptionLabel();
                }

                this.updateLiveDataRegistration(2, item3);
                if (item3 != null) {
                    labelLive = item3.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    item2 = item.getAudioCalibrationDismissButton();
                }

                this.updateLiveDataRegistration(3, item2);

                if (item2 != null) {
                    localIconButton = item2.getValue();
                }
            }

        }

        // Listeners are attached only on a full rebind. They read this.item at click time, so
        // swapping the item needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconButton.setOnClickListener(this.clickListenerOne);
            this.actionButton.setOnClickListener(this.clickListenerTwo);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            ViewBinder.bindIconButton(this.iconButton, localIconButton);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            ViewBinder.bindLabel(this.labelView, labelLive);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            ViewBinder.bindTextButton(this.actionButton, localActionButtonLive);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            ViewBinder.bindView(this.rootLayout, rootLayoutLive);
        }

    }

    @Override
    public final void onClick(int clickIndex, View view){
        boolean matchedClass = false;
        DashboardViewModel dashboardViewModel = null;
        boolean canCast = false;
        DashboardViewModel item = this.item;

        switch(clickIndex) {
            case 1: {
                matchedClass = item != null;

                canCast = matchedClass;
                dashboardViewModel = item;

                // Does nothing when no item is set.
                if (canCast) {
                    dashboardViewModel.dismissAudioCalibration();
                }
                break;
            }
            case 2: {
                matchedClass = item != null;
                canCast = matchedClass;
                dashboardViewModel = item;

                if (canCast) {
                    dashboardViewModel.calibrateAudio();
                }
            }
        }
    }
}
