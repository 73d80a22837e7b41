/*
 * Keeps a weakly held context and listener, and runs asset copying and checking on background
 * AsyncTasks. start() copies, then verifies; resume() only verifies. Each task's completion
 * callback runs on the main thread and moves to the next step. Two values in SettingsPrefs tie
 * runs together. The install-verified flag is cleared before copying and set only after a
 * successful check. The stored version is written only after a complete copy.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.system.SystemLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Copies the packaged assets to the app-neutral resource path, checks that they exist, and reports
 * to a listener. Both context and listener are weak: a collected context reports an error, and a
 * collected listener gets no callback. Without setListener (the application's own start) nothing
 * is reported.
 */
public class ResourceInstaller {
    /**
     * Log tag shared by the static helpers below; the parameters also named logTag are not used
     * for logging.
     */
    private final static String logTag = "i";
    private static boolean verbose = true;
    WeakReference<Context> contextRef;
    WeakReference<ResourceListener> listener;

    public ResourceInstaller(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Creates or overwrites the destination file and streams the asset into it; any exception is
     * printed and gives false.
     */
    private static boolean copyAssetFile(AssetManager assets, String filename, String destination) {
        if (verbose) {
            SystemLog.d(logTag, "Copying asset file " + filename + " to: " + destination);
        }
        try (InputStream in = assets.open(filename)) {
            new File(destination).createNewFile();
            try (OutputStream out = new FileOutputStream(destination)) {
                copyStream(in, out);
                out.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Recursively copies an asset directory; an empty path means the asset root. Because success
     * &= still runs the right-hand call, every entry is attempted even after a failure. Names
     * containing a dot are treated as files and others as folders, so "fonts/a.ttf" is copied as a
     * file and "fonts" is recursed into.
     */
    private static boolean copyAssetFolder(AssetManager assets, String path, String newPath) {
        try {
            if (verbose) {
                SystemLog.d(logTag, "Copying asset folder " + path + " to: " + newPath);
            }

            if (newPath.endsWith("/")) {
                // remove trailing slash
                newPath = newPath.substring(0, newPath.length() - 1);
            }
            String[] entries = assets.list(path);
            new File(newPath).mkdirs();
            boolean success = true;
            // Without this prefix, the root entries would be looked up as "/name" instead of
            // "name".
            final String prefix = path.equals("") ? "" : (path + "/");
            for (String entry : entries) {
                if (entry.contains(".")) {
                    // file
                    success &= copyAssetFile(assets, prefix + entry, newPath + "/" + entry);
                } else {
                    // directory
                    success &= copyAssetFolder(assets, prefix + entry, newPath + "/" + entry);
                }
            }

            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, and writes only the bytes actually read.
     */
    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = is.read(buffer)) != -1) {
            os.write(buffer, 0, read);
        }
    }

    /**
     * Runs synchronously on the caller's thread and copies only root-level entries whose names
     * contain one of the three substrings. Per-file copy failures are ignored, and the method
     * always returns null.
     */
    private static Void installKeyResources(AssetManager assets, String logTag, Context context) {
        if (verbose) {
            SystemLog.d(ResourceInstaller.logTag, "installKeyResources");
        }

        try {
            String destPath = FileSystem.getAppNeutralResourcePath();
            String[] entries = assets.list("");
            new File(destPath).mkdirs();
            for (String entry : entries) {
                if (entry.contains("cacert.pem") || entry.contains("Silence.mp3") || entry.contains("app_key.txt")) {
                    // file
                    copyAssetFile(assets, "" + entry, destPath + "/" + entry);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Runs on the InstallTask background thread.
     */
    private static Void copyAssetsAndRecordVersion(String logTag, Context context) {
        // Mark the install as unverified until the copied files are checked
        SettingsPrefs.setInstallVerified(context, false);
        // Installing resources
        String destPath = FileSystem.getAppNeutralResourcePath();
        Context appContext = context.getApplicationContext();
        AssetManager assets = appContext.getAssets();
        boolean success = copyAssetFolder(assets, "", destPath);
        // Stays Long.MIN_VALUE if the package lookup fails. The int cast then yields 0, since its
        // low 32 bits are zero. Larger version codes are truncated to their low 32 bits.
        long versionCode = Long.MIN_VALUE;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = BuildCompat.getPackageInfoCompat(pm, context.getPackageName());
            versionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // NOP.
        }
        // The version is recorded only when every entry copied; the verified flag stays false
        // either way until VerifyTask succeeds.
        if (success) {
            SystemLog.d(ResourceInstaller.logTag, "All asset files successfully copied");
            SettingsPrefs.setStoredVersion(context, (int) versionCode);
        } else {
            SystemLog.error(ResourceInstaller.logTag, "Failed to copy all asset file");
        }
        return null;
    }

    /**
     * The listener is weak, so nothing is reported if setListener was never called or if the
     * listener has been collected.
     */
    private void notifyReady() {
        ResourceListener lis = listener != null ? listener.get() : null;
        if (lis != null) {
            lis.onResourcesReady();
        }
    }

    private void notifyError() {
        ResourceListener lis = listener != null ? listener.get() : null;
        if (lis != null) {
            lis.onResourcesError();
        }
    }

    /**
     * If the context has been collected, an error is reported and no copying starts.
     */
    private void startInstall() {
        Context context = contextRef.get();
        if (context != null) {
            InstallTask installTask = new InstallTask();
            installTask.setCompletionCallback(
                    new Runnable() {
                        @Override
                        public void run() {
                            startVerifyOrInstall();
                        }
                    });
            // When the copy finishes, the callback calls startVerifyOrInstall on the main thread,
            // so verification always follows installation.
            installTask.execute(context);
        } else {
            notifyError();
        }
    }

    private void startVerifyOrInstall() {
        Context context = contextRef.get();
        if (context != null) {
            ((GeckoApplication) context.getApplicationContext()).setDebugMode(Boolean.TRUE);
            // A set flag skips the file check entirely and reports ready at once.
            if (SettingsPrefs.isInstallVerified(context)) {
                notifyReady();
            } else {
                VerifyTask verifyTask = new VerifyTask();
                verifyTask.setCompletionCallback(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Ready is reported whatever the check found; a failed check
                                // leaves the flag false, so the next resume runs the check again.
                                notifyReady();
                            }
                        });
                verifyTask.execute(context);
            }
        } else {
            notifyError();
        }
    }

    /**
     * Checks only that the path exists, not its size or content.
     */
    private static boolean verifyAssetExists(String path) {
        if (verbose) {
            SystemLog.d(logTag, "verifyAsset " + path);
        }
        try {
            File asset = new File(path);
            return asset.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks the asset tree in the same way as copyAssetFolder. Unlike the copy, it stops at the
     * first missing file and returns false.
     */
    private static boolean verifyAssetFolder(AssetManager assets, String path, String newPath) {
        try {

            if (newPath.endsWith("/")) {
                // remove trailing slash
                newPath = newPath.substring(0, newPath.length() - 1);
            }

            if (verbose) {
                SystemLog.d(logTag, "Verifying asset folder " + path + " to: " + newPath);
            }

            String[] entries = assets.list(path);
            new File(newPath).mkdirs();
            boolean success = true;
            final String prefix = path.equals("") ? "" : (path + "/");
            for (String entry : entries) {
                if (entry.contains(".")) {
                    // file
                    success &= verifyAssetExists(newPath + "/" + entry);
                } else {
                    // directory
                    success &= verifyAssetFolder(assets, prefix + entry, newPath + "/" + entry);
                }
                if (!success) {
                    return success;
                }
            }

            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static boolean verifyAllAssets(String logTag, Context context) {
        String newPath = FileSystem.getAppNeutralResourcePath();
        Context appContext = context.getApplicationContext();
        AssetManager assets = appContext.getAssets();
        boolean success = verifyAssetFolder(assets, "", newPath);

        return success;
    }

    /**
     * Synchronous; does nothing once the context has been collected.
     */
    public void installKeys() {
        Context context = contextRef.get();
        if (context != null) {
            installKeyResources(context.getApplicationContext().getAssets(), logTag, context);
        }
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly for as long as
     * it wants callbacks.
     */
    public void setListener(ResourceListener listener) {
        this.listener = new WeakReference<ResourceListener>(listener);
    }

    /**
     * Full sequence: copy all assets, then verify, then notify.
     */
    public void start() {
        startInstall();
    }

    /**
     * Skips copying; verifies only if the install is not already marked verified.
     */
    public void resume() {
        startVerifyOrInstall();
    }

    /**
     * The completion callback runs from onPostExecute, which is on the main thread. The empty
     * onCancelled means a cancelled task never runs its callback.
     */
    private abstract static class AsyncTaskBase<Args, Progress, Result> extends AsyncTask<Args, Progress, Result> {
        private Runnable callback;

        public void setCompletionCallback(Runnable callback) {
            this.callback = callback;
        }

        @Override
        protected void onCancelled(final Result result) {
        }

        @Override
        protected void onPostExecute(final Result result) {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Sets the verified flag only when every expected file exists under the resource path.
     */
    protected static class VerifyTask extends AsyncTaskBase<Context, Void, Void> {
        @Override
        protected Void doInBackground(Context... contexts) {
            Context context = contexts[0];
            boolean success = verifyAllAssets("VerifyResources", context);
            if (success) {
                SystemLog.d("VerifyResources", "Verified all copied asset files exist");
                SettingsPrefs.setInstallVerified(context, true);
            } else {
                SystemLog.error("VerifyResources", "Failed to verify all copied asset files exist");
            }
            return null;
        }
    }

    private static class InstallTask extends AsyncTaskBase<Context, Void, Void> {
        @Override
        protected Void doInBackground(Context... contexts) {
            return copyAssetsAndRecordVersion("InstallResources", contexts[0]);
        }
    }

    public interface ResourceListener {
        void onResourcesReady();

        void onResourcesError();
    }
}
