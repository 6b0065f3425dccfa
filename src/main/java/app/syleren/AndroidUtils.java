/*
 * Static helpers whose only state is one shared main-thread executor. The font helpers work in
 * sequence: createTempFontFile picks a fresh cache file, then copyStream or copyRawResource fills
 * it. mapUriToBuffer maps content so it can be loaded straight from memory. All of them report
 * failure by returning null or false instead of throwing.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executor;

/**
 * Platform helpers shared by the camera, font and emoji code: the main-thread and direct
 * executors, and the file handling of fonts loaded from streams, raw resources and content URIs.
 */
public final class AndroidUtils {
    /**
     * Created once when the class loads and handed to every caller.
     */
    private static final Executor MAIN_EXECUTOR = new MainThreadExecutor2();

    private AndroidUtils() {
    }

    /** Posts tasks to the main thread's looper. */
    public static Executor getMainExecutor() {
        return MAIN_EXECUTOR;
    }

    /** The direct executor: the task runs on whichever thread completes the work. */
    public static Executor getUwInstance() {
        return DirectExecutor.INSTANCE;
    }

    /** Closes c, ignoring a null and any IOException, for finally blocks. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // Nothing left to do with a stream that failed to close.
            }
        }
    }

    /**
     * A new empty file in the cache directory for a font to be loaded from a path. The name carries
     * the process and thread ids, so concurrent loads don't share a file; null when none could be
     * created.
     */
    public static File createTempFontFile(Context context) {
        // Without a cache directory there is nowhere to write, and the caller gets null.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Up to 100 names are tried. With the prefix .font1234-56-, the files are .font1234-56-0
        // through .font1234-56-99, and the first name that does not exist yet is used.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name exists, so two callers
                // never get the same file.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Try the next name.
            }
        }
        return null;
    }

    /** Copies stream into file; false when writing failed. The stream is left open. */
    public static boolean copyStream(File file, InputStream stream) {
        FileOutputStream out = null;
        try {
            // The false flag means any earlier content of the file is truncated, not appended to.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            // Reads in 1 KiB chunks until end of stream: a 2500-byte font takes reads of 1024,
            // 1024 and 452 bytes.
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The output is closed in every case, so a failed copy still releases the file.
            closeQuietly(out);
        }
    }

    /** Copies the raw resource resourceId into file; false when reading or writing failed. */
    public static boolean copyRawResource(File file, Resources resources, int resourceId) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resourceId);
            // An IOException during the copy comes back from copyStream as false; only a missing
            // resource is caught here.
            return copyStream(file, stream);
        } catch (Resources.NotFoundException e) {
            return false;
        } finally {
            // The stream opened here is also closed here, which copyStream does not do for its
            // caller's stream.
            closeQuietly(stream);
        }
    }

    /** Maps the content at uri read-only into memory; null when it can't be opened. */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                // A mapped buffer stays valid after its channel and descriptor close, so it can be
                // returned once both try blocks end.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
