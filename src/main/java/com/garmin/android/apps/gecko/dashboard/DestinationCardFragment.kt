/*
 * Shows a destination from DestinationCardVM on an embedded map that users cannot pan or zoom,
 * with a second marker for the current location. Three observers tied to the view lifecycle feed
 * the map. The map arrives asynchronously, so a destination known before then is applied again in
 * onMapReady. centerMapOnLocation rebuilds both markers and moves the camera, and the camera-idle
 * event that follows opens the destination marker's info window. The position and visibility
 * observers do nothing until centering has created the current-location marker.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.garmin.android.apps.gecko.R
import app.databinding.DestinationCardBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class DestinationCardFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DestinationCardFragment {
            return  DestinationCardFragment()
        }
    }

    private val mViewModel by viewModels<DestinationCardVM>()
    private lateinit var mBinding: DestinationCardBinding

    /**
     * Both markers are replaced on every centerMapOnLocation call and stay null until the map is
     * ready and a destination is known.
     */
    private var mCurrentDestinationMarker: Marker? = null
    private var mCurrentLocationMarker: Marker? = null
    /**
     * Null until onMapReady, so calls made through it before then do nothing.
     */
    private var mGoogleMap: GoogleMap? = null

    /**
     * Held as a field and registered for destinationDegrees; a null destination leaves the map
     * unchanged.
     */
    private val mDestinationObserver = object: Observer<LatLng?>{
        override fun onChanged(location: LatLng?) {
            location?.let {
                centerMapOnLocation(it, mViewModel.destinationNameLabel().value?.text)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_destination_card, container, false)
        mBinding.setViewModel(mViewModel)
        // Lets live data bound in the layout update only while the fragment's view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.currentDegrees().observe(viewLifecycleOwner, object: Observer<LatLng?>{
            override fun onChanged(location: LatLng?) {
                // A null location moves the marker to 0,0 rather than hiding it; hiding is left to
                // the visibility observer below.
                mCurrentLocationMarker?.setPosition(location ?: LatLng(0.0, 0.0))
            }
        })

        mViewModel.currentLocationVisible().observe(viewLifecycleOwner, object: Observer<Boolean?>{
            override fun onChanged(visible: Boolean?) {
                mCurrentLocationMarker?.setVisible(visible ?: false)
            }
        })

        mViewModel.destinationDegrees().observe(viewLifecycleOwner, mDestinationObserver)

        // The cast assumes the layout holds a SupportMapFragment under this id and throws
        // otherwise.
        val mapFragment = getChildFragmentManager().findFragmentById(R.id.your_destination_map) as SupportMapFragment
        mapFragment.getMapAsync(object: OnMapReadyCallback{
            override fun onMapReady(googleMap: GoogleMap) {
                mGoogleMap = googleMap

                // Users cannot move the map, so the camera moves only through centerMapOnLocation.
                googleMap.getUiSettings().setAllGesturesEnabled(false)
                googleMap.getUiSettings().setMapToolbarEnabled(false)
                googleMap.getUiSettings().setMyLocationButtonEnabled(false)

                // Camera idle follows each moveCamera, and onCameraIdle then opens the info
                // window.
                mGoogleMap?.setOnCameraIdleListener { this@DestinationCardFragment.onCameraIdle() }

                // Center on a destination that was already known before the map was ready
                mViewModel.destinationDegrees().value?.let {
                    centerMapOnLocation(it, mViewModel.destinationNameLabel().value?.text)
                }
            }
        })
    }

    /**
     * clear removes every marker, so both are added again. The current-location marker takes the
     * live data values at this moment: a null position becomes 0,0 and a null visibility leaves it
     * hidden.
     */
    private fun centerMapOnLocation(location: LatLng, name: String?) {
        // Clear markers
        mGoogleMap?.clear()
        // Add the destination marker
        mCurrentDestinationMarker = mGoogleMap?.addMarker(MarkerOptions()
                .position(location)
                .title(name)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gecko_icon_map_location))
                .anchor(0.5f, 0.5f)
                .infoWindowAnchor(0.5f, 0.25f))
        // Add the current location marker
        val currentLocation = mViewModel.currentDegrees().value ?: LatLng(0.0, 0.0)
        val currentLocationIsVisible = mViewModel.currentLocationVisible().value ?: false
        mCurrentLocationMarker = mGoogleMap?.addMarker(MarkerOptions()
                .position(currentLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gecko_icon_location))
                .anchor(0.5f, 0.5f)
                .visible(currentLocationIsVisible))
        // Move the camera to the destination location
        val cameraPosition = CameraPosition.Builder().target(location).zoom(15f).build()
        mGoogleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Called from the idle listener; does nothing while no destination marker exists.
     */
    fun onCameraIdle() {
        // After moving camera is done, make the marker's info window visible
        mCurrentDestinationMarker?.showInfoWindow()
    }
}
