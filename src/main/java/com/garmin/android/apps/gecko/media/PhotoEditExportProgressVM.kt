/*
 * Exposes the shared photo export view model's view state as LiveData for data binding. Each field
 * is seeded from the current state at construction, then refreshed by updateViewState when the
 * fragment resumes and whenever the observer reports a change. Change notifications are only
 * received between onResume and onPause, while the observer is registered.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.PhotoEditExportViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

/**
 * ViewModel used to present photo export progress
 */
class PhotoEditExportProgressVM : ViewModel(), LifecycleObserver,
    PhotoEditExportViewModelObserver.CallbackIntf {

    /**
     * Throws NullPointerException at construction if the singleton has not been created.
     */
    private val mViewModel: PhotoEditExportViewModelIntf = PhotoEditExportViewModelIntf.getSingleton()!!
    private val mVMObserver = PhotoEditExportViewModelObserver(this)

    private val mStatusLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.statusLabel  }
    private val mProgressLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.progressLabel  }
    private val mTimeRemainingLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.timeRemainingLabel  }
    private val mProgressBar = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.progressBar  }
    private val mBackgroundView = MutableLiveData<View>().apply { value = mViewModel.viewState.backgroundView  }

    /**
     * Registers before activating so a change raised during activation reaches the observer, then
     * refreshes once to cover any change made while paused.
     */
    fun onResume() {
        mViewModel.registerObserver(mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    fun onPause() {
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mVMObserver)
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    fun statusLabel(): MutableLiveData<Label> {
        return mStatusLabel
    }

    fun progressLabel(): MutableLiveData<Label> {
        return mProgressLabel
    }

    fun timeRemainingLabel(): MutableLiveData<Label> {
        return mTimeRemainingLabel
    }

    fun progressBar(): MutableLiveData<ProgressBar> {
        return mProgressBar
    }

    fun backgroundView(): MutableLiveData<View> {
        return mBackgroundView
    }

    override fun exportViewStateChanged() {
        updateViewState()
    }

    /**
     * postValue lets this run off the main thread; values are applied on the main thread later,
     * and if several posts arrive before that, only the last of each is kept.
     */
    private fun updateViewState() {
        mViewModel.viewState.apply {
            mStatusLabel.postValue(statusLabel)
            mProgressLabel.postValue(progressLabel)
            mTimeRemainingLabel.postValue(timeRemainingLabel)
            mProgressBar.postValue(progressBar)
            mBackgroundView.postValue(backgroundView)
        }
    }
}
