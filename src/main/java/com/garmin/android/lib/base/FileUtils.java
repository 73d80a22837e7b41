package com.garmin.android.lib.base;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers; existing destinations are replaced.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean fileExists(File aFile) {
        return aFile != null && aFile.exists();
    }

    /** Deletes aFile; false when it could not be deleted. */
    public static boolean removeFile(File aFile) {
        return aFile.delete();
    }

    public static void copyFile(File aSource, File aDestination) throws IOException {
        Files.copy(aSource.toPath(), aDestination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Copies to a temporary file beside aDestination first and then renames it, so aDestination
     * never holds a partial copy.
     */
    public static void copyFileSafe(File aSource, File aDestination) throws IOException {
        File temp = new File(aDestination.getPath() + ".tmp");
        try {
            copyFile(aSource, temp);
            moveFile(temp, aDestination);
        } finally {
            temp.delete();
        }
    }

    public static void moveFile(File aSource, File aDestination) throws IOException {
        Files.move(aSource.toPath(), aDestination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static boolean directoryExists(String aPath) {
        return new File(aPath).isDirectory();
    }

    /** Creates aPath with any missing parents; false when it could not be created. */
    public static boolean createDirectory(String aPath) {
        return new File(aPath).mkdirs();
    }

    /** The part of the file name after its last dot, or an empty string when it has none. */
    public static String getFileExtension(File aFile) {
        String name = aFile.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Bytes available to the app on the file system holding aPath. */
    public static long getAvailableStorageSpaceAtPath(String aPath) {
        return new File(aPath).getUsableSpace();
    }
}
