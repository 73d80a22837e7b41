/*
 * Binds a labelled viewport: from a VideoEditViewportViewModel it takes two LiveData values, a
 * Label for viewportTitle and a View description for the root background, and applies them through
 * ViewBinder. Both LiveData objects are registered inside executeBindings, slot 0 for the label
 * and slot 1 for the background, so their value changes come back through onFieldChange and set
 * bit 0x1 or 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. Each view is rebound only when
 * its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.footage.VideoEditViewportViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

public class SpacedLabelBinding extends VideoEditViewportBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // start_spacer and end_spacer are located by id into slots 2 and 3. Slot 0 is the root and
    // slot 1 the title.
    sViewsWithIds.put(R.id.start_spacer, 2);
    sViewsWithIds.put(R.id.end_spacer, 3);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public SpacedLabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SpacedLabelBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Two observed local fields, one per LiveData. The guideline and title order here must match
    // the superclass constructor's parameters.
    super(bindingComponent, root_, 2
        , (Guideline) bindings[3]
        , (TextView) bindings[1]
        , (Guideline) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.viewportTitle.setTag(null);
    setRootTag(root_);
    invalidateAll();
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
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int mappedFieldId) {
    switch (localFieldId) {
      case 0 :
        // Each handler accepts only BR._all and sets one bit: 0x1 for the label LiveData and 0x2
        // for the background LiveData.
        return onChangeLabelData((LiveData<Label>) object, mappedFieldId);
      case 1 :
        return onChangeViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, mappedFieldId);
    }
    return false;
  }

  private boolean onChangeLabelData(LiveData<Label> LabelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewData(LiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (215 == variableId) {
      setViewModel((VideoEditViewportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setViewModel(VideoEditViewportViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(215);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Label viewportTitleData = null;
    LiveData<com.garmin.android.lib.userinterface.View> ViewportBackgroundViewData = null;
    com.garmin.android.lib.userinterface.View viewportBackgroundView10Data = null;
    LiveData<Label> pipPlacementHelperLabel2 = null;
    VideoEditViewportViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8: the label is re-fetched when its LiveData changed, the view model
        // was replaced, or everything was invalidated. 0xe does the same with 0x2 for the
        // background.
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            pipPlacementHelperLabel2 = viewModel.getPipPlacementHelperLabelView();
          }
          // Called even with null, which drops the slot-0 listener when the view model or its
          // LiveData is absent, and moves it when a different LiveData object is returned.
          updateLiveDataRegistration(0, pipPlacementHelperLabel2);
          if (pipPlacementHelperLabel2 != null) {
            // getValue is null until the LiveData holds a value, and that null still reaches
            // bindLabel.
            viewportTitleData = pipPlacementHelperLabel2.getValue();
          }
        }

        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            ViewportBackgroundViewData = viewModel.getBackgroundViewView();
          }
          updateLiveDataRegistration(1, ViewportBackgroundViewData);
          if (ViewportBackgroundViewData != null) {
            viewportBackgroundView10Data = ViewportBackgroundViewData.getValue();
          }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewBinder.bindView(this.root, viewportBackgroundView10Data);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBinder.bindLabel(this.viewportTitle, viewportTitleData);
    }
  }
}
