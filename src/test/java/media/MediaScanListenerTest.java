package media;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaScanListenerTest
{
    /** A file the media scanner cannot index comes back without a URI: no chooser, no crash. */
    @Test
    public void failedScanOpensNothing()
    {
        Application app = RuntimeEnvironment.getApplication();
        File clip = new File(app.getFilesDir(), "clip.mp4");
        new MediaScanListener(app, clip, "Open with").onScanCompleted(clip.getPath(), null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
