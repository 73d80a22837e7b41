/*
 * Binds a video player page: it fills three FrameLayout slots of MediaPanelBinding, passes null
 * for four others, and sets the root background from the page background LiveData of a
 * VideoEditViewModel. setMediaViewModel sets bit 0x4 and requests a rebind. executeBindings then
 * fetches getPageBackground, registers it in observed slot 1 so later values set bit 0x2, and
 * calls ViewBinder.bindView. The DisclaimerViewModel given to setViewModel is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditViewModel;
import app.footage.DisclaimerViewModel;

import app.binding.ViewBinder;

public class VideoPlayerOverlayBinding extends MediaPanelBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Three frame containers are located by id into slots 1 to 3. Slot 0 is the root.
    sViewsWithIds.put(R.id.player_frag_container, 1);
    sViewsWithIds.put(R.id.player_overlay_frag_container, 2);
    sViewsWithIds.put(R.id.video_edit_fragment_overlay, 3);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public VideoPlayerOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoPlayerOverlayBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // This binding supplies no views for the four null parameters. The 2 is the count of observed
    // local fields.
    super(bindingComponent, root_, 2
        , null
        , null
        , null
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , null
        , (FrameLayout) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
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
      // 0x10 is one of the bits in the 0x16 mask, so a full invalidation rebinds the background.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int mappedFieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOverlayData((NavigationBarBinding) object, mappedFieldId);
      case 1 :
        return onChangeVideoViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, mappedFieldId);
    }
    return false;
  }

  private boolean onChangeOverlayData(NavigationBarBinding OverlayData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x2 whenever the page background LiveData registered in slot 1 reports a change, which
   * re-runs the background binding.
   */
  private boolean onChangeVideoViewData(LiveData<com.garmin.android.lib.userinterface.View> VideoViewData, int fieldId) {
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
    if (53 == variableId) {
      setViewModel((DisclaimerViewModel) variable);
    }
    else if (214 == variableId) {
      setMediaViewModel((VideoEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setViewModel(DisclaimerViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind requested, and executeBindings
    // reads only the media view model.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setMediaViewModel(VideoEditViewModel MediaViewModel) {
    mMediaViewModel = MediaViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(214);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<com.garmin.android.lib.userinterface.View> BackgroundViewData = null;
    com.garmin.android.lib.userinterface.View backgroundView10Data = null;
    VideoEditViewModel mediaViewModel = mMediaViewModel;
    // 0x16 is 0x2|0x4|0x10: a new background value, a new media view model, or a full
    // invalidation. Example: setMediaViewModel(null) sets 0x4, leaves BackgroundViewData null,
    // unregisters slot 1 and binds null to the root.
    if ((dirtyFlags & 0x16L) != 0) {
          if (mediaViewModel != null) {
            BackgroundViewData = mediaViewModel.getPageBackground();
          }
          updateLiveDataRegistration(1, BackgroundViewData);
          if (BackgroundViewData != null) {
            backgroundView10Data = BackgroundViewData.getValue();
          }
    }
    if ((dirtyFlags & 0x16L) != 0) {
        ViewBinder.bindView(this.root, backgroundView10Data);
    }
  }
}
