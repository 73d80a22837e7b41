/*
 * Binds a card row's views to a ListOptionsDialogItemBinder that reports changes by property id.
 * The view model is registered in slot 0, so each change reaches onStateChanged, which maps the
 * property id to one dirty bit from 0x1 to 0x80, while 0x100 marks a full invalidate.
 * executeBindings takes and clears the bits, calls only the getters whose mask matches, and
 * applies the results through ViewBinder. Bit 0x1 is set both by a new view model and by a
 * whole-object change, and every mask contains it, so either refreshes all seven bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.ui.options.ListOptionsDialogItemBinder;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

public class DeviceCardBinding extends GuidedImageCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two guidelines take indexes 6 and 7, after the tagged views at 0 to 5.
    sViewsWithIds.put(R.id.start_guideline, 6);
    sViewsWithIds.put(R.id.end_guideline, 7);
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets 0x100.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  public DeviceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1: only the view model, in slot 0, is observed.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.container.setTag(null);
    this.icon.setTag(null);
    // The root layout is held by this class rather than by the base class.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.endIcon.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 is in every mask in executeBindings, so this rebinds all seven values.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; it holds the view model registered by setViewModel.
    switch (localFieldId) {
      case 0 :
        return onStateChanged((ListOptionsDialogItemBinder) object, fieldId);
    }
    return false;
  }

  // each observed property of the view model sets its own dirty bit
  private boolean onStateChanged(ListOptionsDialogItemBinder viewModel, int fieldId) {
    // Bit trace: 17 to background on rootLayout, 159 to selected check on endIcon, 81 to image on
    // icon, 199 to title on titleText, 185 to subtitle on subtitleText, 57 to divider on
    // container, 58 to divider thickness as container height. Id 0 means the whole object changed.
    // Other ids return false and schedule nothing.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      case 17: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
      case 159: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
      case 81: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
      case 199: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
      case 185: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
      case 57: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
      case 58: {
        synchronized (this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 51 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
    if (51 == variableId) {
      setViewModel((ListOptionsDialogItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ListOptionsDialogItemBinder viewModel) {
    // Registering in slot 0 routes later property changes of this object to onStateChanged;
    // passing null stops observing the previous object.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    Label subtitle = null;
    com.garmin.android.lib.userinterface.View background = null;
    com.garmin.android.lib.userinterface.View rootView = null;
    ImageView selected = null;
    Label title = null;
    ImageView icon = null;
    // Stays 0 when the view model is null, so the container height is then passed as 0.
    float height = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListOptionsDialogItemBinder viewModel = mViewModel;

    // 0x1ff covers all nine bits.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x141L) != 0) {
        if (viewModel != null) {
          background = viewModel.getDivider();
        }
      }
      if ((dirtyFlags & 0x103L) != 0) {
        if (viewModel != null) {

          rootView = viewModel.getBackground();
        }
      }
      if ((dirtyFlags & 0x105L) != 0) {
        if (viewModel != null) {
          selected = viewModel.getSelectedCheck();
        }
      }
      if ((dirtyFlags & 0x111L) != 0) {
        if (viewModel != null) {
          title = viewModel.getTitle();
        }
      }
      if ((dirtyFlags & 0x109L) != 0) {
        if (viewModel != null) {
          icon = viewModel.getImage();
        }
      }
      // Example: a change to property 58 sets 0x80; 0x80 & 0x181 is non-zero while every other
      // mask misses, so only the thickness is read and only the container height is reapplied.
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          height = viewModel.getDividerThickness();
        }
      }
      if ((dirtyFlags & 0x121L) != 0) {
        if (viewModel != null) {
          subtitle = viewModel.getSubtitle();
        }
      }
    }


    if ((dirtyFlags & 0x141L) != 0) {
      // container takes both the divider view and its thickness, under separate bits 0x40 and
      // 0x80.
      ViewBinder.bindView(this.container, background);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      ViewBinder.setViewHeight(this.container, height);
    }
    if ((dirtyFlags & 0x109L) != 0) {
      ViewBinder.bindImageView(this.icon, icon);
    }
    if ((dirtyFlags & 0x103L) != 0) {
      ViewBinder.bindView(this.rootLayout, rootView);
    }
    if ((dirtyFlags & 0x111L) != 0) {
      ViewBinder.bindLabel(this.titleText, title);
    }
    if ((dirtyFlags & 0x105L) != 0) {
      ViewBinder.bindImageView(this.endIcon, selected);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      ViewBinder.bindLabel(this.subtitleText, subtitle);
    }
  }
}
