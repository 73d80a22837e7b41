/*
 * Exposes the disclaimer view state as two LiveData values, a background View and a disclaimer
 * Label. The init block fills both with setValue, which LiveData only allows on the main thread.
 * startObserving then links a DisclaimerObserver back to this class so each change notification
 * leads to refreshViews, and stopObserving removes that link.
 */
package app.footage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.DisclaimerViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class DisclaimerViewModel: ViewModel(), DisclaimerObserver.Callback {
    companion object {

        private val TAG = DisclaimerViewModel::class.java.name

        const val VISIBILITY_GONE = 8 // matches Android View.GONE lol
    }

    private val viewModel: DisclaimerViewModelIntf = DisclaimerViewModelIntf.create()!!
    private val observer: DisclaimerObserver = DisclaimerObserver()

    private val backgroundView = MutableLiveData<View>()
    private val disclaimerLabel = MutableLiveData<Label>()

    init {
        backgroundView.setValue(viewModel.viewState.background)
        disclaimerLabel.setValue(viewModel.viewState.disclaimerLabel)
    }

    fun onAttachView() {

    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    fun stopObserving() {
        viewModel.deactivate()
        viewModel.unregisterObserver(observer)
        observer.setCallback(null)
    }

    /**
     * The callback is set before registering, so a notification raised by activation already has a
     * target.
     */
    fun startObserving() {
        observer.setCallback(this)
        viewModel.registerObserver(observer)
        viewModel.activate()
        // Force a single refresh to capture any stale state
        refreshViews()
    }

    fun getBackgroundViewView(): MutableLiveData<View> {
        return backgroundView
    }

    fun getDisclaimerLabelView(): MutableLiveData<Label> {
        return disclaimerLabel
    }

    /**
     * Uses postValue rather than setValue, because notifications may arrive on any thread; posts
     * queued before the main thread runs collapse to the latest value.
     */
    private fun refreshViews() {
        val viewState = viewModel.viewState

        backgroundView.postValue(viewState.background)
        disclaimerLabel.postValue(viewState.disclaimerLabel)
    }
}
