/*
 * Shows a dialog that asks to confirm navigation to a point of interest: a map that cannot be
 * moved, centred on the point with a titled marker, styled labels, and a progress bar that drains
 * over a countdown. The point's data comes from newInstance, and after recreation it is rebuilt
 * from the state bundle saved in onSaveInstanceState. Each onResume sizes the window to 90% of the
 * screen, applies the view state and centres the map. The first centring has no GoogleMap yet, so
 * it requests the map and centres again once the map is ready. startTimer updates the bar every 30
 * ms until onDestroyView cancels it.
 */
package com.garmin.android.apps.gecko.navigation;

import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garmin.android.apps.app.ui.DialogStyleFactoryIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.app.ui.NavigationDialogViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.DialogNavigationConfirmationBinding;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class NavigationConfirmationDialogFragment extends DialogFragment implements GoogleMap.OnCameraIdleListener
{
   private static final String TAG = DialogFragment.class.getSimpleName();
   private static boolean debug = false;

   private static final String POI_ADDRESS_KEY = "POI_ADDRESS_KEY";
   private static final String POI_NAME_KEY = "POI_NAME_KEY";
   private static final String POI_LAT_DEGREES_KEY = "POI_LAT_DEGREES_KEY";
   private static final String POI_LON_DEGREES_KEY = "POI_LON_DEGREES_KEY";
   /**
    * Tick interval of the countdown, in milliseconds, so the bar updates about 33 times a second.
    */
   private static final int INTERRUPT_INTERVAL_MILLI = 30;
   /**
    * Bar scale: 100 means all of the time is left and 0 means none.
    */
   private static final int MAX_PROGRESS_VALUE = 100;

   private Marker mCurrentMapMarker;
   private CountDownTimer mTimer;
   /**
    * Seconds still left, rewritten on each tick; mTotalTime keeps the starting value, and their
    * ratio gives the bar position.
    */
   private float mTimeoutSeconds;
   private float mTotalTime;
   private NavigationDialogInfo mNavigationDialogInfo;
   private GoogleMap mGoogleMap;

   private DialogNavigationConfirmationBinding mBinding;

   /**
    * The info is set on a field and not in the fragment arguments, so the framework does not keep
    * it when it recreates the fragment; onSaveInstanceState stores it and onCreateView restores
    * it.
    */
   public static NavigationConfirmationDialogFragment newInstance( @NonNull NavigationDialogInfo navigationDialogInfo )
   {
      NavigationConfirmationDialogFragment dialog = new NavigationConfirmationDialogFragment();
      dialog.mNavigationDialogInfo = navigationDialogInfo;

      return dialog;
   }

   @Override
   public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
   {
      super.onCreateView( inflater, container, savedInstanceState );

      mBinding = DataBindingUtil.inflate( inflater, R.layout.dialog_navigation_confirmation, container, false );
      // Clips the dialog's root view to its outline shape, which also trims the map drawn inside
      // it.
      mBinding.navigationConfirmationMapView.getRootView().setClipToOutline( true );

      // MapView needs its lifecycle calls forwarded by hand; these are matched by onPause and
      // onDestroy in onDestroyView.
      mBinding.navigationConfirmationMapView.onCreate( savedInstanceState );
      mBinding.navigationConfirmationMapView.onResume();

      mBinding.navigationConfirmationClose.setOnClickListener( new View.OnClickListener()
      {

         @Override
         public void onClick( View view )
         {
            getDialog().dismiss();
         }
      } );

      // After recreation the info is rebuilt from the bundle. Missing keys give 0 degrees and
      // empty strings, and the coordinates come back as floats.
      if( savedInstanceState != null )
      {
         float poiLatDegrees = savedInstanceState.getFloat( POI_LAT_DEGREES_KEY, 0 );
         float poiLonDegrees = savedInstanceState.getFloat( POI_LON_DEGREES_KEY, 0 );
         String poiAddress = savedInstanceState.getString( POI_ADDRESS_KEY, "" );
         String poiName = savedInstanceState.getString( POI_NAME_KEY, "" );

         mNavigationDialogInfo = new NavigationDialogInfo( poiLatDegrees, poiLonDegrees, poiName, poiAddress );
      }

      return mBinding.getRoot();
   }

   @Override
   public void onResume()
   {
      Window window = getDialog().getWindow();
      Point size = new Point();
      Display display = window.getWindowManager().getDefaultDisplay();
      display.getSize( size );
      // For example, a 1080x2340 display gives a 972x2106 window; the cast drops fractions.
      int width = ( int )( size.x * 0.9 );
      int height = ( int )( size.y * 0.9 );
      window.setLayout( width, height );
      window.setGravity( Gravity.CENTER );

      applyViewState();

      // On the first resume mGoogleMap is null, so this only starts the async map request.
      centerMapOnLocation( mNavigationDialogInfo.getPoiLatDegrees(),
                           mNavigationDialogInfo.getPoiLonDegrees(),
                           mNavigationDialogInfo.getPoiAddress() );


      super.onResume();
   }

   @Override
   public void onSaveInstanceState( @NonNull Bundle outState )
   {
      super.onSaveInstanceState( outState );
      outState.putFloat( POI_LAT_DEGREES_KEY, mNavigationDialogInfo.getPoiLatDegrees() );
      outState.putFloat( POI_LON_DEGREES_KEY, mNavigationDialogInfo.getPoiLonDegrees() );
      outState.putString( POI_ADDRESS_KEY, mNavigationDialogInfo.getPoiAddress() );
      outState.putString( POI_NAME_KEY, mNavigationDialogInfo.getPoiName() );
   }

   @Override
   public void onDestroyView()
   {
      // Cancelled first so that no later tick writes to the binding after the view is gone.
      if( mTimer != null )
      {
         mTimer.cancel();
      }
      mBinding.navigationConfirmationMapView.onPause();
      mBinding.navigationConfirmationMapView.onDestroy();
      // Cleared so that the next view requests a fresh map instead of drawing on the old one.
      mGoogleMap = null;
      mCurrentMapMarker = null;
      super.onDestroyView();
   }

   /**
    * Call only after onCreateView, because each tick and the setMax call use mBinding. A second
    * call cancels the running countdown and starts again from the new total.
    */
   public void startTimer( float timeoutSeconds )
   {
      mTimeoutSeconds = timeoutSeconds;
      mTotalTime = timeoutSeconds;
      if( mTimer != null )
      {
         mTimer.cancel();
      }

      // For example, 7.5 seconds becomes 7500 ms; any part of a millisecond is truncated.
      int progressDurationMilli = ( int )( mTimeoutSeconds * 1000 );

      if( debug )
      {
         Logger.e( TAG, "Progress Duration: " + progressDurationMilli );
      }

      mTimer = new CountDownTimer( progressDurationMilli, INTERRUPT_INTERVAL_MILLI )
      {
         @Override
         public void onTick( long millisUntilFinished )
         {
            // For example, 4500 ms left gives 4.5 seconds; with a 10 second total the bar shows
            // 45.
            float timeoutSeconds = millisUntilFinished / 1000f;
            mTimeoutSeconds = timeoutSeconds;
            int progress = getProgress();

            if( debug )
            {
               Logger.e( TAG, "Progress: " + progress + "Time remaining: " + timeoutSeconds );
            }

            mBinding.navigationConfirmationProgress.setProgress( progress );
         }

         @Override
         public void onFinish()
         {
         }
      };

      // The maximum is set before start so that the first tick is already scaled against 100.
      mBinding.navigationConfirmationProgress.setMax(MAX_PROGRESS_VALUE);
      mTimer.start();
   }

   private int getProgress()
   {
      // With 3 of 12 seconds left, percent is 0.25 and progress is 25; the cast rounds down.
      float percent = mTimeoutSeconds / mTotalTime;
      int progress = ( int )( percent * MAX_PROGRESS_VALUE );
      return progress;
   }

   private void initializeMapAtLocation( double latDegreesPoi, double lonDegreesPoi, String locationTitle )
   {
      try
      {
         // If initialization fails, the error is printed and the map request still goes ahead.
         MapsInitializer.initialize( getActivity() );
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      // The callback arrives later on the main thread. It stores the map, turns off gestures, the
      // toolbar and the location button so the map only displays, and listens for camera idle.
      mBinding.navigationConfirmationMapView.getMapAsync( new OnMapReadyCallback()
      {
         @Override
         public void onMapReady( GoogleMap googleMap )
         {
            mGoogleMap = googleMap;
            mGoogleMap.getUiSettings().setAllGesturesEnabled( false );
            mGoogleMap.getUiSettings().setMapToolbarEnabled( false );
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled( false );
            mGoogleMap.setOnCameraIdleListener( NavigationConfirmationDialogFragment.this );

            // mGoogleMap is now set, so this call goes straight to drawing the marker and does not
            // request the map again.
            centerMapOnLocation( latDegreesPoi, lonDegreesPoi, locationTitle );

         }
      } );
   }

   private void centerMapOnLocation( final double latDegreesPoi, final double lonDegreesPoi, final String title )
   {
      if( mGoogleMap == null )
      {
         initializeMapAtLocation( latDegreesPoi, lonDegreesPoi, title );
         return;
      }

      // Removes the earlier marker, so only one marker is ever on the map.
      mGoogleMap.clear();

      LatLng loc = new LatLng( latDegreesPoi, lonDegreesPoi );

      // The icon's centre sits on the point, and its info window is anchored a quarter of the way
      // down the icon.
      MarkerOptions markerOptions =
            new MarkerOptions().position( loc ).title( title )
                               .icon( BitmapDescriptorFactory.fromResource( R.drawable.gecko_icon_map_location ) )
                               .anchor( 0.5f, 0.5f ).infoWindowAnchor( 0.5f, 0.25f );
      mCurrentMapMarker = mGoogleMap.addMarker( markerOptions );

      // Show the marker's title right away.
      mCurrentMapMarker.showInfoWindow();

      CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
      // Animates to zoom level 15 centred on the point.
      cameraPositionBuilder.target( loc ).zoom( 15 );
      CameraPosition cameraPosition = cameraPositionBuilder.build();
      mGoogleMap.animateCamera( CameraUpdateFactory.newCameraPosition( cameraPosition ) );
   }

   /**
    * Shows the title again each time the camera comes to rest, so it stays visible after the
    * camera animation.
    */
   @Override public void onCameraIdle()
   {
      if( mCurrentMapMarker != null )
      {
         mCurrentMapMarker.showInfoWindow();
      }
   }

   /**
    * Builds the styles for the current point through the factory and applies each one to its view;
    * it needs both mBinding and mNavigationDialogInfo to be set.
    */
   private void applyViewState()
   {
      NavigationDialogViewState viewState =
            DialogStyleFactoryIntf.createViewStateForNavigationInfo( mNavigationDialogInfo );

      UiElementDataBindingAdapters.setView( mBinding.navigationConfirmationParentLayout, viewState.getDialogBackground() );
      UiElementDataBindingAdapters.setLabel( mBinding.navigationConfirmationLocationTitle, viewState.getNavigateToLabel() );
      UiElementDataBindingAdapters.setLabel( mBinding.navigationConfirmationLocationLabelName,
                                             viewState.getDestinationNameLabel() );
      UiElementDataBindingAdapters.setLabel( mBinding.navigationConfirmationHintTitle, viewState.getSayLabel() );
      UiElementDataBindingAdapters.setLabel( mBinding.navigationConfirmationHintLabel, viewState.getYesNoCancelLabel() );
      UiElementDataBindingAdapters.setProgressBar( mBinding.navigationConfirmationProgress, viewState.getProgressBar() );
      UiElementDataBindingAdapters.setIconButton( mBinding.navigationConfirmationClose, viewState.getCloseButton() );
   }
}
