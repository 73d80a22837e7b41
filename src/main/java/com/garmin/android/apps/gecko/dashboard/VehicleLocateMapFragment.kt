/*
 * Shows a Google map of points and circles supplied by a LocateVehicleModel, frames the camera
 * around them, and opens a live feed screen from a button. LiveData on the view model drives the
 * screen: point or circle changes clear and redraw every overlay, a show-points event reframes the
 * camera, and a permission event asks for location access. The map arrives asynchronously in
 * onViewCreated, which stores it, wires the camera and marker listeners, draws the overlays and
 * schedules the first camera move after layout. Every camera move goes through updateCamera, which
 * drops extra requests while one map callback is still outstanding. The view model is activated in
 * onResume with the device id from the arguments and deactivated in onPause.
 */
package com.garmin.android.apps.gecko.dashboard

import android.graphics.drawable.BitmapDrawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dashboard.cards.LocateVehicleModel
import app.databinding.LocateVehicleFragmentBinding
import app.livefeed.LiveFeedFragment
import app.ui.options.MapStyleApplier
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import com.garmin.android.lib.base.FragmentUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.ref.WeakReference
import app.styling.ColorUtils
import app.binding.ImageBindingAdapter

class VehicleLocateMapFragment : BaseGeckoFragment(), GoogleMap.OnMarkerClickListener {

    companion object {
        /**
         * The id is stored under "DEVICE_ID" and may be null; onResume reads it back on every
         * resume and hands it to setPreferredDeviceId.
         */
        fun newInstance(aDeviceId: String?) = VehicleLocateMapFragment().apply {
            arguments = Bundle().apply {
                putString("DEVICE_ID", aDeviceId)
            }
        }
    }

    private val viewModel: LocateVehicleModel by viewModels()

    /**
     * The binding is held weakly, and every use goes through get() with null checks, so a lookup
     * after it is gone does nothing.
     */
    private var bindingRef = WeakReference<LocateVehicleFragmentBinding?>(null)

    /**
     * Null until the getMapAsync callback in onViewCreated runs; redraws and camera moves before
     * that have no effect because every use is map?.
     */
    private var map: GoogleMap? = null

    /**
     * Holds the markers from the latest redraw so that the camera idle listener can reopen their
     * info windows.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    private var mapFragmentRef = WeakReference<SupportMapFragment?>(null)

    /**
     * True from scheduling until the map callback runs; any updateCamera call in between is
     * dropped, even one with a different animate flag.
     */
    private var isCameraUpdatePending = false

    private lateinit var permissionsChecker: AndroidPermissionsChecker
    private lateinit var permissionsRequester: SupportFragmentPermissionRequester
    /**
     * Acts only when every requested permission was granted, then rechecks the permission inside
     * the map callback before enabling the my-location layer and animating the camera.
     */
    private fun permissionResultHandler(permissions: Map<String, Boolean>) {
        if (permissions.values.all { it }) {
            mapFragmentRef.get()?.getMapAsync {
                if (permissionsChecker.hasLocationPermission()) {
                    it.isMyLocationEnabled = true
                    updateCamera(true)
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.showMapPointsEvent.observe(viewLifecycleOwner) {
            updateCamera(true)
        }
        viewModel.mapPoints.observe(viewLifecycleOwner) {
            redrawOverlays()
        }

        viewModel.mapCircles.observe(viewLifecycleOwner) {
            redrawOverlays()
        }

        // The observed value is used directly as the View visibility constant of the map
        // fragment's view.
        viewModel.mapVisibility.observe(viewLifecycleOwner) { visible ->
            mapFragmentRef.get()?.view?.visibility = visible
        }

        viewModel.requestPermissionEvent.observe(viewLifecycleOwner) {
            permissionsRequester.requestPermission(PermissionType.LOCATION)
        }

        // This is set here because observeViewModel runs from onViewCreated, after onCreateView
        // has stored the binding.
        bindingRef.get()?.button?.setOnClickListener {
            showLiveFeed()
        }
    }

    /**
     * The marker list and the map are both cleared, so each call replaces all overlays rather than
     * adding to them.
     */
    private fun redrawOverlays() {
        markers.clear()
        map?.clear()
        viewModel.mapPoints.value?.forEach {
            val coordinate = LatLng(it.lat, it.lon)

            val drawable = ImageBindingAdapter.drawableFor(it.locationImageResource)
            // A point whose drawable is not a BitmapDrawable gets no marker. Circles below are
            // drawn regardless.
            if (drawable is BitmapDrawable) {
                // Anchor (0.5, 0.5) centres the icon on the coordinate; the info window sits a
                // quarter of the icon height from its top.
                val marker =
                    map?.addMarker(
                        MarkerOptions()
                            .position(coordinate)
                            .icon(BitmapDescriptorFactory.fromBitmap(drawable.bitmap))
                            .anchor(0.5f, 0.5f)
                            .infoWindowAnchor(0.5f, 0.25f)
                            .title(it.title)
                    )
                marker?.let {
                    markers.add(it)
                }

            }

        }

        viewModel.mapCircles.value?.forEach {
            val coordinate = LatLng(it.centerLat, it.centerLon)
            map?.addCircle(
                CircleOptions()
                    .fillColor(ColorUtils.toArgb(it.fillColor))
                    .strokeColor(ColorUtils.toArgb(it.strokeColor))
                    .strokeWidth(it.lineWidth)
                    .radius(it.radius)
                    .center(coordinate)
            )
        }

        showMarkerInfoWindows()
    }

    /**
     * Picks the update by point count: none means the last known device location at zoom 17.5, one
     * means that point at 17.5, and two or more means fitting the bounds. A null update leaves the
     * camera where it is.
     */
    private fun moveCameraToBounds(animate: Boolean) {
        val boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
        var numberOfPoints = 0

        viewModel.mapPoints.value?.forEach {
            boundsBuilder.include(LatLng(it.lat, it.lon))
            numberOfPoints++
        }


        val update = run {
            if (numberOfPoints <= 0) {
                // try current device location
                val locationManager = context?.getSystemService(LocationManager::class.java)
                if (permissionsChecker.hasLocationPermission() && locationManager != null) {
                    val locationProvider: String? =
                        locationManager.getBestProvider(Criteria(), true)
                    val lastKnownLocation: Location? = locationProvider?.let {
                        //noinspection MissingPermission
                        locationManager.getLastKnownLocation(it)
                    }

                    if (lastKnownLocation != null) {
                        boundsBuilder.include(
                            LatLng(
                                lastKnownLocation.latitude,
                                lastKnownLocation.longitude
                            )
                        )
                        // The builder holds only the device location here, so the centre is that
                        // location.
                        CameraUpdateFactory.newLatLngZoom(boundsBuilder.build().center, 17.5f)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else if (numberOfPoints == 1) {
                CameraUpdateFactory.newLatLngZoom(boundsBuilder.build().center, 17.5f)
            } else {
                // The divider's measured size is the viewport for the bounds; a zero size, as
                // before layout, becomes null.
                val finalWidth =
                    bindingRef.get()?.divider?.measuredWidth?.takeIf { it > 0 }
                val finalHeight =
                    bindingRef.get()?.divider?.measuredHeight?.takeIf { it > 0 }
                // For example, a button measured at 48 pixels gives padding 150 + 48 = 198, which
                // keeps the points clear of the button.
                val padding =
                    bindingRef.get()?.button?.let { 150 + it.measuredHeight }

                // If any measurement is missing, a fixed 400 by 400 viewport with padding 10 is
                // used.
                if (finalHeight == null || finalWidth == null || padding == null) {
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        400,
                        400,
                        10
                    )
                } else {
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        finalWidth,
                        finalHeight,
                        padding
                    )
                }
            }
        }

        update?.let {
            if (animate) {
                map?.animateCamera(it)
            } else {
                map?.moveCamera(it)
            }
        }
    }

    private fun updateCamera(animate: Boolean) {
        if (!isCameraUpdatePending) {
            isCameraUpdatePending = true
            mapFragmentRef.get()?.getMapAsync {
                // The flag is reset before moving, so later events can schedule another update.
                isCameraUpdatePending = false
                moveCameraToBounds(animate)
            }
        }
    }

    private fun showLiveFeed() {

        val fragmentManager = activity?.supportFragmentManager

        // reuse the existing fragment if there is one, otherwise create it
        var fragment = fragmentManager?.findFragmentByTag("LIVE_FEED_FRAGMENT")
        // An existing fragment with the tag is reused, and the selected device id is used only
        // when a new one is created.
        if (fragment == null) {
            fragment = LiveFeedFragment.newInstance(viewModel.getSelectedDeviceId())
        }

        fragmentManager?.let {
            FragmentUtils.addFragment(
                it, R.id.main_fragment,
                fragment, true, "LIVE_FEED_FRAGMENT"
            )
        }
    }

    private fun showMarkerInfoWindows() {
        markers.forEach { marker ->
            marker.showInfoWindow()
        }
    }

    /**
     * Every reason other than a developer animation, such as a gesture, counts as a user move.
     */
    private fun onMapReasonChanged(reason: Int) {
        // A camera move started by the app itself is not a user move
        if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            viewModel.onUserMovedCamera()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so the map's default behaviour of moving the camera
        // to the marker and opening its info window does not run.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LocateVehicleFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@VehicleLocateMapFragment.viewModel)
            // Binding expressions need this owner to refresh from the view model's LiveData.
            this.lifecycleOwner = viewLifecycleOwner
        }

        bindingRef = WeakReference(binding)

        // A dismiss event pops the activity's back stack and so leaves this screen.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            activity?.supportFragmentManager?.popBackStack()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.deactivate()
    }

    override fun onResume() {
        super.onResume()
        // The id is reapplied before each activate, so the view model gets it even after it has
        // been paused.
        val deviceId = arguments?.getString("DEVICE_ID")
        viewModel.setPreferredDeviceId(deviceId)
        viewModel.activate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checker and the requester must exist before observeViewModel, because the permission
        // event handler uses the requester.
        val application = requireActivity().application as GeckoApplication
        permissionsChecker = application.androidPermissionsChecker
        permissionsRequester =
            SupportFragmentPermissionRequester(this, permissionsChecker, ::permissionResultHandler)
        observeViewModel()

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mapFragmentRef = WeakReference(mapFragment)
        mapFragment.getMapAsync { aMap ->
            map = aMap

            aMap.uiSettings.apply {
                setAllGesturesEnabled(true)
                setCompassEnabled(false)
            }

            MapStyleApplier().apply(requireContext(), aMap)

            // The maximum of 19.5 still allows the 17.5 zoom used for single points.
            map?.setMaxZoomPreference(19.5f)

            // Reopens every marker's info window each time the camera stops.
            map?.setOnCameraIdleListener {
                showMarkerInfoWindows()
            }

            map?.setOnCameraMoveStartedListener { reason ->
                onMapReasonChanged(reason)
            }

            map?.setOnMarkerClickListener(this)

            // The my-location layer is enabled only when permission is already held; otherwise the
            // permission handler enables it later.
            if (permissionsChecker.hasLocationPermission()) {
                map?.isMyLocationEnabled = true
            }

            redrawOverlays()
            // Posting waits until after layout, so the divider has measured sizes for fitting the
            // bounds; this first move is not animated.
            bindingRef.get()?.divider?.post {
                updateCamera(false)
            }

        }
    }


    override fun onCleanUp() {
        // The view model's cleanUp is called from this fragment's onCleanUp override.
        viewModel.cleanUp()
    }
}
