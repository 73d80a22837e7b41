package app.compass

import android.content.Context
import com.garmin.android.apps.app.service.PhonePosition
import com.garmin.android.apps.app.service.PhonePositionUpdateObserverIntf
import com.garmin.android.apps.app.service.Position
import com.garmin.android.apps.app.service.PositionUpdateObserverIntf
import com.garmin.android.apps.gecko.position.PositionUpdate

/**
 * Hands the phone's position fixes, from the GPS and network providers of [PositionUpdate], to
 * phone position observers as latitude and longitude.
 */
class PositionUpdater(aContext: Context) {
    private val positionUpdate = PositionUpdate(aContext)
    // The position observer registered for each phone position observer, for stopUpdatingFor.
    private val registered = HashMap<PhonePositionUpdateObserverIntf, PositionUpdateObserverIntf>()

    fun startUpdatingFor(aObserver: PhonePositionUpdateObserverIntf) {
        val observer = object : PositionUpdateObserverIntf() {
            override fun positionChanged(aPosition: Position) {
                aObserver.phonePositionChanged(PhonePosition(aPosition.latitude, aPosition.longitude))
            }
        }
        registered[aObserver] = observer
        positionUpdate.startUpdatingFor(observer)
    }

    fun stopUpdatingFor(aObserver: PhonePositionUpdateObserverIntf) {
        registered.remove(aObserver)?.let { positionUpdate.stopUpdatingFor(it) }
    }
}
