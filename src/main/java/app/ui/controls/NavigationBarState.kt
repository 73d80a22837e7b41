/*
 * Groups the optional LiveData holders for a navigation bar: commands, a view model, icon buttons,
 * a counter and bar options. Each getter hands out its field as is, so observers and writers share
 * one MutableLiveData instance. Every field starts null, so callers must handle a null holder.
 */
package app.ui.controls

import androidx.lifecycle.MutableLiveData
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.NavigationBarOptions
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import java.util.ArrayList

class NavigationBarState
{
    // The primary command takes a VMCommandIntf, while both string commands below take
    // VMStringCommandIntf.
    private var primaryCommand : MutableLiveData<VMCommandIntf>? = null
    private var stringCommand : MutableLiveData<VMStringCommandIntf>? = null
    private var secondaryStringCommand : MutableLiveData<VMStringCommandIntf>? = null
    private var view: MutableLiveData<View>? = null
    private var iconButton: MutableLiveData<IconButton>? = null
    private var counter: MutableLiveData<Int>? = null
    // Holds a whole list of buttons, separate from the single iconButton above.
    private var iconButtons: MutableLiveData<ArrayList<IconButton>>? = null
    private var navigationOptions: MutableLiveData<NavigationBarOptions>? = null

    fun getView(): MutableLiveData<View>? = view
    fun getStringCommand() : MutableLiveData<VMStringCommandIntf>? = stringCommand
    fun getCounter() : MutableLiveData<Int>? = counter
    fun getIconButtons() : MutableLiveData<ArrayList<IconButton>>? = iconButtons
    fun getNavigationOptions() : MutableLiveData<NavigationBarOptions>? = navigationOptions
    fun getSecondaryStringCommand() : MutableLiveData<VMStringCommandIntf>? = secondaryStringCommand
    fun getPrimaryCommand() : MutableLiveData<VMCommandIntf>? = primaryCommand
    fun getIconButton() : MutableLiveData<IconButton>? = iconButton
}
