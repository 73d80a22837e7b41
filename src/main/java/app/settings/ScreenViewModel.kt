/*
 * A plain holder, not an androidx ViewModel, for simple static screens. Its LiveData stay empty
 * until loadOpenSource fills them from the shared static view-state provider, and closeCommand
 * fires events when executed.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Simple viewmodel to be the basis of simple view states
 */
class ScreenViewModel {

    /**
     * Throws NullPointerException at construction if the provider singleton is missing.
     */
    private val viewStateProvider = StaticViewStateProviderIntf.getSingleton()!!

    private val eventCommand = object : VMCommandIntf() {
        override fun execute() {
            events.fire()
        }
    }

    val navigationBar = MutableLiveData<NavigationBar>()
    val backgroundView = MutableLiveData<View>()

    /**
     * The label to show the title. Intended for open source
     */
    val titleLabel = MutableLiveData<Label>()
    val closeCommand = MutableLiveData<VMCommandIntf>(eventCommand)

    val events = EventTrigger()

    /**
     * Each call replaces all three values; because it uses setValue, it must run on the main
     * thread.
     */
    fun loadOpenSource(aOpenSourceText: String) {
        val viewState = viewStateProvider.getOpenSourceView(aOpenSourceText)
        navigationBar.setValue(viewState.androidNavBar)
        backgroundView.setValue(viewState.backgroundView)
        titleLabel.setValue(viewState.openSourceLabel)
    }
}
