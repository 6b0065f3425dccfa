package app.syleren;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class LevelFlag {
    public final int level;
    public final boolean flag;

    public LevelFlag(int level, boolean flag) {
        this.level = level;
        this.flag = flag;
    }
}
