/*
 * Gathers the nine Amazon login screen elements into one set of LiveData fields, so one layout can
 * show them whichever view model supplied them. Either bind method fills every field with a
 * one-time snapshot of the source's current values. Later changes in the source do not reach these
 * fields unless a bind method is called again.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.gecko.settings.AmazonSettingsVM
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

/**
 * Holds the Amazon login UI elements, copied from either the onboarding or the settings view model.
 */
class AmazonLoginHandler
{
	// mainView receives the login background and secondaryView the navigation bar from whichever
	// view model is bound.
	val mainView = MutableLiveData<View>()
	val secondaryView = MutableLiveData<View>()
	val iconButton = MutableLiveData<IconButton>()
	val headerLabel = MutableLiveData<Label>()
	val image = MutableLiveData<ImageView>()
	val titleLabel = MutableLiveData<Label>()
	val bodyLabel = MutableLiveData<Label>()
	val primaryButton = MutableLiveData<TextButton>()
	val secondaryButton = MutableLiveData<TextButton>()

	// The value setter must run on the main thread, and observers of each field are notified
	// separately, nine updates per call.
	fun bindSettingsVM(settingsVM: AmazonSettingsVM)
	{
		mainView.value = settingsVM.getLoginBackgroundView().value
		secondaryView.value = settingsVM.getLoginNavBarView().value
		iconButton.value = settingsVM.getAndroidBackButton().value
		headerLabel.value = settingsVM.getAndroidTitle().value
		image.value = settingsVM.getAlexaLogo().value
		titleLabel.value = settingsVM.getHeaderText().value
		bodyLabel.value = settingsVM.getInfoText().value
		primaryButton.value = settingsVM.getSignInButton().value
		secondaryButton.value = settingsVM.getSkipButton().value
	}

	// Same field mapping as bindSettingsVM, reading properties instead of getters; a null source
	// value is copied through as null.
	fun bindOnboardingVM(onboardingVM: OnboardingAmazonLoginVM)
	{
		mainView.value = onboardingVM.background.value
		secondaryView.value = onboardingVM.navBar.value
		iconButton.value = onboardingVM.androidBackButton.value
		headerLabel.value = onboardingVM.androidTitle.value
		image.value = onboardingVM.alexaLogo.value
		titleLabel.value = onboardingVM.headerText.value
		bodyLabel.value = onboardingVM.infoText.value
		primaryButton.value = onboardingVM.signInButton.value
		secondaryButton.value = onboardingVM.skipButton.value
	}
}
