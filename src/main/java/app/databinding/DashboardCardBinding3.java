/*
 * Binds a vault media item card: it observes one VaultMediaItemBinding view model and pushes
 * thirteen of its values into labels, images, progress bars, a button and background views through
 * ViewBinder. Property changes from the view model arrive in onFieldChange, which sets one bit per
 * property in dirtyFlags. setViewModel and invalidateAll set broader bits. executeBindings
 * snapshots and clears the flags under the lock, re-reads only the getters whose mask matches the
 * snapshot, and updates only those views, so a single property change touches just its own view.
 * Every change to dirtyFlags after construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;

import app.binding.ViewBinder;
import vault.VaultMediaItemBinding;

public class DashboardCardBinding3 extends ProgressOverlayBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout root;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows it to 0x4000.
   */
  private long dirtyFlags = -1;

  public DashboardCardBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 14-slot array. With no includes and no id map, every view is located by
    // its binding tag, and slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DashboardCardBinding3(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 1 is the number of observed local fields, slot 0, which holds the view model. The array
    // indices pick each view for the superclass constructor, so their order must match its
    // parameter list.
    super(bindingComponent, root_, 1
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (View) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[12]
        , (Button) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        );
    // Clears the binding tag that mapBindings used to locate each view, now that the reference is
    // held in a field.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.thumbnailImage.setTag(null);
    this.overlayImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.divider.setTag(null);
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.playIcon.setTag(null);
    this.loadingProgress.setTag(null);
    this.scrimView.setTag(null);
    this.durationText.setTag(null);
    this.actionButton.setTag(null);
    this.uploadProgress.setTag(null);
    // setRootTag ties this binding to the root view so it can be found from that view later.
    // invalidateAll then schedules the first full bind.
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
      // Overwriting other pending bits loses nothing, because 0x4000 appears in every mask
      // executeBindings tests, so the next pass refreshes all thirteen views.
      dirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int mappedFieldId) {
    // Only local field 0, the view model registered in setViewModel, is observed. Any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((VaultMediaItemBinding) object, mappedFieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(VaultMediaItemBinding ViewModel, int fieldId) {
    // BR._all means the whole object changed. Bit 0x1 is in every per-view mask, so all views
    // refresh. Each later branch maps one property id to its own bit and returns true so the
    // framework schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Example: id 196 sets 0x2, which of the per-view masks only 0x4003 contains, so only
    // scrimView is rebound from getThumbnailPlaceholder.
    if (fieldId == 196) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 194) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 195) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 160) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 95) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 187) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 175) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 205) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    if (fieldId == 204) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    if (fieldId == 179) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    if (fieldId == 41) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    if (fieldId == 197) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    if (fieldId == 48) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    // Unrecognized property ids leave the flags untouched and report that nothing relevant
    // changed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than this layout's single variable, so callers can tell the
    // value was not accepted.
    boolean variableSet = true;
    if (206 == variableId) {
      setViewModel((VaultMediaItemBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setViewModel(VaultMediaItemBinding ViewModel) {
    // Moves the slot-0 listener from the previous view model to this one, so only the current
    // object's property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone refreshes every view, since each per-view mask includes it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(206);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: flags set by another thread while this pass runs survive
    // for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.garmin.android.lib.userinterface.View thumbnailPlaceholderData = null;
    com.garmin.android.lib.userinterface.View statusBackgroundData = null;
    ProgressBar uploadProgressData = null;
    Label durationData = null;
    Label subtitleData = null;
    Label timeData = null;
    ImageView linkIconData = null;
    TextButton uploadButtonData = null;
    ProgressBar thumbnailLoadingProgressData = null;
    Label titleData = null;
    // Stays 0 when the view model is null. 0 is View.VISIBLE, so the divider is shown then, while
    // every other value stays null and is passed to ViewBinder as null.
    int selectedViewVisibilityData = 0;
    String thumbnailPathData = null;
    ImageView subtypeIconData = null;
    VaultMediaItemBinding viewModel = mViewModel;
    // 0x7fff covers all fifteen bits from 0x1 to 0x4000. Each inner mask is 0x4000 plus 0x1 plus
    // one property bit, for example 0x4801 for getDate, which feeds titleText.
    if ((dirtyFlags & 0x7fffL) != 0) {
        if ((dirtyFlags & 0x4003L) != 0) {
          if (viewModel != null) {
            thumbnailPlaceholderData = viewModel.getThumbnailPlaceholder();
          }
        }
        if ((dirtyFlags & 0x4081L) != 0) {
          if (viewModel != null) {
            statusBackgroundData = viewModel.getStatusBackground();
          }
        }
        if ((dirtyFlags & 0x4101L) != 0) {
          if (viewModel != null) {
            uploadProgressData = viewModel.getUploadProgress();
          }
        }
        if ((dirtyFlags & 0x5001L) != 0) {
          if (viewModel != null) {
            durationData = viewModel.getTime();
          }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
          if (viewModel != null) {
            subtitleData = viewModel.getDeviceName();
          }
        }
        if ((dirtyFlags & 0x4401L) != 0) {
          if (viewModel != null) {
            timeData = viewModel.getStatusLabel();
          }
        }
        if ((dirtyFlags & 0x4041L) != 0) {
          if (viewModel != null) {
            linkIconData = viewModel.getLinkIcon();
          }
        }
        if ((dirtyFlags & 0x4201L) != 0) {
          if (viewModel != null) {
            uploadButtonData = viewModel.getUploadButton();
          }
        }
        if ((dirtyFlags & 0x4005L) != 0) {
          if (viewModel != null) {
            thumbnailLoadingProgressData = viewModel.getThumbnailLoadingProgress();
          }
        }
        if ((dirtyFlags & 0x4801L) != 0) {
          if (viewModel != null) {
            titleData = viewModel.getDate();
          }
        }
        if ((dirtyFlags & 0x4011L) != 0) {
          if (viewModel != null) {
            selectedViewVisibilityData = viewModel.getSelectedViewVisibility();
          }
        }
        if ((dirtyFlags & 0x4009L) != 0) {
          if (viewModel != null) {
            thumbnailPathData = viewModel.getThumbnailPath();
          }
        }
        if ((dirtyFlags & 0x4021L) != 0) {
          if (viewModel != null) {
            subtypeIconData = viewModel.getSubtypeIcon();
          }
        }
    }
    // Views are applied under the same masks as the reads, so a view is only touched when its
    // value was just fetched in this pass.
    if ((dirtyFlags & 0x4801L) != 0) {
        ViewBinder.bindLabel(this.titleText, titleData);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
        ViewBinder.bindLabel(this.subtitleText, subtitleData);
    }
    if ((dirtyFlags & 0x4021L) != 0) {
        ViewBinder.bindImageView(this.thumbnailImage, subtypeIconData);
    }
    if ((dirtyFlags & 0x4009L) != 0) {
        // The thumbnail path goes through loadImage rather than a bind helper, and a null path is
        // still passed on.
        ViewBinder.loadImage(this.overlayImage, thumbnailPathData);
    }
    if ((dirtyFlags & 0x4011L) != 0) {
        this.divider.setVisibility(selectedViewVisibilityData);
    }
    if ((dirtyFlags & 0x4081L) != 0) {
        ViewBinder.bindView(this.rootLayout, statusBackgroundData);
    }
    if ((dirtyFlags & 0x4401L) != 0) {
        ViewBinder.bindLabel(this.timeText, timeData);
    }
    if ((dirtyFlags & 0x4041L) != 0) {
        ViewBinder.bindImageView(this.playIcon, linkIconData);
    }
    if ((dirtyFlags & 0x4005L) != 0) {
        ViewBinder.bindProgressBar(this.loadingProgress, thumbnailLoadingProgressData);
    }
    if ((dirtyFlags & 0x4003L) != 0) {
        ViewBinder.bindView(this.scrimView, thumbnailPlaceholderData);
    }
    if ((dirtyFlags & 0x5001L) != 0) {
        ViewBinder.bindLabel(this.durationText, durationData);
    }
    if ((dirtyFlags & 0x4201L) != 0) {
        ViewBinder.bindTextButton(this.actionButton, uploadButtonData);
    }
    if ((dirtyFlags & 0x4101L) != 0) {
        ViewBinder.bindProgressBar(this.uploadProgress, uploadProgressData);
    }
  }
}
