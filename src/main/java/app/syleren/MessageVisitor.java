/*
 * A callback interface with one method for a single binding and value, and one for a list under
 * two key paths.
 */
package app.syleren;

import java.util.ArrayList;

public interface MessageVisitor {
    void visit(ActionHistoryBinding actionHistoryBinding, Object obj);

    void visitList(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2);
}
