package app.syleren;

/*
 * Stand-in: androidx.core (WindowInsetsCompat.Builder implementation) internal role of
 * CompatAdapter that nothing in the app builds or calls; here so that class compiles.
 */
public class ApiLevel29Adapter {
}
