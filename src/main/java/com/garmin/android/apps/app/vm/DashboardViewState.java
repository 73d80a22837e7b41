/*
 * Holds one snapshot of the whole dashboard: background, navigation bar and its buttons, title
 * labels, one state object per card type, and the list of visible sections. Values are fixed at
 * construction and read back through plain getters, and DashboardViewModelIntf.getViewState
 * returns an object of this type.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class DashboardViewState {
    /**
     * The fields are final, so a built state cannot be repointed, though the objects it refers to
     * are shared with the caller, not copied.
     */
    final ImageView mBackgroundImage;
    final View mBackground;
    final View mNavBar;
    final IconButton mNavBarLeftButton;
    final IconButton mNavBarRightButton;
    final Label mAndroidTitleLabel;
    final AddDeviceCardViewState mAddDeviceCard;
    final WhereToViewState mWhereToCard;
    final AlexaAppLauncherCardViewState mAlexaAppLauncherCard;
    final SavedPlacesCardViewState mSavedPlacesCard;
    final AudioCalibrationCardViewState mAudioCalibrationCard;
    final WifiConfigurationNeededCardViewState mWifiConfigurationNeededCard;
    final ContactSyncNeededCardViewState mContactSyncNeededCard;
    final AddVehicleCardViewState mAddVehicleCard;
    /**
     * Six cards share NotificationCardViewState; only the field a value is stored in tells the
     * theft alert, permission and app-redirection cards apart.
     */
    final NotificationCardViewState mTheftAlertCard;
    final NotificationCardViewState mBluetoothPermissionCard;
    final NotificationCardViewState mLocationPermissionCard;
    final NotificationCardViewState mBackgroundLocationPermissionCard;
    final NotificationCardViewState mWiFiPermissionCard;
    final NotificationCardViewState mAppRedirectionCard;
    final NoLTESubscriptionCardViewState mNoLTESubscriptionCard;
    /**
     * Ordered list of DashboardSection values, kept in the order the constructor's caller built
     * it; this class checks neither its order nor its duplicates.
     */
    final ArrayList<DashboardSection> mVisibleCardList;
    final IconButton mSettingsButton;
    final Label mTitleLabel;
    final UserRatingCardViewState mUserRatingCard;

    /**
     * Stores all 25 arguments by position with no checks or copies. Many share a type: six
     * NotificationCardViewState, three IconButton, two Label and two View. Passing two of them in
     * swapped order compiles, but puts one card's state under another card's getter.
     */
    public DashboardViewState(
            ImageView backgroundImage,
            View background,
            View navBar,
            IconButton navBarLeftButton,
            IconButton navBarRightButton,
            Label androidTitleLabel,
            AddDeviceCardViewState addDeviceCard,
            WhereToViewState whereToCard,
            AlexaAppLauncherCardViewState alexaAppLauncherCard,
            SavedPlacesCardViewState savedPlacesCard,
            AudioCalibrationCardViewState audioCalibrationCard,
            WifiConfigurationNeededCardViewState wifiConfigurationNeededCard,
            ContactSyncNeededCardViewState contactSyncNeededCard,
            AddVehicleCardViewState addVehicleCard,
            NotificationCardViewState theftAlertCard,
            NotificationCardViewState bluetoothPermissionCard,
            NotificationCardViewState locationPermissionCard,
            NotificationCardViewState backgroundLocationPermissionCard,
            NotificationCardViewState wiFiPermissionCard,
            NotificationCardViewState appRedirectionCard,
            NoLTESubscriptionCardViewState noLTESubscriptionCard,
            ArrayList<DashboardSection> visibleCardList,
            IconButton settingsButton,
            Label titleLabel,
            UserRatingCardViewState userRatingCard) {
        this.mBackgroundImage = backgroundImage;
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mNavBarLeftButton = navBarLeftButton;
        this.mNavBarRightButton = navBarRightButton;
        this.mAndroidTitleLabel = androidTitleLabel;
        this.mAddDeviceCard = addDeviceCard;
        this.mWhereToCard = whereToCard;
        this.mAlexaAppLauncherCard = alexaAppLauncherCard;
        this.mSavedPlacesCard = savedPlacesCard;
        this.mAudioCalibrationCard = audioCalibrationCard;
        this.mWifiConfigurationNeededCard = wifiConfigurationNeededCard;
        this.mContactSyncNeededCard = contactSyncNeededCard;
        this.mAddVehicleCard = addVehicleCard;
        this.mTheftAlertCard = theftAlertCard;
        this.mBluetoothPermissionCard = bluetoothPermissionCard;
        this.mLocationPermissionCard = locationPermissionCard;
        this.mBackgroundLocationPermissionCard = backgroundLocationPermissionCard;
        this.mWiFiPermissionCard = wiFiPermissionCard;
        this.mAppRedirectionCard = appRedirectionCard;
        this.mNoLTESubscriptionCard = noLTESubscriptionCard;
        this.mVisibleCardList = visibleCardList;
        this.mSettingsButton = settingsButton;
        this.mTitleLabel = titleLabel;
        this.mUserRatingCard = userRatingCard;
    }

    public ImageView getBackgroundImage() {
        return mBackgroundImage;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconButton getNavBarLeftButton() {
        return mNavBarLeftButton;
    }

    public IconButton getNavBarRightButton() {
        return mNavBarRightButton;
    }

    public Label getAndroidTitleLabel() {
        return mAndroidTitleLabel;
    }

    public AddDeviceCardViewState getAddDeviceCard() {
        return mAddDeviceCard;
    }

    public WhereToViewState getWhereToCard() {
        return mWhereToCard;
    }

    public AlexaAppLauncherCardViewState getAlexaAppLauncherCard() {
        return mAlexaAppLauncherCard;
    }

    public SavedPlacesCardViewState getSavedPlacesCard() {
        return mSavedPlacesCard;
    }

    public AudioCalibrationCardViewState getAudioCalibrationCard() {
        return mAudioCalibrationCard;
    }

    public WifiConfigurationNeededCardViewState getWifiConfigurationNeededCard() {
        return mWifiConfigurationNeededCard;
    }

    public ContactSyncNeededCardViewState getContactSyncNeededCard() {
        return mContactSyncNeededCard;
    }

    public AddVehicleCardViewState getAddVehicleCard() {
        return mAddVehicleCard;
    }

    /**
     * The getters for the six notification cards differ only in which field they read.
     */
    public NotificationCardViewState getTheftAlertCard() {
        return mTheftAlertCard;
    }

    public NotificationCardViewState getBluetoothPermissionCard() {
        return mBluetoothPermissionCard;
    }

    public NotificationCardViewState getLocationPermissionCard() {
        return mLocationPermissionCard;
    }

    public NotificationCardViewState getBackgroundLocationPermissionCard() {
        return mBackgroundLocationPermissionCard;
    }

    public NotificationCardViewState getWiFiPermissionCard() {
        return mWiFiPermissionCard;
    }

    public NotificationCardViewState getAppRedirectionCard() {
        return mAppRedirectionCard;
    }

    public NoLTESubscriptionCardViewState getNoLTESubscriptionCard() {
        return mNoLTESubscriptionCard;
    }

    /**
     * Returns the stored list itself, so adding, removing or reordering through it changes what
     * this state and its toString report.
     */
    public ArrayList<DashboardSection> getVisibleCardList() {
        return mVisibleCardList;
    }

    public IconButton getSettingsButton() {
        return mSettingsButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public UserRatingCardViewState getUserRatingCard() {
        return mUserRatingCard;
    }

    /**
     * Concatenates every field in declaration order. The list prints through ArrayList.toString,
     * as its elements in square brackets, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "DashboardViewState{" +
                "mBackgroundImage=" + mBackgroundImage +
                ",mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mNavBarLeftButton=" + mNavBarLeftButton +
                ",mNavBarRightButton=" + mNavBarRightButton +
                ",mAndroidTitleLabel=" + mAndroidTitleLabel +
                ",mAddDeviceCard=" + mAddDeviceCard +
                ",mWhereToCard=" + mWhereToCard +
                ",mAlexaAppLauncherCard=" + mAlexaAppLauncherCard +
                ",mSavedPlacesCard=" + mSavedPlacesCard +
                ",mAudioCalibrationCard=" + mAudioCalibrationCard +
                ",mWifiConfigurationNeededCard=" + mWifiConfigurationNeededCard +
                ",mContactSyncNeededCard=" + mContactSyncNeededCard +
                ",mAddVehicleCard=" + mAddVehicleCard +
                ",mTheftAlertCard=" + mTheftAlertCard +
                ",mBluetoothPermissionCard=" + mBluetoothPermissionCard +
                ",mLocationPermissionCard=" + mLocationPermissionCard +
                ",mBackgroundLocationPermissionCard=" + mBackgroundLocationPermissionCard +
                ",mWiFiPermissionCard=" + mWiFiPermissionCard +
                ",mAppRedirectionCard=" + mAppRedirectionCard +
                ",mNoLTESubscriptionCard=" + mNoLTESubscriptionCard +
                ",mVisibleCardList=" + mVisibleCardList +
                ",mSettingsButton=" + mSettingsButton +
                ",mTitleLabel=" + mTitleLabel +
                ",mUserRatingCard=" + mUserRatingCard +
                "}";
    }
}
