/*
 * Holds the dashcam position page's view state, read once from a static accessor on the native
 * view-model interface when the object is built, and exposes each piece as LiveData for binding.
 * The init block copies the nav bar, title, back and next buttons and page body into their
 * holders, so observers get values as soon as they subscribe; nothing in this class updates them
 * afterwards.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.DashcamPositionViewModelIntf
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

/**
 * The ViewModel for the Dashcam Position page of the pairing flow.
 */
class DashcamPositionVM : ViewModel()
{
  companion object
  {
    fun newInstance(): DashcamPositionVM
    {
      return DashcamPositionVM()
    }
  }

  /**
   * Non-null assertion: if the native side returns no view state, construction throws here.
   */
  private val mViewState = DashcamPositionViewModelIntf.getViewState()!!

  private val mNavBarView = MutableLiveData<View>()
  private val mTitleLabel = MutableLiveData<Label>()

  private val mBackButton = MutableLiveData<IconTextButton>()
  private val mNextButton = MutableLiveData<TextButton>()

  private val mPageBodyView = MutableLiveData<View>()

  init
  {
    mNavBarView.value = mViewState.navBar
    mTitleLabel.value = mViewState.title
    mBackButton.value = mViewState.backButton
    mNextButton.value = mViewState.nextButton
    mPageBodyView.value = mViewState.pageBody
  }

  //region Java Observable Getters
  fun navBar(): MutableLiveData<View>
  {
    // These getters hand out the mutable holders themselves, so callers can also post new values
    // into them.
    return mNavBarView
  }

  fun titleLabel(): MutableLiveData<Label>
  {
    return mTitleLabel
  }

  fun backButton(): MutableLiveData<IconTextButton>
  {
    return mBackButton
  }

  fun nextButton(): MutableLiveData<TextButton>
  {
    return mNextButton
  }

  fun pageBody(): MutableLiveData<View>
  {
    return mPageBodyView
  }
  //endregion Java Observable Getters
}
