package app.syleren;

import java.io.File;

/*
 * Stand-in: Play Core (asset pack storage) internal role of SessionRegistry/FileDeleteAction that
 * nothing in the app builds or calls; here so those classes compile. Asset packs live in a base
 * directory, one directory per pack, one file per pack version under it.
 */
public final class SessionStore {
    public final File baseDirectory;

    public SessionStore(File baseDirectory) {
        this.baseDirectory = baseDirectory;
    }

    public final File getBaseDirectory() {
        return this.baseDirectory;
    }

    /** The file of a pack's version (versionCode) of the session's app version (appVersion). */
    public final File resolveFile(String packName, int versionCode, long appVersion) {
        return new File(new File(new File(this.baseDirectory, packName), String.valueOf(versionCode)), String.valueOf(appVersion));
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
