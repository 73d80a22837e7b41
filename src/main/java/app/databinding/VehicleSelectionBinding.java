/*
 * Binds a screen's views to a LocateVehicleModel and drives two included layouts, a
 * ScrollableContentBinding in slot 5 and a NavigationBarBinding2 in slot 6. Six model LiveData
 * values are observed under local fields 0, 1, 3, 4, 5 and 7, while fields 2 and 6 are the two
 * included bindings. Changes set bits in mDirtyFlags, with 0x100 for a new model and 0x200 for a
 * full invalidation. executeBindings re-reads the affected LiveData, binds labels, background and
 * button through ViewBinder, and passes values to the included bindings. It then runs both
 * included bindings in the same pass, and the lifecycle owner, invalidation and pending checks are
 * forwarded to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.dashboard.cards.LocateVehicleModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.VMCommandIntf;

// ========================================================================
public class VehicleSelectionBinding extends LocateVehicleFragmentBinding
{
   // region Instance / Static Data
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts( 10 );
   /**
    * Three views found by id fill slots 7–9 of the 10-slot bindings array; slots 5 and 6 hold the
    * included bindings declared in the static block.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Bits 0x01 to 0x80 mark changes reported for local fields 0–7, 0x100 a new view model and
    * 0x200 a full invalidation. The starting all-ones value is replaced by 0x200 in the
    * constructor.
    */
   private long mDirtyFlags = -1L;
   // endregion

   // region Constructor Section
   static
   {
      // Declares that the layout in slot 0 includes two layouts, bound into slots 5 and 6.
      // mapBindings turns them into child bindings instead of plain views, which is why the
      // constructor casts those slots to binding types.
      sIncludes.setIncludes( 0,
         new String[] { "vehicle_selection_button_list", "default_nav_bar_no_rhs" },
         new int[] { 5, 6 },
         new int[] { R.layout.vehicle_selection_button_list, R.layout.default_nav_bar_no_rhs } );
      sViewsWithIds.put( R.id.scroll_left_bumper, 7 );
      sViewsWithIds.put( R.id.scroll_right_bumper, 8 );
      sViewsWithIds.put( R.id.map_view_bounds_view, 9 );
   }

   public VehicleSelectionBinding( DataBindingComponent cmp, View view )
   {
      // 10 is the size of the bindings array, covering slots 0–9.
      this( cmp, view, ViewDataBinding.mapBindings( cmp, view, 10, sIncludes, sViewsWithIds ));
   }

   private VehicleSelectionBinding( DataBindingComponent cmp, View root, Object[] bindings )
   {
      // 8 is the number of local fields, matching cases 0–7 in onFieldChange. The arguments fill
      // the base class fields in order, so slot 6 becomes navBar and slot 5 becomes includedBar.
      super(cmp, root, 8
         , (TextView) bindings[ 4 ],          // actionBarTitle
         (TextView) bindings[ 2 ],            // actionBarSubtitle
         (View) bindings[ 9 ],                // mapViewBoundsView
         (NavigationBarBinding2) bindings[ 6 ],             // navBar
         (View) bindings[ 1 ],                // backgroundView
         (ConstraintLayout) bindings[ 0 ],    // mapViewContainer
         (Guideline) bindings[ 7 ],           // scrollLeftBumper
         (Guideline) bindings[ 8 ],           // scrollRightBumper
         (ScrollableContentBinding) bindings[ 5 ],          // includedBar
         (Button) bindings[ 3 ] );            // viewMoreButton

      // Clears the marker tags that mapBindings used to find these views.
      title.setTag(null);
      subtitle.setTag(null);

      // Links the included binding to this one so its rebind requests go through this binding; the
      // same is done for includedBar below.
      setContainedBinding( navBar );
      background.setTag(null);
      container.setTag(null);
      setContainedBinding( includedBar );
      button.setTag(null);

      setRootTag( root );
      // Also invalidates both included bindings, so the first pass binds them fully.
      invalidateAll();
   }
   // endregion

   // region Misc Methods
   @Override
   public boolean hasPendingBindings()
   {
      synchronized( this )
      {
         if( mDirtyFlags != 0 )
         {
            return true;
         }
      }
      // An included binding with unfinished work also counts, since its views belong to this
      // screen and are flushed only at the end of executeBindings.
      if( includedBar.hasPendingBindings() )
      {
         return true;
      }
      if( navBar.hasPendingBindings() )
      {
         return true;
      }

      return false;
   }

   // passes the lifecycle owner on to the included bindings
   @Override
   public void setLifecycleOwner( LifecycleOwner lifecycleOwner )
   {
      // The included bindings get the same owner for their own LiveData observers; without this,
      // only this binding would have it.
      super.setLifecycleOwner( lifecycleOwner );
      includedBar.setLifecycleOwner( lifecycleOwner );
      navBar.setLifecycleOwner( lifecycleOwner );
   }

   @Override
   public boolean setVariable( int variableId, Object variable )
   {
      switch( variableId )
      {
         // Only variable id 221, the view model, is handled; other ids return false.
         case 221:
         {
            setViewModel( (LocateVehicleModel) variable );
            return true;
         }
         default:
         {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll()
   {
      synchronized( this )
      {
         // 0x200 alone passes every mask in executeBindings. The included bindings are invalidated
         // on their own because these bits do not reach them.
         mDirtyFlags = 0x200L;
      }
      includedBar.invalidateAll();
      navBar.invalidateAll();
      requestRebind();
   }
   // endregion

   // region BindingMethods
   @Override
   protected boolean onFieldChange( int localFieldId, Object object, int id )
   {
      // Fields 2 and 6 carry the included bindings. The other cases carry LiveData registered in
      // executeBindings under the same numbers.
      switch( localFieldId )
      {
         case 0:
            return onChangeButtonLiveData( (MutableLiveData<IconTextButton>) object, id );
         case 1:
            return onChangeViewLiveData( (MutableLiveData<com.garmin.android.lib.userinterface.View>) object, id );
         case 2:
            return onChangeNavBarBinding( (ScrollableContentBinding) object, id );
         case 3:
            return onChangeNavBarLiveData( (MutableLiveData<NavigationBar>) object, id );
         case 4:
            return onChangeCommandLiveData( (MutableLiveData<VMCommandIntf>) object, id );
         case 5:
            return onChangeLabelLiveData1( (MutableLiveData<Label>) object, id );
         case 6:
            return onChangeButtonListBinding( (NavigationBarBinding2) object, id );
         case 7:
            return onChangeLabelLiveData2( (MutableLiveData<Label>) object, id );
         default:
            return false;
      }
   }
   // endregion

   // region Event Listeners
   private boolean onChangeButtonListBinding( NavigationBarBinding2 liveData, int fieldId )
   {
      // Field 6, the NavigationBarBinding2 in slot 6, bit 0x40.
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeNavBarBinding( ScrollableContentBinding liveData, int fieldId )
   {
      // Field 2, the ScrollableContentBinding in slot 5, bit 0x04.
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 4, the getBackButtonCommand LiveData, bit 0x10; its value goes to navBar.setCommand.
    */
   private boolean onChangeCommandLiveData( MutableLiveData<VMCommandIntf> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 5, the getBottomLabel LiveData, bit 0x20; it is bound to title.
    */
   private boolean onChangeLabelLiveData1( MutableLiveData<Label> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 7, the getMapOverlayLabel LiveData, bit 0x80; it is bound to subtitle.
    */
   private boolean onChangeLabelLiveData2( MutableLiveData<Label> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 3, the getNavBar LiveData, bit 0x08; it is passed to navBar.setNavigationBar.
    */
   private boolean onChangeNavBarLiveData( MutableLiveData<NavigationBar> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 1, the getPageBackground LiveData, bit 0x02; it styles both background and container.
    */
   private boolean onChangeViewLiveData( MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 0, the getViewLiveButton LiveData, bit 0x01; it styles button.
    */
   private boolean onChangeButtonLiveData( MutableLiveData<IconTextButton> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   // endregion

   @Override
   public void setViewModel( LocateVehicleModel viewModel )
   {
      // Bit 0x100 makes the next pass re-read all six LiveData from the new model and hand the
      // model to includedBar.
      this.mViewModel = viewModel;
      synchronized( this ) {
         mDirtyFlags |= 0x100L;
      }
      // notify the data binding framework that the view model variable (id 221) has changed
      notifyPropertyChanged( 221 );
      super.requestRebind();
   }

   // region Main Method
   @Override
   protected void executeBindings()
   {
      long dirtyFlags;
      Label currentTurnLabel = null;
      com.garmin.android.lib.userinterface.View backgroundViewValue = null;
      NavigationBar actionBarDefault = null;
      VMCommandIntf backCommand = null;
      Label actionBarTitleLabel = null;
      IconTextButton viewMoreButtonValue = null;

      // Taking and clearing the bits under the lock means a change during this pass starts another
      // pass instead of being lost.
      synchronized( this )
      {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      LocateVehicleModel viewModel = mViewModel;

      // 0x3bb is the union of the six LiveData bits (0x1, 0x2, 0x8, 0x10, 0x20, 0x80) with 0x100
      // and 0x200. Each block adds 0x300 to its own bit. Example: a new bottom label sets 0x20, so
      // only the 0x320 blocks run and only title is rebound.
      if( (0x3bbL & dirtyFlags) != 0L )
      {
         if( (dirtyFlags & 0x301L) != 0L )
         {
            LiveData viewMoreButtonLiveData = null;
            if( viewModel != null )
            {
               viewMoreButtonLiveData = viewModel.getViewLiveButton();
            }
            // Re-pointing field 0 drops the observer on any earlier LiveData; a null model passes
            // null and only unregisters.
            updateLiveDataRegistration( 0, viewMoreButtonLiveData );

            if( viewMoreButtonLiveData != null )
            {
               viewMoreButtonValue = (IconTextButton) viewMoreButtonLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x302L) != 0L )
         {
            LiveData backgroundViewLiveData = null;
            if( viewModel != null )
            {
               backgroundViewLiveData = viewModel.getPageBackground();
            }
            updateLiveDataRegistration( 1, backgroundViewLiveData );

            if( backgroundViewLiveData != null )
            {
               backgroundViewValue = (com.garmin.android.lib.userinterface.View) backgroundViewLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x308L) != 0L )
         {
            LiveData actionBarDefaultLiveData = null;
            if( viewModel != null )
            {
               actionBarDefaultLiveData = viewModel.getNavBar();
            }
            updateLiveDataRegistration( 3, actionBarDefaultLiveData );

            if( actionBarDefaultLiveData != null )
            {
               actionBarDefault = (NavigationBar) actionBarDefaultLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x310L) != 0L )
         {
            LiveData backCommandLiveData = null;
            if( viewModel != null )
            {
               backCommandLiveData = viewModel.getBackButtonCommand();
            }
            updateLiveDataRegistration( 4, backCommandLiveData );

            if( backCommandLiveData != null )
            {
               backCommand = (VMCommandIntf) backCommandLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x320L) != 0L )
         {
            LiveData actionBarTitleLiveData = null;
            if( viewModel != null )
            {
               actionBarTitleLiveData = viewModel.getBottomLabel();
            }
            updateLiveDataRegistration( 5, actionBarTitleLiveData );

            if( actionBarTitleLiveData != null )
            {
                 actionBarTitleLabel = (Label) actionBarTitleLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x380L) != 0L )
         {
            LiveData currentTurnLiveData = null;
            if( viewModel != null )
            {
               currentTurnLiveData = viewModel.getMapOverlayLabel();
            }
            updateLiveDataRegistration( 7, currentTurnLiveData );

            if( currentTurnLiveData != null )
            {
               currentTurnLabel = (Label) currentTurnLiveData.getValue();
            }
         }
      }

      if( (dirtyFlags & 0x320L) != 0L )
      {
         ViewBinder.bindLabel( title, actionBarTitleLabel );
      }

      if( (dirtyFlags & 0x380L) != 0L )
      {
         ViewBinder.bindLabel( subtitle, currentTurnLabel );
      }

      // bind back command to nav bar
      if( (dirtyFlags & 0x310L) != 0L )
      {
         // The back command and navigation bar go to the included navBar binding, not to views in
         // this layout.
         navBar.setCommand( backCommand );
      }

      if( (dirtyFlags & 0x308L) != 0L )
      {
         navBar.setNavigationBar(actionBarDefault);
      }


      if( (dirtyFlags & 0x302L) != 0L )
      {
         // bind view to background
         ViewBinder.bindView( background, backgroundViewValue );

         // The same page background value styles both the background view and the root container.
         ViewBinder.bindView( container, backgroundViewValue );
      }
      // Mask 0x300 passes the model to includedBar only on a new model or a full invalidation, not
      // on LiveData changes.
      if( (dirtyFlags & 0x300L) != 0L )
      {
         includedBar.setViewModel( viewModel );
      }
      // The value from getViewLiveButton styles button.
      if( (dirtyFlags & 0x301L) != 0L )
      {

         // bind button to view more
         ViewBinder.bindIconTextButton( button, viewMoreButtonValue );
      }
      // Runs the included bindings after their inputs above are set, so the children update in the
      // same pass as this binding.
      ViewDataBinding.executeBindingsOn( includedBar );
      ViewDataBinding.executeBindingsOn( navBar );
   }
   // endregion
}
