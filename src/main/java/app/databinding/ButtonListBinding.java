/*
 * Binds a camera-selection view model to a layout that shows a title, a background view and a set
 * of text buttons, placed either in a centered layout or in a scroll area. Five LiveData values
 * read from the view model are observed under local field ids 0 to 4. Each change callback sets
 * one bit of mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits, rereads only the values whose masks overlap them, and rebinds only the matching views.
 * Setting the view model sets 0x20 and invalidateAll sets 0x40; every mask holds both bits, so
 * either one refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.ArrayList;

    public class ButtonListBinding extends ScrollLayoutBinding  {

        /**
         * Null because this layout includes no nested layout bindings for mapBindings to fill.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Maps view ids that carry no binding expression to slots 5 to 8 of the bindings
            // array. These sit after the five tagged views in slots 0 to 4, and mapBindings uses
            // this table to fill those slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.left_bumper, 5);
            sViewsWithIds.put(R.id.right_bumper, 6);
            sViewsWithIds.put(R.id.button_lists_container, 7);
            sViewsWithIds.put(R.id.button_list_horizontal_scrollview, 8);
        }

        /**
         * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
         * 0x40. Bits 0x1 to 0x10 mark a changed LiveData (local ids 0 to 4), 0x20 marks a new view
         * model and 0x40 a full invalidation.
         */
        private long mDirtyFlags = -1L;

        /**
         * Collects the layout's views into a nine-slot array (indexes 0 to 8) and hands it to the
         * private constructor, which casts each slot to the view type the base class expects.
         */
        public ButtonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                    sViewsWithIds));
        }

        private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 5 is the number of local observable fields and matches ids 0 to 4 in onFieldChange.
            // Slot 0 is the root ConstraintLayout.
            super(bindingComponent, root, 5
                    , (HorizontalScrollView) bindings[8]
                    , (ScrollView) bindings[3]
                    , (FrameLayout) bindings[7]
                    , (LinearLayout) bindings[2]
                    , (Guideline) bindings[5]
                    , (Guideline) bindings[6]
                    , (LinearLayout) bindings[4]
                    , (ConstraintLayout) bindings[0]
                    , (TextView) bindings[1]
            );
            // Clears the binding tags on the views that carry expressions, after the base class
            // has stored them. setRootTag then links root to this binding, and invalidateAll
            // schedules the first full bind.
            this.scrollView.setTag(null);
            this.linearLayout.setTag(null);
            this.linearLayoutBottom.setTag(null);
            this.constraintLayout.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            // Any set bit counts as pending, including the bits from a new view model or from
            // invalidateAll. The flags are read under the same lock the change callbacks use to
            // write them.
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigns instead of ORing. 0x40 is part of every mask in executeBindings, so this
                // one bit forces every LiveData to be reread and every view to be rebound.
                mDirtyFlags = 0x40L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration: 0 button list, 1
            // command, 2 background view, 3 many-buttons flag, 4 title label. Returning true tells
            // the library a rebind is needed; unknown ids return false.
            switch (localFieldId) {
                case 0:
                    return onChangeButtonList((androidx.lifecycle.MutableLiveData<ArrayList<TextButton>>) object, fieldId);
                case 1:
                    return onChangeCommandData((androidx.lifecycle.MutableLiveData<VMInt32CommandIntf>) object, fieldId);
                case 2:
                    return onChangeVisibleView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
                case 3:
                    return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
                case 4:
                    return onChangeLabelData((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
            }
            return false;
        }

        private boolean onChangeButtonList(androidx.lifecycle.MutableLiveData<ArrayList<TextButton>> ButtonList
                , int fieldId) {
            // LiveData reports only whole-value changes (BR._all), so any other field id is
            // ignored. Each onChange method below follows this pattern with its own bit.
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeCommandData(androidx.lifecycle.MutableLiveData<VMInt32CommandIntf> Data, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        /**
         * Watches the LiveData from getBackgroundView, registered as local id 2; its bit 0x4
         * drives only the background rebind.
         */
        private boolean onChangeVisibleView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> View, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        /**
         * Local id 3 is the has-many-buttons LiveData; its bit 0x8 drives the visibility switch
         * between the two button containers.
         */
        private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<Boolean> Visible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<Label> Data, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // 29 is the id of the view model variable, the same id that notifyPropertyChanged uses
            // in setMainViewModel. Any other id is left unset and reported with false.
            if (29 == variableId) {
                setMainViewModel((CameraSelectionViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setMainViewModel(@Nullable CameraSelectionViewModel ViewModel) {
            // The view model object itself is never registered for callbacks; only the LiveData it
            // returns are observed, from executeBindings. Setting it marks bit 0x20, which every
            // mask includes, so the next pass rereads all five values from the new model.
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Snapshot and clear under the lock. A change that arrives during this pass sets
                // fresh bits and triggers another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            VMInt32CommandIntf command = null;
            int scrollVisibility = 0;
            int centeredVisibility = 0;
            CameraSelectionViewModel mainViewModel = this.mViewModel;
            LiveData commandData = null;
            LiveData buttonList = null;
            LiveData viewData = null;
            com.garmin.android.lib.userinterface.View backgroundView = null;
            LiveData hasManyData = null;
            LiveData logData = null;
            Label titleLabel = null;

            java.util.ArrayList<TextButton> buttonListVM = null;

            // 0x7f covers every bit the callbacks and setters use; with none set, nothing is read
            // or bound. Each block pairs one LiveData bit with 0x20 and 0x40. For example, a title
            // change alone gives 0x10, which matches 0x70 and no other mask, so only the title is
            // rebound.
            if ((dirtyFlags & 0x7fL) != 0) {


                // 0x63 covers the button list (0x1) and the command (0x2). Both are read together
                // because both button containers need the list and the command at the same time.
                if ((dirtyFlags & 0x63L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.buttonList
                        buttonList = mainViewModel.getCameraButtons();
                        commandData = mainViewModel.getCommand();
                    }
                    // Runs even when the view model is null, passing null LiveData, so each slot
                    // follows whatever the current model returns.
                    updateLiveDataRegistration(0, buttonList);
                    updateLiveDataRegistration(1, commandData);

                    if (buttonList != null) {
                        buttonListVM = (ArrayList<TextButton>) buttonList.getValue();
                    }
                    if (commandData != null) {
                        command = (VMInt32CommandIntf) commandData.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.backgroundView
                        viewData = mainViewModel.getBackgroundView();
                    }
                    updateLiveDataRegistration(2, viewData);

                    if (viewData != null) {
                        backgroundView = (com.garmin.android.lib.userinterface.View) viewData.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.hasMoreThanFourButtons
                        hasManyData = mainViewModel.getHasManyCameraButtons();
                    }
                    updateLiveDataRegistration(3, hasManyData);

                        // safeUnbox turns a null LiveData or a null value into false, so the
                        // centered layout shows by default.
                        boolean hasManyButtons = ViewDataBinding.safeUnbox(hasManyData != null ? (Boolean) hasManyData.getValue() : null);
                        if ((dirtyFlags & 0x68L) != 0) {
                            if (hasManyButtons) {
                                dirtyFlags |= 0x100L | 0x400L;
                            } else {
                                dirtyFlags |= 0x80L | 0x200L;
                            }
                        }

                            // read ViewModel.hasMoreThanFourButtons ? View.VISIBLE : View.GONE
                            scrollVisibility = hasManyButtons  ? View.VISIBLE : View.GONE;
                            // read ViewModel.hasMoreThanFourButtons ? View.GONE : View.VISIBLE
                            centeredVisibility = hasManyButtons  ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.titleLabel
                        logData = mainViewModel.getTitleLabel();
                    }
                    updateLiveDataRegistration(4, logData);

                    if (logData != null) {
                        titleLabel = (Label) logData.getValue();
                    }
                }
            }
            // A true flag shows the scroll view and hides the centered layout; false does the
            // reverse. For example, hasManyButtons true gives scrollVisibility VISIBLE and
            // centeredVisibility GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                this.scrollView.setVisibility(scrollVisibility);
                this.linearLayout.setVisibility(centeredVisibility);
            }
            if ((dirtyFlags & 0x63L) != 0) {

                // Both containers receive the same list and command, and only one of them is
                // visible, as set by the visibility step above. A null list or null command is
                // passed on unchanged.
                ViewBinder
                        .addCenteredTextButtons(this.linearLayout, buttonListVM, command);
                ViewBinder
                        .addTextButtons(this.linearLayoutBottom, buttonListVM, command);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Runs on a new model, a full invalidation or a background-view change. A null
                // view model gives a null background view.
                ViewBinder.bindView(this.constraintLayout
                        , backgroundView);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // Runs only for 0x10, 0x20 or 0x40. A null LiveData or value passes a null Label.
                ViewBinder
                        .bindLabel(this.titleText, titleLabel);
            }
        }

    }
