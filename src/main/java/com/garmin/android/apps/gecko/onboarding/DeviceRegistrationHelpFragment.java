/*
 * Shows help for device registration: a previous button that triggers the activity's back
 * handling, and a second tip filled in from formatted resources. Views are bound in onCreateView.
 * The listener and the text are set in onResume, so both are applied again whenever the screen
 * returns to the foreground.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class DeviceRegistrationHelpFragment extends Fragment {

    // ATTRIBUTES

    @Bind(R.id.prev)
    Button mPrev;
    @Bind(R.id.tip_2)
    TextView mHelpTip2;

    // SUPERCLASS (Fragment)

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_registration_help, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        mPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back action, so the fragment manager or activity decides
                // where the user goes.
                getActivity().onBackPressed();
            }
        });

        // The tip string takes the skill enablement string as its format argument, and both are
        // resolved from resources on each resume.
        mHelpTip2.setText(getString(R.string.registration_help_option_2, getString(R.string.skill_enablement)));
    }

    // CONSTRUCTORS

    @NonNull
    public static DeviceRegistrationHelpFragment newInstance() {
        return new DeviceRegistrationHelpFragment();
    }

}
