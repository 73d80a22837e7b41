/*
 * Mirrors the things-to-try view-model singleton into LiveData and a list adapter for the card's
 * layout. On resume, a delegate built around this object is handed to the singleton, and
 * onViewStateChanged republishes the title, the group view and the rows. Pausing detaches and
 * deactivates the singleton, and clearing detaches and cleans it up. A tapped row comes back as an
 * Int through itemCallback and runs as the singleton's item command.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.cards.IntValueListener
import com.garmin.android.apps.app.vm.ThingsToTryCardViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View
import kotlinx.coroutines.launch

/**
 * View model for the "Things To Try" card.
 */
class ThingsToTryCardVM : ViewModel(), DefaultLifecycleObserver, ThingsToTryCardDelegate.ThingsToTryCardCallback {
    private val viewModel = ThingsToTryCardViewModelIntf.getSingleton()!!
    private val delegate = ThingsToTryCardDelegate(this)
    private val title = MutableLiveData<Label?>()
    private val groupView = MutableLiveData<View?>()
    private val itemCallback = object: IntValueListener {
        override fun accept(value: Int) {
            // When itemCommand is null, the tap is ignored.
            viewModel.itemCommand?.execute(value)
        }
    }
    private val adapter = ThingsToTryCardAdapter.create(itemCallback, emptyList())

    val title4: LiveData<Label?> = title
    val adapter4 = adapter
    val groupView4: LiveData<View?> = groupView

    init {
        // setValue seeds the fields synchronously, so values exist before the first post; this
        // requires construction on the main thread.
        title.value = viewModel.viewState?.title
        groupView.value = viewModel.viewState?.thingsToTryGroupView
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    private fun updateViewState() {
        viewModelScope.launch {
            val theViewState = viewModel.viewState
            title.postValue(theViewState?.title)
            groupView.postValue(theViewState?.thingsToTryGroupView)
            // A null list leaves the previous rows in place, while the title and group view are
            // posted even when null.
            if (theViewState?.thingsToTryList != null) {
                adapter.setItems(theViewState.thingsToTryList.toMutableList())
            }
        }
    }

    // lifecycle callbacks

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.setDelegate(delegate)
        viewModel.activate()
        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.clearDelegate()
        viewModel.deactivate()
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }
}
