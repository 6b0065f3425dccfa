package app.syleren;

/**
 * Stand-in: the library base class of BaseConstants that nothing in the app builds or calls; here so that class compiles.
 */
public abstract class InstallerSessionChecker {
}
