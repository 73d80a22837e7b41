/*
 * Displays seven switches bound to GNCSConfig flags. onCreateView inflates the layout, finds each
 * switch and attaches one shared listener. onResume copies the current flag values into the
 * switches, and the listener writes each toggle back to the matching setter. Changes go straight
 * into the in-memory singleton, and nothing here persists them.
 */
package com.garmin.android.gncs.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.gecko.R;

public class GNCSConfigSettingsFragment extends Fragment {

    /**
     * References are kept so the shared listener can identify which switch fired by comparing
     * references.
     */
    private Switch addDismissAppAction;
    private Switch addBlockAppAction;
    private Switch preferWearableActions;
    private Switch onlyUseWearableActions;
    private Switch useSimpleActions;
    private Switch performOptOutUpgrade;
    private Switch displayCallSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.config_settings, container, false);

        addDismissAppAction = (Switch)v.findViewById(R.id.addDismissAppAction);
        addBlockAppAction = (Switch)v.findViewById(R.id.addBlockAppAction);
        preferWearableActions = (Switch)v.findViewById(R.id.preferWearableActions);
        onlyUseWearableActions = (Switch)v.findViewById(R.id.onlyUseWearableActions);
        useSimpleActions = (Switch)v.findViewById(R.id.useSimpleActions);
        performOptOutUpgrade = (Switch)v.findViewById(R.id.performOptOutUpgrade);
        displayCallSettings = (Switch)v.findViewById(R.id.displayCallSettings);

        // The listener field is initialized when the fragment is constructed, before onCreateView
        // runs, so it is non-null here.
        addDismissAppAction.setOnCheckedChangeListener(listener);
        addBlockAppAction.setOnCheckedChangeListener(listener);
        preferWearableActions.setOnCheckedChangeListener(listener);
        onlyUseWearableActions.setOnCheckedChangeListener(listener);
        useSimpleActions.setOnCheckedChangeListener(listener);
        performOptOutUpgrade.setOnCheckedChangeListener(listener);
        displayCallSettings.setOnCheckedChangeListener(listener);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requires GNCSConfig.init to have run, because getInstance throws otherwise.
        GNCSConfig config = GNCSConfig.getInstance();
        if( config != null ) {
            // setChecked fires the listener when the state actually changes, which writes the same
            // value straight back to the config.
            addDismissAppAction.setChecked(config.getAddDismissAppAction());
            addBlockAppAction.setChecked(config.getAddBlockAppAction());
            preferWearableActions.setChecked(config.preferWearableActions());
            onlyUseWearableActions.setChecked(config.onlyUseWearableActions());
            useSimpleActions.setChecked(config.useSimpleActions());
            performOptOutUpgrade.setChecked(config.performOptOutUpgrade());
            displayCallSettings.setChecked(config.displayCallSettings());
        }
    }

    /**
     * One listener serves all seven switches, so a new switch needs both a field comparison below
     * and a setOnCheckedChangeListener call above.
     */
    private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            GNCSConfig config = GNCSConfig.getInstance();
            if( config == null ) {
                return;
            }

            // A button that matches none of the seven fields is ignored.
            if( buttonView == addDismissAppAction ) {
                config.setAddDismissAppAction(isChecked);
            } else if( buttonView == addBlockAppAction ) {
                config.setAddBlockAppAction(isChecked);
            } else if( buttonView == preferWearableActions ) {
                config.setPreferWearableActions(isChecked);
            } else if( buttonView == onlyUseWearableActions ) {
                config.setOnlyUseWearableActions(isChecked);
            } else if( buttonView == useSimpleActions ) {
                config.setUseSimpleActions(isChecked);
            } else if( buttonView == performOptOutUpgrade) {
                config.setPerformOptOutUpgrade(isChecked);
            } else if( buttonView == displayCallSettings ) {
                config.setDisplayCallSettings(isChecked);
            }
        }
    };
}
