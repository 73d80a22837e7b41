/*
 * Feeds fake accelerometer and magnetometer readings through Robolectric's shadow sensor manager
 * into a CompassHeadingSource, and records every heading it reports to one observer. Both sensors
 * are registered with the shadow manager before the source is built. The first test shows that the
 * first complete reading only seeds the heading, and a later turn of the field is reported once.
 * The second shows that a small move is not reported, and that stopping the last observer
 * unregisters the source from the sensor manager.
 */
package app.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.garmin.android.apps.app.service.PhoneHeadingUpdateObserverIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's compass heading, reported to native observers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompassHeadingSourceTest
{
    /**
     * Gravity lies only on z, so the phone reads as lying flat.
     */
    private static final float[] FLAT = {0f, 0f, 9.8f};
    /**
     * The vertical component is the same as in FACING_EAST. The horizontal part has magnitude 30
     * and lies on +y here, and on -x there.
     */
    private static final float[] FACING_NORTH = {0f, 30f, -40f};
    private static final float[] FACING_EAST = {-30f, 0f, -40f};

    /**
     * Holds every reported heading in arrival order, so the tests can check both the count and the
     * value.
     */
    private final List<Float> headings = new ArrayList<>();
    private final PhoneHeadingUpdateObserverIntf observer = new PhoneHeadingUpdateObserverIntf()
    {
        @Override
        public void PhoneHeadingChanged(float heading)
        {
            headings.add(heading);
        }
    };

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;
    private CompassHeadingSource source;

    @Before
    public void setUp()
    {
        Application app = RuntimeEnvironment.getApplication();
        sensors = shadowOf(app.getSystemService(SensorManager.class));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors must be added before the source is constructed.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        source = new CompassHeadingSource(app);
    }

    /**
     * Delivers one event to every listener registered for that sensor.
     */
    private void read(Sensor sensor, float[] values)
    {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    @Test
    public void turningIsReportedOnceTheFirstReadingHasSeededTheHeading()
    {
        source.startUpdatingFor(observer);
        read(accelerometer, FLAT);
        read(magnetometer, FACING_NORTH);
        // A full accelerometer and magnetometer pair has arrived, but that first reading only
        // seeds the heading.
        assertTrue(headings.isEmpty());

        read(magnetometer, FACING_EAST);

        assertEquals(1, headings.size());
        // The tolerance of 0.5 degrees allows for floating-point error in the heading computation.
        assertEquals(45f, headings.get(0), 0.5f);
    }

    @Test
    public void smallMovesAreNotReportedAndSensorsStopWithTheLastObserver()
    {
        source.startUpdatingFor(observer);
        read(accelerometer, FLAT);
        read(magnetometer, FACING_NORTH);
        // The horizontal field moves from (0, 30) to (-1, 30), which turns it by atan(1/30), about
        // 1.9 degrees; that is too small to report.
        read(magnetometer, new float[]{-1f, 30f, -40f});
        assertTrue(headings.isEmpty());

        source.stopUpdatingFor(observer);

        // With no observer left, the source is no longer a listener on the sensor manager.
        assertFalse(sensors.hasListener(source));
    }
}
