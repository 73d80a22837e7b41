/*
 * Shows the dashcam placement screen, whose list comes from a table view model created under the
 * "settings-dashcamplacement" name. That table model is created on the first resume, then
 * activated and observed while resumed, and deactivated and unobserved on pause. Every change,
 * whether a reloadData notification or an accessory toggle, rebuilds the whole row list and
 * installs a new TableRowAdapter instead of updating rows in place. A separate
 * DashcamPositionViewModel bound to the layout sends back events to the activity's back
 * dispatcher. Its continue events mark the camera placement onboarding step as completed.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.OnboardingListBinding;
import app.table.RowItem;
import app.table.RowListener;
import app.table.SectionItem;
import app.table.SettingsRowData;
import app.table.TableRowAdapter;

import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.spkvm.TableViewModelFactoryIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

/**
 * Screen that helps the user place their dashcam, built from the dashcam placement settings table.
 */
public class DashcamPositionFragment extends Fragment implements BackPressHandler {

    /**
     * Replaced by a new adapter on every rebuild, so no adapter state survives a reload.
     */
    @Nullable
    private TableRowAdapter adapter;

    /**
     * Stays null until the first onResume, then is kept across pause and resume so the same model
     * is reactivated.
     */
    @Nullable
    private TableViewModelIntf tableViewModel;

    /**
     * Assigned in onCreateView and unbound in onDestroyView; updateAdapter and
     * updateHintVisibility depend on it being set.
     */
    @Nullable
    private OnboardingListBinding binding;

    /**
     * Create a new instance of {@link DashcamPositionFragment}
     *
     * @return DashcamPositionFragment instance
     */
    public static DashcamPositionFragment newInstance(){
        return new DashcamPositionFragment();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister self as a listener and stop updating the table view model
        if (tableViewModel != null) {
            // While paused the model is inactive and the observer is removed, so reloadData is not
            // delivered; onResume registers it again.
            tableViewModel.deactivate();
            tableViewModel.unregisterObserver(tableObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (tableViewModel == null) {
            // Created only once; later resumes reuse it.
            tableViewModel = TableViewModelFactoryIntf.createTableViewModel("settings-dashcamplacement");
        }

        tableViewModel.activate();
        tableViewModel.registerObserver(tableObserver);

        // This rebuild fills the list, because on first display onCreateView ran before the model
        // existed and installed an empty list.
        updateAdapter();
        //post to the root view so that the back button visibility is updated after this pass
        binding.getRoot().post(this::onLayoutPosted);
    }

    @Override
    public boolean handleBackPress() {
        //always consume the back press
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashcam_position, container, false);
        final View root = binding.getRoot();

        // Bound as the layout's view model; its back and continue events are handled by the
        // observers below.
        DashcamPositionViewModel viewModel = DashcamPositionViewModel.Factory.create();
        binding.setViewModel(viewModel);

        viewModel.getBackEvent().observe(getViewLifecycleOwner(), this::onNavigateBack);
        // The event payload is ignored; the handler is static and touches no fragment state.
        viewModel.getContinueEvent().observe(getViewLifecycleOwner(), (v) -> onCameraPlacementCompleted());

        // On first creation tableViewModel is still null, so this installs an empty list until
        // onResume rebuilds it.
        updateAdapter();

        return root;
    }

    @Override
    public void onDestroyView() {
        binding.unbind();
        super.onDestroyView();
    }

    /**
     * Sets the adapter for the table view, updating the section contents.
     */
    private void updateAdapter() {
        // Each call builds a fresh adapter from the current rows and swaps it into the
        // RecyclerView.
        adapter = TableRowAdapter.create(getContext(),
            rowListener,
            142,
            28,
            R.layout.settings_row_item,
            R.layout.settings_section_item,
            R.layout.settings_spacing_item,
            buildRows());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds up {@link RowItem} list to be used with the adapter.
     *
     * @return a list of row items.
     */
    @NonNull
    private ArrayList<RowItem> buildRows() {
        ArrayList<RowItem> list = new ArrayList<>();
        // Returns an empty list while no model exists, as in the first onCreateView.
        if (tableViewModel == null) {
            return list;
        }

        TableSection tableSection;
        // sectionCount is incremented in the loop's update clause, so inside the body it is the
        // index of the current section.
        int sectionCount = 0;
        for (Iterator<TableSection> sectionIterator = tableViewModel.getSections().iterator();
            sectionIterator.hasNext(); ++sectionCount) {
            tableSection = sectionIterator.next();
            // Because && binds tighter than ||, every section after the first gets a SectionItem
            // header. The first gets one only when it has a title whose visible flag is false.
            // Example: sections A (title visible) and B give A's rows, then a header for B, then
            // B's rows.
            if (sectionCount > 0 ||
                tableSection.getTitle() != null && !tableSection.getTitle().getIsVisible()) {
                list.add(new SectionItem(tableSection));
            }

            ArrayList<TableRow> rows = tableSection.getRows();
            for (int i = 0; i < rows.size(); i++) {
                // Each row gets its index and its section's row count; a 3-row section yields
                // indexes 0, 1, 2, each with size 3.
                list.add(new SettingsRowData(rows.get(i), i, rows.size()));
            }
        }

        return list;
    }

    private void onNavigateBack(Unit v){
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the activity's default behavior.
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static void onCameraPlacementCompleted() {
        OnboardingManagerIntf onboardingManager = OnboardingManagerIntf.create();
        // create may return null, and then the completion is dropped.
        if (onboardingManager != null) {
            onboardingManager.stateCompleted(OnboardingState.CAMERAPLACEMENT);
        }
    }

    /**
     * Runs after the post from onResume, so the check sees the state that follows the current
     * pass.
     */
    private void onLayoutPosted(){
        updateHintVisibility();
    }

    /**
     * Hides the back button when the onboarding controller is not enabled.
     */
    private void updateHintVisibility(){
        // The back button is only hidden here and is never made visible again in this class.
        if(! ((GeckoApplication)(getActivity().getApplication())).getOnboardingController().isReady())
        {
            binding.toolbar.backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards row selections to the table view model; other row events are ignored.
     */
    private final RowListener rowListener = new RowListener() {
        // Row clicks and slider changes are ignored; only accessory toggles reach the model.
        @Override
        public void onRowClicked(TableRow row) {

        }

        @Override
        public void onAccessoryToggled(TableRow row) {
            // After the selection the list is rebuilt at once from the model, without waiting for
            // a reloadData callback.
            if (tableViewModel != null) {
                tableViewModel.rowSelected(row);
                updateAdapter();
            }
        }

        @Override
        public void onSliderChanged(TableRow row, float newValue) {

        }
    };

    /**
     * Listens for reloadData to update the UI
     */
    private final TableViewModelObserverIntf tableObserver = new TableViewModelObserverIntf() {
        @Override
        public void performAction(String name) {

        }

        @Override
        public void performActionWithParameter(String name, long parameter) {

        }

        @Override
        public void reloadData() {
            // reloadData is the only observer event this screen acts on; every other callback is
            // empty.
            updateAdapter();
        }

        @Override
        public void showDialog(AlertDialog dialog, ArrayList<Integer> optionIdentifiers) {

        }

        @Override
        public void showTable(TableViewModelIntf viewModel, String title) {

        }

        @Override
        public void showToast(String text) {

        }
    };
}
