package app.ui.controls

import androidx.lifecycle.x_2
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.NavigationBarOptions
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import java.util.ArrayList

/**
 * Holds the navigation bar's view, commands, counter, icon buttons and options. Each getter
 * returns null until its field is assigned.
 */
class NavigationBarState
{
    private var primaryCommand : x_2<VMCommandIntf>? = null
    private var stringCommand : x_2<VMStringCommandIntf>? = null
    private var secondaryStringCommand : x_2<VMStringCommandIntf>? = null
    private var view: x_2<View>? = null
    private var iconButton: x_2<IconButton>? = null
    private var counter: x_2<Int>? = null
    // The whole icon button list sits in one holder, apart from the single iconButton.
    private var iconButtons: x_2<ArrayList<IconButton>>? = null
    private var navigationOptions: x_2<NavigationBarOptions>? = null

    fun getView(): x_2<View>? = view
    fun getStringCommand() : x_2<VMStringCommandIntf>? = stringCommand
    fun getCounter() : x_2<Int>? = counter
    fun getIconButtons() : x_2<ArrayList<IconButton>>? = iconButtons
    fun getNavigationOptions() : x_2<NavigationBarOptions>? = navigationOptions
    fun getSecondaryStringCommand() : x_2<VMStringCommandIntf>? = secondaryStringCommand
    fun getPrimaryCommand() : x_2<VMCommandIntf>? = primaryCommand
    fun getIconButton() : x_2<IconButton>? = iconButton
}
