/*
 * Shows troubleshooting steps for one of two connection kinds, Bluetooth or AVS. newInstance
 * records the kind, onCreateView restores it from the arguments when the field is empty and binds
 * the views, and onResume fills the bullet texts and hides the bullets that do not apply. Views
 * are bound in onCreateView and unbound in onDestroyView, so the view fields are only usable
 * between those calls.
 */
package com.garmin.android.apps.gecko.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

/**
 * A basic fragment for connection help.
 *
 */
public class ConnectionHelpFragment extends Fragment {
    @Bind(R.id.prev) Button mPrev;

    @Bind(R.id.common_bullet_text_1) TextView mCommonBulletText1;
    @Bind(R.id.common_bullet_text_2) TextView mCommonBulletText2;

    @Bind(R.id.common_bullet_2) RelativeLayout mCommonBullet2;

    @Bind(R.id.common_bullet_text_3) TextView mCommonBulletText3;

    @Bind(R.id.common_bullet_3) RelativeLayout mCommonBullet3;

    @Bind(R.id.common_bullet_text_4) TextView mCommonBulletText4;

    @Bind(R.id.common_bullet_4) RelativeLayout mCommonBullet4;

    @Bind(R.id.still_not_bullet_text_1) TextView mStillNotBulletText1;
    @Bind(R.id.if_still_bullet_text_1) TextView mIfStillBulletText1;

    public enum ConnectionType {
        BLUETOOTH,
        AVS;
    }

    private static final String ARG_CONNECTION_TYPE = "connection_type";

    /**
     * Null until newInstance sets it or it is restored from the arguments. A null value takes the
     * Bluetooth branch in onResume.
     */
    private ConnectionType connectionType;

    public ConnectionHelpFragment() {
        // Required empty public constructor
    }

    /**
     * The type is kept in a field and in the arguments, so a recreated instance restores it.
     */
    public static ConnectionHelpFragment newInstance(ConnectionType type) {
        ConnectionHelpFragment fragment = new ConnectionHelpFragment();
        fragment.setConnectionType(type);
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONNECTION_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setConnectionType(ConnectionType type) {
        this.connectionType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_connection_help, container, false);
        // A fragment recreated by the system comes through the empty constructor, so the field is
        // null and the type is read back from the arguments bundle.
        if (connectionType == null && getArguments() != null) {
            connectionType = (ConnectionType) getArguments().getSerializable(ARG_CONNECTION_TYPE);
        }
        // Binding must follow inflation because every lookup searches the inflated root.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view fields, so the fragment does not hold destroyed views while it
        // stays alive without a view.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume, but setOnClickListener replaces the previous
        // one, so repeated resumes do not stack listeners.
        mPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the press through the same dispatcher as the system back key, so any
                // registered back callbacks receive it.
                getActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        mStillNotBulletText1.setText(getString(R.string.troubleshoot_device_restart, "Voice Companion"));

        // AVS keeps bullets 1, 3 and 4 and hides bullet 2; any other type hides bullets 3 and 4
        // and keeps 1 and 2. Bullet 1 has no container field, so it is shown in both cases.
        if (connectionType == ConnectionType.AVS) {
            mCommonBulletText1.setText(getString(R.string.troubleshoot_internet));
            mCommonBullet2.setVisibility(View.GONE);
            mCommonBulletText3.setText(getString(R.string.ensure_mobile_data_on));
            mCommonBulletText4.setText(getString(R.string.ensure_hotspot_off));
            mIfStillBulletText1.setText(getString(R.string.Common_sign_out, "Amazon Alexa", getString(R.string.Common_sign_out)));
        } else {
            mCommonBullet3.setVisibility(View.GONE);
            mCommonBullet4.setVisibility(View.GONE);
            mCommonBulletText1.setText(getString(R.string.troubleshoot_device_power, "Voice Companion"));
            mCommonBulletText2.setText(getString(R.string.troubleshoot_bt_pairing, "Voice Companion"));
            mIfStillBulletText1.setText(getString(R.string.troubleshoot_factory_reset, "Voice Companion"));

        }
    }
}
