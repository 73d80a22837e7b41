/*
 * Sets up logging with the file log type, DEBUG level and an empty logger list. It then creates a
 * named file logger and checks that the logger got an appender and that its name was added to the
 * config's file loggers. The logback context is reset after each test so that appenders and
 * loggers do not carry over to the next one.
 */
package com.garmin.glogger;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;

/**
 * Logging set up from a config, with a log file per named logger.
 */
@RunWith(RobolectricTestRunner.class)
public class GarminLoggerTest {
    @After
    public void resetLogging() {
        ((LoggerContext) LoggerFactory.getILoggerFactory()).reset();
    }

    @Test
    public void fileLoggerIsAddedToAConfigBuiltWithAnEmptyList() {
        Glogger.init(RuntimeEnvironment.getApplication(), new GloggerConfig(
                GloggerConfig.LogType.LOG_TYPE_FILE, Level.DEBUG, Collections.emptyList()));

        // The name must show up both as an appender on the logger and in the config built from the
        // empty list.
        Logger trips = GarminLogger.Glogger.createFileLogger("Trips", false, true);

        assertTrue(trips.iteratorForAppenders().hasNext());
        assertTrue(GarminLogger.Glogger.getConfig().getFileLoggers().contains("Trips"));
    }
}
