/*
 * Receives the saved-locations view model's callbacks and carries them out on the fragment. When
 * an option list is requested, a popup is anchored to the last clicked item. Choosing edit
 * forwards to the view model; any other choice shows a confirmation dialog whose answer goes to
 * ClearLocationCallback. A display mode change either refreshes the adapter's list or opens the
 * location editor. The candidate, search and map callbacks do nothing.
 */
package app.savedlocations;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import app.dialog2.MessageDialogFragment;
import app.startup.DialogUtils;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.app.spkvm.SavedLocationsDisplayMode;
import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorFragment;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.userinterface.AlertDialog;

import java.util.ArrayList;

class SavedLocationsDelegate extends SavedLocationsDelegateIntf {
    final SavedLocationsFragment fragment;

    SavedLocationsDelegate(SavedLocationsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the popup's click result: true only for edit. Any other menu item opens the clear
     * prompt and returns false, as does a missing view model.
     */
    private boolean handleItemClick(int locationId, MenuItem item) {
        SavedLocationsViewModelIntf viewModel = fragment.findViewModel();
        if (viewModel != null) {
            if (item.getItemId() == R.id.edit) {
                viewModel.editLocation(locationId);

                return true;
            }

            // No title. The message is the prompt formatted with the location's title, which is
            // null when the id is not in the current list.
            AlertDialog dialog = ThemedDialogProviderIntf.getSingleton().getThemedDialog(null,
                    fragment.getString(R.string.address_clear_prompt, fragment.getLocationTitle(locationId)),
                    true, fragment.getString(R.string.Common_cancel), fragment.getString(R.string.Common_clear));

            // Receives the chosen action and clears locationId only for DEFAULT.
            DialogUtils.DialogActionCallback callback = new ClearLocationCallback(this, viewModel, locationId);

            MessageDialogFragment messageDialogFragment = DialogUtils.createAlertDialog(
                    MessageDialogFragment.TAG, dialog, null, callback);

            // Shown under MessageDialogFragment.TAG, so MessageDialogFragment.dismissDialog can
            // find it later.
            messageDialogFragment.show(fragment.getParentFragmentManager(), MessageDialogFragment.TAG);

            return false;
        }

        return false;
    }

    @Override
    public void close() {
        fragment.getActivity().finish();
    }

    @Override
    public void displayLocationOptions(int locationId) {
        // anchorView is the item view from the last click, or the fragment root if nothing was
        // clicked since onCreateView.
        PopupMenu popup = new PopupMenu(fragment.anchorView.getContext(), fragment.anchorView, 0);
        popup.getMenuInflater().inflate(R.menu.saved_location_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> handleItemClick(locationId, item));
        popup.show();
    }

    @Override
    public void updateTitle(String title) {
        fragment.binding.subtitleText.setText(title);
    }

    @Override
    public void updateCandidateLocations(@NonNull ArrayList<GeocoderResult> candidateLocations) {

    }

    @Override
    public void updateSearchResults(@NonNull ArrayList<GeocoderResult> searchResults, Integer selection) {

    }

    @Override
    public void displaySearchResultOnMap(GeocoderResult geocoderResult) {

    }

    @Override
    public void resetMap(int latSemi, int lonSemi) {

    }

    @Override
    public void updateDisplayMode(@NonNull SavedLocationsDisplayMode savedLocationsDisplayMode) {
        SavedLocationsViewModelIntf viewModel = fragment.findViewModel();
        if (viewModel != null) {
            switch (savedLocationsDisplayMode) {
                case SAVEDLOCATIONS:
                    // Reloads the adapter from the view model's current list.
                    fragment.adapter.replaceItems(fragment.getContext(), fragment.getLocations());
                    break;
                case CANDIDATELOCATIONS:
                    // Adds the editor into the main_fragment container under the "LOCATION_EDITOR"
                    // tag.
                    LocationEditorFragment f = LocationEditorFragment.newInstance();

                    FragmentUtils.addFragment(
                            fragment.getActivity().getSupportFragmentManager(),
                            R.id.main_fragment,
                            f,
                            false, "LOCATION_EDITOR");
                    break;
                default:
                    break;
            }
        }
    }
}
