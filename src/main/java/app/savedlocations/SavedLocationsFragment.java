/*
 * Shows the saved-locations list, taking its view model from the host activity when that activity
 * is a SavedLocationsActivity, and getting null otherwise. The delegate is registered with the
 * view model in onResume and removed in onPause. View-model callbacks therefore reach
 * SavedLocationsDelegate only while the fragment is resumed. A list click stores the clicked view
 * as anchorView and passes the location id to the view model, and the delegate later uses that
 * view to anchor its popup. Colours, the back button, the subtitle and the header background come
 * from the static view state provider when it exists.
 */
package app.savedlocations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.ViewBinder;
import app.databinding.RecyclerScreenBinding;
import app.styling.ColorUtils;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.app.ui.SavedLocationsTableViewState;
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;
import com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationItemCallbackIntf;
import com.garmin.android.apps.gecko.settings.savedlocations.SavedLocationsAdapter;

import java.util.Collections;
import java.util.List;

public class SavedLocationsFragment extends Fragment {
    /**
     * binding, adapter and anchorView are package-private because SavedLocationsDelegate reads
     * them directly.
     */
    RecyclerScreenBinding binding;
    SavedLocationsAdapter adapter;
    /**
     * Starts as the root view in onCreateView and is replaced by each clicked item view.
     */
    View anchorView;
    /**
     * Stores the clicked view before notifying the view model, so the delegate's popup can anchor
     * to it.
     */
    private final SavedLocationItemCallbackIntf listener = new SavedLocationItemCallbackIntf() {
        @Override
        public void ItemClicked(SavedLocation location, View v) {
            SavedLocationsViewModelIntf viewModel = findViewModel();
            if (viewModel != null) {
                anchorView = v;
                viewModel.locationSelected(location.getId());
            }
        }
    };

    /**
     * Scans the current list in order and returns the first match's title. It returns null for a
     * null id or when no location matches.
     */
    @Nullable
    String getLocationTitle(Integer id) {
        if (id!=null) {
            for (SavedLocation l : getLocations()) {
                if (l.getId() == id) {
                    return l.getTitle();
                }
            }
        }

        return null;
    }

    /**
     * Never null: an empty list is returned when there is no view model.
     */
    @NonNull
    List<SavedLocation> getLocations() {
        SavedLocationsViewModelIntf viewModel = findViewModel();

        if (viewModel != null) {
            return viewModel.getLocations();
        }

        return Collections.emptyList();
    }

    /**
     * Null when the fragment is detached or hosted by another activity type; every caller checks
     * for this.
     */
    @Nullable
    SavedLocationsViewModelIntf findViewModel() {
        if (getActivity() instanceof SavedLocationsActivity) {
            return ((SavedLocationsActivity) getActivity()).getViewModel();
        }

        return null;
    }

    /**
     * Created once per fragment and handed to the view model on every resume.
     */
    private final SavedLocationsDelegateIntf delegate = new SavedLocationsDelegate(this);

    public static SavedLocationsFragment newInstance() {
        app.savedlocations.SavedLocationsFragment fragmentSavedLocations = new app.savedlocations.SavedLocationsFragment();
        return fragmentSavedLocations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes any views already in the container before the new layout is inflated into it.
        if(container != null)
            container.removeAllViews();

        // Not attached to the container here; the returned root view is added by the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_locations, container, false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);

        anchorView = view;

        // The adapter starts with the list as it is now; later changes arrive through
        // updateDisplayMode with SAVEDLOCATIONS.
        adapter = SavedLocationsAdapter.newInstance(getContext(), listener, getLocations());
        binding.itemList.setAdapter(adapter);

        // All styling is skipped when the provider singleton is missing, leaving the layout
        // defaults.
        StaticViewStateProviderIntf staticViewStateProviderIntf = StaticViewStateProviderIntf.getSingleton();
        if (staticViewStateProviderIntf != null) {
            SavedLocationsTableViewState tableViewState = staticViewStateProviderIntf.getSavedLocationsTableView();
            binding.headerLayout.setBackgroundColor(ColorUtils.toArgb(tableViewState.getBackgroundColor()));
            binding.titleText.setTextColor(ColorUtils.toArgb(tableViewState.getCardHeaderTextColor()));

            ViewBinder.bindIconButton(binding.backButton, tableViewState.getAndroidNavBar().getLeftIconButton());
            ViewBinder.bindLabel(binding.subtitleText, tableViewState.getAndroidNavBar().getTitle());
            ViewBinder.bindView(binding.contentLayout, tableViewState.getAndroidNavBar().getBackground());

            binding.itemList.setBackgroundColor(ColorUtils.toArgb(tableViewState.getCardColor()));
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavedLocationsViewModelIntf viewModel = findViewModel();
                if(viewModel != null) {
                    viewModel.backClicked();
                }
            }
        });

        // The title is one string resource formatted with another.
        binding.titleText.setText(getString(R.string.say_comma, getString(R.string.take_me_to)));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        SavedLocationsViewModelIntf viewModel = findViewModel();
        if (viewModel != null) {
            // Detaching on pause stops delegate calls while the fragment is not in the foreground.
            viewModel.removeDelegate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SavedLocationsViewModelIntf viewModel = findViewModel();
        if (viewModel != null) {
            // Set on every resume, so a delegate removed in onPause comes back.
            viewModel.setDelegate(delegate);
            StaticViewStateProviderIntf staticViewStateProviderIntf = StaticViewStateProviderIntf.getSingleton();
            if (staticViewStateProviderIntf != null) {
                SavedLocationsTableViewState tableViewState = staticViewStateProviderIntf.getSavedLocationsTableView();
                // Resets the subtitle to the nav bar title on each resume, replacing any text set
                // through updateTitle.
                ViewBinder.bindLabel(binding.subtitleText, tableViewState.getAndroidNavBar().getTitle());
            }
        }
    }

}
