package app.syleren;

/*
 * Stand-in: internal role (a connection sheet screen, R8-merged) of FragmentActionHandler (type 0)
 * that nothing in the app builds or calls; here so that class compiles.
 */
public interface ConnectionSheetFragment {
    // The sheet's model, whose task FragmentActionHandler 0 launches.
    ConnectionSheetViewModel getViewModel();

    // FragmentActionHandler.onStop tells the sheet it stopped.
    void onSheetStopped();
}
