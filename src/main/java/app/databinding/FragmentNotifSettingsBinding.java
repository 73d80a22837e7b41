/*
 * Binds the smart-notification settings layout to its view model: the root background, the
 * empty-state text's background and label, and the included navigation bar's bar model and back
 * command. Changes arrive as dirty bits: 0x1 when the observed back-command LiveData fires, 0x2
 * when the included nav bar binding changes, 0x4 from setViewModel and 0x8 from invalidateAll.
 * executeBindings takes and clears the bits under the lock, reads only the values those bits
 * cover, re-registers the LiveData observer, applies values through ViewBinder and then runs the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.ViewBinder;
import app.settings.SmartNotificationsViewModel;

public class FragmentNotifSettingsBinding extends SmartNotificationsSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots; the included nav bar layout sits inside the view in slot 0, and its
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"default_nav_bar"}, new int[] {2}, new int[] {R.layout.default_nav_bar});
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, into slot 3; slots 0 and 1 come from binding tags,
    // which the constructor then clears.
    sViewsWithIds.put(R.id.smartNotifSettingsRecyclerView, 3);
  }

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNotifSettingsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNotifSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: slot 0 for the back-command LiveData and slot 1 for the included nav
    // bar binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (NavigationBarBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyText.setTag(null);
    setContainedBinding(headerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This replaces the bits rather than ORing them in; 0x8 falls inside both read masks, 0xd
        // and 0xc, so the next pass re-reads every view model value.
        mDirtyFlags = 0x8L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommand((androidx.lifecycle.MutableLiveData<VMCommandIntf>) object, fieldId);
      case 1 :
        return onChangeNavBar((NavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommand(androidx.lifecycle.MutableLiveData<VMCommandIntf> ViewModelBackCommandLiveData, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and returns
    // false, so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavBar(NavigationBarBinding NavBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is in neither read mask, so on its own it reads nothing here; the included
          // binding still runs through executeBindingsOn at the end.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner so that its LiveData observers follow the same
    // lifecycle.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (218 == variableId) {
      setViewModel((SmartNotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SmartNotificationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x4 is in both read masks, so a new or null view model re-reads every value; the actual
    // binding waits for the scheduled rebind.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set while binding runs schedule another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<VMCommandIntf> viewModelBackCommandLiveData = null;
    com.garmin.android.lib.userinterface.View viewModelDescriptionBackground = null;
    Label viewModelDescriptionLabel = null;
    SmartNotificationsViewModel viewModel = this.mViewModel;
    com.garmin.android.lib.userinterface.View viewModelBackgroundColor = null;
    VMCommandIntf viewModelBackCommandLiveDataGetValue = null;
    NavigationBar viewModelAndroidNavBar = null;

    // 0xd covers the back command, the view model and a full invalidate. Example: when only the
    // back-command LiveData fires, dirtyFlags is 0x1, so this block runs but the 0xc block does
    // not, and only setBackCommand is called.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getBackCommandLiveData()
          viewModelBackCommandLiveData = viewModel.getBackCommandLiveData();
        }
        // Moves observation in slot 0 to the current LiveData, or drops it when the view model or
        // its LiveData is null.
        updateLiveDataRegistration(0, viewModelBackCommandLiveData);


        if (viewModelBackCommandLiveData != null) {
          // read viewModel.getBackCommandLiveData().getValue()
          viewModelBackCommandLiveDataGetValue = viewModelBackCommandLiveData.getValue();
        }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.getAndroidNavBar()
          viewModelAndroidNavBar = viewModel.getAndroidNavBar();
          // read viewModel.getDescriptionBackground()
          viewModelDescriptionBackground = viewModel.getDescriptionBackground();
          // read viewModel.getDescriptionLabel()
          viewModelDescriptionLabel = viewModel.getDescriptionLabel();
          // read viewModel.getBackgroundColor()
          viewModelBackgroundColor = viewModel.getBackgroundColor();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBinder.bindView(this.mboundView0, viewModelBackgroundColor);
      ViewBinder.bindView(this.emptyText, viewModelDescriptionBackground);
      ViewBinder.bindLabel(this.emptyText, viewModelDescriptionLabel);
      this.headerLayout.setNavigationBar(viewModelAndroidNavBar);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.headerLayout.setBackCommand(viewModelBackCommandLiveDataGetValue);
    }
    // Runs after setNavigationBar and setBackCommand, so the included binding applies the values
    // just handed to it.
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.backCommandLiveData
      flag 1 (0x2L): navBar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
