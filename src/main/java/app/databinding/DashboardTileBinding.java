/*
 * Binds a dashboard tile's views to a FootageItemBinder model that raises property-change events
 * itself. setViewModel registers the model as observed field 0 and flags a full re-read, and
 * onChangeViewModel turns each reported property id into one dirty bit. executeBindings snapshots
 * and clears the bits under the lock, then calls only the model getters whose bits are set. It
 * hands those values to ViewBinder helpers, or to setAlpha, for the header, title, content row,
 * footer, icon, progress bar, subtitle and close image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import contentitems.FootageItemBinder;

public class DashboardTileBinding extends ContentBindingBase {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the whole model changed (a new model or BR._all). Bits 0x2 to 0x200 stand for
   * the nine single properties in the order tested in onChangeViewModel, and 0x400 for a full
   * invalidation. The initial -1 keeps a rebind pending until the first invalidateAll.
   */
  private long dirtyFlags = -1;

  public DashboardTileBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 is the root layout and 1 to 8 are the child views, all found by binding
    // tags because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DashboardTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the single observed object, the model in slot 0.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[7]
        , (View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (TextView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        );
    this.headerView.setTag(null);
    this.titleText.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerView.setTag(null);
    this.iconImage.setTag(null);
    this.progressBar.setTag(null);
    this.subtitleText.setTag(null);
    this.closeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is part of every mask in executeBindings, so invalidation re-reads every property.
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FootageItemBinder) object, fieldId);
    }
    return false;
  }
  // maps each changed property id of the model to its dirty bit; 0 means "all properties"
  private boolean onChangeViewModel(FootageItemBinder ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 158) {
      // Example: property id 158 sets 0x2, and only the footer mask 0x403 contains that bit, so
      // just the footer view is re-read and rebound.
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 194) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 195) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 192) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 198) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 77) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 216) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    // Property ids not listed above mark no bit and report no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a bit set by onChangeViewModel
      // during this pass is kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These initial values are what the views receive when the model is null: null for each object
    // and 0.0f alpha, which makes the icon fully transparent.
    float viewModelSelectedCardAlpha = 0.0f;
    com.garmin.android.lib.userinterface.Label viewModelItemTitle = null;
    com.garmin.android.lib.userinterface.View viewModelFooterView = null;
    com.garmin.android.lib.userinterface.Label viewModelSubTitle = null;
    com.garmin.android.lib.userinterface.ProgressBar viewModelProgressBar = null;
    java.lang.String viewModelGetIcon = null;
    FootageItemBinder viewModel = this.model;
    com.garmin.android.lib.userinterface.View viewModelHeader = null;
    java.util.ArrayList<com.garmin.android.lib.userinterface.ImageView> viewModelAddContentView = null;
    com.garmin.android.lib.userinterface.ImageView viewModelContent = null;
    // 0x7ff covers all eleven bits. Each block below tests 0x400, 0x1 and its own property bit, so
    // any of the three triggers a re-read.
    if ((dirtyFlags & 0x7ffL) != 0) {


      if ((dirtyFlags & 0x403L) != 0) {

          // read (model != null) ? model.getFooterView() : null
        if (viewModel != null) {
          viewModelFooterView = viewModel.getFooterView();
        }
      }


      if ((dirtyFlags & 0x481L) != 0) {

          // read (model != null) ? model.getSubTitle() : null
        if (viewModel != null) {
          viewModelSubTitle = viewModel.getSubTitle();
        }
      }


      if ((dirtyFlags & 0x421L) != 0) {

          // read (model != null) ? model.getSelectedCardAlpha() : 0
        if (viewModel != null) {
          viewModelSelectedCardAlpha = viewModel.getSelectedCardAlpha();
        }
      }


      if ((dirtyFlags & 0x441L) != 0) {

          // read (model != null) ? model.getItemTitle() : null
        if (viewModel != null) {
          viewModelItemTitle = viewModel.getItemTitle();
        }
      }


      if ((dirtyFlags & 0x405L) != 0) {

          // read (model != null) ? model.getHeader() : null
        if (viewModel != null) {
          viewModelHeader = viewModel.getHeader();
        }
      }


      if ((dirtyFlags & 0x501L) != 0) {

          // read (model != null) ? model.getAddContentView() : null
        if (viewModel != null) {
          viewModelAddContentView = viewModel.getAddContentView();
        }
      }


      if ((dirtyFlags & 0x411L) != 0) {

          // read (model != null) ? model.getIcon() : null
        if (viewModel != null) {
          viewModelGetIcon = viewModel.getIcon();
        }
      }


      if ((dirtyFlags & 0x409L) != 0) {

          // read (model != null) ? model.getProgressBar() : null
        if (viewModel != null) {
          viewModelProgressBar = viewModel.getProgressBar();
        }
      }


      if ((dirtyFlags & 0x601L) != 0) {

          // read (model != null) ? model.getContent() : null
        if (viewModel != null) {
          viewModelContent = viewModel.getContent();
        }
      }
    }
    // Each view is updated under the same mask as its getter block, so a property that was not
    // re-read leaves its view untouched.
    if ((dirtyFlags & 0x405L) != 0) {

      ViewBinder.bindView(this.headerView, viewModelHeader);
    }
    if ((dirtyFlags & 0x441L) != 0) {

      ViewBinder.bindLabel(this.titleText, viewModelItemTitle);
    }
    if ((dirtyFlags & 0x501L) != 0) {

      ViewBinder.addImageViews(this.contentLayout, viewModelAddContentView);
    }
    if ((dirtyFlags & 0x403L) != 0) {

      ViewBinder.bindView(this.footerView, viewModelFooterView);
    }
    if ((dirtyFlags & 0x411L) != 0) {

      ViewBinder.bindIconName(this.iconImage, viewModelGetIcon);
    }
    if ((dirtyFlags & 0x421L) != 0) {
        // api target 11

      if(ViewDataBinding.getBuildSdkInt() >= 11) {

        // View.setAlpha needs API 11, and getBuildSdkInt reports the running device's level; below
        // that, the alpha update is skipped.
        this.iconImage.setAlpha(viewModelSelectedCardAlpha);
      }
    }
    if ((dirtyFlags & 0x409L) != 0) {

      ViewBinder.bindProgressBar(this.progressBar, viewModelProgressBar);
    }
    if ((dirtyFlags & 0x481L) != 0) {

      ViewBinder.bindLabel(this.subtitleText, viewModelSubTitle);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      ViewBinder.bindImageView(this.closeImage, viewModelContent);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 103 is the only accepted variable id. Anything else is reported as not set.
    if (103 == variableId) {
      setViewModel((FootageItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(FootageItemBinder Model) {
    // updateRegistration moves the property-change listener from the old model to the new one, or
    // removes it for null, before the field is replaced. Events from the previous model therefore
    // stop marking bits.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      // 0x1 is in every mask, so a new model re-reads all nine properties.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

}
