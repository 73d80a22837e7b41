/*
 * Runs the Login with Amazon step of onboarding, using the authorization-code grant with a PKCE
 * proof key. Pressing the login button calls loginButtonPressed on the view model, which calls
 * back displayLoginForDevice on the delegate; that generates fresh proof key parameters on the
 * shared CodeChallengeWorkflow and starts an authorize request scoped to the device serial number
 * and product id. The result comes back through the listener registered on the RequestContext: on
 * success the code is exchanged for tokens with the matching code verifier, and the client id and
 * refresh token go to the view model through loginComplete. Errors show a dialog, and a
 * cancellation is only logged.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.garmin.android.apps.app.spkvm.LoginWithAmazonViewModelDelegateIntf;
import com.garmin.android.apps.app.spkvm.LoginWithAmazonViewModelIntf;
import com.garmin.android.apps.app.spkvm.LoginWithAmazonViewState;
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.CodeChallengeWorkflow;
import com.garmin.android.apps.gecko.main.ExternalAppLauncher;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.LWAException;
import com.garmin.android.apps.gecko.main.OAuth2ClientForPkce;
import com.garmin.android.apps.gecko.main.OAuth2TokensForPkce;
import com.garmin.android.apps.gecko.util.ActivityCompatUtils;
import com.garmin.android.apps.gecko.util.DialogUtils;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonLoginFragment extends Fragment implements OnboardingStateView {

    private static String TAG = AmazonLoginFragment.class.getSimpleName();
    /**
     * Keys of the scope data built in displayLoginForDevice, which takes the shape
     * {"productInstanceAttributes":{"deviceSerialNumber":serial},"productID":id}.
     */
    private static final String DEVICE_SERIAL_NUMBER_KEY = "deviceSerialNumber";
    private static final String PRODUCT_INSTANCE_ATTRIBUTES_KEY = "productInstanceAttributes";
    private static final String PRODUCT_ID_KEY = "productID";
    private static final String ALEXA_ALL_SCOPE = "alexa:all";

    /**
     * Base URL for the token exchange; it is parsed into a URL on every requestTokens call.
     */
    private static final String AMAZON_ENDPOINT = "https://api.amazon.com";

    /**
     * Build.MODEL values compared exactly in recreateActivityIfNecessary, so "Pixel 2" matches
     * while "Pixel 3" or "pixel" does not.
     */
    private static final List<String> AMAZON_WEBVIEW_ISSUE_PHONES = Arrays.asList("Pixel", "Pixel 2", "moto x4");

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so applyViewState and the click
     * setup in onResume depend on that having run.
     */
    @Bind(R.id.back_button)
    Button mBackButton;

    @Bind(R.id.page_title)
    TextView mTitle;

    @Bind(R.id.amazon_login_parent_layout)
    View mParentView;

    @Bind(R.id.nav_bar)
    View mNavBar;

    @Bind(R.id.connect_amazon_description)
    TextView mConnectDescription;

    @Bind(R.id.amazon_alexa_logo)
    ImageView mImageView;

    @Bind(R.id.capabilities_description)
    TextView mCapabilitiesDescription;

    @Bind(R.id.login_button)
    Button mLoginButton;

    /**
     * Taken from the GeckoApplication in onCreate; its isAmazonShoppingInstalled check gates the
     * activity restart.
     */
    private ExternalAppLauncher mAppLauncher;
    /**
     * Created anew in each onCreateView with its own listener; onResume forwards to it, and every
     * authorize request is built on it.
     */
    private RequestContext mRequestContext;

    // LWA PKCE tokens
    private OAuth2TokensForPkce mTokens;

    /**
     * A singleton shared with the token exchange: the verifier generated in displayLoginForDevice
     * must still be current when requestTokens reads it, so regenerating parameters in between
     * would make the exchange use a verifier that does not match the challenge.
     */
    private final CodeChallengeWorkflow mCodeChallengeWorkflow = CodeChallengeWorkflow.getInstance();
    private final LoginWithAmazonViewModelDelegate mLoginWithAmazonViewModelDelegate = new LoginWithAmazonViewModelDelegate();
    private final LoginWithAmazonViewModelIntf mLoginWithAmazonViewModelIntf = LoginWithAmazonViewModelIntf.create();

    /**
     * Restarts the host activity by finishing it and starting its own intent again, with
     * transitions suppressed. This happens only when an activity is attached, the Amazon Shopping
     * app is not installed and the device model is in the list. The work is posted with
     * runOnUiThread because the caller is the authorization listener.
     */
    private void recreateActivityIfNecessary() {
        Activity activity = getActivity();
        if (activity != null && !mAppLauncher.isAmazonShoppingInstalled() &&
                AMAZON_WEBVIEW_ISSUE_PHONES.contains(Build.MODEL)) {
            activity.runOnUiThread(() -> {
                Intent intent = activity.getIntent();
                // The pending transition is overridden both before and after finish, and the
                // intent carries NO_ANIMATION, so neither the closing nor the relaunch animates.
                activity.overridePendingTransition(0,0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.overridePendingTransition(0,0);
                activity.startActivity(intent);
            });
        }
    }

    public static AmazonLoginFragment newInstance() {
        return new AmazonLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application to GeckoApplication, so hosting this fragment in any other
        // application type fails here.
        mAppLauncher = ((GeckoApplication) requireActivity().getApplication()).getAppLauncher();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestContext = RequestContext.create(getContext());
        mRequestContext.registerListener(new AuthorizeListenerImpl());

        // The view model is created when the field initializes, so a null create result is
        // reported here before any view is inflated.
        if (mLoginWithAmazonViewModelIntf == null) {
            throw new AssertionError("LoginWithAmazonViewModelIntf.create returned null");
        }

        View rootView = inflater.inflate(R.layout.fragment_amazon_login, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The delegate is attached here and detached in onStop, so displayLoginForDevice is
        // reachable only while the fragment is started.
        mLoginWithAmazonViewModelIntf.setDelegate(mLoginWithAmazonViewModelDelegate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // View state is applied before the listeners are set, on each resume.
        applyViewState();
        mRequestContext.onResume();
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before the view model is told, so repeated taps don't
                // start several logins.
                mLoginButton.setEnabled(false);
                Logger.d(TAG, "---- Starting Login With Amazon ----");
                mLoginWithAmazonViewModelIntf.loginButtonPressed();
            }
        });

        // Only visibility depends on the onboarding controller; the click listener below is set
        // either way.
        if (!((GeckoApplication) getActivity().getApplication()).getOnboardingController().isBackEnabled()) {
            mBackButton.setVisibility(View.GONE);
        }

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onStop() {
        mLoginWithAmazonViewModelIntf.setDelegate(null);
        super.onStop();
    }

    /**
     * Exchanges the authorization code for tokens at AMAZON_ENDPOINT, sending the code verifier
     * from the shared workflow so the server can check it against the earlier challenge. Returns
     * true and stores the result in mTokens on success; on an LWAException or IOException it logs
     * and returns false, leaving mTokens as it was.
     */
    private boolean requestTokens(String authorizationCode, String redirectUri, String clientId) {
        Logger.d(TAG, "---- Requesting Tokens ----");
        OAuth2ClientForPkce tokenClient = null;
        try {
            tokenClient = new OAuth2ClientForPkce(new URL(AMAZON_ENDPOINT));
        } catch (MalformedURLException e) {
            // URL constant will always be formed properly.
            throw new AssertionError(e);
        }

        try {
            mTokens = tokenClient.exchangeAuthCodeForTokens(authorizationCode, redirectUri,
                    clientId, mCodeChallengeWorkflow.getCodeVerifier());
        } catch (LWAException e) {
            Logger.e(TAG, "---- Tokens Request FAILED ----");
            Logger.e(TAG, e.getMessage());
            return false;
        } catch (IOException e) {
            Logger.e(TAG, "exchangeAuthCodeForTokens failed", e);
            return false;
        }

        Logger.d(TAG, "---- Tokens Request Succeeded ----");
        // getExpiresTime is handed to Date(long), so it is read as milliseconds since the epoch.
        Logger.d(TAG, "  Expire Time: " + new Date(mTokens.getExpiresTime()));

        return true;
    }

    /**
     * Posts the login-error dialog to the UI thread, but only shows it if the activity is in the
     * foreground and the fragment's state is not saved, since committing a dialog fragment after
     * state is saved throws. With no activity attached, nothing is shown.
     */
    private void showLoginErrorAlert() {
        final FragmentActivity theActivity = getActivity();

        if (theActivity != null) {
            theActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ActivityCompatUtils.isActivityInForeground(theActivity) && !isStateSaved()) {
                        AlertDialog alertDialog = ThemedDialogProviderIntf.getSingleton().getThemedDialog(
                                getString(R.string.amazon_login_error), getString(R.string.amazon_login_error_info),
                                true, null,
                                getString(R.string.ok));

                        // The fragment manager is captured here so the action callback dismisses
                        // the dialog through that same manager, whichever action is chosen.
                        final FragmentManager theFragmentManager = getFragmentManager();
                        AdaptiveDialogFragment adaptiveDialogFragment = DialogUtils.buildThemedDialog(AdaptiveDialogFragment.TAG,
                                alertDialog, null, new DialogUtils.DialogActionCallbackIntf() {
                                    @Override
                                    public void actionSelected(AlertDialogActionType actionType) {
                                        AdaptiveDialogFragment.dismissIfNecessary(theFragmentManager);
                                    }
                                });
                        adaptiveDialogFragment.show(theFragmentManager, AdaptiveDialogFragment.TAG);
                    }
                }
            });
        }
    }

    /**
     * Reads one view-state snapshot from the view model and pushes each element onto its bound
     * view; it needs the views bound first, which onCreateView does before onResume runs.
     */
    private void applyViewState() {
        LoginWithAmazonViewState state = mLoginWithAmazonViewModelIntf.getViewState();

        UiElementDataBindingAdapters.setView(mParentView, state.getBackground());
        UiElementDataBindingAdapters.setView(mNavBar, state.getNavBar());
        UiElementDataBindingAdapters.setIconTextButton(mBackButton, state.getBackButton());
        UiElementDataBindingAdapters.setLabel(mTitle, state.getTitle());
        UiElementDataBindingAdapters.setImageView(mImageView, state.getAlexaLogo());
        UiElementDataBindingAdapters.setLabel(mConnectDescription, state.getHeaderText());
        UiElementDataBindingAdapters.setLabel(mCapabilitiesDescription, state.getInfoText());
        UiElementDataBindingAdapters.setTextButton(mLoginButton, state.getSignInButton());
    }

    /**
     * Returns true unconditionally, marking this onboarding view as a root.
     */
    @Override
    public boolean isRoot() {
        return true;
    }

    private class AuthorizeListenerImpl extends AuthorizeListener {
        private final String TAG = AuthorizeListenerImpl.class.getSimpleName();

        @Override
        public void onSuccess(final AuthorizeResult authorizeResult) {
            final String authorizationCode = authorizeResult.getAuthorizationCode();
            final String redirectUri = authorizeResult.getRedirectURI();
            final String clientId = authorizeResult.getClientId();

            Logger.d(TAG, "---- Login With Amazon Authorization Successful ----");
            Logger.d(TAG, "redirectUri = " + redirectUri);
            Logger.d(TAG, "clientId = " + clientId);

            // On a successful exchange the view model gets the client id and refresh token, and
            // only then may the activity be restarted; a failed exchange shows the error alert
            // instead.
            if (requestTokens(authorizationCode, redirectUri, clientId)) {
                mLoginWithAmazonViewModelIntf.loginComplete(clientId, mTokens.getRefreshToken());
                AmazonLoginFragment.this.recreateActivityIfNecessary();

            } else {
                showLoginErrorAlert();
            }
        }

        @Override
        public void onError(AuthError ae) {
            Logger.e(TAG, "AuthError during authorization", ae);
            showLoginErrorAlert();
        }

        @Override
        public void onCancel(AuthCancellation cancellation) {
            // A cancellation is only logged: no alert is shown and the login button is not touched
            // here.
            Logger.e(TAG, "User cancelled authorization");
        }
    }

    private class LoginWithAmazonViewModelDelegate extends LoginWithAmazonViewModelDelegateIntf {

        @Override
        public void displayLoginForDevice(String deviceSerialNumber, String productID) {
            // Builds and starts the authorize request for one device. The alexa:all scope carries
            // the serial number and product id as scope data, and a fresh proof key is generated
            // on each call.
            String lwaScope = ALEXA_ALL_SCOPE;
            JSONObject scopeData;

            try {
                scopeData = new JSONObject()
                        .put(PRODUCT_INSTANCE_ATTRIBUTES_KEY, new JSONObject()
                                .put(DEVICE_SERIAL_NUMBER_KEY, deviceSerialNumber))
                        .put(PRODUCT_ID_KEY, productID);
            } catch (JSONException e) {
                // put only throws JSONException for invalid values such as NaN numbers, and this
                // rethrows it as an unchecked exception.
                throw new RuntimeException(e);
            }

            // Parameters are regenerated before the challenge is read, so each login uses a new
            // verifier that requestTokens later sends.
            mCodeChallengeWorkflow.generateProofKeyParameters();
            String codeChallenge = mCodeChallengeWorkflow.getCodeChallenge();
            String codeChallengeMethod = mCodeChallengeWorkflow.getCodeChallengeMethod();

            Logger.d(TAG, "       Code Challenge: " + codeChallenge);
            Logger.d(TAG, "Code Challenge Method: " + codeChallengeMethod);

            AuthorizeRequest.Builder builder = new AuthorizeRequest.Builder(mRequestContext);
            builder.addScope(ScopeFactory.scopeNamed(lwaScope, scopeData));
            // The authorization-code grant returns a code rather than tokens, which is why the
            // success path has to call requestTokens.
            builder.forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE);
            builder.withProofKeyParameters(codeChallenge, codeChallengeMethod);
            AuthorizeRequest request = builder.build();
            try {
                AuthorizationManager.authorize(request);
            } catch (IllegalArgumentException ise) {
                showLoginErrorAlert();
                Logger.e(TAG, "Error performing Amazon authorization: ", ise);
            }
        }
    }
}
