/*
 * Binds the views of a permissions screen to a PermissionsViewModel and sends three button clicks
 * back to it. The model exposes eleven LiveData values, and each is observed under its own local
 * field id 0–10. Each field has one bit in mDirtyFlags, bit 0x800 marks a new view model and bit
 * 0x1000 marks a full invalidation. A LiveData change, setViewModel or invalidateAll sets bits and
 * asks for a rebind. executeBindings then takes and clears the bits, re-reads only the LiveData
 * whose bits are set, and pushes each value to its view through ViewBinder. The buttons use
 * ViewClickListener instances that carry this binding and a number, and onClick switches on that
 * number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.widget.ScrollingTextView;

// ========================================================================
public class PermissionsBinding2 extends PermissionsBinding
   implements ViewClickListener.ClickHandler
{
   // region Instance / Static Data
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the ids of six views to slots 10–15 of the array that mapBindings builds; slots 0–9 are
    * filled from the layout's binding tags.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Bits 0x001 to 0x400 stand for local fields 0 to 10, 0x800 for a new view model and 0x1000 for
    * a full invalidation. The field starts with every bit set, but the constructor's invalidateAll
    * replaces it with 0x1000 before any binding runs.
    */
   private long mDirtyFlags = -1L;
   /**
    * Root ConstraintLayout from slot 0; executeBindings styles it with the value from
    * getBackground.
    */
   private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
   /**
    * View from slot 4, styled with the value from getHeaderBackground.
    */
   private final View headerBackground;
   /**
    * Built once in the constructor and attached only in the full-invalidation pass. The number
    * given to each listener becomes the sourceViewId that onClick switches on: 1 for
    * androidBackButton, 2 for permissionsButton, 3 for skipButton.
    */
   private final android.view.View.OnClickListener mClickListener2;
   private final android.view.View.OnClickListener mClickListener3;
   private final android.view.View.OnClickListener mClickListener1;
   // endregion

   // region Constructor Section
   static
   {
      // The slot numbers here must match the indexes that the private constructor reads from the
      // bindings array, or views land in the wrong fields.
      sViewsWithIds.put( R.id.left_screen_edge_spacer, 10 );
      sViewsWithIds.put( R.id.title_end_guideline, 11 );
      sViewsWithIds.put( R.id.permissionStartGuideline, 12 );
      sViewsWithIds.put( R.id.permissionEndGuideline, 13 );
      sViewsWithIds.put( R.id.permissionContentLayout, 14 );
      sViewsWithIds.put( R.id.permissionButtonsLayout, 15 );
   }

   /**
    * mapBindings walks the inflated view tree once and returns the 16-slot array that the private
    * constructor unpacks.
    */
   public PermissionsBinding2( DataBindingComponent cmp, View view )
   {
      this( cmp, view, ViewDataBinding.mapBindings( cmp, view, 16, sIncludes, sViewsWithIds ));
   }

   private PermissionsBinding2( DataBindingComponent cmp, View root, Object[] bindings )
   {
      // 11 is the number of local observable fields, matching ids 0–10 in
      // updateLiveDataRegistration and onFieldChange. The casts fill the base class fields in
      // argument order, so a slot change must be made both here and in the arguments.
      super( cmp, root, 11
         , (Guideline) bindings[ 10 ]       // leftScreenEdgeSpacer
         , (ImageButton) bindings[ 3 ]      // androidBackButton
         , (LinearLayout) bindings[ 15 ]     // permissionButtonsLayout
         , (LinearLayout) bindings[ 14 ]      // permissionContentLayout
         , (ScrollingTextView) bindings[ 7 ]                 // descriptionLabel
         , (Guideline) bindings[ 13 ]        // permissionEndGuideline
         , (android.widget.ImageView) bindings[ 5 ]         // headerImage
         , (Button) bindings[ 8 ]                    // permissionsButton
         , (Guideline) bindings[ 12 ]       // permissionStartGuideline
         , (TextView) bindings[ 6 ]          // titleLabel
         , (View) bindings[ 1 ]             // toolbar
         , (TextView) bindings[ 2 ]          // toolbarTitle
         , (Button) bindings[ 9 ]               // skipButton
         , (Guideline) bindings[ 11 ] );     // titleEndGuideline

      mRootLayout = (ConstraintLayout) bindings[ 0 ];
      // Clearing the tag removes the marker mapBindings used to find this view, so the tag is free
      // for other uses.
      mRootLayout.setTag(null);
      headerBackground = (View) bindings[ 4 ];
      headerBackground.setTag(null);
      // Same tag clearing for the tagged views held in base class fields. The guidelines and
      // layouts in slots 10–15 were found by id and are left as they are.
      androidBackButton.setTag(null);         // androidBackButton
      descriptionLabel.setTag(null);          // descriptionLabel
      headerImage.setTag(null);               // headerImage
      permissionsButton.setTag(null);         // permissionsButton
      titleLabel.setTag(null);                // titleLabel
      toolbar.setTag(null);                   // toolbar
      toolbarTitle.setTag(null);              // toolbarTitle
      skipButton.setTag(null);                // skipButton

      // Stores this binding on the root view so the data binding framework can find it from the
      // view later.
      setRootTag( root );

      //
      // set up click listeners
      //

      // onClick listener (to interface) for permissionsButton (Button) in parent class
      mClickListener2 = new ViewClickListener( this, 2 );
      // onClick listener (to interface) for skipButton (Button) in parent class
      mClickListener3 = new ViewClickListener( this, 3 );
      // onClick listener (to interface) for androidBackButton (ImageButton) in parent class
      mClickListener1 = new ViewClickListener( this, 1 );

      // Sets only the 0x1000 bit and schedules the first pass. Every fetch mask contains 0x1000,
      // so that pass reads all eleven LiveData and also attaches the three click listeners.
      invalidateAll();
   }
   // endregion

   // region Misc Methods
   @Override
   public boolean hasPendingBindings()
   {
      // Any set bit counts as pending, including one set by a LiveData change that no pass has
      // handled yet. The lock pairs this read with the take-and-clear in executeBindings.
      synchronized( this )
      {
         if( mDirtyFlags != 0 )
         {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable( int variableId, Object variable )
   {
      // Only variable id 218, the view model, is accepted; any other id returns false to tell the
      // caller that this layout has no such variable.
      switch( variableId )
      {
         case 218:
         {
            setViewModel( (PermissionsViewModel) variable );
            return true;
         }
         default:
         {
            return false;
         }
      }
   }

   @Override
   public void setViewModel( PermissionsViewModel viewModel )
   {
      // Bit 0x800 is in every fetch mask, so the next pass re-reads all eleven LiveData from the
      // new model. updateLiveDataRegistration then moves each observer from the old model's
      // LiveData to the new one.
      this.mViewModel = viewModel;
      synchronized( this ) {
         mDirtyFlags |= 0x0800L;
      }
      // notify the data binding framework that the view model variable (id 218) has changed
      notifyPropertyChanged( 218 );
      // requestRebind schedules executeBindings rather than running it, so several changes made
      // before the pass are handled together in one pass.
      super.requestRebind();
   }
   @Override
   public void invalidateAll()
   {
      synchronized( this )
      {
         // Assigns the bit instead of ORing it in: 0x1000 alone passes every mask in
         // executeBindings, so any other pending bits would add nothing.
         mDirtyFlags = 4096L;
      }
      requestRebind();
   }
   // endregion

   // region Event Listeners

   private boolean onChangeVisibilityLiveData( MutableLiveData<Integer> liveData, int fieldId )
   {
      // Only a whole-value change (BR._all) counts. It marks bit 0x001 for the toolbar visibility
      // LiveData on field 0, and returning true lets the framework request the rebind.
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00001L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 1, the getTitleLabel LiveData, bit 0x002; the result is read in the 0x1802 blocks.
    */
   private boolean onChangeLabelLiveData2( MutableLiveData<Label> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00002L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 2, the getSkipButton LiveData, bit 0x004.
    */
   private boolean onChangeTextButtonLiveData2( MutableLiveData<TextButton> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00004L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 3, the getToolbar LiveData, bit 0x008.
    */
   private boolean onChangeViewLiveData3( MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00008L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 4, the getBackground LiveData, bit 0x010; it styles the root layout.
    */
   private boolean onChangeViewLiveData1( MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00010L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 5, the getAndroidBackButton LiveData, bit 0x020.
    */
   private boolean onChangeButtonLiveData( MutableLiveData<IconButton> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00020L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 6, the getDescriptionLabel LiveData, bit 0x040.
    */
   private boolean onChangeLabelLiveData1( MutableLiveData<Label> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00040L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 7, the getHeaderImage LiveData, bit 0x080.
    */
   private boolean onChangeImageLiveData( MutableLiveData<ImageView> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00080L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 8, the getHeaderBackground LiveData, bit 0x100; it styles headerBackground.
    */
   private boolean onChangeViewLiveData2( MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00100L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 9, the getToolbarTitle LiveData, bit 0x200.
    */
   private boolean onChangeLabelLiveData3( MutableLiveData<Label> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00200L;
         }
         return true;
      }
      return false;
   }

   /**
    * Field 10, the getPermissionsButton LiveData, bit 0x400, the highest LiveData bit below 0x800.
    */
   private boolean onChangeTextButtonLiveData1( MutableLiveData<TextButton> liveData, int fieldId )
   {
      if( fieldId == BR._all )
      {
         synchronized( this ) {
            mDirtyFlags |= 0x00400L;
         }
         return true;
      }
      return false;
   }
   // endregion

   // region BindingMethods
   @Override
   protected boolean onFieldChange( int localFieldId, Object object, int id )
   {
      // The framework calls this when an observed LiveData changes. localFieldId is the slot given
      // to updateLiveDataRegistration, so each case must stay paired with its call. Example: a new
      // title label arrives on field 1, onChangeLabelLiveData2 sets 0x002, and the next pass runs
      // only the blocks masked with 0x1802.
      switch( localFieldId )
      {
         case 0:
            return onChangeVisibilityLiveData( (MutableLiveData<Integer>) object, id );
         case 1:
            return onChangeLabelLiveData2( (MutableLiveData<Label>) object, id );
         case 2:
            return onChangeTextButtonLiveData2( (MutableLiveData<TextButton>) object, id );
         case 3:
            return onChangeViewLiveData3( (MutableLiveData<com.garmin.android.lib.userinterface.View>) object, id );
         case 4:
            return onChangeViewLiveData1( (MutableLiveData<com.garmin.android.lib.userinterface.View>) object, id );
         case 5:
            return onChangeButtonLiveData( (MutableLiveData<IconButton>) object, id );
         case 6:
            return onChangeLabelLiveData1( (MutableLiveData<Label>) object, id );
         case 7:
            return onChangeImageLiveData( (MutableLiveData<ImageView>) object, id );
         case 8:
            return onChangeViewLiveData2( (MutableLiveData<com.garmin.android.lib.userinterface.View>) object, id );
         case 9:
            return onChangeLabelLiveData3( (MutableLiveData<Label>) object, id );
         case 10:
            return onChangeTextButtonLiveData1( (MutableLiveData<TextButton>) object, id );
         default:
            return false;
      }
   }
   // endregion

   // region Extra events and background methods
   @Override
   public final void onClick( int sourceViewId, View view )
   {
      PermissionsViewModel viewModel;

      // Any id other than 1, 2 or 3 falls through with no effect.
      switch( sourceViewId )
      {
         case 1:
         {
            // The model is read when the click happens, so clicks follow setViewModel without
            // reattaching listeners. A null model turns the click into a no-op.
            viewModel = mViewModel;

            boolean viewModelNotNull = false;
            if( viewModel != null )
            {
               viewModelNotNull = true;
            }
            if( viewModelNotNull )
            {
               // Id 1 is the androidBackButton listener, so a press on that button reaches the
               // model as onContinueClicked.
               viewModel.onContinueClicked();
            }
            break;
         }
         case 2:
         {
            viewModel = mViewModel;

            boolean viewModelNotNull = false;
            if( viewModel != null )
            {
               viewModelNotNull = true;
            }
            if( viewModelNotNull )
            {
               viewModel.onPermissionButtonClicked();
            }
            break;
         }
         case 3:
         {
            viewModel = mViewModel;

            boolean viewModelNotNull = false;
            if( viewModel != null )
            {
               viewModelNotNull = true;
            }
            if( viewModelNotNull )
            {
               viewModel.onSkipClicked();
            }
            break;
         }
      }
   }

   @Override
   protected void executeBindings()
   {
      // Each value starts as null (the visibility as 0) and is set only when its fetch block runs.
      // Each apply block below uses the same mask as its fetch block, so a view never gets a
      // default that was not read.
      long dirtyFlags;
      TextButton skipValue = null;
      TextButton permissionHeaderValue = null;
      Label titleLabelValue = null;
      Label descriptionLabelValue = null;
      com.garmin.android.lib.userinterface.View toolbarValue = null;
      Integer hackedView = null;
      int androidBackButtonVisibility = 0;
      com.garmin.android.lib.userinterface.View backgroundValue = null;
      com.garmin.android.lib.userinterface.View backgroundCollapsedValue = null;
      Label toolbarTitleValue = null;
      IconButton androidBackButtonValue = null;
      ImageView backgroundExpandedValue = null;

      // Taking and clearing the bits in one locked step means a change that arrives during this
      // pass sets a fresh bit and causes another pass, so it is not lost.
      synchronized( this )
      {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Read once, so every getter below queries the same model. A setViewModel call during the
      // pass sets 0x800 again for the next pass.
      PermissionsViewModel viewModel = mViewModel;

      // 0x1FFF covers all thirteen bits. Each block adds 0x1800 to its own LiveData bit, so a new
      // model or a full invalidation refreshes every block, while one LiveData change refreshes
      // only its own block.
      if( (dirtyFlags & 0x00001FFFL) != 0L )
      {

         if( (dirtyFlags & 0x1801L) != 0L )
         {
            LiveData viewModelViewLiveData = null;
            if( viewModel != null )
            {
               viewModelViewLiveData = viewModel.getToolbarVisibility();
            }
            // Pointing field 0 at the current LiveData drops the observer on any earlier one. With
            // a null model it passes null and only unregisters.
            updateLiveDataRegistration( 0, viewModelViewLiveData );

            if( viewModelViewLiveData != null )
            {
               hackedView = ( Integer ) viewModelViewLiveData.getValue();
            }

            // safeUnbox turns a missing or null visibility into 0, which is View.VISIBLE. Example:
            // a null model gives a null hackedView and a visible back button.
            androidBackButtonVisibility = ViewDataBinding.safeUnbox( hackedView );
         }

         if( (dirtyFlags & 0x1802L) != 0L )
         {
            LiveData labelLiveData = null;
            if( viewModel != null )
            {
               labelLiveData = viewModel.getTitleLabel();
            }
            updateLiveDataRegistration( 1, labelLiveData );

            if( labelLiveData != null )
            {
               titleLabelValue = (Label) labelLiveData.getValue();
            }
         }
         // Mask 0x1804 means bit 0x004 (skip button changed), 0x800 (new model) or 0x1000
         // (invalidation).
         if( (dirtyFlags & 0x1804L) != 0L )
         {
            LiveData textButtonLiveData = null;
            if( viewModel != null )
            {
               textButtonLiveData = viewModel.getSkipButton();
            }
            updateLiveDataRegistration( 2, textButtonLiveData );
            if( textButtonLiveData != null )
            {
               skipValue = (TextButton) textButtonLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1808L) != 0L )
         {
            LiveData toolbarLiveData = null;
            if( viewModel != null )
            {
               toolbarLiveData = viewModel.getToolbar();
            }
            updateLiveDataRegistration( 3, toolbarLiveData );
            if( toolbarLiveData != null )
            {
               toolbarValue = (com.garmin.android.lib.userinterface.View) toolbarLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1810L) != 0L )
         {
            LiveData backgroundLiveData = null;
            if( viewModel != null )
            {
               backgroundLiveData = viewModel.getBackground();
            }
            updateLiveDataRegistration( 4, backgroundLiveData );
            if( backgroundLiveData != null )
            {
               backgroundValue = (com.garmin.android.lib.userinterface.View) backgroundLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1820L) != 0L )
         {
            LiveData buttonLiveData = null;
            if( viewModel != null )
            {
               buttonLiveData = viewModel.getAndroidBackButton();
            }
            updateLiveDataRegistration( 5, buttonLiveData );

            if( buttonLiveData != null )
            {
               androidBackButtonValue = (IconButton) buttonLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1840L) != 0L )
         {
            LiveData labelLiveData = null;
            if( viewModel != null )
            {
               labelLiveData = viewModel.getDescriptionLabel();
            }
            updateLiveDataRegistration( 6, labelLiveData );

            if( labelLiveData != null )
            {
               descriptionLabelValue = (Label) labelLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1880L) != 0L )
         {
            LiveData imageLiveData = null;
            if( viewModel != null )
            {
               imageLiveData = viewModel.getHeaderImage();
            }
            updateLiveDataRegistration( 7, imageLiveData );

            if( imageLiveData != null )
            {
               backgroundExpandedValue = (ImageView) imageLiveData.getValue();
            }
         }
         // Mask 0x1900 means bit 0x100 plus the model and invalidation bits; the apply block for
         // headerBackground uses the same mask.
         if( (dirtyFlags & 0x1900L) != 0L )
         {
            LiveData viewLiveData = null;
            if( viewModel != null )
            {
               viewLiveData = viewModel.getHeaderBackground();
            }
            updateLiveDataRegistration( 8, viewLiveData );

            if( viewLiveData != null )
            {
               backgroundCollapsedValue = (com.garmin.android.lib.userinterface.View) viewLiveData.getValue();
            }
         }
         if( (dirtyFlags & 0x1A00L) != 0L )
         {
            LiveData labelLiveData = null;
            if( viewModel != null )
            {
               labelLiveData = viewModel.getToolbarTitle();
            }
            updateLiveDataRegistration( 9, labelLiveData );

            if( labelLiveData != null )
            {
               toolbarTitleValue = (Label) labelLiveData.getValue();
            }
          }
         if( (dirtyFlags & 0x1C00L) != 0L )
         {
            LiveData textButtonLiveData = null;
            if( viewModel != null )
            {
               textButtonLiveData = viewModel.getPermissionsButton();
            }
            updateLiveDataRegistration( 10, textButtonLiveData );

            if( textButtonLiveData != null )
            {
               permissionHeaderValue = (TextButton) textButtonLiveData.getValue();
            }
          }
      }
      // Apply phase. The order of these blocks does not matter because each one touches a
      // different view.
      if( (dirtyFlags & 0x1810L) != 0L )
      {
         ViewBinder.bindView( mRootLayout, backgroundValue );
      }
      if( (dirtyFlags & 0x1900L) != 0L )
      {
         ViewBinder.bindView( headerBackground, backgroundCollapsedValue );
      }
      // The listeners are attached only on a full invalidation, which the constructor sets once. A
      // new view model does not reattach them because onClick reads mViewModel at click time.
      if( (dirtyFlags & 0x00001000L) != 0L )
      {
         androidBackButton.setOnClickListener( mClickListener1 );
         permissionsButton.setOnClickListener( mClickListener2 );
         skipButton.setOnClickListener( mClickListener3 );
      }
      if( (dirtyFlags & 0x1820L) != 0L )
      {
         ViewBinder.bindIconButton( androidBackButton, androidBackButtonValue );
      }
      if( (dirtyFlags & 0x1801L) != 0L )
      {
         // The visibility read from getToolbarVisibility is applied to the back button, not to the
         // toolbar view.
         this.androidBackButton.setVisibility( androidBackButtonVisibility );
      }
      // The base class names the scrolling text of slot 7 titleLabel and the title of slot 6
      // descriptionLabel, so each label goes to the field of the other name.
      if( (dirtyFlags & 0x1840L) != 0L )
      {
         ViewBinder.bindLabel( titleLabel, descriptionLabelValue );
      }
      if( (dirtyFlags & 0x1880L) != 0L )
      {
         ViewBinder.bindImageView( headerImage, backgroundExpandedValue );
      }
      if( (dirtyFlags & 0x1C00L) != 0L )
      {
         // The value from getPermissionsButton styles permissionsButton.
         ViewBinder.bindTextButton( permissionsButton, permissionHeaderValue );
      }
      if( (dirtyFlags & 0x1802L) != 0L )
      {
         ViewBinder.bindLabel( descriptionLabel, titleLabelValue );
      }
      if( (dirtyFlags & 0x1808L) != 0L )
      {
         // The toolbar view and its title use separate LiveData (fields 3 and 9), so either can
         // change alone.
         ViewBinder.bindView( toolbar, toolbarValue );
      }
      if( (dirtyFlags & 0x1A00L) != 0L )
      {
         ViewBinder.bindLabel( toolbarTitle, toolbarTitleValue );
      }
      if( (dirtyFlags & 0x1804L) != 0L )
      {
         ViewBinder.bindTextButton( skipButton, skipValue );
      }
   }
   // endregion
}
