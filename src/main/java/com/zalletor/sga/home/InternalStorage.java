/*
 * Caches files in app-private directories named "schoolId-versionNumber", with each file named by
 * its id. saveToStorage clears the directory and then writes the stream there, while
 * loadFromStorage finds that file again or returns null. Errors while writing are caught and
 * printed, not thrown.
 */
package com.zalletor.sga.home;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InternalStorage {
    public static File loadFromStorage(Context context, long schoolId, long id, int versionNumber) {
        Log.d("INTERNAL STORAGE", "loadBannerFromStorage started");
        // For schoolId 42 and versionNumber 3 the directory is "42-3" inside the app's private
        // storage.
        File directory =  new ContextWrapper(context).getDir(schoolId + "-" + versionNumber, Context.MODE_PRIVATE);
        if (!directory.exists()) return null;
        File file = new File(directory, String.valueOf(id));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static String saveToStorage(Context context, long schoolId, long id, int versionNumber, InputStream stream) {
        Log.d("INTERNAL STORAGE", "saveBannerToStorage started: " + schoolId + "-" + versionNumber);
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(schoolId + "-" + versionNumber, Context.MODE_PRIVATE);
        // Clearing first leaves one file per school and version, so a file saved earlier under
        // another id for the same pair is removed.
        deleteFilesFromDirectory(directory);

        File mypath = new File(directory, String.valueOf(id));

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            fos.write(streamToByteArray(stream));
        }
        catch (Exception e) {
            y4.c_2.a().b(e);
            e.printStackTrace();
        }
        finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

        // The directory path, not the file path, is returned, and it is returned even when the
        // write failed.
        return directory.getAbsolutePath();
    }

    /**
     * Copies the stream in 1024-byte chunks and closes it, so the caller must not reuse the
     * stream; on a read error it returns the bytes read so far.
     */
    public static byte[] streamToByteArray(InputStream stream) {
        byte[] buffer = new byte[1024];
        byte[] byteArray = null;
        int index;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            while ((index = stream.read(buffer)) != -1)
                byteArrayOutputStream.write(buffer, 0, index);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            byteArray = byteArrayOutputStream.toByteArray();
        }
        return byteArray;
    }

    public static void deleteFilesFromDirectory(File directory) {
        File[] files = directory.listFiles();
        // Only direct entries are removed; a non-empty subdirectory stays in place.
        for (File file : files) file.delete();
    }
}
