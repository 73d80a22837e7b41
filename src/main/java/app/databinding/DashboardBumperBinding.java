/*
 * Binds a dashboard card view model's LiveData properties onto a card layout that has a title, a
 * subtitle, an icon, two buttons and a root whose visibility is bound. Each of the nine LiveData
 * sources owns one bit in a long dirty mask. Bit 9 marks a new view model and bit 10 marks a full
 * refresh. setDashboardCard, invalidateAll and LiveData change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears the mask, re-reads and re-observes each source
 * whose bit (or bit 9 or 10) is set, then updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * The card's child views and the dashboardCard field live in the DashboardCardBinding2 superclass;
 * this subclass adds the root layout, the dirty mask and the binding logic.
 */
public class DashboardBumperBinding extends DashboardCardBinding2 {
  /**
   * There are no included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no binding expression to their slot in the bindings array, so
   * mapBindings still places them; mapBindings fills the other slots from the layout itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two guidelines take slots 7 and 8, the last of the nine slots the constructor reads.
    sViewsWithIds.put(R.id.left_bumper, 7);
    sViewsWithIds.put(R.id.right_bumper, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and fills a nine-element array, with the root layout at index 0;
   * the private constructor then unpacks it.
   */
  public DashboardBumperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DashboardBumperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 8 go to the superclass in the order its constructor takes them; a mismatched
    // index would cast the wrong view and throw ClassCastException.
    super(bindingComponent, root, 9
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        );
    // The tags were only needed to locate the views, so each view's tag is cleared once it has
    // been found.
    this.cardView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    // Slot 0 is the root layout; this class keeps it because its visibility is bound to
    // addVehicleVisible.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so the data binding library can find it from the view later.
    setRootTag(root);
    // Replaces the all-ones initial mask with just the full-refresh bit and schedules the first
    // pass, so every view is set once before any value changes.
    invalidateAll();
  }

  /**
   * Sets only bit 10 (0x400), which is part of every mask tested in executeBindings, so the next
   * pass re-reads all nine sources and rebinds every view. It assigns rather than ORs because bit
   * 10 already covers every other bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400l;
    }
    // requestRebind only schedules executeBindings; no view changes here.
    requestRebind();
  }

  /**
   * Returns true whenever any bit is still unconsumed. The read runs under the lock because a long
   * write is not guaranteed to be atomic.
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
   * Accepts only variable id 221, the same id setDashboardCard notifies with. Any other id returns
   * false, so a caller can tell the variable does not belong to this layout. A
   * non-DashboardViewModel object passed for 221 throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (221 == variableId) {
      setDashboardCard((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model and sets bit 9 (0x200), which every source mask includes, so the next pass
   * re-reads and re-observes all nine LiveData fields of the new model. A null model makes every
   * view receive null and hides the root.
   */
  @Override
  public void setDashboardCard(@Nullable DashboardViewModel dashboardCard) {
    this.dashboardCard = dashboardCard;
    synchronized(this) {
      mDirtyFlags |= 0x200l;
    }
    // Notifies listeners of this binding's own property 221 before scheduling the rebind.
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  /**
   * Runs when an observed LiveData fires. localFieldId is the slot index passed to
   * updateLiveDataRegistration in executeBindings (0 to 8), and slot n maps to dirty bit 1<<n.
   * Returning true asks the library to schedule a rebind; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDashboardCardAddVehicleTitleLabel((LiveData<Label>) object, fieldId);
      case 1 :
        return onChangeDashboardCardAddVehicleVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeDashboardCardLaunchAddVehicleButton2((LiveData<TextButton>) object, fieldId);
      case 3 :
        return onChangeDashboardCardAddVehicleMaybeLaterButton((LiveData<TextButton>) object, fieldId);
      case 4 :
        return onChangeDashboardCardAddVehicleIcon((LiveData<ImageView>) object, fieldId);
      case 5 :
        return onChangeDashboardCardAddVehicleBackground((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 6 :
        return onChangeDashboardCardAddVehicleDismissCommand((LiveData<VMCommandIntf>) object, fieldId);
      case 7 :
        return onChangeDashboardCardAddVehicleLaunchCommand((LiveData<VMCommandIntf>) object, fieldId);
      case 8 :
        return onChangeDashboardCardAddVehicleDescriptionLabel((LiveData<Label>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0: only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field
   * id is ignored. The eight handlers below follow the same pattern with bits 0x2 through 0x100.
   */
  private boolean onChangeDashboardCardAddVehicleTitleLabel(LiveData<Label> DashboardCardAddVehicleTitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 gates both the VISIBLE/GONE choice and the root visibility write.
   */
  private boolean onChangeDashboardCardAddVehicleVisible(LiveData<Boolean> DashboardCardAddVehicleVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardLaunchAddVehicleButton2(LiveData<TextButton> DashboardCardLaunchAddVehicleButton2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleMaybeLaterButton(LiveData<TextButton> DashboardCardAddVehicleMaybeLaterButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleIcon(LiveData<ImageView> DashboardCardAddVehicleIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleBackground(LiveData<com.garmin.android.lib.userinterface.View> DashboardCardAddVehicleBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleDismissCommand(LiveData<VMCommandIntf> DashboardCardAddVehicleDismissCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleLaunchCommand(LiveData<VMCommandIntf> DashboardCardAddVehicleLaunchCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardCardAddVehicleDescriptionLabel(LiveData<Label> DashboardCardAddVehicleDescriptionLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100l;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the mask under the lock, then works only from the copy. A change that
   * arrives mid-pass sets a fresh bit in mDirtyFlags and triggers another pass instead of being
   * lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // These defaults hold when the card or one of its LiveData objects is null: views then receive
    // null, and the root receives View.GONE.
    boolean dashboardCardAddVehicleVisible = false;
    DashboardViewModel dashboardCard = this.dashboardCard;
    com.garmin.android.lib.userinterface.TextButton dashboardCardLaunchAddVehicleButton2 = null;
    com.garmin.android.lib.userinterface.View dashboardCardAddVehicleBackground = null;
    com.garmin.android.lib.userinterface.Label dashboardCardAddVehicleTitleLabel = null;
    com.garmin.android.lib.userinterface.ImageView dashboardCardAddVehicleIcon = null;
    com.garmin.android.lib.userinterface.VMCommandIntf dashboardCardAddVehicleLaunchCommand = null;
    com.garmin.android.lib.userinterface.VMCommandIntf dashboardCardAddVehicleDismissCommand = null;
    com.garmin.android.lib.userinterface.TextButton dashboardCardAddVehicleMaybeLaterButton = null;
    com.garmin.android.lib.userinterface.Label dashboardCardAddVehicleDescriptionLabel = null;
    int dashboardCardAddVehicleVisibleViewVISIBLEViewGONE = 0;
    LiveData<com.garmin.android.lib.userinterface.Label> dashboardCardAddVehicleTitleLabelInt1 = null;
    LiveData<java.lang.Boolean> dashboardCardAddVehicleVisibleInt2 = null;
    LiveData<com.garmin.android.lib.userinterface.TextButton> dashboardCardLaunchAddVehicleButton2Int4 = null;
    LiveData<com.garmin.android.lib.userinterface.TextButton> dashboardCardAddVehicleMaybeLaterButtonInt8 = null;
    LiveData<com.garmin.android.lib.userinterface.ImageView> dashboardCardAddVehicleIconInt16 = null;
    LiveData<com.garmin.android.lib.userinterface.View> dashboardCardAddVehicleBackgroundInt32 = null;
    LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> dashboardCardAddVehicleDismissCommandInt64 = null;
    LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> dashboardCardAddVehicleLaunchCommandInt128 = null;
    LiveData<com.garmin.android.lib.userinterface.Label> dashboardCardAddVehicleDescriptionLabelInt256 = null;

    // 0x7ff covers the nine source bits plus bits 9 and 10, so the read phase runs for any pending
    // change.
    if ((dirtyFlags & 0x7ffl) != 0) {


        // Each block's mask is its source bit plus 0x200 and 0x400. For example, 0x601 = 0x400 |
        // 0x200 | 0x1, so the title is re-read when it changed, when the card was replaced, or
        // after invalidateAll.
        if ((dirtyFlags & 0x601l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleTitleLabel
                    dashboardCardAddVehicleTitleLabelInt1 = dashboardCard.getAddVehicleTitleLabel();
                }
                // Points slot 0 at the current LiveData, so a replaced card's old LiveData no
                // longer drives this binding; with a null card the slot receives null.
                updateLiveDataRegistration(0, dashboardCardAddVehicleTitleLabelInt1);


                // getValue may return null before the LiveData is first set; the view binder then
                // receives null.
                if (dashboardCardAddVehicleTitleLabelInt1 != null) {
                    // read dashboardCard.addVehicleTitleLabel.getValue()
                    dashboardCardAddVehicleTitleLabel = dashboardCardAddVehicleTitleLabelInt1.getValue();
                }
        }
        // This block also computes the VISIBLE/GONE choice, so the value is ready for the root in
        // the write phase.
        if ((dirtyFlags & 0x602l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleVisible
                    dashboardCardAddVehicleVisibleInt2 = dashboardCard.getAddVehicleVisible();
                }
                updateLiveDataRegistration(1, dashboardCardAddVehicleVisibleInt2);


                // safeUnbox turns a null Boolean into false, so an unset visibility hides the
                // root.
                if (dashboardCardAddVehicleVisibleInt2 != null) {
                    // read dashboardCard.addVehicleVisible.getValue()
                    dashboardCardAddVehicleVisible = safeUnbox(dashboardCardAddVehicleVisibleInt2.getValue());
                }
            if((dirtyFlags & 0x602l) != 0) {
                if(dashboardCardAddVehicleVisible) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }


                // read dashboardCard.addVehicleVisible ? View.VISIBLE : View.GONE
                dashboardCardAddVehicleVisibleViewVISIBLEViewGONE = ((dashboardCardAddVehicleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if only launchAddVehicleButton fires, the copied mask is 0x4. This block and
        // the primaryButton text write run, while the title block (0x601) and every other block
        // are skipped.
        if ((dirtyFlags & 0x604l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.launchAddVehicleButton2
                    dashboardCardLaunchAddVehicleButton2Int4 = dashboardCard.getLaunchAddVehicleButton();
                }
                updateLiveDataRegistration(2, dashboardCardLaunchAddVehicleButton2Int4);


                if (dashboardCardLaunchAddVehicleButton2Int4 != null) {
                    // read dashboardCard.launchAddVehicleButton2.getValue()
                    dashboardCardLaunchAddVehicleButton2 = dashboardCardLaunchAddVehicleButton2Int4.getValue();
                }
        }
        if ((dirtyFlags & 0x608l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleMaybeLaterButton
                    dashboardCardAddVehicleMaybeLaterButtonInt8 = dashboardCard.getAddVehicleMaybeLaterButton();
                }
                updateLiveDataRegistration(3, dashboardCardAddVehicleMaybeLaterButtonInt8);


                if (dashboardCardAddVehicleMaybeLaterButtonInt8 != null) {
                    // read dashboardCard.addVehicleMaybeLaterButton.getValue()
                    dashboardCardAddVehicleMaybeLaterButton = dashboardCardAddVehicleMaybeLaterButtonInt8.getValue();
                }
        }
        if ((dirtyFlags & 0x610l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleIcon
                    dashboardCardAddVehicleIconInt16 = dashboardCard.getAddVehicleIcon();
                }
                updateLiveDataRegistration(4, dashboardCardAddVehicleIconInt16);


                if (dashboardCardAddVehicleIconInt16 != null) {
                    // read dashboardCard.addVehicleIcon.getValue()
                    dashboardCardAddVehicleIcon = dashboardCardAddVehicleIconInt16.getValue();
                }
        }
        // The background source (bit 0x20) is applied to the card view itself through bindView.
        if ((dirtyFlags & 0x620l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleBackground
                    dashboardCardAddVehicleBackgroundInt32 = dashboardCard.getAddVehicleBackground();
                }
                updateLiveDataRegistration(5, dashboardCardAddVehicleBackgroundInt32);


                if (dashboardCardAddVehicleBackgroundInt32 != null) {
                    // read dashboardCard.addVehicleBackground.getValue()
                    dashboardCardAddVehicleBackground = dashboardCardAddVehicleBackgroundInt32.getValue();
                }
        }
        // Commands are observed as LiveData too, so swapping a command object rebinds a button's
        // action without touching its text.
        if ((dirtyFlags & 0x640l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleDismissCommand
                    dashboardCardAddVehicleDismissCommandInt64 = dashboardCard.getAddVehicleDismissCommand();
                }
                updateLiveDataRegistration(6, dashboardCardAddVehicleDismissCommandInt64);


                if (dashboardCardAddVehicleDismissCommandInt64 != null) {
                    // read dashboardCard.addVehicleDismissCommand.getValue()
                    dashboardCardAddVehicleDismissCommand = dashboardCardAddVehicleDismissCommandInt64.getValue();
                }
        }
        if ((dirtyFlags & 0x680l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleLaunchCommand
                    dashboardCardAddVehicleLaunchCommandInt128 = dashboardCard.getAddVehicleLaunchCommand();
                }
                updateLiveDataRegistration(7, dashboardCardAddVehicleLaunchCommandInt128);


                if (dashboardCardAddVehicleLaunchCommandInt128 != null) {
                    // read dashboardCard.addVehicleLaunchCommand.getValue()
                    dashboardCardAddVehicleLaunchCommand = dashboardCardAddVehicleLaunchCommandInt128.getValue();
                }
        }
        // The description (bit 0x100) goes to subtitleText, while the title (bit 0x1) goes to
        // titleText.
        if ((dirtyFlags & 0x700l) != 0) {

                if (dashboardCard != null) {
                    // read dashboardCard.addVehicleDescriptionLabel
                    dashboardCardAddVehicleDescriptionLabelInt256 = dashboardCard.getAddVehicleDescriptionLabel();
                }
                updateLiveDataRegistration(8, dashboardCardAddVehicleDescriptionLabelInt256);


                if (dashboardCardAddVehicleDescriptionLabelInt256 != null) {
                    // read dashboardCard.addVehicleDescriptionLabel.getValue()
                    dashboardCardAddVehicleDescriptionLabel = dashboardCardAddVehicleDescriptionLabelInt256.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x620l) != 0) {

        // Write phase: each view is updated under the same mask as its source, so an unchanged
        // source leaves its view untouched. A local read above holds a real value only when its
        // matching mask was set.
        app.binding.ViewBinder.bindView(this.cardView, dashboardCardAddVehicleBackground);
    }
    if ((dirtyFlags & 0x700l) != 0) {

        app.binding.ViewBinder.bindLabel(this.subtitleText, dashboardCardAddVehicleDescriptionLabel);
    }
    if ((dirtyFlags & 0x601l) != 0) {

        app.binding.ViewBinder.bindLabel(this.titleText, dashboardCardAddVehicleTitleLabel);
    }
    if ((dirtyFlags & 0x610l) != 0) {

        app.binding.ViewBinder.bindImageView(this.iconImage, dashboardCardAddVehicleIcon);
    }
    if ((dirtyFlags & 0x604l) != 0) {

        // primaryButton is bound twice, text from slot 2 and action from slot 7, under separate
        // masks so each updates on its own.
        app.binding.ViewBinder.bindTextButton(this.primaryButton, dashboardCardLaunchAddVehicleButton2);
    }
    if ((dirtyFlags & 0x680l) != 0) {

        app.binding.CommandBindingAdapters.bindCommand(this.primaryButton, dashboardCardAddVehicleLaunchCommand);
    }
    if ((dirtyFlags & 0x608l) != 0) {

        // secondaryButton pairs the slot 3 text with the slot 6 action in the same way.
        app.binding.ViewBinder.bindTextButton(this.secondaryButton, dashboardCardAddVehicleMaybeLaterButton);
    }
    if ((dirtyFlags & 0x640l) != 0) {

        app.binding.CommandBindingAdapters.bindCommand(this.secondaryButton, dashboardCardAddVehicleDismissCommand);
    }
    if ((dirtyFlags & 0x602l) != 0) {

        // Applies the VISIBLE/GONE choice made in the slot 1 block; GONE also removes the card
        // from layout space.
        this.mboundView0.setVisibility(dashboardCardAddVehicleVisibleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffl;
  /* flag mapping
      flag 0 (0x1l): dashboardCard.addVehicleTitleLabel
      flag 1 (0x2l): dashboardCard.addVehicleVisible
      flag 2 (0x4l): dashboardCard.launchAddVehicleButton2
      flag 3 (0x8l): dashboardCard.addVehicleMaybeLaterButton
      flag 4 (0x10l): dashboardCard.addVehicleIcon
      flag 5 (0x20l): dashboardCard.addVehicleBackground
      flag 6 (0x40l): dashboardCard.addVehicleDismissCommand
      flag 7 (0x80l): dashboardCard.addVehicleLaunchCommand
      flag 8 (0x100l): dashboardCard.addVehicleDescriptionLabel
      flag 9 (0x200l): dashboardCard
      flag 10 (0x400l): null
      flag 11 (0x800l): dashboardCard.addVehicleVisible ? View.VISIBLE : View.GONE
      flag 12 (0x1000l): dashboardCard.addVehicleVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
