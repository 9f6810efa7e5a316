/*
 * Stores objects in the app's private files directory using Java serialization: save writes one
 * object per file name, load reads it back, and delete removes the file.
 */
package com.zalletor.sga.common;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.z0_2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import y4.c_2;

public class DiskHandler {
    public static void delete(String filename, Context context) {
        Log.i("DiskHandler", "Deleting encrypted file");
        try {
            context.deleteFile(filename);
        } catch (Exception e) {
            z0_2.w(e);
        }
    }

    /**
     * Returns null when anything fails, including a missing file or a class that no longer matches
     * the stored stream, so a null result may mean either a stored null or a failed read.
     */
    public static Object load(String filename, Context context) {
        Log.i("DiskHandler", "Loading encrypted file");
        Object ret = null;
        try (FileInputStream fis = context.openFileInput(filename);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            ret = ois.readObject();
        } catch (Exception e) {
            z0_2.w(e);
        }
        return ret;
    }

    /**
     * MODE_PRIVATE replaces any existing file. Errors while writing are caught and reported rather
     * than rethrown; only failures from close reach the caller as IOException.
     */
    public static void save(String filename, Object object, Context context) throws IOException {
        Log.i("DiskHandler", "Saving encrypted file");
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            oos.flush();
        } catch (Exception e) {
            c_2.a().b(e);
            e.printStackTrace();
        } finally {
            if (oos != null)
                oos.close();
            if (fos != null)
                fos.close();
        }
    }
}
