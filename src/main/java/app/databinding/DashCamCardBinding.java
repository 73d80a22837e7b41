/*
 * Connects a card layout's views to a view model whose thirteen properties are each held in
 * LiveData. The constructor maps the inflated view tree into an array, hands the typed views to
 * the superclass and calls invalidateAll. setViewModel and the LiveData change callbacks routed
 * through onFieldChange set bits in the shared mDirtyFlags word under this object's lock, then
 * request a rebind. executeBindings takes and clears that word, re-reads and re-registers only the
 * LiveData whose bits are set, and passes each value to a static binder for its view. The slot
 * numbers used by updateLiveDataRegistration, the onFieldChange cases and the flag bits must stay
 * aligned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashCamCardVM;
import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashCamCardBinding extends DashCamCardBinding2  {

    /**
     * No included layouts are described to mapBindings. The five button components are instead
     * bound by hand from their array slots in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array, here slots 13 to 17, so mapBindings can place those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vault_footage_button, 13);
        sViewsWithIds.put(R.id.review_footage_button, 14);
        sViewsWithIds.put(R.id.take_picture_button, 15);
        sViewsWithIds.put(R.id.save_clip_button, 16);
        sViewsWithIds.put(R.id.view_locate_vehicle_button, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root and fills an array of 18 slots, 0 to 17, with the tagged views and
     * the id-mapped views; the private constructor then consumes that array.
     */
    public DashCamCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DashCamCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the count of observable slots, matching cases 0 to 12 in onFieldChange. The
        // index in each cast fixes which view lands in which superclass field, so changing slot
        // order in the layout means changing these indices. Slots 13 to 17 may be empty, and then
        // the matching ButtonComponentBinding is null rather than bound.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (!(bindings[14] != null)) ? null : ButtonComponentBinding.bind((android.view.View) bindings[14])
            , (!(bindings[16] != null)) ? null : ButtonComponentBinding.bind((android.view.View) bindings[16])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (!(bindings[15] != null)) ? null : ButtonComponentBinding.bind((android.view.View) bindings[15])
            , (!(bindings[13] != null)) ? null : ButtonComponentBinding.bind((android.view.View) bindings[13])
            , (!(bindings[17] != null)) ? null : ButtonComponentBinding.bind((android.view.View) bindings[17])
            );
        // Clears the tags each bound view carried for mapBindings, now that the views are
        // reachable through fields.
        this.topDivider.setTag(null);
        // The root occupies slot 0 and is kept only in this class; it is not passed to the
        // superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.selectCheckBox.setTag(null);
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.middleDivider.setTag(null);
        this.lowerDivider.setTag(null);
        this.pinCheckBox.setTag(null);
        this.pinIcon.setTag(null);
        this.pinLabel.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        // Links this binding to root so it can be looked up from the view afterwards.
        setRootTag(root);
        // Schedules the first executeBindings, so views show the model state, or null values
        // before a model is set, without waiting for any change.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000), not every bit. Every read and bind mask in executeBindings
     * includes 0x4000, so this one bit forces all thirteen LiveData to be re-read and every bound
     * view to be updated. Assigning rather than OR-ing drops other pending bits, which the forced
     * full pass already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change that executeBindings has not yet consumed; the check takes
     * the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so each case casts to the type registered at
     * that slot. A slot outside 0 to 12 returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImage0Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 1 :
                return onView1Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onToggle2Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 3 :
                return onCommand3Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onToggle4Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 5 :
                return onView5Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onView6Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 7 :
                return onView7Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8 :
                return onLabel8Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.HtmlLabel>) object, fieldId);
            case 9 :
                return onView9Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 10 :
                return onLabel10Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.HtmlLabel>) object, fieldId);
            case 11 :
                return onCommand11Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 12 :
                return onImage12Changed((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot (slot 0 gives 0x1, slot 12 gives 0x1000) and returns
     * true only when fieldId is BR._all; any other field id leaves the flags untouched and returns
     * false.
     */
    private boolean onImage0Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, from recordOptionsDivider, sets 0x2, which executeBindings tests as 0x6002 to
     * restyle middleDivider.
     */
    private boolean onView1Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggle2Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommand3Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, from recordAudioToggle, sets 0x10; the 0x6010 guard then rebinds selectCheckBox.
     */
    private boolean onToggle4Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onView5Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onView6Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onView7Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, from recordAudioTitle, sets 0x100, which reaches nameText through the 0x6100 guard.
     */
    private boolean onLabel8Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.HtmlLabel> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onView9Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabel10Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.HtmlLabel> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommand11Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, from recordVideoIcon, sets 0x1000; with the two shared bits added the guard becomes
     * 0x7000, which rebinds pinIcon.
     */
    private boolean onImage12Changed(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> objectToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 221, the same id setViewModel announces through
     * notifyPropertyChanged. An object of another type under that id fails the cast with
     * ClassCastException, while null passes and clears the model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((DashCamCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 13 (0x2000), which every read mask includes, so the next pass fetches all thirteen
     * LiveData from the new model and moves each observation slot to them. With null, every slot
     * is unregistered and every binder receives null.
     */
    @Override
    public void setViewModel(@Nullable DashCamCardVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Announces the change under 221 before the rebind is requested.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that lands while views are being
     * updated therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        DashCamCardVM viewModel = this.mViewModel;
        LiveData<ImageView> viewModelRecordAudioIcon = null;
        ImageView viewModelRecordAudioIconGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelRecordOptionsDivider = null;
        com.garmin.android.lib.userinterface.View viewModelRecordOptionsDividerGetValue = null;
        LiveData<ToggleButton> viewModelRecordVideoToggle = null;
        ToggleButton viewModelRecordVideoToggleGetValue = null;
        LiveData<VMCommandIntf> viewModelRecordAudioCommand = null;
        VMCommandIntf viewModelRecordAudioCommandGetValue = null;
        LiveData<ToggleButton> viewModelRecordAudioToggle = null;
        ToggleButton viewModelRecordAudioToggleGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelClipPictureButtonsDivider = null;
        com.garmin.android.lib.userinterface.View viewModelClipPictureButtonsDividerGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelRecordVideoBackground = null;
        com.garmin.android.lib.userinterface.View viewModelRecordVideoBackgroundGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelRecordOptionsGroupView = null;
        com.garmin.android.lib.userinterface.View viewModelRecordOptionsGroupViewGetValue = null;
        LiveData<HtmlLabel> viewModelRecordAudioTitle = null;
        HtmlLabel viewModelRecordAudioTitleGetValue = null;
        LiveData<com.garmin.android.lib.userinterface.View> viewModelRecordAudioBackground = null;
        com.garmin.android.lib.userinterface.View viewModelRecordAudioBackgroundGetValue = null;
        LiveData<HtmlLabel> viewModelRecordVideoTitle = null;
        HtmlLabel viewModelRecordVideoTitleGetValue = null;
        LiveData<VMCommandIntf> viewModelRecordVideoCommand = null;
        VMCommandIntf viewModelRecordVideoCommandGetValue = null;
        LiveData<ImageView> viewModelRecordVideoIcon = null;
        ImageView viewModelRecordVideoIconGetValue = null;

        // 0x7fff covers bits 0 to 14, every defined flag. With none set, all locals stay null, and
        // none of the bind guards below pass either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests its own bit together with 0x6000 (model replaced or invalidateAll).
            // For example, dirty 0x20 passes only the 0x6020 block, while dirty 0x2000 passes all
            // thirteen.
            if (((dirtyFlags & 0x6001L) != 0L)) {
                    // read viewModel.recordAudioIcon
                    viewModelRecordAudioIcon = (((viewModel) != null) ? viewModel.getRecordAudioIcon() : null);

                    // Points slot 0 at the current LiveData and drops any earlier one, so a later
                    // change reaches onImage0Changed and sets 0x1. A null model yields a null
                    // LiveData, which only removes the observation.
                    updateLiveDataRegistration(0, viewModelRecordAudioIcon);


                    // read viewModel.recordAudioIcon.getValue()
                    viewModelRecordAudioIconGetValue = (((viewModelRecordAudioIcon) != null) ? viewModelRecordAudioIcon.getValue() : null);
            }
            if (((dirtyFlags & 0x6002L) != 0L)) {
                    // read viewModel.recordOptionsDivider
                    viewModelRecordOptionsDivider = (((viewModel) != null) ? viewModel.getRecordOptionsDivider() : null);

                    updateLiveDataRegistration(1, viewModelRecordOptionsDivider);


                    // read viewModel.recordOptionsDivider.getValue()
                    viewModelRecordOptionsDividerGetValue = (((viewModelRecordOptionsDivider) != null) ? viewModelRecordOptionsDivider.getValue() : null);
            }
            if (((dirtyFlags & 0x6004L) != 0L)) {
                    // read viewModel.recordVideoToggle
                    viewModelRecordVideoToggle = (((viewModel) != null) ? viewModel.getRecordVideoToggle() : null);

                    updateLiveDataRegistration(2, viewModelRecordVideoToggle);


                    // read viewModel.recordVideoToggle.getValue()
                    viewModelRecordVideoToggleGetValue = (((viewModelRecordVideoToggle) != null) ? viewModelRecordVideoToggle.getValue() : null);
            }
            // recordAudioCommand is read in slot 3; its value later feeds two views rather than
            // one.
            if (((dirtyFlags & 0x6008L) != 0L)) {
                    // read viewModel.recordAudioCommand
                    viewModelRecordAudioCommand = (((viewModel) != null) ? viewModel.getRecordAudioCommand() : null);

                    updateLiveDataRegistration(3, viewModelRecordAudioCommand);


                    // read viewModel.recordAudioCommand.getValue()
                    viewModelRecordAudioCommandGetValue = (((viewModelRecordAudioCommand) != null) ? viewModelRecordAudioCommand.getValue() : null);
            }
            if (((dirtyFlags & 0x6010L) != 0L)) {
                    // read viewModel.recordAudioToggle
                    viewModelRecordAudioToggle = (((viewModel) != null) ? viewModel.getRecordAudioToggle() : null);

                    updateLiveDataRegistration(4, viewModelRecordAudioToggle);


                    // read viewModel.recordAudioToggle.getValue()
                    viewModelRecordAudioToggleGetValue = (((viewModelRecordAudioToggle) != null) ? viewModelRecordAudioToggle.getValue() : null);
            }
            if (((dirtyFlags & 0x6020L) != 0L)) {
                    // read viewModel.clipPictureButtonsDivider
                    viewModelClipPictureButtonsDivider = (((viewModel) != null) ? viewModel.getClipPictureButtonsDivider() : null);

                    updateLiveDataRegistration(5, viewModelClipPictureButtonsDivider);


                    // read viewModel.clipPictureButtonsDivider.getValue()
                    viewModelClipPictureButtonsDividerGetValue = (((viewModelClipPictureButtonsDivider) != null) ? viewModelClipPictureButtonsDivider.getValue() : null);
            }
            if (((dirtyFlags & 0x6040L) != 0L)) {
                    // read viewModel.recordVideoBackground
                    viewModelRecordVideoBackground = (((viewModel) != null) ? viewModel.getRecordVideoBackground() : null);

                    updateLiveDataRegistration(6, viewModelRecordVideoBackground);


                    // read viewModel.recordVideoBackground.getValue()
                    viewModelRecordVideoBackgroundGetValue = (((viewModelRecordVideoBackground) != null) ? viewModelRecordVideoBackground.getValue() : null);
            }
            // Slot 7 carries recordOptionsGroupView, whose value is bound to topPanel at the end
            // of the pass.
            if (((dirtyFlags & 0x6080L) != 0L)) {
                    // read viewModel.recordOptionsGroupView
                    viewModelRecordOptionsGroupView = (((viewModel) != null) ? viewModel.getRecordOptionsGroupView() : null);

                    updateLiveDataRegistration(7, viewModelRecordOptionsGroupView);


                    // read viewModel.recordOptionsGroupView.getValue()
                    viewModelRecordOptionsGroupViewGetValue = (((viewModelRecordOptionsGroupView) != null) ? viewModelRecordOptionsGroupView.getValue() : null);
            }
            if (((dirtyFlags & 0x6100L) != 0L)) {
                    // read viewModel.recordAudioTitle
                    viewModelRecordAudioTitle = (((viewModel) != null) ? viewModel.getRecordAudioTitle() : null);

                    updateLiveDataRegistration(8, viewModelRecordAudioTitle);


                    // read viewModel.recordAudioTitle.getValue()
                    viewModelRecordAudioTitleGetValue = (((viewModelRecordAudioTitle) != null) ? viewModelRecordAudioTitle.getValue() : null);
            }
            if (((dirtyFlags & 0x6200L) != 0L)) {
                    // read viewModel.recordAudioBackground
                    viewModelRecordAudioBackground = (((viewModel) != null) ? viewModel.getRecordAudioBackground() : null);

                    updateLiveDataRegistration(9, viewModelRecordAudioBackground);


                    // read viewModel.recordAudioBackground.getValue()
                    viewModelRecordAudioBackgroundGetValue = (((viewModelRecordAudioBackground) != null) ? viewModelRecordAudioBackground.getValue() : null);
            }
            if (((dirtyFlags & 0x6400L) != 0L)) {
                    // read viewModel.recordVideoTitle
                    viewModelRecordVideoTitle = (((viewModel) != null) ? viewModel.getRecordVideoTitle() : null);

                    updateLiveDataRegistration(10, viewModelRecordVideoTitle);


                    // read viewModel.recordVideoTitle.getValue()
                    viewModelRecordVideoTitleGetValue = (((viewModelRecordVideoTitle) != null) ? viewModelRecordVideoTitle.getValue() : null);
            }
            // Slot 11 mirrors slot 3 for the video command, and its value is also bound to two
            // views.
            if (((dirtyFlags & 0x6800L) != 0L)) {
                    // read viewModel.recordVideoCommand
                    viewModelRecordVideoCommand = (((viewModel) != null) ? viewModel.getRecordVideoCommand() : null);

                    updateLiveDataRegistration(11, viewModelRecordVideoCommand);


                    // read viewModel.recordVideoCommand.getValue()
                    viewModelRecordVideoCommandGetValue = (((viewModelRecordVideoCommand) != null) ? viewModelRecordVideoCommand.getValue() : null);
            }
            // 0x7000 is bit 12 (0x1000) plus the shared 0x6000, the same rule as the other masks.
            if (((dirtyFlags & 0x7000L) != 0L)) {
                    // read viewModel.recordVideoIcon
                    viewModelRecordVideoIcon = (((viewModel) != null) ? viewModel.getRecordVideoIcon() : null);

                    updateLiveDataRegistration(12, viewModelRecordVideoIcon);


                    // read viewModel.recordVideoIcon.getValue()
                    viewModelRecordVideoIconGetValue = (((viewModelRecordVideoIcon) != null) ? viewModelRecordVideoIcon.getValue() : null);
            }
        }
        // Each bind guard repeats its read mask, so a view is touched only when its value was
        // re-read in this pass. Skipped views keep their previous state, and the null locals left
        // by skipped reads are never applied.
        if ((dirtyFlags & 0x6020L) != 0) {
            app.binding.ViewBinder.bindView(this.topDivider, viewModelClipPictureButtonsDividerGetValue);
        }
        // recordAudioCommand drives both bottomDivider and selectCheckBox, and bottomDivider also
        // receives recordAudioBackground under 0x6200. The two inputs are bound independently, so
        // a change to one does not reapply the other.
        if ((dirtyFlags & 0x6008L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.bottomDivider, viewModelRecordAudioCommandGetValue);
            app.binding.CommandBindingAdapters.bindCommand(this.selectCheckBox, viewModelRecordAudioCommandGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            app.binding.ViewBinder.bindView(this.bottomDivider, viewModelRecordAudioBackgroundGetValue);
        }
        // The checkbox state comes from recordAudioToggle, separately from the command bound to
        // the same checkbox above.
        if ((dirtyFlags & 0x6010L) != 0) {
            app.binding.ViewBinder.bindCheckBox(this.selectCheckBox, viewModelRecordAudioToggleGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            app.binding.ViewBinder.bindImageView(this.thumbnail, viewModelRecordAudioIconGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            app.binding.ViewBinder.bindHtmlLabel(this.nameText, viewModelRecordAudioTitleGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            app.binding.ViewBinder.bindView(this.middleDivider, viewModelRecordOptionsDividerGetValue);
        }
        // recordVideoCommand goes to lowerDivider and pinCheckBox, mirroring the audio pair.
        // lowerDivider's appearance comes separately from recordVideoBackground under 0x6040.
        if ((dirtyFlags & 0x6800L) != 0) {
            app.binding.CommandBindingAdapters.bindCommand(this.lowerDivider, viewModelRecordVideoCommandGetValue);
            app.binding.CommandBindingAdapters.bindCommand(this.pinCheckBox, viewModelRecordVideoCommandGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            app.binding.ViewBinder.bindView(this.lowerDivider, viewModelRecordVideoBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            app.binding.ViewBinder.bindCheckBox(this.pinCheckBox, viewModelRecordVideoToggleGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            app.binding.ViewBinder.bindImageView(this.pinIcon, viewModelRecordVideoIconGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            app.binding.ViewBinder.bindHtmlLabel(this.pinLabel, viewModelRecordVideoTitleGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            app.binding.ViewBinder.bindView(this.topPanel, viewModelRecordOptionsGroupViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordAudioIcon.getValue()
        flag 1 (0x2L): viewModel.recordOptionsDivider.getValue()
        flag 2 (0x4L): viewModel.recordVideoToggle.getValue()
        flag 3 (0x8L): viewModel.recordAudioCommand.getValue()
        flag 4 (0x10L): viewModel.recordAudioToggle.getValue()
        flag 5 (0x20L): viewModel.clipPictureButtonsDivider.getValue()
        flag 6 (0x40L): viewModel.recordVideoBackground.getValue()
        flag 7 (0x80L): viewModel.recordOptionsGroupView.getValue()
        flag 8 (0x100L): viewModel.recordAudioTitle.getValue()
        flag 9 (0x200L): viewModel.recordAudioBackground.getValue()
        flag 10 (0x400L): viewModel.recordVideoTitle.getValue()
        flag 11 (0x800L): viewModel.recordVideoCommand.getValue()
        flag 12 (0x1000L): viewModel.recordVideoIcon.getValue()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
