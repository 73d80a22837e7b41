/*
 * Produces a phone compass heading for registered observers from the accelerometer and the
 * magnetometer. Each sensor event updates the latest reading of its kind. Once both exist, the
 * azimuth from the rotation matrix is smoothed over the last 120 samples, and observers are told
 * only when it moves more than 4 degrees from the last reported heading. Sensors are registered
 * when startUpdatingFor leaves exactly one observer, and they are unregistered, with readings
 * reset, whenever stopUpdatingFor leaves the set empty.
 */
package app.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.garmin.android.apps.app.service.PhoneHeadingUpdateIntf
import com.garmin.android.apps.app.service.PhoneHeadingUpdateObserverIntf
import com.garmin.android.lib.base.system.SystemLog

import java.util.HashSet

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CompassHeadingSource(mContext: Context) : PhoneHeadingUpdateIntf(), SensorEventListener {
    private var debugLogging = false

    /**
     * Averages the last [size] angle samples (in radians) as unit vectors and returns the mean angle in degrees (0..360).
     */
    private class AngleSmoother(private val size: Int) {
        /**
         * index is the ring slot to overwrite next. The sums always equal the array totals because
         * the old slot is subtracted before it is replaced. Slots start at zero, so before size
         * samples the mean covers only the samples seen.
         */
        private var index: Int = 0
        private val cosines = DoubleArray(size)
        private val sines = DoubleArray(size)
        private var sumCos: Double = 0.0
        private var sumSin: Double = 0.0

        fun addAngleSample(aValue: Double): Double {
            sumCos -= cosines[index]
            sumSin -= sines[index]

            cosines[index] = cos(aValue)
            sines[index] = sin(aValue)

            sumCos += cosines[index]
            sumSin += sines[index]

            ++index
            if (index == size) {
                index = 0
            }
            // Averaging unit vectors handles wrap-around: samples at 350° and 10° sum to a vector
            // pointing at 0°, not the 180° a plain mean gives. atan2 yields -180..180, so -90
            // becomes 270.
            val result = Math.toDegrees(atan2(sumSin, sumCos))
            return if (result < 0.0) result + 360.0 else result
        }
    }

    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    private val sensorManager: SensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var lastHeading: Float? = null
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private val observers: HashSet<PhoneHeadingUpdateObserverIntf> = HashSet()
    private val headingSmoother = AngleSmoother(120)

    /**
     * Inputs are headings in 0..360, so one wrap brings r into -180..180. For example, 350 and 10
     * give r = 340, then -20, and the result is 20.
     */
    private fun angleDifference(aFirst: Float, aSecond: Float): Float {
        var r = aFirst - aSecond
        if (r > 180f) {
            r -= 360f
        }
        if (r < -180f) {
            r += 360f
        }
        return abs(r)
    }

    private fun notifyObservers() {
        lastHeading?.let { l ->
            observers.forEach { observer ->
                observer.PhoneHeadingChanged(l)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values
        }
        // Nothing is computed until both sensors have reported. getRotationMatrix returns false
        // when the readings give no rotation, and that event is skipped.
        gravity?.let { g ->
            geomagnetic?.let { m ->
                val rot = FloatArray(9)
                val i = FloatArray(9)
                if (SensorManager.getRotationMatrix(rot, i, g, m)) {
                    val o = FloatArray(3)
                    SensorManager.getOrientation(rot, o)
                    // o[0] is the azimuth in radians. Every such event feeds the smoother, even
                    // when no update follows.
                    val value = headingSmoother.addAngleSample(o[0].toDouble()).toFloat()
                    lastHeading?.let {
                        val angleDiff = angleDifference(value, it)
                        // The first value is only stored. After that, with a last heading of 100,
                        // a new value of 103 is ignored and 105 notifies.
                        if (angleDiff > 4.0f) {
                            if (debugLogging) {
                                SystemLog.d("HeadingSource", "Compass direction updated to $value")
                            }
                            lastHeading = value
                            notifyObservers()
                        }
                    } ?: run {
                        lastHeading = value
                    }
                }
            }
        }
    }

    override fun startUpdatingFor(intf: PhoneHeadingUpdateObserverIntf?) {
        intf?.let {
            observers.add(it)
            if (observers.size == 1) {
                registerSensors()
            }
        }
    }

    fun registerSensors() {
        sensorManager.apply {
            registerListener(this@CompassHeadingSource, accelerometer, SensorManager.SENSOR_DELAY_UI)
            registerListener(this@CompassHeadingSource, magnetometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun unregisterSensors() {
        sensorManager.apply {
            unregisterListener(this@CompassHeadingSource)
            gravity = null
            geomagnetic = null
            // Clearing lastHeading makes the first heading after the next registration be stored
            // without notifying. The smoother keeps its earlier samples.
            lastHeading = null
        }
    }

    override fun stopUpdatingFor(intf: PhoneHeadingUpdateObserverIntf?) {
        observers.remove(intf)
        if (observers.isEmpty()) {
            unregisterSensors()
        }
    }
}
