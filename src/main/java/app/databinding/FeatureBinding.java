/*
 * Binds a screen to a WhatsNewSectionFragment view model, taking from it a progress bar and a
 * FeatureViewState and pushing that state's header image and three labels into five views through
 * ViewBinder. A dirty-flag word, guarded by the instance lock, records that a view model was set
 * or that a full rebind is due. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.dashboard.cards.WhatsNewSectionFragment;

import com.garmin.android.apps.app.vm.FeatureViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

public class FeatureBinding extends ProgressScreenBinding {

    private static final ViewDataBinding.IncludedLayouts  includes        = null;
    private static final SparseIntArray                   viewIdMap       = new SparseIntArray();
    static {
        // Only the ConstraintLayout is found by id, and it lands in slot 6 of the seven-entry
        // array that mapBindings builds.
        viewIdMap.put( R.id.dynamic_elements,   6 );
    }
    // Bit 0x1 marks a new view model, bit 0x2 a full rebind.
    private long mDirtyFlags = -1L;
    private final ScrollView
                                rootScrollView;
    public FeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private FeatureBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reporting a change, so nothing here
        // is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (ScrollingTextView) bindings[3]
            , (ImageView) bindings[2]
            , (ScrollingTextView) bindings[5]
            , (ScrollingTextView) bindings[4]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // These tags only served mapBindings to locate views, so they are cleared once the
        // references are held.
        this.rootScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits; 0x2 alone is enough because
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
        // Only variable id 219, the view model, is accepted; any other id returns false and
        // changes nothing.
        if (219 == variableId) {
            setViewModel((WhatsNewSectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WhatsNewSectionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a setViewModel arriving mid-bind
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WhatsNewSectionFragment vm = mViewModel;
        // Either bit forces the same full refresh: after only setViewModel the flags are 0x1, and
        // 0x1 & 0x3 = 1, so all five views are rebound.
        long dirtyFlagsVar0 = dirtyFlags & 0x3L;
        ProgressBar progress = null;
        Label headerLabel = null;
        Label mainTitle = null;
        String headerImage = null;
        Label descriptionLabel = null;

        if (dirtyFlagsVar0 != 0) {
                FeatureViewState feature = null;
                // If the view model or its feature is null, the values stay null and are still
                // handed to ViewBinder.
                if (vm != null) {
                    feature = vm.getFeature();
                    progress = vm.getProgressBar();
                }
                if (feature != null) {
                    headerImage = feature.getHeaderImage();
                    headerLabel = feature.getHeaderLabel();
                    mainTitle = feature.getMainTitle();
                    descriptionLabel = feature.getDescriptionLabel();
                }
        }
        if (dirtyFlagsVar0 != 0) {
                ViewBinder.bindProgressBar(this.progressBar, progress);
                // The header label fills titleText, the description fills subtitleText, and the
                // main title fills bodyText.
                ViewBinder.bindLabel(this.titleText, headerLabel);
                ViewBinder.loadImage(this.iconImage, headerImage);
                ViewBinder.bindLabel(this.subtitleText, descriptionLabel);
                ViewBinder.bindLabel(this.bodyText, mainTitle);
        }
    }
}
