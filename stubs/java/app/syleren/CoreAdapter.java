package app.syleren;

/**
 * Stand-in: a library base class of R8-merged code (AbstractBaseAdapter extends it) that nothing in the app builds
 * or calls through; AbstractBaseAdapter uses no member of it; here so that AbstractBaseAdapter compiles.
 */
public abstract class CoreAdapter {
}
