package app.syleren;

/**
 * Stand-in: the owner type that BaseHolder2 keeps (R8-merged library code that nothing in the app builds or calls through); no
 * member of it is used; here so that BaseHolder2 compiles.
 */
public interface HolderOwner {
}
