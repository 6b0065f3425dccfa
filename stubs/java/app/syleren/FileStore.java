package app.syleren;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: Play Core (asset pack storage) internal role of MultiTarget that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class FileStore {
    public VersionSource versionSource;
    public final List<File> files = new ArrayList<>();

    public interface VersionSource {
        int current();
    }

    public List<File> listFiles() {
        return this.files;
    }

    // The stored version of a pack directory; the storage's format is not reproduced here.
    public static int readVersion(File file) {
        throw new UnsupportedOperationException("asset pack storage stand-in");
    }

    public static void deleteFile(File file) {
        file.delete();
    }
}
