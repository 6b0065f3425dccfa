package app.syleren;

/**
 * A started screen, kept in the app's listener registry (LoggingService.values) from onStart to
 * onStop of BaseSheetFragment.
 */
public interface AppEventListener {
}
