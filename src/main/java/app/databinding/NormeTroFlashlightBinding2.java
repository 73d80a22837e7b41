/*
 * Keeps the flashlight page in step with its view model. Five LiveData values feed the image, the
 * two description labels, the page background and the navigation bar, while a plain back command
 * is read straight from the view model. Callbacks and setters only set bits in mDirtyFlags.
 * executeBindings snapshots those bits, re-reads what the masks select, and applies the values
 * through ViewBinder and the nav bar's setters before running the nav bar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.normetro.NormeTroFlashlightViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds the flashlight product-tour page to a NormeTroFlashlightViewModel. It also drives the
 * included default_nav_bar binding, so both must be invalidated, owned and executed together.
 */
public class NormeTroFlashlightBinding2 extends NormeTroFlashlightBinding {
  /**
   * The view at index 0 includes default_nav_bar, whose binding lands at index 4; 7 is the full
   * size of the binding array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"default_nav_bar"},
        new int[] {4}, new int[] {R.layout.default_nav_bar});
    sViewsWithIds = new SparseIntArray();
    // Bumpers are kept at indices 5 and 6 only for their ids; no expression binds them.
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }

  private long mDirtyFlags = -1L;

  public NormeTroFlashlightBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NormeTroFlashlightBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 local observable slots: 0 to 3 and 5 are LiveData, and 4 is the included nav bar.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[5]
        , (NavigationBarBinding) bindings[4]
        , (Guideline) bindings[6]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.flashlightImage.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every group mask, so the next pass re-reads every source, including the back
        // command.
        mDirtyFlags = 0x80L;
    }
    // The nav bar keeps its own flags, so it must be invalidated separately.
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nav bar also counts, so a flush covers both bindings.
    if (navBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Slot 4 belongs to the nav bar, which is why the page background registers in slot 5.
    switch (localFieldId) {
      case 0 :
        return onChangeIconData((androidx.lifecycle.MutableLiveData<ImageView>) observable, fieldId);
      case 1 :
        return onChangeNavigationBarData((androidx.lifecycle.MutableLiveData<NavigationBar>) observable, fieldId);
      case 2 :
        return onChangeSubtitleData((androidx.lifecycle.MutableLiveData<Label>) observable, fieldId);
      case 3 :
        return onChangeTitleData((androidx.lifecycle.MutableLiveData<Label>) observable, fieldId);
      case 4 :
        return onChangeIncludedBar((NavigationBarBinding) observable, fieldId);
      case 5 :
        return onChangeViewData((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeIconData(androidx.lifecycle.MutableLiveData<ImageView> IconData, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; the other handlers below follow the same
    // rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavigationBarData(androidx.lifecycle.MutableLiveData<NavigationBar> NavigationBarData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<Label> SubtitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<Label> TitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedBar(NavigationBarBinding IncludedBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nav bar's LiveData observers follow the same lifecycle.
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 221 is the binding id of the viewModel variable
    if (221 == variableId) {
      setViewModel((NormeTroFlashlightViewModel) variable);
    }
    else {
      // Any other id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NormeTroFlashlightViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every group mask, so a new view model re-reads every source and re-registers
      // each slot.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass survive for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<NavigationBar> NavigationBarData = null;
    ImageView iconViewGetValue = null;
    VMCommandIntf androidBackCommand2Value = null;
    LiveData<Label> SubtitleData = null;
    LiveData<com.garmin.android.lib.userinterface.View> ViewData = null;
    com.garmin.android.lib.userinterface.View viewGetValue1 = null;
    LiveData<ImageView> IconData = null;
    Label labelGetValue1 = null;
    NavigationBar androidNavBar2Value = null;
    Label labelValue = null;
    LiveData<Label> TitleData = null;
    NormeTroFlashlightViewModel viewModel = this.viewModel;

    // 0xef is every bit except 0x10. A change reported only by the nav bar skips the reads, while
    // executeBindingsOn at the end still runs the bar.
    if ((dirtyFlags & 0xefL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          IconData = viewModel.getDeviceImage();
        }
        updateLiveDataRegistration(0, IconData);


        if (IconData != null) {
          iconViewGetValue = IconData.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          NavigationBarData = viewModel.getAndroidNavBar();
        }
        updateLiveDataRegistration(1, NavigationBarData);


        if (NavigationBarData != null) {
          androidNavBar2Value = NavigationBarData.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // description2 feeds descriptionText and description1 feeds titleText below.
          SubtitleData = viewModel.getDescription2();
        }
        updateLiveDataRegistration(2, SubtitleData);


        if (SubtitleData != null) {
          labelValue = SubtitleData.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          TitleData = viewModel.getDescription1();
        }
        updateLiveDataRegistration(3, TitleData);


        if (TitleData != null) {
          labelGetValue1 = TitleData.getValue();
        }
      }
      // The back command is a plain value, not LiveData, so it has no slot and no bit of its own.
      // It is re-read only when the view model is set or everything is invalidated, both covered
      // by mask 0xc0.
      if ((dirtyFlags & 0xc0L) != 0) {
        if (viewModel != null) {
          androidBackCommand2Value = viewModel.getBackCommand();
        }
      }
      // Example: a page-background change sets 0x20. 0x20 & 0xe0 is nonzero while 0xc1, 0xc2,
      // 0xc4, 0xc8 and 0xc0 all give zero, so only bindView on the root layout runs.
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          ViewData = viewModel.getPageBackground();
        }
        // Registered in slot 5, matching case 5 of onFieldChange.
        updateLiveDataRegistration(5, ViewData);


        if (ViewData != null) {
          viewGetValue1 = ViewData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      ViewBinder.bindImageView(this.flashlightImage, iconViewGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      ViewBinder.bindLabel(this.titleText, labelGetValue1);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      ViewBinder.bindLabel(this.descriptionText, labelValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      ViewBinder.bindView(this.rootLayout, viewGetValue1);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // Values are pushed into the nav bar before executeBindingsOn, so it applies them in this
      // same pass.
      this.navBar.setNavigationBar(androidNavBar2Value);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      this.navBar.setBackCommand(androidBackCommand2Value);
    }
    // Runs the nav bar's pending bindings even when none of this binding's masks matched.
    executeBindingsOn(navBar);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.deviceImage2
        flag 1 (0x2L): viewModel.androidNavBar2
        flag 2 (0x4L): viewModel.description2
        flag 3 (0x8L): viewModel.description1
        flag 4 (0x10L): navBarBinding
        flag 5 (0x20L): viewModel.pageBackground2
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
