/*
 * Copies an input stream into a named file under the app's cache directory and returns that file,
 * or returns null when any Exception occurs. The constructor captures the context, the name and
 * the stream. d builds a fresh instance through create, which copies those three values and binds
 * the new continuation, and then runs invokeSuspend on it. invokeSuspend never suspends. In one
 * pass it resolves the path, checks that the path stays inside the cache directory, creates parent
 * folders, copies the data in 8192-byte chunks and closes both streams.
 */
package app.reports;

import S5.x_2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CacheFileWriter extends Y5.i_2 implements f6.e_2 {
    public final Context context;
    public final String fileName;
    public final InputStream stream;

    public CacheFileWriter(Context context, InputStream inputStream, String str, W5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
        this.stream = inputStream;
    }

    @Override // f6.e_2
    public final Object d(Object scope, Object continuation) {
        return ((CacheFileWriter) create((q6.x_2) scope, (W5.d_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final W5.d_2 create(Object obj, W5.d_2 continuation) {
        Context context = this.context;
        String str = this.fileName;
        InputStream inputStream = this.stream;
        return new CacheFileWriter(context, inputStream, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(obj);
        try {
            File cacheDir = this.context.getCacheDir();
            File file = new File(cacheDir, this.fileName);
            // The trailing separator makes the prefix test match only entries inside the
            // directory. For a cache path ending in cache, a file under cache2 would pass a bare
            // prefix test, but it fails against cache plus the separator.
            String cachePath = cacheDir.getCanonicalPath() + File.separator;
            // Canonical paths resolve .. segments, so a name such as ../x resolves outside the
            // directory and is rejected before anything is created or written.
            if (!file.getCanonicalPath().startsWith(cachePath)) {
                throw new IOException("File name resolves outside the cache directory: " + this.fileName);
            }
            File parentFile = file.getParentFile();
            // The result of mkdirs is ignored. If the folders cannot be made, the failure surfaces
            // when FileOutputStream opens the file, and the catch below turns it into null.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            final InputStream inputStream = this.stream;
            // Both streams are closed afterwards, passing on any failure as the close cause
            try {
                final FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // A null stream still leaves an empty file, because the output stream is
                    // opened and closed either way.
                    if (inputStream != null) {
                        byte[] buffer = new byte[8192];
                        long copied = 0;
                        // read returns -1 at end of stream. A zero-byte read writes nothing and
                        // the loop continues.
                        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                            outputStream.write(buffer, 0, read);
                            copied += read;
                        }
                        new Long(copied);
                    }
                } catch (Throwable e) {
                    android.support.v4.media.session.a_2.B(outputStream, e);
                    throw e;
                }
                // On success the output stream is closed before the input stream, the same order
                // as on failure.
                android.support.v4.media.session.a_2.B(outputStream, null);
            } catch (Throwable e) {
                android.support.v4.media.session.a_2.B(inputStream, e);
                throw e;
            }
            android.support.v4.media.session.a_2.B(inputStream, null);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
