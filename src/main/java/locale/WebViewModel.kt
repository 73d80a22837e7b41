package locale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf

/**
 * View model of the web page screen: its navigation bar, and a back command that posts the close
 * event.
 */
class WebViewModel : ViewModel() {

    private val navigationBar = MutableLiveData<NavigationBar>()
    private val backCommand = MutableLiveData<VMCommandIntf>()
    private val closeEvent = MutableLiveData<Unit>()

    fun getNavigationBar(): LiveData<NavigationBar> = navigationBar
    fun getBackCommand(): LiveData<VMCommandIntf> = backCommand
    fun getCloseEvent(): LiveData<Unit> = closeEvent

    /**
     * Hands the navigation bar its back command.
     */
    fun initialize() {
        backCommand.value = object : VMCommandIntf() {
            override fun execute() {
                closeEvent.value = Unit
            }
        }
    }
}
