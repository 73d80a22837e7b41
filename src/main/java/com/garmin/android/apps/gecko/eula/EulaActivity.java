/*
 * Hosts the EULA screen as a dialog-style activity. onCreate reuses or creates the fragment tagged
 * EULAFRAGMENT, gives it the launching intent's extras as arguments, adds it to the main container
 * and registers a back callback. On back, any visible fragment that implements BackHandler gets
 * the first chance to consume the press. If none does, the callback steps aside so the
 * dispatcher's default back behaviour runs.
 */
package com.garmin.android.apps.gecko.eula;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.vm.EulaViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.BaseDialogActivity;
import com.garmin.android.apps.gecko.onboarding.BackHandler;
import com.garmin.android.apps.gecko.onboarding.EulaFragment;
import com.garmin.android.lib.base.FragmentUtils;

public class EulaActivity extends BaseDialogActivity {

    /**
     * Created enabled, so once registered in onCreate it intercepts back presses while this
     * activity's lifecycle is active.
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            boolean manuallyHandled = false;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // The loop stops at the first visible BackHandler that reports it consumed the
                // press, so at most one fragment handles a single press.
                if (fragment instanceof BackHandler && fragment.isVisible() && ((BackHandler) fragment).consumeBackPress()) {
                    // A visible fragment has handled the back press itself
                    manuallyHandled = true;
                    break;
                }
            }

            if (!manuallyHandled) {
                // The callback is disabled around the re-dispatch so the dispatcher skips it and
                // falls through to the next handler instead of calling back into this method. It
                // is re-enabled afterwards so the next press is intercepted again.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    /**
     * Static check that callers can use before launching this activity; it only forwards the
     * view-model's decision.
     */
    public static boolean isEulaRequired() {
        return EulaViewModelIntf.shouldDisplayEula();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        ButterKnife.bind(this);

        // Looks for a fragment already registered under the tag, such as one restored after
        // recreation, before building a new one.
        EulaFragment eulaFragment = (EulaFragment) getSupportFragmentManager().findFragmentByTag("EULAFRAGMENT");
        if (eulaFragment == null) {
            eulaFragment = EulaFragment.newInstance();
        }

        // Propagate any argument from the intent to the fragment
        Intent intent = getIntent();
        if (intent != null) {
            // getExtras may return null, in which case the fragment's arguments are set to null.
            eulaFragment.setArguments(intent.getExtras());
        }

        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.main_fragment, eulaFragment, true, "EULAFRAGMENT");

        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    protected void onCleanUp() {

    }
}
