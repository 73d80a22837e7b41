/*
 * Shows the user's saved locations in a list and passes user actions to a view model that it takes
 * from the hosting SavedLocationsActivity. onCreateView fills the adapter with the view model's
 * current locations. onResume registers a delegate so the view model can call back into this
 * fragment, and onPause removes it. Through that delegate the view model can open a per-row
 * options popup, swap in LocationEditorFragment, refresh the list, change the title or finish the
 * activity. A row click stores the tapped view before notifying the view model, so the popup
 * anchors to that row. When the host is not a SavedLocationsActivity, every view model call is
 * skipped and the list is empty.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.app.spkvm.SavedLocationsDisplayMode;
import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.FragmentSavedLocationsBinding;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;
import com.garmin.android.apps.gecko.util.DialogUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import app.dialog2.MessageDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SavedLocationsFragment extends Fragment
{
    /**
     * Back-stack/fragment tag given to LocationEditorFragment when it replaces this fragment in
     * main_fragment.
     */
    private static final String LOCATION_EDITOR = "LOCATION_EDITOR";

    private FragmentSavedLocationsBinding mBinding;
    private SavedLocationsAdapter mAdapter;

    /**
     * Anchor for the options popup: set to the root view on inflate, then replaced by each tapped
     * row, so displayLocationOptions anchors to whichever view was recorded last.
     */
    @Nullable
    private View mCurrentView;

    private final SavedLocationItemCallbackIntf mCallback = new SavedLocationItemCallbackIntf()
    {
        // Item was clicked
        @Override
        public void ItemClicked(@NonNull SavedLocation aLocation, @NonNull View aView)
        {
            SavedLocationsViewModelIntf viewModelIntf = getViewModel();
            if (viewModelIntf != null) {
                // Stored before locationSelected so that a later displayLocationOptions call pops
                // up over this row, not over the previous one.
                mCurrentView = aView;
                viewModelIntf.locationSelected(aLocation.getId());
            }
        }
    };

    /**
     * Callbacks the view model makes into this fragment; only attached between onResume and
     * onPause.
     */
    private final SavedLocationsDelegateIntf mSavedLocationsDelegate = new SavedLocationsDelegateIntf()
    {
        @Override
        public void displayLocationOptions(final int locationId)
        {
            // The popup is built from mCurrentView's context and anchored to it, so it appears
            // beside the last clicked row.
            final PopupMenu lPopup = new PopupMenu(mCurrentView.getContext(), mCurrentView);

            MenuInflater inflater = lPopup.getMenuInflater();
            inflater.inflate(R.menu.saved_location_menu, lPopup.getMenu());

            // Returns true only for Edit; the Clear path shows a confirmation dialog and falls
            // through to return false, as does every item when no view model is available.
            lPopup.setOnMenuItemClickListener(item -> {
                // Execute the saved location menu item action
                SavedLocationsViewModelIntf intf = getViewModel();
                if (intf != null)
                {
                    if (item.getItemId() == R.id.edit)
                    {
                        // 'Edit' option was selected
                        intf.editLocation(locationId);
                        return true;
                    }
                    else
                    {
                        // 'Clear' option was selected, but we want to confirm this action first.
                        // Display an alert to confirm this action

                        ThemedDialogProviderIntf themedDialogProviderIntf = ThemedDialogProviderIntf.getSingleton();
                        // The message embeds the location's title looked up by id; getLocationName
                        // returns null if the id is not in the current list.
                        AlertDialog lAlert = themedDialogProviderIntf.getThemedDialog(null, getString(R.string.address_clear_prompt, getLocationName(locationId)), true, getString(R.string.Common_cancel), getString(R.string.Common_clear));
                        DialogUtils.DialogActionCallbackIntf callback = new DialogUtils.DialogActionCallbackIntf()
                        {
                            @Override
                            public void actionSelected(AlertDialogActionType actionType)
                            {
                                // DEFAULT clears the location and then falls through to the
                                // dismiss shared with DESTRUCTIVE and CANCEL, so each of these
                                // three closes the dialog and only DEFAULT clears.
                                switch (actionType)
                                {
                                    case DEFAULT:
                                        // Clear this location
                                        intf.clearLocation(locationId);
                                    case DESTRUCTIVE:
                                    case CANCEL:
                                        MessageDialogFragment.dismissDialog(SavedLocationsFragment.this.getFragmentManager());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        };

                        MessageDialogFragment lFragment = DialogUtils.buildThemedDialog(MessageDialogFragment.TAG, lAlert, null, callback);
                        // Shown under the same TAG it was built with.
                        lFragment.show(getFragmentManager(), MessageDialogFragment.TAG);
                    }
                }
                return false;
            });

            lPopup.show();
        }

        @Override
        public void updateDisplayMode(@NonNull SavedLocationsDisplayMode aMode)
        {
            // Mode changes are ignored when no view model can be reached.
            if (getViewModel() != null)
            {
                switch (aMode)
                {
                    case CANDIDATELOCATIONS:
                    {
                        // Current locations have been updated. Display the new locations by pushing a LocationEditorFragment
                        LocationEditorFragment fragment = LocationEditorFragment.newInstance();
                        // Swaps this fragment out of main_fragment for the editor, sliding it in
                        // from the right and this one out to the left.
                        FragmentUtils.replaceFragment(getActivity().getSupportFragmentManager(), R.id.main_fragment, fragment, false, LOCATION_EDITOR,
                                R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        break;
                    }
                    case SAVEDLOCATIONS:
                    {
                        // Display the Saved Locations
                        mAdapter.replaceItems(getContext(), getLocations());
                        break;
                    }
                }
            }
        }

        @Override
        public void updateTitle(@NonNull String aTitle)
        {
            mBinding.topBarTitle.setText(aTitle);
        }

        // Map, search and candidate callbacks have no effect on this screen; they are empty
        // bodies.
        @Override
        public void displaySearchResultOnMap(@NonNull GeocoderResult aPlace)
        {
            // Not implemented
        }

        @Override
        public void resetMap(final int width, final int height)
        {
            // Not implemented
        }

        @Override
        public void updateCandidateLocations(@NonNull ArrayList<GeocoderResult> aLocations)
        {
            // Not implemented
        }

        @Override
        public void updateSearchResults(@NonNull ArrayList<GeocoderResult> aSearchResults, @Nullable Integer aFilterIndex)
        {
            // Not implemented
        }

        @Override
        public void close()
        {
            // Closing the saved-locations flow ends the whole host activity.
            getActivity().finish();
        }
    };

    public static SavedLocationsFragment newInstance()
    {
        return new SavedLocationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Clear any views left in the container before inflating
        if (container != null)
        {
            // inflate below passes attachToRoot false, so the container supplies layout parameters
            // only and the returned root is what gets attached.
            container.removeAllViews();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_locations, container, false);
        View view = mBinding.getRoot();
        ButterKnife.bind(this, view);

        // Gives the popup a valid anchor before any row has been clicked.
        mCurrentView = view;

        // Initialize adapter
        mAdapter = SavedLocationsAdapter.newInstance(getContext(), mCallback, getLocations());

        // Initialize UI
        mBinding.savedLocationsList.setAdapter(mAdapter);

        mBinding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SavedLocationsViewModelIntf viewModelIntf = getViewModel();
                if (viewModelIntf != null)
                {
                    viewModelIntf.backClicked();
                }
            }
        });

        // One string resource is inserted into the format of another to build the prompt text.
        mBinding.sayGarmin.setText(getString(R.string.say_comma, getString(R.string.take_me_to)));

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        SavedLocationsViewModelIntf viewModelIntf = getViewModel();
        if (viewModelIntf != null)
        {
            // Registered here and removed in onPause, so the view model only calls back while the
            // fragment is resumed; the title is re-read because it may have changed while paused.
            viewModelIntf.setDelegate(mSavedLocationsDelegate);
            mBinding.topBarTitle.setText(viewModelIntf.getTitle());
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        SavedLocationsViewModelIntf viewModelIntf = getViewModel();
        if (viewModelIntf != null)
        {
            // Detaching stops the view model from touching views of a fragment that is not in the
            // foreground.
            viewModelIntf.removeDelegate();
        }
    }

    /**
     * Returns the view model's list as given, or an immutable empty list when there is no view
     * model.
     */
    private List<SavedLocation> getLocations() {

        SavedLocationsViewModelIntf viewModelIntf = getViewModel();
        if (viewModelIntf != null) {
            return viewModelIntf.getLocations();
        }
        return Collections.emptyList();
    }

    @Nullable
    private String getLocationName(@Nullable Integer aIndex){

        // Linear search by id returning the first match's title; null input or no match gives
        // null.
        if (aIndex != null) {
            List<SavedLocation> savedLocationList = getLocations();
            for (SavedLocation location : savedLocationList) {
                if (location.getId() == aIndex) {
                    return location.getTitle();
                }
            }
        }
        return null;
    }

    @Nullable
    private SavedLocationsViewModelIntf getViewModel()
    {
        // The view model lives on the activity, so this returns null while detached or when hosted
        // by any other activity type.
        if (getActivity() instanceof SavedLocationsActivity)
        {
            return ((SavedLocationsActivity) getActivity()).getViewModel();
        }
        return null;
    }
}
