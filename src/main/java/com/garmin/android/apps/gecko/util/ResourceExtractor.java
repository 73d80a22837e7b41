package com.garmin.android.apps.gecko.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/****************************************************************************************************
 * <p>
 * ResourceExtractor
 * <p>
 * <p>
 * RESPONSIBILITIES:
 * <p>
 * A class that will extract the asset resources to the app neutral resource path and
 * verify that they have been extracted.
 * <p>
 *
 ****************************************************************************************************/
public class ResourceExtractor
{
	private static final String TAG = "ResourceExtractor";
	private static boolean debug = false;

	WeakReference<Context> mContext;
	WeakReference<ResourceExtractorObserverIntf> mObserver;

	/**
	 * Observer interface used to signal completion
	 */
	public interface ResourceExtractorObserverIntf
	{
		void ResourceExtractionCompleted();
		void ResourceExtractionCompletedWithError();
	}

	/**
	 * Static method to extract all the resources
	 *
	 * @param tag     The logging tag
	 * @param context The app context
	 */
	private static Void installResources(String tag, Context context) {

		// Reset the verified install flag
		SettingsManager.setCurrentVerifiedInstall(context, false);

		// Asset names containing a dot are copied as files and all other names as subfolders.
		boolean copyStatus = copyAssetFolder(context.getApplicationContext().getAssets(), "",
				FileSystem.getAppNeutralResourcePath());

		int verCode;
		try {
			verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException ignored) {
			// A missing package leaves Integer.MIN_VALUE, which differs from the -1 default for a
			// version that was never recorded.
			verCode = Integer.MIN_VALUE;
		}

		// The version is stored only when every asset copied, so a partial copy leaves the
		// previous version in place.
		if (copyStatus) {
			Logger.d(TAG, "All asset files successfully copied");
			SettingsManager.setCurrentVersion(context, verCode);
		} else {
			Logger.e(TAG, "Failed to copy all asset file");
		}

		return null;
	}

	/**
	 * Static method to extract the app related key resources
	 *
	 * @param assetMgr The asset manager for the app
	 * @param tag      The logging tag
	 * @param context  The app context
	 */
	private static Void installKeyResources(AssetManager assetMgr, String tag, Context context) {
		if (debug) {
			Logger.d(TAG, "installKeyResources");
		}
		try {
			String extractDir = FileSystem.getAppNeutralResourcePath();
			String fileList[] = assetMgr.list("");
			File dir = new File(extractDir);
			// Only top-level assets whose names contain one of these strings are copied. Failures
			// are printed and not reported to the caller.
			dir.mkdirs();
			for (String fileName : fileList) {
				if (fileName.contains("cacert.pem") ||
				    fileName.contains("Silence.mp3") ||
				    fileName.contains("app_key.txt")) {
					copyAsset(assetMgr, "" + fileName, extractDir + "/" + fileName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Static method to verify that the resources have been extracted
	 *
	 * @param tag     The logging tag
	 * @param context The app context
	 */
	private static boolean verifyResources(String tag, Context context) {
		return verifyAssetFolder(context.getApplicationContext().getAssets(), "",
				FileSystem.getAppNeutralResourcePath());
	}

	/**
	 * Copy an asset subfolder to a destination path
	 *
	 * @param srcAssetMgr The app asset manager
	 * @param srcFolder   The asset folder to copy
	 * @param destFolder  Destination folder for copying the asset
	 * @return boolean flag indicating whether the copy succeeded or not
	 */
	private static boolean copyAssetFolder(AssetManager srcAssetMgr, String srcFolder, String destFolder) {

		try {
			boolean copyStatus = true;
			if (debug) {
				Logger.d(TAG, "Copying asset folder " + srcFolder + " to: " + destFolder);
			}
			// Trailing slash is removed so child paths are built with a single "/".
			if (destFolder.endsWith("/")) {
				// strip trailing slash so we don't get "//"
				destFolder = destFolder.substring(0, (destFolder.length() - 1));
			}

			// iterate through current asset folder and create any subfolders
			final String fileList[] = srcAssetMgr.list(srcFolder);
			File dir = new File(destFolder);
			dir.mkdirs();

			final String basePath = srcFolder.equals("") ? "" : srcFolder + "/";
			for (String fileName : fileList) {
				// A folder name containing a dot would be treated as a file, and a file with no
				// dot would be treated as a folder.
				if (fileName.contains(".")) {
					// This is a file
					copyStatus &= copyAsset(srcAssetMgr, basePath + fileName, destFolder + "/" + fileName);
				} else {
					// this is a folder, so recursively process the folder
					copyStatus &= copyAssetFolder(srcAssetMgr, basePath + fileName, destFolder + "/" + fileName);
				}
			}

			return copyStatus;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copy an asset file to a destination path
	 *
	 * @param assetMgr The app asset manager
	 * @param source   Full path of the asset file in the app resources
	 * @param dest     Destination file path
	 * @return boolean flag indicating whether the copy succeeded or not
	 */
	private static boolean copyAsset(AssetManager assetMgr, String source, String dest) {
		if (debug) {
			Logger.d(TAG, "Copying asset file " + source + " to: " + dest);
		}
		try {
			try (InputStream in = assetMgr.open(source)) {
				// An existing file is opened and overwritten, because FileOutputStream truncates it.
				new File(dest).createNewFile();
				try (OutputStream out = new FileOutputStream(dest)) {
					copyFile(in, out);
					out.flush();
				}
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copy a file contents from an input stream to an output stream
	 *
	 * @param in  The InputStream for reading from the src asset file
	 * @param out The OutputStream for writing to the dest file
	 * @throws IOException The exception that might be raised at any point during reading
	 *                     or writing
	 */
	private static void copyFile(InputStream in, OutputStream out) throws IOException {
		// Copies in 1024-byte chunks until read returns -1 at end of stream.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Verify an asset subfolder on the destination path
	 *
	 * @param srcAssetMgr The app asset manager
	 * @param srcFolder   The asset folder to verify
	 * @param destFolder  Destination folder for the asset that should have been extracted to
	 * @return boolean flag indicating whether the verification succeeded or not
	 */
	private static boolean verifyAssetFolder(AssetManager srcAssetMgr, String srcFolder, String destFolder) {

		try {
			boolean verifyStatus = true;

			if (destFolder.endsWith("/")) {
				// strip trailing slash so we don't get "//"
				destFolder = destFolder.substring(0, (destFolder.length() - 1));
			}

			if (debug) {
				Logger.d(TAG, "Verifying asset folder " + srcFolder + " to: " + destFolder);
			}

			// iterate through current asset folder and create any subfolders
			final String fileList[] = srcAssetMgr.list(srcFolder);
			File dir = new File(destFolder);
			// Missing destination folders are created here. The files inside them are still
			// checked, so an empty folder alone does not pass.
			dir.mkdirs();

			final String basePath = srcFolder.equals("") ? "" : srcFolder + "/";
			for (String fileName : fileList) {
				if (fileName.contains(".")) {
					// This is a file
					verifyStatus &= verifyAsset(destFolder + "/" + fileName);
				} else {
					// this is a folder, so recursively process the folder
					verifyStatus &= verifyAssetFolder(srcAssetMgr, basePath + fileName, destFolder + "/" + fileName);
				}
				// Stops at the first missing file, since any one failure already makes the result
				// false.
				if (!verifyStatus) {
					// The first failure should enough to cause all components to fail.
					break;
				}
			}

			return verifyStatus;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Verify the existence of an extracted file
	 *
	 * @param dest Destination file path
	 * @return boolean flag indicating whether the verification succeeded or not
	 */
	private static boolean verifyAsset(String dest) {
		if (debug) {
			Logger.d(TAG, "verifyAsset " + dest);
		}
		try {
			File extractedFile = new File(dest);
			// Only existence is checked, so a truncated or empty file still counts as verified.
			return extractedFile.exists();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Constructor method for the ResourceExtractor
	 *
	 * @param context The app context
	 */
	public ResourceExtractor(Context context) {
		mContext = new WeakReference<>(context);
	}

	/**
	 * Accept the given observer as the recipient for the
	 * ResourceExtractorObserverIntf interface
	 *
	 * @param observer Registered observer that will receive notifications
	 */
	public void setObserver(ResourceExtractorObserverIntf observer) {
		// Must be called before starting extraction or verification, because the notify methods
		// dereference mObserver.
		mObserver = new WeakReference<>(observer);
	}

	/**
	 * Starts off extracting all resources for the given context
	 */
	public void startExtractAllResources() {
		// Extraction always runs first and then falls through to verification. The verified flag
		// was just cleared, so a full check follows.
		performNewVersionTasks();
	}

	/**
	 * Starts off the verification of extracted resources for the given context
	 */
	public void startVerificationTasks() {
		performVerificationTasks();
	}

	public void extractKeyResources() {
		Context context = mContext.get();
		if (context != null) {
			// Runs synchronously on the calling thread, unlike the other entry points.
			installKeyResources(context.getApplicationContext().getAssets(), TAG, context);
		}
	}

	/**
	 * Kicks off the InstallResourcesTask async
	 */
	private void performNewVersionTasks() {
		Context context = mContext.get();
		if (context != null) {
			InstallResourcesTask newVersionTask = new InstallResourcesTask();
			newVersionTask.setContinuation(new Runnable() {
				@Override
				public void run() {
					// Continuations run from onPostExecute on the main thread after the background
					// work finishes.
					performVerificationTasks();
				}
			});
			newVersionTask.execute(context);
		} else {
			notifyCompletedWithError();
		}
	}

	/**
	 * Kicks off the  VerifyResourceInstallTask async
	 */
	private void performVerificationTasks() {
		Context context = mContext.get();
		if (context != null) {
			boolean verified = SettingsManager.getCurrentVerifiedInstall(context);
			// A previously verified install skips the file checks and completes at once.
			if (verified) {
				notifyCompleted();
			} else {
				VerifyResourceInstallTask verifyTask = new VerifyResourceInstallTask();
				verifyTask.setContinuation(new Runnable() {
					@Override
					public void run() {
						// The observer is told completed whether or not verification passed. The
						// result lives only in the stored verified flag.
						notifyCompleted();
					}
				});
				verifyTask.execute(context);
			}
		} else {
			notifyCompletedWithError();
		}
	}

	/**
	 * Calls the completed method of the observer.
	 */
	private void notifyCompleted() {
		ResourceExtractorObserverIntf observer = mObserver.get();
		if (observer != null) {
			observer.ResourceExtractionCompleted();
		}
	}

	/**
	 * Calls the completed with error method of the observer
	 */
	private void notifyCompletedWithError() {
		ResourceExtractorObserverIntf observer = mObserver.get();
		if (observer != null) {
			observer.ResourceExtractionCompletedWithError();
		}
	}

	/******************************************************************************************************************
	 *
	 * InstallResourcesTask class
	 *
	 * Extends an async task to extract resources and then run the continuation.
	 *******************************************************************************************************************/
	private static class InstallResourcesTask extends ContinuationTask<Context, Void, Void>
	{
		private static final String TAG = "InstallResources";

		@Override
		protected Void doInBackground(Context... params) {
			return installResources(TAG, params[0]);
		}
	}

	/******************************************************************************************************************
	 *
	 * VerifyResourceInstallTask class
	 *
	 * Extends an async task to verify extracted resources and then run the continuation.
	 *******************************************************************************************************************/
	protected static class VerifyResourceInstallTask extends ContinuationTask<Context, Void, Void>
	{
		private static final String TAG = "VerifyResources";

		@Override
		protected Void doInBackground(Context... params) {
			Context context = params[0];

			if (ResourceExtractor.verifyResources(TAG, context)) {
				Logger.d(TAG, "Verified all copied asset files exist");
				SettingsManager.setCurrentVerifiedInstall(context, true);
			} else {
				Logger.e(TAG, "Failed to verify all copied asset files exist");
			}

			return null;
		}
	}

	/******************************************************************************************************************
	 *
	 * ContinuationTask class
	 *
	 * Abstract subclass of AsyncTask that allows a continuation runnable to be run
	 *******************************************************************************************************************/
	private static abstract class ContinuationTask<Args, Progress, Result> extends AsyncTask<Args, Progress, Result>
	{
		private Runnable theNext;

		public void setContinuation(Runnable theNext) {
			this.theNext = theNext;
		}

		@Override
		protected void onPostExecute(Result result) {
			// The continuation is optional; without it the task just finishes.
			if (theNext != null) {
				theNext.run();
			}
		}
	}
}
