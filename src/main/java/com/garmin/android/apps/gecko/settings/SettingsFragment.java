/*
 * Shows one settings table, supplied by a table view model, as a list, and turns the model's
 * requests into navigation. onCreate recovers the table id and device id from saved state or
 * arguments. onResume reuses an injected model or builds one from those ids, then initializes,
 * activates and registers the observer, rebuilds the adapter and sets the title. onPause
 * deactivates the model and unregisters the observer, and onDestroy cleans it up. The model calls
 * back through the observer to open nested tables, run string-keyed actions or reload rows, while
 * adapter callbacks send row clicks, toggles and slider moves back to the model.
 */
package com.garmin.android.apps.gecko.settings;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spk.UrlManager;
import com.garmin.android.apps.app.spkvm.AudioConfigurationType;
import com.garmin.android.apps.app.spkvm.TableViewModelFactoryIntf;
import com.garmin.android.apps.app.ui.DeviceNetworkSelectionViewState;
import com.garmin.android.apps.app.ui.SettingsViewState;
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.FragmentSettingsBinding;
import com.garmin.android.apps.gecko.eula.LanguageCodeMap;
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity;
import com.garmin.android.apps.gecko.eula.WebViewActivity;
import com.garmin.android.apps.gecko.livefeed.LiveFeedActivity;
import com.garmin.android.apps.gecko.main.DelayedActivityStarter;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.apps.gecko.main.PreferMobileDataManager;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity;
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker;
import com.garmin.android.apps.gecko.onboarding.CameraSetupFragment;
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupHelpFragment;
import com.garmin.android.apps.gecko.spl.FoursquareActivity;
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsFragment;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.garmin.android.lib.userinterface.settings.SettingsAdapter;
import com.garmin.android.lib.userinterface.settings.SettingsGeneralItem;
import com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf;
import com.garmin.android.lib.userinterface.settings.SettingsRowItem;
import com.garmin.android.lib.userinterface.settings.SettingsSectionItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance hosts a single table; nested tables are opened as new instances pushed onto the
 * back stack in R.id.main_fragment.
 */
public class SettingsFragment extends Fragment
{
    /**
     * Bundle key for the selected device id in saved instance state.
     */
    protected String DEVICE_ID = "device_id";

    /**
     * Bundle key shared by the fragment arguments and the saved state; its value is the id that
     * onResume hands to the table factory when no model has been injected.
     */
    public static String TABLE_ID_KEY = "table_id_key";

    // Extra delay added to the long animation time before starting an activity after a dashboard transition.
    private static final int ANIMATION_DURATION_BUFFER = 150;

    private static final String APP_VERSION = "APP_VERSION";
    private static final String ASK_PERMISSION = "ASK_PERMISSION";
    private static final String SETTINGSFRAGMENT = "SETTINGSFRAGMENT";
    private static final String THINGS_TO_TRY = "THINGS_TO_TRY";
    private static final String NOTIFICATIONSFRAG = "NOTIFICATIONS_FRAG";
    /**
     * Matched in onActivityResult to recognise the return from
     * SmartNotificationPermissionsActivity.
     */
    private static final int NOTIFICATION_PERMISSIONS_REQUEST_CODE = 1;

    private static final String TAG = "SettingsFragment";

    /**
     * This is kept in memory and in saved state, and cleared in onDestroy.
     */
    private String mSelectedDeviceId;
    /**
     * Holds the inflated layout; it is set in onCreateView and used later by onResume,
     * applyDriveStyling and setupAdapter.
     */
    private FragmentSettingsBinding mBinding;
    private StaticViewStateProviderIntf mProvider;
    /**
     * Either injected by showTable before the fragment is attached, or created in onResume from
     * the device id or table id.
     */
    private TableViewModelIntf mTableViewModelIntf;
    /**
     * Replaced on every setupAdapter call; reloadData and refreshAdapter update it in place.
     */
    private SettingsAdapter mAdapter;
    private PreferMobileDataManager mPreferMobileDataManager;
    private AndroidPermissionsChecker mPermissionsChecker;
    /**
     * Defaults to "settings-root" and is then overwritten in onCreate. It becomes null if saved
     * state or arguments lack the key, and onResume then pops the back stack. The value
     * "network_selection" switches the styling and enables the media_library and live_feed
     * actions.
     */
    private String mInjectedTableId;
    /**
     * Set in onActivityResult and consumed in onResume, so the settings activity starts only once
     * the fragment is resumed.
     */
    private boolean mShouldShowSmartNotificationSettings;

    public static SettingsFragment newInstance()
    {
        return new SettingsFragment();
    }

    /**
     * The device id is written straight to the field, not to arguments, so it survives recreation
     * only through onSaveInstanceState.
     */
    public static SettingsFragment newInstance(String mSelectedDeviceId)
    {
        final SettingsFragment fragment = newInstance();
        fragment.mSelectedDeviceId = mSelectedDeviceId;
        return fragment;
    }

    public SettingsFragment()
    {
        // The singleton provider supplies the view states that applyDriveStyling applies to the
        // top bar.
        mProvider = StaticViewStateProviderIntf.getSingleton();
        mInjectedTableId = "settings-root";
        mShouldShowSmartNotificationSettings = false;
    }

    /**
     * Registered in onResume and unregistered in onPause, so the model reaches this fragment only
     * between those calls.
     */
    private final TableViewModelObserverIntf mTableViewModelObserverIntf = new TableViewModelObserverIntf()
    {
        @Override
        public void showTable(final TableViewModelIntf newSettingsTableViewModel, final String newTitle)
        {

            // The child receives its model directly and it is initialized here. The child's
            // onResume therefore takes its first branch and only activates and registers it.
            SettingsFragment fragment = SettingsFragment.newInstance();
            fragment.mTableViewModelIntf = newSettingsTableViewModel;
            fragment.mTableViewModelIntf.initialize();

            Bundle args = new Bundle();
            // The title is stored under the table id key. It is read back only when the child's
            // model field is null, for example after the fragment is recreated.
            args.putString(TABLE_ID_KEY, newTitle);
            fragment.setArguments(args);

            // The replacement is added to the back stack, so "back" or the system back press
            // returns to this table.
            FragmentUtils.replaceFragmentWithDriveAnimation(
                getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                fragment,
                true,
                SETTINGSFRAGMENT
            );
        }

        @Override
        public void showToast(String message)
        {
        }

        @Override
        public void showDialog(final AlertDialog alertDialog, final ArrayList<Integer> validTableActions)
        {
        }

        @Override
        public void performAction(final String action)
        {

            // Any action string not listed reaches default and does nothing.
            switch (action)
            {
                case "help-troubleshootbldevice":
                case "help-troubleshootblvehicle":
                case "audio-help":
                    // An AUDIO_SETUP_HELP fragment already in the manager is reused, so the new
                    // type and flag below apply only when a new one is created.
                    AudioSetupHelpFragment existingHelpFragment = (AudioSetupHelpFragment) getActivity().getSupportFragmentManager().findFragmentByTag("AUDIO_SETUP_HELP");
                    // Only "help-troubleshootbldevice" picks BLUETOOTHTODEVICE. For example,
                    // "audio-help" gives BLUETOOTHTOVEHICLE with fromSettingsMenu true, and
                    // "help-troubleshootblvehicle" gives BLUETOOTHTOVEHICLE with fromSettingsMenu
                    // false.
                    AudioConfigurationType audioConfigType = action.equals("help-troubleshootbldevice") ? AudioConfigurationType.BLUETOOTHTODEVICE : AudioConfigurationType.BLUETOOTHTOVEHICLE;
                    boolean fromSettingsMenu = action.equals("audio-help");
                    final AudioSetupHelpFragment fragment = (null == existingHelpFragment) ? AudioSetupHelpFragment.newInstance(audioConfigType, fromSettingsMenu) : existingHelpFragment;
                    FragmentUtils.replaceFragmentWithDriveAnimation(
                        getActivity().getSupportFragmentManager(),
                        R.id.main_fragment,
                        fragment,
                        true,
                        "AUDIO_SETUP_HELP"
                    );
                    break;

                case "about-opensourcelicenses":
                    ContextCompat.startActivity(getActivity(), OpenSourceActivity.createIntent(getContext()), null);
                    break;

                case "about-privacypolicy":
                    ContextCompat.startActivity(getActivity(), PrivacyPolicyActivity.createIntent(getContext()), null);
                    break;

                case "settings-checkfirmware":
                case "settings-safetycamchecknow":
                    // Once the dashboard is reached, this fragment and any settings stacked with
                    // it are gone.
                    MainActivity mainActivityAfterUpgrade = (MainActivity)getActivity();
                    if (mainActivityAfterUpgrade != null)
                    {
                        mainActivityAfterUpgrade.popToDashboard();
                    }
                    break;

                case "back":
                    // pop back stack to previous screen
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;

                case "camera-setup":
                    // The model supplies the camera alias for this row; a null alias means no
                    // screen is opened.
                    String mCameraAlias = mTableViewModelIntf.getCorrespondingValue("camera-setup");
                    if (mCameraAlias != null)
                    {
                        CameraSetupFragment cameraSetupFragment = CameraSetupFragment.newInstance(mCameraAlias, null);
                        FragmentUtils.replaceFragmentWithDriveAnimation(
                            getActivity().getSupportFragmentManager(),
                            R.id.main_fragment,
                            cameraSetupFragment,
                            true,
                            NOTIFICATIONSFRAG
                        );
                    }
                    break;

                case "audio-guideme":
                    final MainActivity ma = (MainActivity) getActivity();
                    if (ma != null)
                    {
                        ma.displayInitialAudioSetup();
                    }
                    break;

                case "audio-delaycalibration":
                    final MainActivity fa = (MainActivity) getActivity();
                    if (fa != null)
                    {
                        fa.displayAudioSetupCalibration();
                    }
                    break;

                case "settings-smartnotifications":
                    // If listener access is already granted, the settings activity opens at once.
                    // Otherwise the permission activity starts for a result and onActivityResult
                    // decides whether to follow up.
                    if (mPermissionsChecker.hasNotificationListenerPermissions())
                    {
                        showSmartNotificationSettings();
                    }
                    else
                    {
                        startActivityForResult(new Intent(getActivity(), SmartNotificationPermissionsActivity.class), NOTIFICATION_PERMISSIONS_REQUEST_CODE, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    }
                    break;

                case "help-supportcenter":
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the support-center URL from UrlManager in whatever app handles
                    // ACTION_VIEW.
                    intent.setData(Uri.parse(UrlManager.getDriveAppSupportCenterUrl()));
                    ContextCompat.startActivity(getActivity(), intent, null);
                    break;

                case "audio-bluetoothsettings":
                    final Intent btIn = new Intent();
                    // Opens the system Bluetooth settings screen.
                    btIn.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(btIn);
                    break;

                case "settings-alexa":
                    AlexaThingsToTrySettingsFragment tttFragment = AlexaThingsToTrySettingsFragment.newInstance();
                    FragmentUtils.replaceFragmentWithDriveAnimation(
                        getActivity().getSupportFragmentManager(),
                        R.id.main_fragment,
                        tttFragment,
                        true,
                        THINGS_TO_TRY
                    );
                    break;

                case "settings-foursquare":
                    ContextCompat.startActivity(getActivity(), FoursquareActivity.createIntent(getContext()), null);
                    break;

                case "developer-prefermobildata":
                    // Only notifies the manager; the model is expected to hold the new setting
                    // value.
                    mPreferMobileDataManager.onPreferMobileDataSettingChanged();
                    break;

                case "developer-ttstester":
                    // Only logs an error line; no tester screen is opened.
                    Logger.e("TableViewModelObserver", "performAction DEVELOPER_TEXTTOSPEECHTESTER");
                    break;

                case "settings-enhancedsearch":
                    // The id the model returns for this row is passed as-is to
                    // ConsentSettingsFragment.
                    final String smartNotificationId = mTableViewModelIntf.getCorrespondingValue("settings-enhancedsearch");
                    ConsentSettingsFragment newFragment = ConsentSettingsFragment.newInstance(smartNotificationId);
                    FragmentUtils.replaceFragmentWithDriveAnimation(
                        getActivity().getSupportFragmentManager(),
                        R.id.main_fragment,
                        newFragment,
                        true,
                        NOTIFICATIONSFRAG);
                    break;

                case "settings-mylocations":
                    final Intent savedLocationsIntent = new Intent(getActivity(), SavedLocationsActivity.class);
                    startActivity(savedLocationsIntent);
                    break;

                case "network_selection_dismiss":
                    // The instanceof test covers both a null activity and a non-MainActivity host.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity)
                    {
                        ((MainActivity) activity).popToDashboard();
                    }
                    break;

                case "media_library":
                    // This only acts when the table is the network selection table; in any other
                    // table the action is ignored.
                    if ("network_selection".equals(mInjectedTableId))
                    {
                        dismissNetworkSelectionAndStartIntent(ReviewFootageActivity.class);
                    }
                    break;

                case "live_feed":
                    if ("network_selection".equals(mInjectedTableId))
                    {
                        dismissNetworkSelectionAndStartIntent(LiveFeedActivity.class);
                    }
                    break;

                case "licenceagreements-garmin":
                    Context context = getContext();
                    if (context != null)
                    {
                        String eulaLanguageCode = LanguageCodeMap.getLanguageCodes().eulaLanguageCode;
                        String eulaFileDir = eulaLanguageCode.toUpperCase();
                        String filePath = String.format(Locale.getDefault(),
                            "file:///android_asset/EULA/%1$s/Drive_EULA.html", eulaFileDir);
                        Intent intentEula = new Intent(context, WebViewActivity.class);
                        intentEula.putExtra("url", filePath);
                        startActivity(intentEula);
                    }
                    break;

                case "licenceagreements-navteqtraffic":
                case "licenceagreements-hereserviceterms":
                case "licenceagreements-hereprivacypolicy":
                case "licenceagreements-trafficservices":
                case "licenceagreements-intelematics":
                    Context context2 = getContext();
                    if (context2 != null)
                    {
                        // Each listed action is passed on to LicenseAgreementsActivity, and a null
                        // intent means nothing is started.
                        Intent intentLicense = LicenseAgreementsActivity.createIntent(context2, action);
                        if (intentLicense != null)
                        {
                            startActivity(intentLicense);
                        }
                    }
                    break;

                case "settings-forgetdevice":
                    // Pops only the top back-stack entry, the same as "back".
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;

                case "settings-truckparkingeurope":
                    PelreTorEuropeSettingsFragment newTPEFragment = PelreTorEuropeSettingsFragment.newInstance();
                    FragmentUtils.replaceFragmentWithDriveAnimation(
                        getActivity().getSupportFragmentManager(),
                        R.id.main_fragment,
                        newTPEFragment,
                        true,
                        NOTIFICATIONSFRAG);
                    break;

                // Listed so that it takes no action, the same as default.
                case "network_selection":
                    break;

                default:
                    break;
            }
        }

        @Override
        public void performActionWithParameter(final String action, final long parameter)
        {
        }

        @Override
        public void reloadData()
        {
            // The body runs on the UI thread, so the model may call reloadData from any thread.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Before onCreateView has run there is no adapter, and the reload is skipped.
                    if (mAdapter != null)
                    {
                        mAdapter.replaceSettingsItems(getContext(), getMenuItems());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both collaborators come from the application object, so they are ready before any action
        // or activity result is handled.
        GeckoApplication app = (GeckoApplication) requireActivity().getApplication();
        mPermissionsChecker = app.getAndroidPermissionsChecker();
        mPreferMobileDataManager = app.getPreferMobileDataManager();
        // Saved state takes precedence over arguments. With neither present, the constructor
        // default "settings-root" stays.
        if(savedInstanceState != null)
        {
            mInjectedTableId = savedInstanceState.getString(TABLE_ID_KEY, null);
            mSelectedDeviceId = savedInstanceState.getString(DEVICE_ID, null);
        }
        else
        {
            Bundle args = getArguments();
            if(args != null)
            {
                mInjectedTableId = args.getString(TABLE_ID_KEY);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Clears any views left in the host container before the new layout is inflated.
        if (container != null)
        {
            container.removeAllViews();
        }

        // With attachToRoot false the fragment manager attaches the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        View view = mBinding.getRoot();
        ButterKnife.bind(this, view);

        // setup of list
        setupAdapter();

        // The on-screen back button behaves like the system back press.
        mBinding.back.setOnClickListener(v ->
        {
            ComponentActivity activity = getActivity();
            if (activity != null)
            {
                activity.onBackPressed();
            }
        });

        applyDriveStyling();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saves both ids so onResume can rebuild the model from the factory after recreation,
        // because the injected model itself is not saved.
        outState.putString(TABLE_ID_KEY, mInjectedTableId);
        outState.putString(DEVICE_ID, mSelectedDeviceId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the permission screen with access now granted leads to the settings
        // activity. A denial leaves the flag false and the table stays as it is.
        if (requestCode == NOTIFICATION_PERMISSIONS_REQUEST_CODE && mPermissionsChecker.hasNotificationListenerPermissions())
        {
            // If we're resuming from the smart notification permissions activity, mark that we should show the SmartNotificationSettingsActivity. Deferred until onResume().
            mShouldShowSmartNotificationSettings = true;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // An existing model (injected, or kept from an earlier resume) is only reactivated.
        // Otherwise one is built from the ids, and with no usable id the screen closes.
        if (mTableViewModelIntf != null)
        {
            mTableViewModelIntf.activate();
            mTableViewModelIntf.registerObserver(mTableViewModelObserverIntf);
        }
        else if (mInjectedTableId != null && !mInjectedTableId.isEmpty())
        {
            // A device id outranks the table id. It is set only through newInstance(String) and is
            // kept across recreation in saved state.
            if (mSelectedDeviceId != null)
            {
                String serialNumber = mSelectedDeviceId;
                // A device id takes precedence: the device settings model is built from the serial
                // number, and mInjectedTableId is only checked to be non-empty.
                mTableViewModelIntf = TableViewModelFactoryIntf.createDeviceSettingsTableViewModel(serialNumber);
            }
            else
            {
                mTableViewModelIntf = TableViewModelFactoryIntf.createTableViewModel(mInjectedTableId);
            }

            if (mTableViewModelIntf == null)
            {
                // A null from either factory call fails right away, before any model method is
                // called.
                throw new AssertionError();
            }

            // The order is initialize, then activate, then register, which mirrors deactivate and
            // unregister in onPause and cleanup in onDestroy.
            mTableViewModelIntf.initialize();
            mTableViewModelIntf.activate();
            mTableViewModelIntf.registerObserver(mTableViewModelObserverIntf);
        }
        else
        {
            // No ID to go with and no model to restore; exit the table.
            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }

        // A fresh adapter is built on each resume, so rows changed while paused show up.
        setupAdapter();

        // This model title replaces the label that applyDriveStyling set during onCreateView.
        mBinding.topBarTitle.setText(mTableViewModelIntf.getTitle());

        if (mShouldShowSmartNotificationSettings)
        {
            showSmartNotificationSettings();
        }
    }

    private void showSmartNotificationSettings()
    {
        // The flag is cleared before the null check, so a detached fragment does not retry on a
        // later resume.
        mShouldShowSmartNotificationSettings = false;
        Activity activity = getActivity();
        if (activity == null)
        {
            return;
        }

        // The application context is used only as the component context; the scene transition
        // still uses the activity.
        Intent intent = new Intent(activity.getApplicationContext(), SmartNotificationsSettingsActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void onPause()
    {
        // The model is deactivated and the observer unregistered before super.onPause, so no model
        // callback arrives after pause.
        if (mTableViewModelIntf != null)
        {
            mTableViewModelIntf.deactivate();
            mTableViewModelIntf.unregisterObserver(mTableViewModelObserverIntf);
        }
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // cleanup runs only at onDestroy, so a model kept across pause and resume cycles is
        // released once.
        if (mTableViewModelIntf != null)
        {
            mTableViewModelIntf.cleanup();
        }
        mSelectedDeviceId = null;
        super.onDestroy();
    }

    private void applyDriveStyling()
    {
        // The network selection table takes its top bar from a separate view state; every other
        // table uses the settings view state. A null state leaves the layout defaults.
        if ("network_selection".equals(mInjectedTableId))
        {
            DeviceNetworkSelectionViewState dnsView = mProvider.getDeviceNetworkSelectionView();
            if (dnsView != null)
            {
                // Navigation bar
                UiElementDataBindingAdapters.setView(mBinding.topBar, dnsView.getNavBarView());
                UiElementDataBindingAdapters.setLabel(mBinding.topBarTitle, dnsView.getTitle());
                UiElementDataBindingAdapters.setTextButton(mBinding.back, dnsView.getBack());

            }
        }
        else
        {
            SettingsViewState sView = mProvider.getSettingsView();
            if (sView != null)
            {
                // Navigation bar
                UiElementDataBindingAdapters.setView(mBinding.topBar, sView.getNavBarView());
                UiElementDataBindingAdapters.setLabel(mBinding.topBarTitle, sView.getTitle());
                UiElementDataBindingAdapters.setTextButton(mBinding.back, sView.getBack());
            }
        }
    }

    /**
     * Flattens the model into adapter items, putting each section header before its rows. Each row
     * item gets its index and its section's row count. For example, sections of 3 and 1 rows give
     * 1+3+1+1 items plus one trailing spacer, which makes 7.
     */
    private ArrayList<SettingsGeneralItem> getMenuItems()
    {
        // populate list
        // for each section...
        final ArrayList<SettingsGeneralItem> arraylistOfSettingsGeneralItems = new ArrayList<>();
        if (mTableViewModelIntf == null)
        {
            // Returning an empty list lets setupAdapter and reloadData run before a model exists.
            return arraylistOfSettingsGeneralItems;
        }

        final ArrayList<TableSection> arraylistOfSections = mTableViewModelIntf.getSections();

        // loop through various sections of table
        for (final TableSection tableSection : arraylistOfSections)
        {
            // add section
            arraylistOfSettingsGeneralItems.add(new SettingsSectionItem(tableSection));

            // add all rows
            final ArrayList<TableRow> arraylistOfRows = tableSection.getRows();
            for (int rowIndex = 0; rowIndex < arraylistOfRows.size(); rowIndex++)
            {
                arraylistOfSettingsGeneralItems.add(new SettingsRowItem(arraylistOfRows.get(rowIndex), rowIndex, arraylistOfRows.size()));
            }
        }

        addBottomSpacingIfNecessary(arraylistOfSettingsGeneralItems);

        return arraylistOfSettingsGeneralItems;
    }

    /**
     * Adds a spacing section to the item list if it is not empty.
     * @param itemList The item list to check.
     */
    private void addBottomSpacingIfNecessary(ArrayList<SettingsGeneralItem> itemList)
    {
        // An empty list gets no spacer, so a table with no sections shows nothing.
        if (!itemList.isEmpty())
        {
            // This section has null values and no rows; it serves only as the trailing spacer
            // item.
            TableSection illegalSectionObject = new TableSection(null, null, new ArrayList<TableRow>());
            itemList.add(new SettingsSectionItem(illegalSectionObject));
        }
    }

    private void setupAdapter()
    {
        // Builds a new adapter from the current items, with mCallback receiving user interaction;
        // the list view's previous adapter is replaced.
        mAdapter = SettingsAdapter.newInstance(getContext(),
            mCallback,
            109,
            136,
            R.layout.settings_row_item,
            R.layout.settings_section_item,
            getMenuItems());
        mBinding.settingsList.setAdapter(mAdapter);
    }

    // update menu items, but don't recreate the adapter
    private void refreshAdapter()
    {
        if (mAdapter == null)
        {
            setupAdapter();
        }
        else
        {
            mAdapter.replaceSettingsItems(getContext(), getMenuItems());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void dismissNetworkSelectionAndStartIntent(Class<?> intentComponent)
    {
        FragmentActivity activity = getActivity();
        // The host must be both a DelayedActivityStarter and a MainActivity; otherwise nothing
        // happens, and in the network selection table the dashboard is not reached either.
        if (!(activity instanceof DelayedActivityStarter) || !(activity instanceof MainActivity))
        {
            return;
        }

        final Intent mediaLibraryIntent = new Intent(activity, intentComponent);
        // The delay equals the long animation time plus ANIMATION_DURATION_BUFFER. For example, a
        // 500 ms animation gives a 650 ms delay before the activity starts.
        int orgDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        int newDuration = orgDuration + ANIMATION_DURATION_BUFFER;

        // Schedule the activity start before popping to the dashboard.
        ((DelayedActivityStarter) activity).StartActivityAfterDelay(mediaLibraryIntent, newDuration);

        // The pop to the dashboard runs right after the start is scheduled, so the new activity
        // opens once the pop transition has had time to finish.
        MainActivity ma = (MainActivity) activity;
        ma.popToDashboard();
    }

    /**
     * Callback from Adapter of user interaction.
     */
    private final SettingsItemCallbackIntf mCallback = new SettingsItemCallbackIntf()
    {

        @Override
        public void ItemClicked(final TableRow tr)
        {
            if (mTableViewModelIntf != null)
            {
                // The model handles the selection, and then the rows are rebuilt in place so
                // changes from the selection show up straight away.
                mTableViewModelIntf.rowSelected(tr);
                refreshAdapter();
            }
        }

        @Override
        public void RowAccessoryToggled(final TableRow tr)
        {
            if (mTableViewModelIntf != null)
            {
                // The toggle is sent to the model, and the rows are then rebuilt so the accessory
                // shows the model's current state.
                mTableViewModelIntf.rowAccessoryToggled(tr);
                refreshAdapter();
            }
        }

        @Override
        public void SliderValueChanged(final TableRow tr, final float newValue)
        {
            if (mTableViewModelIntf != null)
            {
                // Slider changes go to the model with no refresh; a rebuild in the middle of a
                // drag would replace the row views under the user's finger.
                mTableViewModelIntf.sliderValueChanged(tr, newValue);
            }
        }
    };
}
