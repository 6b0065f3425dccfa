package app.syleren;

/**
 * What an info bottom sheet (PtInfoBottomSheet) runs once its close button dismissed it. It is the
 * sheet's Supplier, so the sheet keeps it as its arguments and calls get() after dismiss().
 */
public interface DismissAction extends Supplier {
}
