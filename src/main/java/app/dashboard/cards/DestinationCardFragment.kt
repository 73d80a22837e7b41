/*
 * Shows a destination card whose Google map holds the view model's markers and, optionally, the
 * phone's own position, and keeps the camera framed around them. The view model lives in this
 * fragment's own ViewModelStore. onCreateView binds the view model to the layout and starts
 * phone-position updates, which onDestroyView stops. onViewCreated collects marker maps while the
 * view is started, copies the show-position flag onto the map's location layer and requests the
 * map asynchronously. Each marker rebuild and each position update ends in fitCameraToMarkers,
 * which does nothing while the map is null or no point exists.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.compass.PositionUpdater
import app.databinding.DestinationCardBinding
import com.garmin.android.apps.app.service.PhonePosition
import com.garmin.android.apps.app.service.PhonePositionUpdateError
import com.garmin.android.apps.app.service.PhonePositionUpdateObserverIntf
import com.garmin.android.apps.app.vm.MapMarkerType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DestinationCardVM
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import android.graphics.drawable.BitmapDrawable
import app.binding.ImageBindingAdapter

class DestinationCardFragment : Fragment(), GoogleMap.OnMarkerClickListener {

    private val destinationViewModel
        get() = viewModelLazy.value

    /**
     * owner is this fragment, so the view model is scoped to the fragment, not its activity; the
     * lambdas read owner only when destinationViewModel is first used, after construction, so
     * declaring owner below is fine.
     */
    private val viewModelLazy: Lazy<DestinationCardVM> =
        createViewModelLazy(
            DestinationCardVM::class,
            { owner.value.viewModelStore },
            factoryProducer = {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            extrasProducer = {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    private lateinit var positionUpdate: PositionUpdater

    /**
     * Null until getMapAsync delivers the map; every map call in this class goes through a safe
     * call or a null check.
     */
    private var map: GoogleMap? = null
    /**
     * Stays null until the first position update; it joins the camera bounds only while the view
     * model's show-position flag is true.
     */
    private var lastPosition: LatLng? = null
    /**
     * Markers on the map, keyed by type; they are rebuilt from scratch on each view-model
     * emission.
     */
    private val markers: MutableMap<MapMarkerType, Marker> = mutableMapOf()

    /**
     * Counts the points included because LatLngBounds.Builder.build throws when none were added.
     * For example, with the flag true, a known position and two markers, three points go in, and
     * the camera animates to a 400 by 400 pixel area holding them with 10 pixels of padding; a
     * single point is limited by the 19.5 maximum zoom set in onMapReady.
     */
    private fun fitCameraToMarkers() {
        val latLngBoundsBuilder = LatLngBounds.Builder()
        var numberOfMarkers = 0
        if (destinationViewModel.showCurrentPositionOnMap.value == true && lastPosition != null) {
            latLngBoundsBuilder.include(lastPosition!!)
            ++numberOfMarkers
        }
        markers.forEach { (_, marker) ->
            latLngBoundsBuilder.include(marker.position)
            ++numberOfMarkers
        }
        if (numberOfMarkers > 0) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 400, 400, 10),
            )
        }
    }

    private val positionObserver = object : PhonePositionUpdateObserverIntf() {
        override fun phonePositionChanged(aPosition: PhonePosition) {
            // Each update refits the camera, so the framing follows the phone even when the
            // markers do not change.
            lastPosition = LatLng(aPosition.latitude, aPosition.longitude)
            fitCameraToMarkers()
        }

        override fun phonePositionUpdateFailed(aError: PhonePositionUpdateError) {

        }
    }

    /**
     * Returning true consumes the click, so the map skips its default behaviour of centering on
     * the marker and opening its info window.
     */
    override fun onMarkerClick(aMarker: Marker): Boolean {
        return true
    }

    private fun onMapReady(googleMap: GoogleMap) {
        val geckoApplication: GeckoApplication = requireActivity().application as GeckoApplication
        val mBluetoothOnboarding = geckoApplication.androidPermissionsChecker

        map = googleMap

        // The my-location layer is on only when the view model asks for it and location permission
        // is held; onViewCreated applies the same rule again whenever the flag changes.
        map?.apply {
            this.isMyLocationEnabled = destinationViewModel.showCurrentPositionOnMap.value == true &&
                mBluetoothOnboarding.hasLocationPermission()
            uiSettings.apply {
                this.isCompassEnabled = false
                this.isMapToolbarEnabled = false
                this.isZoomControlsEnabled = false
            }

            this.setMaxZoomPreference(19.5f)
            setOnMarkerClickListener(this@DestinationCardFragment)
        }

    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        val binding = DestinationCardBinding.inflate(aInflater, aContainer, false)
        binding.setViewModel(destinationViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(destinationViewModel)
        val geckoApplication: GeckoApplication = requireActivity().application as GeckoApplication
        positionUpdate = geckoApplication.positionUpdate
        // positionUpdate is lateinit and assigned just before this call; onDestroyView relies on
        // it being set here.
        positionUpdate.startUpdatingFor(positionObserver)
        return binding.root
    }

    // Started with each view in onCreateView, so it stops with that view.
    override fun onDestroyView() {
        positionUpdate.stopUpdatingFor(positionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, aSavedInstanceState: Bundle?) {
        super.onViewCreated(view, aSavedInstanceState)

        destinationViewModel.showCurrentPositionOnMap.observe(viewLifecycleOwner) {
            val geckoApplication: GeckoApplication =
                requireActivity().application as GeckoApplication
            val mBluetoothOnboarding = geckoApplication.androidPermissionsChecker

            // Before the map is ready the change is skipped here; onMapReady reads the current
            // flag value when the map arrives.
            map?.apply {
                this.isMyLocationEnabled = it == true && mBluetoothOnboarding.hasLocationPermission()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            destinationViewModel.mapMarkers
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { markerMap ->
                    markers.clear()
                    // Clearing both the map and the cache first means a type that is missing from
                    // the new marker map loses its marker.
                    map?.clear()

                    markerMap.forEach { (markerType, mapMarker) ->
                        val position = LatLng(
                            mapMarker.latitudeDegrees,
                            mapMarker.longitudeDegrees,
                        )
                        val drawable = ImageBindingAdapter.getDrawable(mapMarker.locationImageResource)
                        // Entries whose image is not a BitmapDrawable, or that arrive before the
                        // map is ready, get no marker, and the loop moves on to the next entry.
                        val bitmapDrawable = drawable as? BitmapDrawable ?: return@forEach
                        val googleMapLocal = map ?: return@forEach

                        val newMarker = googleMapLocal.addMarker(
                            MarkerOptions()
                                .position(position)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmapDrawable.bitmap))
                                .anchor(0.5f, 0.5f)
                                .infoWindowAnchor(0.5f, 0.25f)
                                .title(mapMarker.nameLabel?.text),
                        )
                        newMarker?.let {
                            markers[markerType] = newMarker
                        }
                    }
                    // The camera is refit once, after all markers are added, rather than once per
                    // marker.
                    fitCameraToMarkers()
                }
        }

        // The layout must contain a SupportMapFragment with this id, or the cast throws.
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.your_destination_map) as SupportMapFragment
        supportMapFragment.getMapAsync { googleMap ->
            onMapReady(googleMap)
        }
    }

    companion object {
        const val MAP_PADDING = 8
    }
}
