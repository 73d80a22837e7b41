/*
 * Runs a destination search screen: the user types a place name, and a shared view model returns
 * candidate places and search results through a delegate, while a map shows the chosen place. Each
 * delegate callback stores the new list, rebuilds all three list adapters, and then switches views
 * and spinners to match the current display mode. The lifecycle methods pair up around the view
 * model: onStart activates it and onStop deactivates it, onResume sets the delegate and onPause
 * removes it, and onDestroyView cleans it up. The map loads asynchronously, so any centering
 * requested before it is ready is stored in fields and applied in onMapReady. Content shared into
 * the app arrives in the fragment arguments and is resolved to coordinates or a name before it is
 * passed to the view model.
 */
package com.garmin.android.apps.gecko.navigation

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.app.service.LocationInfo
import com.garmin.android.apps.app.service.SharedContentHandlerIntf
import com.garmin.android.apps.app.spk.ColorsIntf
import com.garmin.android.apps.app.spkvm.PlaceRecord
import com.garmin.android.apps.app.spkvm.SavedLocation
import com.garmin.android.apps.app.spkvm.WhereToDelegateIntf
import com.garmin.android.apps.app.spkvm.WhereToDisplayMode
import com.garmin.android.apps.app.spkvm.WhereToViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentWhereToBinding
import com.garmin.android.apps.gecko.main.SendToGpsHandler
import com.garmin.android.apps.gecko.util.DialogUtils
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.userinterface.helper.ColorHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Registers itself as the map's camera-idle listener so that the newest marker's info window opens
 * each time the camera stops moving.
 */
class WhereToFragment : Fragment(), GoogleMap.OnCameraIdleListener {
    //-----------------------------------------------------------------------------
    // Variables
    //-----------------------------------------------------------------------------
    private lateinit var mWhereToViewModelIntf: WhereToViewModelIntf
    /**
     * Assigned in onCreateView. The delegate is only set in onResume, after the view exists, so
     * its callbacks find this binding initialized.
     */
    private lateinit var mBinding: FragmentWhereToBinding
    /**
     * Stays null until the asynchronous getMapAsync callback arrives; the map helpers check it and
     * store a pending location when it is null.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Holds the last marker added by centerMapOnLocation; onCameraIdle calls showInfoWindow on it.
     */
    private var mCurrentMapMarker: Marker? = null
    /**
     * The pending center used when no map exists yet. With no request before onMapReady, the map
     * centers on 0.0, 0.0 with a null title.
     */
    private var mCurrentLocationLatitude : Double = 0.0
    private var mCurrentLocationLongitude : Double = 0.0
    private var mCurrentLocationName : String? = null

    // currently displayed information
    private var mCurrentDisplayMode = WhereToDisplayMode.SAVEDANDRECENTLOCATIONS
    /**
     * Has three states for toggleCandidateSpinnerVisibility: null shows the spinner while waiting,
     * empty shows "no results found", and non-empty shows the list.
     */
    private var mCandidatePlaceRecords: ArrayList<PlaceRecord>? = null
    /**
     * Null and empty are treated the same by toggleResultSpinnerVisibility: the spinner is shown
     * and the Go button is disabled.
     */
    private var mResultPlaceRecords: ArrayList<PlaceRecord>? = null
    /**
     * Matched by id, not by reference, in highlightResultItem.
     */
    private var mSelectedPlace: PlaceRecord? = null
    /**
     * Set on the first saved-location click and reset only in onCreateView, so any later
     * saved-location click on the same view is ignored.
     */
    private var mSavedDestinationSelected = false // used to ignore multiple clicks

    /**
     * All three adapters are replaced on every refreshAdapters call, so any item selection state
     * they hold does not survive a refresh.
     */
    private var mEmptySearchAdapter: WhereToAdapter? = null
    private var mFilledSearchAdapter: WhereToAdapter? = null
    private var mResultsAdapter: WhereToAdapter? = null

    // used to manage the search UI
    private var mCloseCalled = false
    /**
     * When true, a programmatic change does not trigger a focus-driven search or pop up the
     * keyboard. The focus listener clears it on the next focus change, so it covers one event.
     */
    private var mShouldSuppressFocus = false
    /**
     * Consumed by the next onTextChanged call, which resets it whether or not it blocked the
     * search.
     */
    private var mShouldSuppressTextChangedListener = false

    /**
     * Built in onCreateView with a Geocoder for the default locale, and used only by
     * checkSharedParameters.
     */
    private lateinit var mSendToGpsHandler : SendToGpsHandler

    //-----------------------------------------------------------------------------
    // Callbacks
    //-----------------------------------------------------------------------------

    // Interface that handles callbacks from the view model.
    private val mWhereToDelegateIntf = object : WhereToDelegateIntf() {
        // The list is stored before refreshAdapters so that the filled-search adapter is built
        // from it. The spinner toggle then sees a non-null list and shows either the list or the
        // no-results text.
        override fun updateCandidateLocations(aPlaces: ArrayList<PlaceRecord>) {
            mCandidatePlaceRecords = aPlaces
            refreshAdapters()
            // new data has been displayed - change from spinner
            toggleCandidateSpinnerVisibility()
        }

        // Adapters are rebuilt before any highlighting, because highlightResultItem marks items in
        // the current mResultsAdapter and a later refresh would replace them.
        override fun updateSearchResults(aPlaces: ArrayList<PlaceRecord>, placeId : Int?) {
            Logger.d(TAG , "updateSearchResults")
            mResultPlaceRecords = aPlaces
            refreshAdapters()
            toggleResultSpinnerVisibility()

            val destinationPlaceID = placeId
            // With a null placeId only the list changes. Otherwise the loop scans every place
            // without breaking, so the last one with a matching id is the one centered.
            if(placeId != null)
            {
                // center our map on the provided place
                var selectedPlace : PlaceRecord? = null
                for(place in aPlaces)
                {
                    if(place.id == destinationPlaceID)
                    {
                        selectedPlace = place
                    }
                }
                // When no place carries the id, neither the selection nor the map changes.
                if(selectedPlace != null)
                {
                    val placeToCenterOn = selectedPlace
                    mSelectedPlace = placeToCenterOn
                    highlightResultItem()
                    // Int semis divided by a Double gives a Double degree value with no
                    // truncation. For example, 536870912 / GC_SEMIS_PER_DEGREE = 45.0.
                    val lat = placeToCenterOn.latitudeSemis / GC_SEMIS_PER_DEGREE
                    val lon = placeToCenterOn.longitudeSemis / GC_SEMIS_PER_DEGREE
                    centerMapOnLocation(lat, lon, placeToCenterOn.streetAddress)
                }
            }
        }

        // Only stores the mode and redraws. The view model is not told here, because it is the one
        // reporting the change.
        override fun updateDisplayMode(aMode: WhereToDisplayMode) {
            Logger.d(TAG , "updateDisplayMode to " + aMode)
            mCurrentDisplayMode = aMode
            updateUIForCurrentDisplayMode()
        }

        // Follows the same path as the placeId branch of updateSearchResults: select, highlight,
        // then center with the street address as the marker title.
        override fun displaySearchResultOnMap(aPlace : PlaceRecord) {
            val placeToCenterOn = aPlace
            mSelectedPlace = placeToCenterOn
            highlightResultItem()
            val lat = placeToCenterOn.latitudeSemis / GC_SEMIS_PER_DEGREE
            val lon = placeToCenterOn.longitudeSemis / GC_SEMIS_PER_DEGREE
            centerMapOnLocation(lat, lon, placeToCenterOn.streetAddress)
        }

        // Clears markers and moves the camera without adding a pin. If the map is not ready yet,
        // clearMapAtLocation stores the location instead.
        override fun resetMap(latitudeSemis : Int, longitudeSemis : Int) {
            val lat = latitudeSemis / GC_SEMIS_PER_DEGREE
            val lon = longitudeSemis / GC_SEMIS_PER_DEGREE
            clearMapAtLocation(lat, lon)
        }

        override fun updateSearchFieldText(aText: String) {
            // setText fires the text watcher, which calls searchTextUpdated unless the mode is
            // SEARCHRESULTS or mShouldSuppressTextChangedListener is set.
            mBinding.searchText.setText(aText)
        }

        override fun close()
        {
            // mCloseCalled is reset only in onCreateView, so repeated close calls for the same
            // view do nothing after the first.
            if (mCloseCalled)
                return
            mCloseCalled = true
            unfocusOnSearchText()
            // Below STARTED, the keyboard is still hidden and the search layout still collapsed,
            // but no back navigation happens.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                activity?.onBackPressed()
            }
        }
    }

    // Interface that handles callbacks from the item view adapter.
    private val mCallback = object : WhereToItemCallbackIntf {
        override fun SavedLocationItemClicked(aSavedLocation: SavedLocation) {
            // The flag is set before the view model call, so a second tap that arrives during the
            // call is dropped.
            if (!mSavedDestinationSelected) {
                mSavedDestinationSelected = true
                mWhereToViewModelIntf.savedLocationSelected(aSavedLocation.getId())
            }
        }

        override fun RecentLocationItemClicked(aPlaceRecord: PlaceRecord) {
            // Clears the stored results without refreshing, so the old results adapter stays
            // displayed until the next refreshAdapters.
            mResultPlaceRecords = null
            mWhereToViewModelIntf.recentSelected(aPlaceRecord.getId())
        }

        override fun SearchResultItemClicked(aPlaceRecord: PlaceRecord) {
            // The same item type serves two modes. In CANDIDATELOCATIONS a tap picks a candidate
            // and records it for later highlighting; in any other mode it selects a search result.
            if (mCurrentDisplayMode == WhereToDisplayMode.CANDIDATELOCATIONS) {
                mResultPlaceRecords = null
                mWhereToViewModelIntf.candidateSelected(aPlaceRecord.getId())
                mSelectedPlace = aPlaceRecord;
            } else {
                mWhereToViewModelIntf.searchResultSelected(aPlaceRecord.getId())
            }
        }
    }

    //-----------------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------------
    companion object {
        /**
         * Divisor that converts semis to degrees. For example, a value of 1073741824 semis gives
         * 90.0 degrees.
         */
        private const val GC_SEMIS_PER_DEGREE: Double = 11930464.711111112
        private const val GC_SEMIS_RANGE: Double = 4294967296.0
        private val TAG = WhereToFragment::class.java.simpleName

        /**
         * The fragment takes no constructor arguments; shared content is supplied afterwards
         * through the arguments bundle.
         */
        @JvmStatic
        fun newInstance() = WhereToFragment()
    }
    //-----------------------------------------------------------------------------
    override fun onCreateView(
        aInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment instance can outlive its view, so these per-view flags are reset each time
        // a new view is created.
        mCloseCalled = false
        mSavedDestinationSelected = false
        mShouldSuppressFocus = false
        mShouldSuppressTextChangedListener = false

        // The !! throws a NullPointerException if getSingleton returns null.
        mWhereToViewModelIntf = WhereToViewModelIntf.getSingleton()!!

        // Every new view starts in saved-and-recent mode, and the view model is told so.
        mCurrentDisplayMode = WhereToDisplayMode.SAVEDANDRECENTLOCATIONS
        mWhereToViewModelIntf.setDisplayMode(mCurrentDisplayMode)

        val lGeoCoder = Geocoder(requireContext(), Locale.getDefault())
        mSendToGpsHandler = SendToGpsHandler(lGeoCoder, SharedContentHandlerIntf.getSingleton())

        mBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_where_to, container, false)
        val root = mBinding.getRoot()

        // Hides the keyboard before going back. When the fragment has no activity, the click does
        // nothing.
        mBinding.back.setOnClickListener {
            activity?.let {
                val lImm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                lImm.hideSoftInputFromWindow(mBinding.searchText.getWindowToken(), 0)
                it.onBackPressed()
            }
        }

        mBinding.searchText.background.clearColorFilter()

        // On gaining focus, rebuilds the lists and resends the current text as a candidate query,
        // unless a programmatic change set the suppress flag. The flag is cleared whether focus
        // was gained or lost.
        mBinding.searchText.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !mShouldSuppressFocus) {
                refreshAdapters()
                searchTextUpdated()
            }
            mShouldSuppressFocus = false
        })

        mBinding.searchText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the mode from the view model, not from the local copy. Edits made while
                // results are shown, such as updateSearchFieldText, do not start a new candidate
                // query.
                if (mWhereToViewModelIntf.getDisplayMode() != WhereToDisplayMode.SEARCHRESULTS &&
                    !mShouldSuppressTextChangedListener
                ) {
                    searchTextUpdated()
                }
                mShouldSuppressTextChangedListener = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.searchText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mResultPlaceRecords = null
                mWhereToViewModelIntf.searchClicked()
            }
            // Returning false lets the editor's default handling of the action continue.
            false
        })

        mBinding.clear.setOnClickListener { clearButtonPressed() }

        mBinding.goButton.setOnClickListener { mWhereToViewModelIntf.goClicked() }

        applyDriveStyling()

        // At this point both the candidate and result lists are null, so those two adapters start
        // empty.
        refreshAdapters()

        return root
    }

    //-----------------------------------------------------------------------------
    override fun onViewCreated(aView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(aView, savedInstanceState)
        // The map fragment comes from the inflated layout; the !! throws if R.id.map is not a
        // SupportMapFragment in this child manager.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync { aMap -> onMapReady(aMap) }
    }

    //-----------------------------------------------------------------------------
    override fun onStart() {
        super.onStart()
        mWhereToViewModelIntf.activate()
    }

    //-----------------------------------------------------------------------------
    override fun onResume() {
        super.onResume()

        // The delegate is attached here and detached in onPause and onDestroyView.
        mWhereToViewModelIntf.setDelegate(mWhereToDelegateIntf)

        // lifecycleScope runs on Dispatchers.Main.immediate, so the coroutine reads arguments
        // synchronously before setArguments(null) clears them. Clearing them keeps a later resume
        // from handling the same shared content twice.
        lifecycleScope.launch { checkSharedParameters(arguments) }
        setArguments(null)
    }

    //-----------------------------------------------------------------------------
    override fun onPause() {
        // Detaches the delegate before super.onPause.
        mWhereToViewModelIntf.removeDelegate()
        super.onPause()
    }

    //-----------------------------------------------------------------------------
    override fun onStop() {
        mWhereToViewModelIntf.deactivate()
        super.onStop()
    }

    //-----------------------------------------------------------------------------
    override fun onDestroyView() {
        Logger.d(TAG, "onDestroyView")
        // Cleanup is called before the delegate is removed.
        mWhereToViewModelIntf.cleanup()
        mWhereToViewModelIntf.removeDelegate()
        super.onDestroyView()
    }

    //-----------------------------------------------------------------------------
    // Handles content shared to the app and passed in through the fragment arguments.
    //-----------------------------------------------------------------------------
    private suspend fun checkSharedParameters(aBundle: Bundle?) {
        // A missing bundle, or a bundle without SHARED_CONTENT, returns without touching the mode,
        // the spinner or the search field.
        if (aBundle == null)
            return

        val lSharedContent: String = aBundle.getString("SHARED_CONTENT") ?: return

        // Suppressing focus keeps the mode reset that follows from popping up the keyboard. The
        // spinner stays visible for the duration of the suspending lookup.
        mShouldSuppressFocus = true
        mCurrentDisplayMode = WhereToDisplayMode.SAVEDANDRECENTLOCATIONS
        mWhereToViewModelIntf.setDisplayMode(mCurrentDisplayMode)
        mBinding.searchStartSpinner.visibility = View.VISIBLE

        // Suspends. The lifecycle is checked again afterwards, because the fragment may have
        // stopped while waiting.
        val lLocationInfo: LocationInfo? = mSendToGpsHandler.getLocationInfo(lSharedContent)
        mBinding.searchStartSpinner.visibility = View.GONE
        // Don't continue if the fragment is no longer visible
        // or if we were unable to obtain any location data.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || lLocationInfo == null) {
            // This is the failure path. The flag is cleared first so that later focus changes
            // behave normally. The search field is emptied, which goes through the text watcher,
            // and a toast is shown if an activity exists.
            mShouldSuppressFocus = false
            mBinding.searchText.setText("")
            activity?.let { DialogUtils.displayDriveToast(it, it.getString(R.string.unable_to_use_address), null)}
        } else {
            // Reached only when the fragment is at least STARTED and a LocationInfo was returned.
            handleLocationInfo(lLocationInfo)
            Logger.d("SendToGpsHandler", "got location results")
        }
    }

    //-----------------------------------------------------------------------------
    private fun handleLocationInfo(aLocationInfo: LocationInfo) {
        // Both suppression flags are set so that the setText below starts neither a focus-driven
        // search nor a text-watcher search.
        mResultPlaceRecords = null;
        mShouldSuppressFocus = true;
        mShouldSuppressTextChangedListener = true;

        val lName = aLocationInfo.name
        // With coordinates, the field is emptied and the view model gets the latitude, longitude
        // and name. Without coordinates, the name goes into the field and is sent as a search.
        aLocationInfo.latlng?.let{
            mBinding.searchText.setText("")
            mWhereToViewModelIntf.shareLocationLatLongSelected(it.lat, it.lng, lName)
        } ?: run{
            mBinding.searchText.setText(lName)
            mWhereToViewModelIntf.shareLocationSearchSelected(lName)
        }
    }

    //-----------------------------------------------------------------------------
    private fun applyDriveStyling(){
        // When ColorsIntf.create returns null, none of these views are recolored.
        ColorsIntf.create()?.let{ colorsIntf ->
            mBinding.apply{
                topBar.setBackgroundColor(ColorHelper.convertColorToInt(colorsIntf.card()))
                searchBar.setBackgroundColor(ColorHelper.convertColorToInt(colorsIntf.card()))
                searchActiveLayout.setBackgroundColor(ColorHelper.convertColorToInt(colorsIntf.background()))
                goButton.setBackgroundColor(ColorHelper.convertColorToInt(colorsIntf.accent()))
                searchText.setTextColor(ColorHelper.convertColorToInt(colorsIntf.primaryTextColor()))
                noResultsFoundTextView.setTextColor(ColorHelper.convertColorToInt(colorsIntf.card()))
                networkUnavailableTextView.setTextColor(ColorHelper.convertColorToInt(colorsIntf.card()))
            }
        }
    }

    //-----------------------------------------------------------------------------
    private fun focusOnSearchText() {
        // While suppressed, neither focus, the keyboard nor the clear button are touched.
        if (mShouldSuppressFocus)
            return
        if (!mBinding.searchText.hasFocus()) {
            mBinding.searchText.requestFocus()
        }
        val lContext: Context? = context
        // The safe cast yields null when there is no context, so the keyboard call is skipped
        // rather than throwing.
        val lIm = lContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        lIm?.showSoftInput(mBinding.searchText, InputMethodManager.SHOW_IMPLICIT)
        setClearButtonVisibility()
    }

    //-----------------------------------------------------------------------------
    private fun unfocusOnSearchText() {
        // Also collapses searchActiveLayout, so callers in SEARCHRESULTS mode get the layout
        // hidden here.
        mBinding.searchText.clearFocus()
        val activity = activity
        val lIm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        lIm?.hideSoftInputFromWindow(mBinding.searchText.windowToken, 0)
        mBinding.searchActiveLayout.visibility = View.GONE
        setClearButtonVisibility()
    }

    //-----------------------------------------------------------------------------
    private fun searchBoxIsEmpty(): Boolean {
        // A null text makes the comparison false, so a null field counts as not empty.
        return mBinding.searchText.text?.length == 0
    }

    //-----------------------------------------------------------------------------
    private fun setClearButtonVisibility() {
        // The clear button appears only while the field both has focus and holds text.
        if (mBinding.searchText.isFocused && !searchBoxIsEmpty()) {
            mBinding.clear.visibility = View.VISIBLE
        } else {
            mBinding.clear.visibility = View.GONE
        }
    }

    //-----------------------------------------------------------------------------
    private fun searchTextUpdated() {
        // Setting the candidates to null before the query shows the spinner until
        // updateCandidateLocations replaces them.
        mCandidatePlaceRecords = null
        toggleCandidateSpinnerVisibility()
        setClearButtonVisibility()
        mWhereToViewModelIntf.placeNameEntered(mBinding.searchText.text.toString())
    }

    //-----------------------------------------------------------------------------
    private fun clearButtonPressed() {
        // The text changed listener on the search bar handles the update.
        mBinding.searchText.setText("")
    }

    //-----------------------------------------------------------------------------
    private fun toggleCandidateSpinnerVisibility() {
        // For example, a null list shows the spinner, an empty list shows the no-results text, and
        // a list with three places shows the filled list. The network-unavailable text is hidden
        // in all three cases.
        if (mCandidatePlaceRecords == null) {
            mBinding.filledSearchList.visibility = View.GONE
            mBinding.searchSpinner.visibility = View.VISIBLE
            mBinding.noResultsFoundTextView.visibility = View.GONE
            mBinding.networkUnavailableTextView.visibility = View.GONE
        } else {
            val lRecords: ArrayList<PlaceRecord> = mCandidatePlaceRecords!!;
            if (lRecords.isEmpty()) {
                mBinding.filledSearchList.visibility = View.GONE
                mBinding.searchSpinner.visibility = View.GONE
                mBinding.noResultsFoundTextView.visibility = View.VISIBLE
                mBinding.networkUnavailableTextView.visibility = View.GONE
            } else {
                mBinding.filledSearchList.visibility = View.VISIBLE
                mBinding.searchSpinner.visibility = View.GONE
                mBinding.noResultsFoundTextView.visibility = View.GONE
                mBinding.networkUnavailableTextView.visibility = View.GONE
            }
        }
    }

    //-----------------------------------------------------------------------------
    private fun toggleResultSpinnerVisibility() {
        // For example, an empty list returned by the view model leaves the spinner visible and Go
        // disabled.
        if (mResultPlaceRecords == null || mResultPlaceRecords!!.isEmpty()) {
            mBinding.resultsList.visibility = View.GONE
            mBinding.resultsSpinner.visibility = View.VISIBLE
            mBinding.goButton.isEnabled = false
        } else {
            mBinding.resultsList.visibility = View.VISIBLE
            mBinding.resultsSpinner.visibility = View.GONE
            mBinding.goButton.isEnabled = true
        }
    }

    //-----------------------------------------------------------------------------
    private fun centerMapOnLocation(
        aLatitude: Double,
        aLongitude: Double,
        aTitle: String?
    ) {
        // clear() removes every marker, so at most one pin added here exists at a time. The idle
        // listener makes onCameraIdle open this pin's info window once the camera settles at zoom
        // 15.
        val lMap = mGoogleMap
        if (lMap != null) {
            lMap.clear()
            lMap.setOnCameraIdleListener(this)

            val lLatLng = LatLng(aLatitude, aLongitude)
            val pinOptions = MarkerOptions()
                .position(lLatLng)
                .title(aTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gecko_icon_map_location))
                .anchor(0.5f, 0.5f)
                .infoWindowAnchor(0.5f, 0.25f)
            mCurrentMapMarker = lMap.addMarker(pinOptions)

            val camPosBuilder = CameraPosition.Builder()
            camPosBuilder.target(lLatLng)
            camPosBuilder.zoom(15f)
            lMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPosBuilder.build()))
        } else {
            // Stored so that onMapReady can apply the location once the map exists.
            mCurrentLocationLatitude = aLatitude
            mCurrentLocationLongitude = aLongitude
            mCurrentLocationName = aTitle
        }
    }

    //-----------------------------------------------------------------------------
    private fun clearMapAtLocation(aLatitude: Double, aLongitude: Double) {
        // Before the map exists, this falls back to centerMapOnLocation with a null title. When
        // the map becomes ready, it then places an untitled marker at this spot instead of an
        // empty map.
        val lMap = mGoogleMap
        if (lMap != null) {
            lMap.clear()
            val lLatLng = LatLng(aLatitude, aLongitude)
            val camPosBuilder = CameraPosition.Builder()
            camPosBuilder.target(lLatLng)
            camPosBuilder.zoom(15f)
            lMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPosBuilder.build()))
        } else {
            centerMapOnLocation(aLatitude, aLongitude, null)
        }
    }

    //-----------------------------------------------------------------------------
    private fun getSavedAndRecentItems(): ArrayList<WhereToGeneralItem> {
        // Builds a flat list with an optional header per section. For example, 2 saved and 0
        // recent locations give [title, saved(0 of 2), saved(1 of 2)]. Each item receives its
        // index and its section size.
        val lList = ArrayList<WhereToGeneralItem>()
        var lSize: Int

        // saved Locations Section
        val lSavedLocations = mWhereToViewModelIntf.getSavedLocations()
        // An empty section adds nothing, including no title.
        if (lSavedLocations.size > 0) {
            val lSavedLocationTitleItem =
                WhereToTitleItem(getString(R.string.settings_my_locations))
            lList.add(lSavedLocationTitleItem)
            lSize = lSavedLocations.size
            for (i in 0 until lSize) {
                val lSavedLocationItem =
                    WhereToSavedLocationItem(lSavedLocations[i], i, lSize)
                lList.add(lSavedLocationItem)
            }
        }

        // Recent Locations Section
        val lRecentLocations = mWhereToViewModelIntf.getRecentLocations()
        if (lRecentLocations.size > 0) {
            val lRecentTitleItem = WhereToTitleItem(getString(R.string.Common_recent))
            lList.add(lRecentTitleItem)
            lSize = lRecentLocations.size
            for (i in 0 until lSize) {
                val lRecentItem =
                    WhereToRecentLocationItem(lRecentLocations[i], i, lSize)
                lList.add(lRecentItem)
            }
        }
        return lList
    }

    //-----------------------------------------------------------------------------
    private fun getSearchItems(aResults: ArrayList<PlaceRecord>?): ArrayList<WhereToGeneralItem> {
        // A null list gives an empty list, so an adapter built from it shows no rows.
        val lList = ArrayList<WhereToGeneralItem>()
        if (aResults == null)
            return lList

        for (lPlace in aResults) {
            val lWhereToItem = WhereToSearchResultItem(lPlace, true, false)
            lList.add(lWhereToItem)
        }
        return lList
    }

    //-----------------------------------------------------------------------------
    private fun refreshAdapters() {
        // All three adapters are rebuilt from the current lists on every call, even when only one
        // list changed.
        mEmptySearchAdapter = WhereToAdapter.newInstance(requireContext(), mCallback, getSavedAndRecentItems())
        mBinding.emptySearchList.adapter = mEmptySearchAdapter

        mFilledSearchAdapter = WhereToAdapter.newInstance(requireContext(), mCallback, getSearchItems(mCandidatePlaceRecords))
        mBinding.filledSearchList.adapter = mFilledSearchAdapter

        mResultsAdapter = WhereToAdapter.newInstance(requireContext(), mCallback, getSearchItems(mResultPlaceRecords))
        mBinding.resultsList.adapter = mResultsAdapter
    }

    //-----------------------------------------------------------------------------
    private fun updateUIForCurrentDisplayMode() {
        // The mode chooses which panel is shown and whether the search field takes focus. The
        // candidate and result modes pass their list-versus-spinner choice to the toggle helpers.
        when (mCurrentDisplayMode) {
            WhereToDisplayMode.SAVEDANDRECENTLOCATIONS -> {
                focusOnSearchText()
                mBinding.searchActiveLayout.visibility = View.VISIBLE
                mBinding.emptySearchList.visibility = View.VISIBLE
                mBinding.filledSearchList.visibility = View.GONE
                mBinding.searchSpinner.visibility = View.GONE
                mBinding.networkUnavailableTextView.visibility = View.GONE
            }
            WhereToDisplayMode.CANDIDATELOCATIONS -> {
                focusOnSearchText()
                mBinding.searchActiveLayout.visibility = View.VISIBLE
                mBinding.emptySearchList.visibility = View.GONE

                mBinding.networkUnavailableTextView.visibility = View.GONE
                toggleCandidateSpinnerVisibility()
            }
            WhereToDisplayMode.SEARCHRESULTS -> {
                // unfocusOnSearchText already sets searchActiveLayout to GONE; the next line
                // repeats it.
                unfocusOnSearchText()
                mBinding.searchActiveLayout.visibility = View.GONE

                mBinding.networkUnavailableTextView.visibility = View.GONE
                toggleResultSpinnerVisibility()
            }
            WhereToDisplayMode.NETWORKUNAVAILABLE -> {
                focusOnSearchText()
                mBinding.searchActiveLayout.visibility = View.VISIBLE
                mBinding.emptySearchList.visibility = View.GONE
                mBinding.filledSearchList.visibility = View.GONE
                mBinding.searchSpinner.visibility = View.GONE
                mBinding.noResultsFoundTextView.visibility = View.GONE
                mBinding.networkUnavailableTextView.visibility = View.VISIBLE
            }
        }
    }

    //-----------------------------------------------------------------------------
    private fun highlightResultItem() {
        // Every adapter item is cast to WhereToBindableSearchResultItem, and the cast throws for
        // any other item type. Exactly the items whose id matches are marked selected and all
        // others are cleared; notifyDataSetChanged then redraws them.
        if (mResultsAdapter != null) {
            val lSelectedPlace = mSelectedPlace
            if (lSelectedPlace != null) {
                val adapter = mResultsAdapter!!
                val adapterSize = adapter.getItemCount()
                for (i in 0 until adapterSize) {
                    val item = adapter.getItem(i)
                    val searchResultItem = item as WhereToBindableSearchResultItem;
                    val place = searchResultItem.getPlaceRecord()
                    if (place.id == lSelectedPlace.id) {
                        searchResultItem.setSelected(true)
                    } else {
                        searchResultItem.setSelected(false)
                    }
                }
                adapter.notifyDataSetChanged()
            } else
                Logger.e(TAG, "trying to highlight item on null object")
        } else
            Logger.e(TAG, "trying to highlight item on null adapter")
    }

    private fun onMapReady(aMap: GoogleMap) {
        // Once this field is set, later center or reset calls act on the map directly instead of
        // storing a pending location.
        mGoogleMap = aMap

        val lMapSettings = mGoogleMap!!.uiSettings
        lMapSettings.isMapToolbarEnabled = false
        lMapSettings.isMyLocationButtonEnabled = false

        // Applies whatever location was stored while the map was loading, which is 0.0, 0.0 if
        // nothing was requested.
        centerMapOnLocation(mCurrentLocationLatitude, mCurrentLocationLongitude, mCurrentLocationName)
    }

    override fun onCameraIdle() {
        // Runs after every camera stop, reopening the latest marker's info window; nothing happens
        // when no marker exists.
        mCurrentMapMarker?.showInfoWindow()
    }
}
