package org.cocos2dx.cpp;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts zipped asset packs from the APK assets into the app's external files directory, under
 * VIREO.
 */
public class AssetCopier {

    private static final String TAG = "AssetCopier";
    /**
     * Shared by both setters below; getDestinationPath returns null until one of them has run.
     */
    private static String destinationPath;


    public static String getDestinationPath(){
        return destinationPath;
    }

    /**
     * This form ends in "/" and the one set by unzipFromAssets does not, so callers that append
     * names must allow for both.
     */
    public static String getDestinationPathSplash(Context context) {

        // Set the destination folder
        destinationPath = context.getExternalFilesDir(null).getAbsolutePath() + "/VIREO/";
        return destinationPath;
    }

    /**
     * Unzips a ZIP file from the "assets" folder and extracts its contents to a destination folder.
     *
     * @param context  The application context, needed to access the asset manager.
     * @param zipFileName The name of the ZIP file located in the "assets" folder.
     * @throws IOException if there is an issue accessing the files or unzipping the content.
     */

    public static void unzipFromAssets(Context context, String zipFileName) throws IOException {
        Log.d("VireoZipLog", "Starting unzip process for: " + zipFileName);

        // Get AssetManager to access files in the assets directory
        AssetManager assetManager = context.getAssets();

        // Open the ZIP file from the assets folder
        InputStream zipInputStream = assetManager.open(zipFileName);

        // Set the destination folder
        destinationPath = context.getExternalFilesDir(null).getAbsolutePath() + "/VIREO";
        // Ensure the destination directory exists
        File destinationFolder = new File(destinationPath);
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs(); // Create folder if it doesn't exist
            Log.d("VireoZipLog", "Created directory: " + destinationPath);
        }

        // Open the ZIP input stream for reading
        try (ZipInputStream zipIn = new ZipInputStream(zipInputStream)) {
            ZipEntry entry = zipIn.getNextEntry();

            // Iterate through each entry in the ZIP file
            while (entry != null) {
                // Entry names are joined as they are, so an entry such as "a/b.png" lands in a
                // subfolder of the destination.
                String filePath = destinationPath + File.separator + entry.getName();
                Log.d("VireoZipLog", "Extracting: " + filePath);

                // An archive need not contain directory entries; extractFile creates parent
                // folders itself, so files still land in place.
                if (!entry.isDirectory()) {
                    // If the entry is a file, extract it
                    extractFile(zipIn, filePath);
                } else {
                    // If the entry is a directory, create it
                    File dir = new File(filePath);
                    dir.mkdirs();
                    Log.d("VireoZipLog", "Created directory: " + filePath);
                }

                // closeEntry skips any unread rest of the entry; getNextEntry returns null at the
                // end of the archive and ends the loop.
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
        }

        Log.d("VireoZipLog", "Unzip completed!");
    }

    /**
     * Extracts a single file from the ZIP input stream and writes it to the destination directory.
     *
     * @param zipIn The ZipInputStream for reading the file data.
     * @param filePath The destination file path.
     * @throws IOException if there is an issue writing the file.
     */
    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        // An existing file at this path is overwritten, because FileOutputStream truncates it.
        File file = new File(filePath);

        File parentDir = file.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs(); // Make sure the parent directory exists
        }

        Log.d("VireoZipLog", "Writing file: " + filePath);

        // Open the output stream to write the file contents
        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at the end of the current entry, not the whole archive, so each call
            // copies exactly one file.
            while ((len = zipIn.read(buffer)) != -1) {
                fos.write(buffer, 0, len); // Write to the file
            }
        }

        Log.d("VireoZipLog", "File extracted: " + filePath);
    }


    /**
     * Checks if a ZIP file exists in the "assets" folder.
     *
     * @param context The application context, needed to access the asset manager.
     * @param fileName The name of the ZIP file to check in the "assets" folder.
     * @return true if the file exists, false otherwise.
     */

    public static boolean isZipFileAvailable(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        try {
            // Only the top level of assets is listed, so a zip inside a subfolder is reported as
            // absent. An IOException is reported as false.
            String[] files = assetManager.list("");  // List files in the root of the "assets" folder.
            for (String file : files) {
                if (file.equals(fileName)) {
                    return true;  // File exists in the assets folder.
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;  // File not found in assets folder.
    }

}
