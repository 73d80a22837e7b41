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
	val mainView = MutableLiveData<View>()
	val secondaryView = MutableLiveData<View>()
	val iconButton = MutableLiveData<IconButton>()
	val headerLabel = MutableLiveData<Label>()
	val image = MutableLiveData<ImageView>()
	val titleLabel = MutableLiveData<Label>()
	val bodyLabel = MutableLiveData<Label>()
	val primaryButton = MutableLiveData<TextButton>()
	val secondaryButton = MutableLiveData<TextButton>()

	// Copies the current values once and does not observe later changes in settingsVM. Null values
	// are copied as null.
	fun bindSettingsVM(settingsVM: AmazonSettingsVM)
	{
		mainView.value = settingsVM.getLoginBackground().value
		secondaryView.value = settingsVM.getLoginNavBar().value
		iconButton.value = settingsVM.getAndroidBackButton4().value
		headerLabel.value = settingsVM.getAndroidTitle3().value
		image.value = settingsVM.getAlexaLogo3().value
		titleLabel.value = settingsVM.getHeaderText3().value
		bodyLabel.value = settingsVM.getInfoText3().value
		primaryButton.value = settingsVM.getSignInButton3().value
		secondaryButton.value = settingsVM.getSkipButton5().value
	}

	// Writes the same nine fields as bindSettingsVM, so whichever bind runs last wins.
	fun bindOnboardingVM(onboardingVM: OnboardingAmazonLoginVM)
	{
		mainView.value = onboardingVM.getBackground4().value
		secondaryView.value = onboardingVM.getNavBar6().value
		iconButton.value = onboardingVM.getAndroidBackButton2().value
		headerLabel.value = onboardingVM.getAndroidTitle2().value
		image.value = onboardingVM.getAlexaLogo2().value
		titleLabel.value = onboardingVM.getHeaderText2().value
		bodyLabel.value = onboardingVM.getInfoText2().value
		primaryButton.value = onboardingVM.getSignInButton2().value
		secondaryButton.value = onboardingVM.getSkipButton2().value
	}
}
