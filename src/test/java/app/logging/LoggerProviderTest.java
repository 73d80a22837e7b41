/*
 * Initialises LoggerProvider for file logging at DEBUG level with one extra area file,
 * "bluetooth". It then logs through both SystemLog and the area logger, and reads the files back
 * from the logs directory under the app's files directory. Each line has the form "I/tag -
 * message". app.log receives every message at or above the level. The area file receives only its
 * own logger's messages.
 */
package app.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.lib.base.system.SystemLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import ch.qos.logback.classic.Level;

/**
 * With file logging configured, the app's log messages land in logs/app.log under the files
 * directory, and a configured area logger also writes its own file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerProviderTest {
    @Test
    public void messagesAreWrittenToTheLogFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The list holds a single LogFile; its name, "bluetooth", becomes the file bluetooth.log.
        LoggerProvider.init(app, new LogConfig(LogConfig.LogType.LOG_TYPE_FILE, Level.DEBUG,
                new ArrayList<>(Collections.singletonList(new LogFile("bluetooth", "")))));

        SystemLog.info("Startup", "native core loaded");
        // VERBOSE is below the configured DEBUG level, so this message must be dropped.
        SystemLog.verbose("Startup", "below the configured level");
        // The area logger's message is expected in both app.log and bluetooth.log.
        LoggerProvider.getLogger("bluetooth").info("adapter turned on");

        File logs = new File(app.getFilesDir(), "logs");
        String appLog = new String(Files.readAllBytes(new File(logs, "app.log").toPath()), StandardCharsets.UTF_8);
        String bluetoothLog = new String(Files.readAllBytes(new File(logs, "bluetooth.log").toPath()), StandardCharsets.UTF_8);
        // The line shows the level letter, the tag and the message, joined as "I/Startup - ".
        assertTrue(appLog, appLog.contains("I/Startup - native core loaded"));
        assertFalse(appLog, appLog.contains("below the configured level"));
        assertTrue(appLog, appLog.contains("adapter turned on"));
        assertTrue(bluetoothLog, bluetoothLog.contains("I/bluetooth - adapter turned on"));
        // The area file does not collect messages from the general app log.
        assertFalse(bluetoothLog, bluetoothLog.contains("native core loaded"));
    }
}
