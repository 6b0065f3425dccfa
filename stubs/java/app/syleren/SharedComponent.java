// Stand-in: library internal role (the singleton SharedUtils.instance holds) that nothing in the app
// builds or calls; here so that SharedUtils compiles.
package app.syleren;

public final class SharedComponent {
}
