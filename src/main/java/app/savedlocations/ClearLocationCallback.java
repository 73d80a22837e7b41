/*
 * Handles the result of the clear-location prompt. DEFAULT clears the stored location id through
 * the view model and then falls through, so that DEFAULT, CANCEL and DESTRUCTIVE all dismiss the
 * message dialog. Any other action type does nothing. The dismiss step is skipped when the dialog
 * service singleton is missing.
 */
package app.savedlocations;

import app.startup.DialogUtils;

import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;

class ClearLocationCallback extends DialogUtils.DialogActionCallback {
    final SavedLocationsDelegate delegate;
    final SavedLocationsViewModelIntf viewModel;
    final int locationId;

    ClearLocationCallback(SavedLocationsDelegate delegate, SavedLocationsViewModelIntf viewModel, int locationId) {
        this.delegate = delegate;
        this.viewModel = viewModel;
        this.locationId = locationId;
    }

    @Override
    public void onActionSelected(AlertDialogActionType actionType) {
        switch (actionType) {
            case DEFAULT:
                viewModel.clearLocation(locationId);
                // falls through to dismiss the dialog

            case CANCEL:
            case DESTRUCTIVE:
                DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
                if (dialogService != null) dialogService.dismissMessageDialog();
                break;

            default:
                break;
        }
    }
}
