/*
 * Sets up the native layer once per process and then hands a ShieldApplication to native code
 * once. Loading the class runs ensureInitialized, which calls ShieldCore.prepare and then loads
 * the native library. A later call to register passes the application to native b. Both paths go
 * through one synchronized method, and two pending flags keep each step to a single run.
 * startTimeMillis holds the time of the first call to that method.
 */
package app.guard;

import android.app.Application;

import java.io.IOException;
import java.util.Objects;

public class ShieldBootstrap {

  /**
   * Zero means not yet recorded; after that, the first synchronized call's time is kept.
   */
  private static long startTimeMillis;
  /**
   * Stays true until the first synchronized call clears it, just before initialize runs.
   */
  private static boolean initPending = true;
  /**
   * Cleared when an application is first handed to native b, so later register calls skip the
   * hand-off.
   */
  private static boolean listenerPending = true;

  public static native boolean a(Application application);

  public static native void b(ShieldApplication application);

  static {
    // Runs when the class is first loaded, so the native library is loaded before any caller can
    // reach the native methods.
    ensureInitialized();
  }

  public static void ensureInitialized() {
    // This read is not locked; the synchronized method checks the flag again, so initialize still
    // runs only once.
    if (initPending) {
      initializeAndNotify(null);
    }
  }

  private static synchronized void initializeAndNotify(ShieldApplication shieldApplication) {
    try {
      if (false) {
        throw (IOException) null;
      }
      if (startTimeMillis == 0L) {
        startTimeMillis = System.currentTimeMillis();
      }
      // The flag is cleared before initialize runs, so a failure inside initialize is not retried
      // on later calls.
      if (initPending) {
        initPending = false;
        initialize();
      }
      // ensureInitialized passes null, so only register can reach the native hand-off.
      if (listenerPending && shieldApplication != null) {
        listenerPending = false;
        notifyListener(shieldApplication);
      }
      return;
    } catch (IOException exception) {
      throw new RuntimeException(exception);
    }
  }

  private static void initialize() {
    ShieldCore.prepare();
    loadNativeLibrary();
  }

  // Assembles the native library name at runtime before loading it.
  private static void loadNativeLibrary() {
    // Each entry is derived by XOR from an entry set earlier, so the assignments must keep this
    // order.
    char[] nameChars = new char[20];
    nameChars[1] = (char) (0xffffec74 ^ 0xffffec00);
    nameChars[3] = (char) (nameChars[1] ^ 6);
    nameChars[16] = (char) (nameChars[3] ^ 0x1a);
    nameChars[8] = (char) (nameChars[3] ^ 0x1c);
    nameChars[10] = (char) (nameChars[16] ^ 0x37);
    nameChars[5] = (char) (nameChars[16] ^ 1);
    nameChars[13] = (char) (nameChars[1] ^ 4);
    nameChars[6] = (char) (nameChars[5] ^ 7);
    nameChars[9] = (char) (nameChars[10] ^ 0x25);
    nameChars[0] = (char) (nameChars[6] ^ 0x1d);
    nameChars[17] = (char) (nameChars[10] ^ 0x2b);
    nameChars[11] = (char) (nameChars[5] ^ 0xb);
    nameChars[18] = (char) (nameChars[10] ^ 0x3e);
    nameChars[4] = (char) (nameChars[5] ^ 0xf);
    nameChars[7] = (char) (nameChars[18] ^ 0);
    nameChars[14] = (char) (nameChars[17] ^ 1);
    nameChars[2] = (char) (nameChars[17] ^ 0x15);
    nameChars[19] = (char) (nameChars[11] ^ 0xc);
    nameChars[12] = (char) (nameChars[8] ^ 0x19);
    nameChars[15] = (char) (nameChars[4] ^ 0x15);
    System.loadLibrary(new String(nameChars).intern());
  }

  private static void notifyListener(ShieldApplication listener) {
    b(listener);
  }

  public static void register(ShieldApplication application) {
    // A null application fails here, before the lock is taken or any state changes.
    Objects.requireNonNull(application);
    initializeAndNotify(application);
  }

}
