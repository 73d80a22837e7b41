/*
 * Holds the camera selection screen's state as LiveData for a UI to observe. updateViewState
 * copies each field of a view state through postValue, so it can be called from any thread and
 * observers receive the values later on the main thread. The getters hand out the mutable holders
 * themselves.
 */
package com.garmin.android.apps.gecko.main

import androidx.lifecycle.MutableLiveData

import com.garmin.android.apps.app.vm.CameraSelectionViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.View

import java.util.ArrayList

class CameraSelectionVM {
  private val mBackgroundView = MutableLiveData<View>()
  private val mTitleLabel = MutableLiveData<Label>()
  private val mCameraButtons = MutableLiveData<ArrayList<TextButton>>()
  private val mCameraButtonClickedCommand = MutableLiveData<VMInt32CommandIntf>()
  private val mScrollableVisible = MutableLiveData<Boolean>()

  fun updateViewState(aViewState: CameraSelectionViewState) {
    mBackgroundView.postValue(aViewState.backgroundView)
    mTitleLabel.postValue(aViewState.titleLabel)
    mCameraButtons.postValue(aViewState.cameraButtons)
    // The list becomes scrollable only above three buttons: 4 buttons give true, 3 give false.
    mScrollableVisible.postValue(aViewState.cameraButtons.size > 3)
  }

  fun setButtonClickedCommand(
    intf: VMInt32CommandIntf?
  ) {
    // postValue delivers only the most recent value if several are posted before the main thread
    // runs.
    mCameraButtonClickedCommand.postValue(intf)
  }

  fun backgroundView(): MutableLiveData<View> {
    return mBackgroundView
  }

  fun titleLabel(): MutableLiveData<Label> {
    return mTitleLabel
  }

  fun cameraButtons(): MutableLiveData<ArrayList<TextButton>> {
    return mCameraButtons
  }

  fun cameraButtonClickedCommand(): MutableLiveData<VMInt32CommandIntf> {
    return mCameraButtonClickedCommand
  }

  fun scrollableVisible(): MutableLiveData<Boolean> {
    return mScrollableVisible
  }
}
