package app.syleren;

import android.content.Context;

/*
 * Stand-in: appcompat AppCompatDelegateImpl role (a delegate with its context) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public class AppDelegate extends AppDelegateBase {
    public Context context;
}
