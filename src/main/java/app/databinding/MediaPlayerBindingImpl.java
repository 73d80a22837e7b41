/*
 * Binds a photo viewer screen to a PhotoEditViewModel: seven LiveData values from the model drive
 * a progress bar, previous and next icon buttons with their commands, the root layout's look, and
 * whether the single photo view or the pager is shown. Changes arrive through setViewModel or
 * through onFieldChange for an observed LiveData; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * groups whose bits are set, re-registers their observers, and pushes the values into the views
 * through ViewBinder and CommandBindingAdapters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;

public class MediaPlayerBindingImpl extends PhotoEditPhotoViewerBinding {
  /**
   * There are no included layouts and, below, no views kept only by id, so mapBindings locates all
   * six views through their binding tags.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bits 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 a new view model and 0x100 a full refresh.
   * The -1 start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public MediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a six-slot array with the tagged views; index 0 is the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Seven is the number of observable LiveData slots, one per onFieldChange case, not the number
    // of views.
    super(bindingComponent, root, 7
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ImageButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (me.relex.photodraweeview.PhotoDraweeView) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Clears the binding tags that mapBindings read to find the views; setRootTag then ties the
    // root view to this binding.
    this.progressBar.setTag(null);
    this.previousButton.setTag(null);
    this.rootLayout.setTag(null);
    this.photoView.setTag(null);
    this.nextButton.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Sets 0x100 so the first executeBindings reads every LiveData and binds every view, even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any other pending bits, which loses nothing because
        // 0x100 alone matches every group mask in executeBindings.
        mDirtyFlags = 0x100L;
    }
    // The binding itself is deferred: requestRebind schedules it once, so several calls before it
    // runs collapse into one executeBindings.
    requestRebind();
  }

  /**
   * Reports true while any bit is set, that is, between a change and the executeBindings that
   * clears the flags.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 119 is the binding id of the view model variable
    if (119 == variableId) {
      setViewModel((com.garmin.android.apps.gecko.media.PhotoEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.garmin.android.apps.gecko.media.PhotoEditViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePrimaryCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 1 :
        return onChangeVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 3 :
        return onChangeSecondaryCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 4 :
        return onChangePrimaryButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
      case 5 :
        return onChangeProgress((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
      case 6 :
        return onChangeSecondaryButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
    }
    // An unknown slot changes no flag and asks for no rebind.
    return false;
  }

  // field id 0 stands for a change of the whole value
  private boolean onChangePrimaryCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelPrimaryCommand, int fieldId) {
    // Only a whole-value change marks bit 0x1 and returns true; the six handlers below do the same
    // with bits 0x2 to 0x40.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelSecondaryCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelPrimaryButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconButton> ViewModelSecondaryButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change that arrives while views are
    // being updated marks fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null, false or 0, so a missing model or an empty LiveData leaves these
    // defaults to be bound.
    com.garmin.android.lib.userinterface.VMCommandIntf viewModelPrimaryCommandGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelPrimaryCommand = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideo = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelView = null;
    com.garmin.android.lib.userinterface.VMCommandIntf viewModelSecondaryCommandGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelSecondaryCommand = null;
    // The model is read once into a local so the whole pass works on one instance even if
    // setViewModel runs meanwhile.
    com.garmin.android.apps.gecko.media.PhotoEditViewModel viewModel = this.viewModel;
    com.garmin.android.lib.userinterface.ProgressBar viewModelProgressGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelPrimaryButton = null;
    int viewModelVideoPhotoViewVisibility = 0;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> viewModelProgress = null;
    boolean viewModelVideoVisibility = false;
    com.garmin.android.lib.userinterface.IconButton viewModelPrimaryButtonGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelSecondaryButton = null;
    com.garmin.android.lib.userinterface.IconButton viewModelSecondaryButtonGet = null;
    int viewModelVideoViewPagerVisibility = 0;
    com.garmin.android.lib.userinterface.View viewModelViewGet = null;

    // 0x1ff spans all nine bits; with none set there is nothing to read or bind.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Each group mask is its own bit plus 0x80 and 0x100. Example: after onChangeProgress only
      // 0x20 is set, so 0x1a0 matches while this 0x181 test fails, leaving the previous command
      // untouched.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryCommand
          viewModelPrimaryCommand = viewModel.getPreviousCommand();
        }
        // Called even with a null LiveData: the runtime then drops the old observer for slot 0. A
        // non-null LiveData is only observed once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, viewModelPrimaryCommand);


        if (viewModelPrimaryCommand != null) {
          // read viewModel.primaryCommand.get()
          viewModelPrimaryCommandGet = viewModelPrimaryCommand.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          // read viewModel.video
          viewModelVideo = viewModel.getSinglePhotoLive();
        }
        // safeUnbox turns a null LiveData or null value into false. Example: true gives photoView
        // VISIBLE and viewPager GONE; false or null gives the reverse, so exactly one of the two
        // is shown.
        updateLiveDataRegistration(1, viewModelVideo);


        // read viewModel.video.get()
        viewModelVideoVisibility = ViewDataBinding.safeUnbox(viewModelVideo != null ? viewModelVideo.getValue() : null);
      if((dirtyFlags & 0x182L) != 0) {
        if(viewModelVideoVisibility) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
      }
        // read viewModel.video ? View.GONE : View.VISIBLE
        viewModelVideoViewPagerVisibility = ((viewModelVideoVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.video ? View.VISIBLE : View.GONE
        viewModelVideoPhotoViewVisibility = ((viewModelVideoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x184L) != 0) {

        if (viewModel != null) {
          // read viewModel.view
          viewModelView = viewModel.getBackgroundView();
        }
        updateLiveDataRegistration(2, viewModelView);


        if (viewModelView != null) {
          // read viewModel.view.get()
          viewModelViewGet = viewModelView.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryCommand
          viewModelSecondaryCommand = viewModel.getNextCommand();
        }
        updateLiveDataRegistration(3, viewModelSecondaryCommand);


        if (viewModelSecondaryCommand != null) {
          // read viewModel.secondaryCommand.get()
          viewModelSecondaryCommandGet = viewModelSecondaryCommand.getValue();
        }
      }
      // The icon from getPreviousButton and the command from getPreviousCommand sit in separate
      // groups, so a change to one does not rebind the other on previousButton.
      if ((dirtyFlags & 0x190L) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryButton
          viewModelPrimaryButton = viewModel.getPreviousButton();
        }
        updateLiveDataRegistration(4, viewModelPrimaryButton);


        if (viewModelPrimaryButton != null) {
          // read viewModel.primaryButton.get()
          viewModelPrimaryButtonGet = viewModelPrimaryButton.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.getProgressSpinner();
        }
        updateLiveDataRegistration(5, viewModelProgress);


        if (viewModelProgress != null) {
          // read viewModel.progress.get()
          viewModelProgressGet = viewModelProgress.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryButton
          viewModelSecondaryButton = viewModel.getNextButton();
        }
        updateLiveDataRegistration(6, viewModelSecondaryButton);


        if (viewModelSecondaryButton != null) {
          // read viewModel.secondaryButton.get()
          viewModelSecondaryButtonGet = viewModelSecondaryButton.getValue();
        }
      }
    }
    // All reads finish before any view is written, and each write uses the same mask as its read,
    // so a view is set only when its value was just read.
    if ((dirtyFlags & 0x1a0L) != 0) {

      ViewBinder.bindProgressBar(this.progressBar, viewModelProgressGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // previousButton takes its icon here and its click command just below, each under its own
      // mask.
      ViewBinder.bindIconButton(this.previousButton, viewModelPrimaryButtonGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      CommandBindingAdapters.bindCommand(this.previousButton, viewModelPrimaryCommandGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      ViewBinder.bindView(this.rootLayout, viewModelViewGet);
    }
    // Both visibilities derive from the same flag, so they are always written together.
    if ((dirtyFlags & 0x182L) != 0) {

      this.photoView.setVisibility(viewModelVideoPhotoViewVisibility);
      this.viewPager.setVisibility(viewModelVideoViewPagerVisibility);
    }
    // nextButton mirrors previousButton, with its icon from slot 6 and its command from slot 3.
    if ((dirtyFlags & 0x1c0L) != 0) {

      ViewBinder.bindIconButton(this.nextButton, viewModelSecondaryButtonGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      CommandBindingAdapters.bindCommand(this.nextButton, viewModelSecondaryCommandGet);
    }
  }
}
