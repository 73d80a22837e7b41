/*
 * Screen for editing a saved location: the user types an address, picks from candidate matches,
 * browses search results and sees the chosen one on a map. User actions (typing, the search key,
 * focus, back, save and item taps) go to a view model taken from the hosting
 * SavedLocationsActivity. The view model answers through the delegate, which is registered in
 * onResume and removed in onPause. Delegate callbacks store the candidate or result lists, refresh
 * two list adapters, toggle the spinners and switch the layout by display mode. The map is created
 * on the first request to center or reset it, and the camera-idle listener then opens the marker's
 * info window.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.app.spkvm.SavedLocationsDisplayMode;
import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.gecko.R;
import app.databinding.FragmentSearchBinding;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.Logger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.savedlocations.SavedLocationsFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationEditorFragment extends Fragment implements GoogleMap.OnCameraIdleListener
{
   /**
    * Number of units in a full circle: 2^32, the span of a 32-bit integer, so 360 degrees map onto
    * the whole int range.
    */
   private static double GC_SEMIS_RANGE = 4.294967296E09;
   /**
    * About 11930464.71 units per degree; resetMap divides by it to turn integer coordinates into
    * degrees.
    */
   private static double GC_SEMIS_PER_DEGREE = GC_SEMIS_RANGE / 360;

   private final static String TAG = LocationEditorFragment.class.getSimpleName();

   private FragmentSearchBinding mBinding;
   /**
    * Latest candidate matches from the view model. Null means a new query is pending, and the
    * candidate spinner is shown.
    */
   private List<GeocoderResult> mCandidateResults;
   /**
    * Latest search results; null or empty shows the result spinner instead of the list.
    */
   private List<GeocoderResult> mSearchResults;
   /**
    * Result that is highlighted in the results list and shown on the map.
    */
   private GeocoderResult mSelectedResult;

   /**
    * Both adapters are created by refreshAdapters on the first delegate update, so they are null
    * until then.
    */
   private LocationEditorAdapter mCandidatesAdapter;
   private LocationEditorAdapter mResultsAdapter;
   /**
    * Marker placed by centerMapOnLocation; onCameraIdle opens its info window.
    */
   private Marker mCurrentMapMarker;
   /**
    * Kept so onPause can remove the same watcher that onResume added; each resume adds a fresh
    * one.
    */
   private TextWatcher mSearchTextWatcher;
   public static LocationEditorFragment newInstance()

   {
      return new LocationEditorFragment();
   }

   /**
    * constructor
    */
   public LocationEditorFragment()
   {

   }

   @Override
   public void onCreate( @Nullable Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );
   }

   @Nullable
   @Override
   public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
   {
      // get the data binding instance
      mBinding = DataBindingUtil.inflate( inflater, R.layout.fragment_location_editor, container, false );

      // bind the view
      View rootView = mBinding.getRoot();
      ButterKnife.bind( LocationEditorFragment.this, rootView );

      // Single line address entry
      mBinding.searchInput.setSingleLine( true );

      // take care of back key presses
      rootView.setFocusableInTouchMode( true );
      // The root must hold focus for its key listener to receive the back key.
      rootView.requestFocus();
      rootView.setOnKeyListener( new View.OnKeyListener()
      {
         @Override
         public boolean onKey( View view, int keyCode, KeyEvent keyEvent )
         {
            // Both the down and up events of back are consumed, so the default back handling never
            // runs. Only ACTION_UP calls backClicked, so one press triggers it once.
            if( keyCode == KeyEvent.KEYCODE_BACK )
            {
               SavedLocationsViewModelIntf viewModel = getViewModel();
               if( viewModel != null && keyEvent.getAction() == KeyEvent.ACTION_UP )
               {
                  viewModel.backClicked();
               }
               return true;
            }
            return false;
         }
      } );

      // clip the map view to its outline and start it
      mBinding.mapView.setClipToOutline( true );
      // MapView needs its lifecycle forwarded. It is created here, before any map is requested,
      // and resumed in onResume.
      mBinding.mapView.onCreate( savedInstanceState );

      // save button
      mBinding.actionButton.setOnClickListener( new View.OnClickListener()
      {
         @Override
         public void onClick( View view )
         {
            SavedLocationsViewModelIntf viewModel = getViewModel();
            if( viewModel != null )
            {
               viewModel.saveClicked();
            }
         }
      } );

      return rootView;
   }

   @Override
   public void onResume()
   {
      super.onResume();
      mBinding.mapView.onResume();

      SavedLocationsViewModelIntf viewModel = getViewModel();
      if( viewModel != null )
      {
         // Registered first so that replies to the calls below reach this fragment; onPause
         // removes it again.
         viewModel.setDelegate( mSavedLocationsDelegate );
         mBinding.titleView.setText( viewModel.getTitle() );
         // On the first resume mCandidatesAdapter is still null; refreshAdapters attaches the real
         // adapter once candidates arrive.
         mBinding.secondList.setAdapter( mCandidatesAdapter );

         // Watch list of locations as they receive input
         mBinding.searchInput.addTextChangedListener( mSearchTextWatcher = new TextWatcher()
         {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
               // Every edit starts a new candidate query, including the setText calls below and
               // the one from the clear button.
               searchTextUpdated();
            }

            @Override
            public void afterTextChanged( Editable s )
            {
            }

         } );

         // Search is selected on key pad
         mBinding.searchInput.setOnEditorActionListener( new TextView.OnEditorActionListener()
         {
            @Override
            public boolean onEditorAction( TextView textView, int actionId, KeyEvent keyEvent )
            {
               if( actionId == EditorInfo.IME_ACTION_SEARCH )
               {
                  SavedLocationsViewModelIntf viewModel = getViewModel();
                  if( viewModel != null )
                  {
                     viewModel.searchClicked();
                  }
               }
               // Returning false lets the editor also apply its default handling of the action.
               return false;
            }
         } );

         // Search focus event
         mBinding.searchInput.setOnFocusChangeListener( new View.OnFocusChangeListener()
         {
            @Override
            public void onFocusChange( View view, boolean hasFocus )
            {
               if( view != mBinding.searchInput )
               {
                  return;
               }
               // Gaining focus asks at once for candidates matching the current text; losing focus
               // does nothing here.
               if( hasFocus )
               {
                  SavedLocationsViewModelIntf viewModel = getViewModel();
                  if( viewModel != null )
                  {
                     viewModel.searchFieldFocused();
                  }

                  searchTextUpdated();
               }
            }
         } );

         // The watcher is already attached, so this initial text also runs searchTextUpdated and
         // sends it to placeNameEntered.
         mBinding.searchInput.setText( viewModel.getCurrentAddress() );

         // back key presses
         mBinding.searchInput.setOnKeyListener( new View.OnKeyListener()
         {
            @Override
            public boolean onKey( View view, int keyCode, KeyEvent keyEvent )
            {
               // Same back handling as on the root view, needed because key events go to the
               // focused field rather than the root.
               if( keyCode == KeyEvent.KEYCODE_BACK )
               {
                  SavedLocationsViewModelIntf viewModel = getViewModel();
                  if( viewModel != null && keyEvent.getAction() == KeyEvent.ACTION_UP )
                  {
                     viewModel.backClicked();
                  }
                  return true;
               }
               return false;
            }
         } );

         // Back Header Button
         mBinding.primaryButton.setOnClickListener( new View.OnClickListener()
         {
            @Override
            public void onClick( View view )
            {
               SavedLocationsViewModelIntf viewModel = getViewModel();
               if( viewModel != null )
               {
                  viewModel.backClicked();
               }
            }
         } );

         // Clear field button
         mBinding.secondaryButton.setOnClickListener( new View.OnClickListener()
         {
            @Override
            public void onClick( View view )
            {
               // Clearing fires the watcher, which sends the empty text to placeNameEntered and
               // hides this button.
               mBinding.searchInput.setText( "" );
            }
         } );

         // Update the UI according to the view model's display mode
         SavedLocationsDisplayMode mode = viewModel.getDisplayMode();
         // Applied last, so the layout matches the mode the view model is already in when the
         // screen resumes.
         updateUIForCurrentDisplayMode( mode );
      }
   }

   @Override
   public void onPause()
   {
      super.onPause();
      mBinding.mapView.onPause();
      // Removing the watcher and the delegate stops queries and callbacks until the next onResume.
      mBinding.searchInput.removeTextChangedListener( mSearchTextWatcher );

      SavedLocationsViewModelIntf viewModel = getViewModel();
      if( viewModel != null )
      {
         viewModel.removeDelegate();
      }
   }

   @Override
   public void onDestroyView()
   {
      // Forwarded before the view hierarchy is torn down, completing the MapView lifecycle begun
      // in onCreateView.
      mBinding.mapView.onDestroy();
      super.onDestroyView();
   }

   private void refreshAdapters()
   {
      // The first call creates each adapter and attaches it to its list; later calls swap the
      // items in place. Both lists share mCallback, so a tap in either one reaches
      // candidateLocationSelected.
      if( mCandidatesAdapter == null )
      {
         mCandidatesAdapter = LocationEditorAdapter.newInstance( getContext(), mCallback, mCandidateResults );
         mBinding.secondList.setAdapter( mCandidatesAdapter );
      }
      else
      {
         mCandidatesAdapter.replaceItems( getContext(), mCandidateResults );
      }

      if( mResultsAdapter == null )
      {
         mResultsAdapter = LocationEditorAdapter.newInstance( getContext(), mCallback, mSearchResults );
         mBinding.itemList.setAdapter( mResultsAdapter );
      }
      else
      {
         mResultsAdapter.replaceItems( getContext(), mSearchResults );
      }
   }

   private void focusOnSearchText()
   {
      // requestFocus is skipped when the field already has focus; the keyboard is shown either
      // way.
      if( !mBinding.searchInput.hasFocus() )
      {
         mBinding.searchInput.requestFocus();
      }
      InputMethodManager imm = (InputMethodManager)getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
      imm.showSoftInput( mBinding.searchInput, InputMethodManager.SHOW_IMPLICIT );
   }

   private void unfocusOnSearchText()
   {
      mBinding.searchInput.clearFocus();
      InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
      imm.hideSoftInputFromWindow( mBinding.searchInput.getWindowToken(), 0 );
      // Hides the empty-state layout along with the keyboard.
      mBinding.emptyLayout.setVisibility( View.GONE );
   }

   private boolean searchBoxIsEmpty()
   {
      return (mBinding.searchInput.getText().length() == 0);
   }

   private void setClearButtonVisibility()
   {
      // X (clear) button visibility depends on focus state and search box content
      if( mBinding.searchInput.isFocused() && !searchBoxIsEmpty() )
      {
         mBinding.secondaryButton.setVisibility( View.VISIBLE );
      }
      else
      {
         mBinding.secondaryButton.setVisibility( View.GONE );
      }
   }

   private void searchTextUpdated()
   {
      // call view model search candidate, returns a list of candidate addresses as a callback
      mCandidateResults = null;
      // The old candidates are cleared first, so the spinner shows until updateCandidateLocations
      // delivers the new list.
      toggleCandidateSpinnerVisibility();
      setClearButtonVisibility();
      SavedLocationsViewModelIntf viewModel = getViewModel();
      if( viewModel != null )
      {
         viewModel.placeNameEntered( mBinding.searchInput.getText().toString() );
      }
   }

   private void toggleCandidateSpinnerVisibility()
   {
      // An empty list is treated like a pending one: the spinner stays visible and the list stays
      // hidden.
      if( mCandidateResults == null || mCandidateResults.size() == 0 )
      {
         mBinding.secondList.setVisibility( View.GONE );
         mBinding.secondLoadingBar.setVisibility( View.VISIBLE );
      }
      else
      {
         mBinding.secondList.setVisibility( View.VISIBLE );
         mBinding.secondLoadingBar.setVisibility( View.GONE );
      }
   }

   private void toggleResultSpinnerVisibility()
   {
      // Same rule as for candidates: null or empty results keep the spinner up.
      if( mSearchResults == null || mSearchResults.size() == 0 )
      {
         mBinding.itemList.setVisibility( View.GONE );
         mBinding.loadingBar.setVisibility( View.VISIBLE );
      }
      else
      {
         mBinding.itemList.setVisibility( View.VISIBLE );
         mBinding.loadingBar.setVisibility( View.GONE );
      }
   }

   private void initializeMapAtLocation( final double aLat, final double aLon, final String aLocationName )
   {
      try
      {
         // Exceptions are printed and ignored, so getMapAsync is still attempted.
         MapsInitializer.initialize( getActivity() );
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      // Gets to GoogleMap from the MapView and does initialization stuff
      mBinding.mapView.getMapAsync( new OnMapReadyCallback()
      {
         @Override
         public void onMapReady( GoogleMap googleMap )
         {
            // Caching the map lets later center or clear calls draw directly instead of
            // initializing again.
            mGoogleMap = googleMap;
            mGoogleMap.getUiSettings().setMapToolbarEnabled( false );
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled( false );
            // Re-enters centerMapOnLocation now that mGoogleMap is set, so the pending request
            // completes.
            centerMapOnLocation( aLat, aLon, aLocationName );
         }
      } );
   }

   private void centerMapOnLocation( final double aLat, final double aLon, final String aLocationName )
   {
      // Until the map is ready, the request is deferred through initializeMapAtLocation, which
      // calls back once getMapAsync delivers the map.
      if( mGoogleMap == null )
      {
         initializeMapAtLocation( aLat, aLon, aLocationName );
         return;
      }
      // Clears the map and places a marker at the location
      mGoogleMap.clear();
      // Set on every center so the info window opens once the camera animation stops.
      mGoogleMap.setOnCameraIdleListener( this );
      LatLng latLng = new LatLng( aLat, aLon );
      // Anchor 0.5,0.5 centers the icon on the point. The info window is anchored at the icon's
      // horizontal middle, a quarter of its height down from the top.
      MarkerOptions markerOptions = new MarkerOptions()
            .position( latLng )
            .title( aLocationName )
            .icon( BitmapDescriptorFactory.fromResource( R.drawable.gecko_icon_map_location ) )
            .anchor( 0.5f, 0.5f )
            .infoWindowAnchor( 0.5f, 0.25f );

      mCurrentMapMarker = mGoogleMap.addMarker( markerOptions );

      // Moves and zooms the camera to the location
      CameraPosition.Builder builder = new CameraPosition.Builder();
      builder.target( latLng );
      // Zoom level 15 is used both when centering and when resetting the map.
      builder.zoom( 15 );
      CameraPosition cameraPosition = builder.build();
      mGoogleMap.animateCamera( CameraUpdateFactory.newCameraPosition( cameraPosition ) );
   }

   private void clearMapAtLocation( final double aLat, final double aLon )
   {
      // Same deferral as in centerMapOnLocation, passing an empty name.
      if( mGoogleMap == null )
      {
         initializeMapAtLocation( aLat, aLon, "" );
         return;
      }

      // Clears the map
      mGoogleMap.clear();
      LatLng latLng = new LatLng( aLat, aLon );

      // Moves and zooms the camera to the location
      CameraPosition.Builder builder = new CameraPosition.Builder();
      builder.target( latLng );
      builder.zoom( 15 );
      CameraPosition cameraPosition = builder.build();
      mGoogleMap.animateCamera( CameraUpdateFactory.newCameraPosition( cameraPosition ) );
   }

   @Override
   public void onCameraIdle()
   {
      // Show info window upon stoppage of map motion.
      if( mCurrentMapMarker != null )
      {
         mCurrentMapMarker.showInfoWindow();
      }
   }

   /**
    * Updates the UI according to the current display mode.
    * @param mode Display mode that is the basis for the UI update.
    */
   private void updateUIForCurrentDisplayMode( SavedLocationsDisplayMode mode )
   {
      // Modes not listed here leave the UI as it is.
      switch( mode )
      {
         case SAVEDLOCATIONS:
            returnToSavedLocation();
            break;
         case CANDIDATELOCATIONS:
            // Candidate mode keeps the keyboard up and shows the empty layout with the candidate
            // list or its spinner; search-results mode does the reverse.
            focusOnSearchText();
            mBinding.emptyLayout.setVisibility( View.VISIBLE );
            toggleCandidateSpinnerVisibility();
            break;
         case SEARCHRESULTS:
            unfocusOnSearchText();
            mBinding.emptyLayout.setVisibility( View.GONE );
            toggleResultSpinnerVisibility();
            break;

      }
   }

   /**
    * Returns to the saved locations page
    */
   private void returnToSavedLocation()
   {
      // dismiss the keyboard if still up
      View view = getActivity().getCurrentFocus();
      // With no focused view there is no window token, so hiding the keyboard is skipped.
      if( view != null )
      {
         InputMethodManager imm = (InputMethodManager)getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
         imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
      }

      // go back to saved locations page
      SavedLocationsFragment fragment = (SavedLocationsFragment)getActivity().getSupportFragmentManager()
            .findFragmentByTag( SAVED_LOCATION );
      // Reuses the saved locations fragment still registered under the tag, or creates one. It
      // then replaces this fragment in main_fragment with slide animations.
      if( fragment == null )
      {
         fragment = SavedLocationsFragment.newInstance();
      }
      FragmentUtils.replaceFragment( getActivity().getSupportFragmentManager(),
            R.id.main_fragment,
            fragment,
            false,
            SAVED_LOCATION,
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right );

   }

   /**
    * Go through all items in the result adapter to highlight and change colors of the selected result
    */
   private void highlightResultItem()
   {
      // Called from the delegate after refreshAdapters, so the adapter normally exists; a missing
      // selection is logged and ignored.
      if( mResultsAdapter == null || mSelectedResult == null )
      {
         Logger.e( TAG, "trying to highlight item on null adapter or on null object" );
         return;
      }

      int numItems = mResultsAdapter.getItemCount();
      for( int i = 0; i < numItems; ++i )
      {
         // Every adapter item is cast to EditorLocationBindableItem. Items are matched to the
         // selection by id: matching ones are marked selected and all others are cleared.
         EditorLocationBindableItem item = (EditorLocationBindableItem)mResultsAdapter.getItem( i );
         if( item.getAddress().getId() == mSelectedResult.getId() )
         {
            item.setSelected( true );
         }
         else
         {
            item.setSelected( false );
         }
      }
      // A full refresh redraws every row with its new selection state.
      mResultsAdapter.notifyDataSetChanged();
   }

   private SavedLocationsViewModelIntf getViewModel()
   {
      // Also yields null when the fragment is detached, since getActivity() then returns null and
      // instanceof is false.
      if( getActivity() instanceof SavedLocationsActivity )
      {
         return ( (SavedLocationsActivity)getActivity() ).getViewModel();
      }
      else
      {
         return null;
      }
   }

   // ***********************************************************************************//
   // Member Callback Interface

   private final LocationEditorItemCallbackIntf mCallback = new LocationEditorItemCallbackIntf()
   {
      @Override
      public void ItemClicked( GeocoderResult aAddress )
      {
         SavedLocationsViewModelIntf viewModel = getViewModel();
         if( viewModel != null )
         {
            // Only the id is forwarded; the view model answers through the delegate.
            viewModel.candidateLocationSelected( aAddress.getId() );
         }
      }

   };

   private GoogleMap mGoogleMap;
   /**
    * Tag under which the saved locations fragment is looked up and registered.
    */
   private String SAVED_LOCATION = "SAVED_LOCATION";

   /**
    * Receives view model updates. It is registered only between onResume and onPause, and its
    * methods use the binding and the activity.
    */
   private final SavedLocationsDelegateIntf mSavedLocationsDelegate = new SavedLocationsDelegateIntf()
   {
      @Override
      public void updateTitle( String title )
      {
         mBinding.titleView.setText( title );
      }

      @Override
      public void updateCandidateLocations( ArrayList<GeocoderResult> candidateLocations )
      {
         // The stored list feeds refreshAdapters and decides whether the spinner or the list is
         // shown.
         mCandidateResults = candidateLocations;
         refreshAdapters();
         toggleCandidateSpinnerVisibility();
      }

      @Override
      public void updateSearchResults( ArrayList<GeocoderResult> results, Integer aSelectedItemId )
      {
         mSearchResults = results;
         refreshAdapters();
         toggleResultSpinnerVisibility();  // toggle result spinner

         // determine if there is a selection
         if( aSelectedItemId == null )
         {
            // Without a selected id, only the list is refreshed and the map is left unchanged.
            return;
         }
         GeocoderResult selectedItem = null;
         // Linear search by id; if several results share the id, the last match wins.
         for( GeocoderResult item : results )
         {
            if( item.getId() == aSelectedItemId )
            {
               selectedItem = item;
            }
         }

         // An id that is absent from the results leaves the previous selection and the map
         // untouched.
         if( selectedItem != null )
         {
            // update internal data element
            mSelectedResult = selectedItem;

            // update ui
            highlightResultItem();

            // move the map into position
            centerMapOnLocation( selectedItem.getLatitudeDegrees(), selectedItem.getLongitudeDegrees(), selectedItem.getStreet() );
         }
      }

      @Override
      public void updateDisplayMode( SavedLocationsDisplayMode mode )
      {
         LocationEditorFragment.this.updateUIForCurrentDisplayMode( mode );

      }

      @Override
      public void close()
      {
         // Ends the whole hosting activity, not just this fragment.
         getActivity().finish();
      }

      @Override
      public void displayLocationOptions( int aLocationIndex )
      {
         // Only logs; this screen shows no options.
         Logger.e( TAG, "displayLocationOptions" );
      }

      // Same steps as the selected-id branch of updateSearchResults, without searching the list.
      @Override
      public void displaySearchResultOnMap( GeocoderResult aSearchResult )
      {
         // keep track of the selected item
         mSelectedResult = aSearchResult;

         // update ui
         highlightResultItem();

         // move the map into position
         centerMapOnLocation( aSearchResult.getLatitudeDegrees(), aSearchResult.getLongitudeDegrees(), aSearchResult.getStreet() );
      }

      @Override
      public void resetMap( int aLatSemi, int aLonSemi )
      {
         // Example: aLatSemi = 1073741824 (2^30) gives 1073741824 / 11930464.71 = 90 degrees. A
         // negative int gives a southern or western value.
         double latDegrees = aLatSemi / GC_SEMIS_PER_DEGREE;
         double lonDegrees = aLonSemi / GC_SEMIS_PER_DEGREE;

         // Moves the camera without placing a marker.
         clearMapAtLocation( latDegrees, lonDegrees );
      }
   };
}
