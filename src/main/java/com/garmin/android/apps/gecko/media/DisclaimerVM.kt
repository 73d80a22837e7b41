/*
 * Exposes disclaimer view state, background and label, to the UI as LiveData. It holds one
 * DisclaimerViewModelIntf, and a DisclaimerViewModelDelegate forwards its change callbacks here
 * for republishing. onResume attaches the observer, registers, activates and refreshes; onPause
 * undoes these steps in reverse, so the two must be called in pairs.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.DisclaimerViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class DisclaimerVM : ViewModel(), DisclaimerViewModelDelegate.ObserverIntf {
    //Static
    companion object {
        @Suppress("unused")
        private val TAG: String = DisclaimerVM::class.java.name
    }


    //Private Data
    private val mViewModel: DisclaimerViewModelIntf
    private val mDelegate: DisclaimerViewModelDelegate
    private val mBackgroundView: MutableLiveData<View>
    private val mDisclaimerLabel: MutableLiveData<Label>

    //Constructor
    init {
        // create() is nullable; the !! throws during construction if it returns null.
        mViewModel = DisclaimerViewModelIntf.create()!!
        mDelegate = DisclaimerViewModelDelegate()
        // The values are set synchronously, so UI observers see state before onResume.
        mBackgroundView = MutableLiveData<View>().apply { value = mViewModel.viewState.background }
        mDisclaimerLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.disclaimerLabel }
    }

    fun onResume() {
        mDelegate.setObserver(this)
        mViewModel.registerObserver(mDelegate)
        mViewModel.activate()
        // Refreshing after activation publishes any state that changed while the view model was
        // paused.
        updateViewState()
    }

    fun onPause() {
        // Deactivation comes before unregistering, and clearing the delegate's observer releases
        // the weak link.
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mDelegate)
        mDelegate.setObserver(null)
    }

    //Public Interface Methods
    fun backgroundView(): MutableLiveData<View> {
        return mBackgroundView
    }

    fun disclaimerLabel(): MutableLiveData<Label> {
        return mDisclaimerLabel
    }

    //Observer Implementation
    override fun onViewStateChanged() {
        updateViewState()
    }

    //Protected Helper Methods
    private fun updateViewState() {
        // postValue allows calls from any thread; only the last value posted before the main
        // thread runs is delivered.
        val viewState = mViewModel.viewState
        mBackgroundView.postValue(viewState.background)
        mDisclaimerLabel.postValue(viewState.disclaimerLabel)
    }

    /**
     * Does nothing; nothing else needs releasing beyond what onPause already undoes.
     */
    fun onCleanUp() {
    }
}
