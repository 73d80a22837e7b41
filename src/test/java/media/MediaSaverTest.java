/*
 * Makes the code run as on Android P by setting Build.VERSION.SDK_INT through reflection. It
 * writes two files that are both named clip.mp4 but sit in different folders, saves them with
 * MediaSaver, then reads back each saved path and checks that both contents arrive in order. The
 * real SDK level is restored in finally, so later tests see the true value even if saving throws.
 */
package media;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.util.Pair;

import com.garmin.android.lib.base.ContextHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaSaverTest
{
    /** Before Q, two clips of the same name from different folders are both kept. */
    @Test
    public void sameNamedFilesAreBothSavedBeforeQ() throws Exception
    {
        // Kept so the real level can be put back after saving.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        // The contents differ ("A" and "B"), so if one file overwrote the other the read-back list
        // would show the same text twice.
        String[] paths = {write(new File(root, "a/clip.mp4"), "A"), write(new File(root, "b/clip.mp4"), "B")};

        Pair<SaveStatus, ArrayList<String>> result;
        try
        {
            result = new MediaSaver().saveFiles(paths);
        }
        finally
        {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        List<String> saved = new ArrayList<>();
        // result.second lists the paths the files were saved to, in order.
        for (String path : result.second)
        {
            saved.add(Files.readString(new File(path).toPath()));
        }
        assertEquals(List.of("A", "B"), saved);
    }

    private static String write(File file, String text) throws Exception
    {
        // Creates the a and b folders and returns the path string that saveFiles takes.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file.getPath();
    }
}
