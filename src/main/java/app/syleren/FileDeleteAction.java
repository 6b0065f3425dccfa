/*
 * A Supplier2 whose get acts on the session at slotIndex in the registry and always returns null.
 * Operation 0 only sets that session target's clientId to 5. Any other operation deletes the file
 * that SessionStore resolves from the owner, end and startTime; when clientId is 5 or 6 it also
 * deletes the entry named by the owner under the base directory. The delete path is allowed only
 * for clientId 4, 5 or 6 and throws ErrorCodeException for any other value.
 */
package app.syleren;

import guard.StringLookup;

import java.io.File;

public final class FileDeleteAction implements Supplier2 {
    public final int operation;
    public final SessionRegistry queue;
    public final int slotIndex;

    public FileDeleteAction(SessionRegistry sessionRegistry, int i, int i2) {
        this.operation = i2;
        this.queue = sessionRegistry;
        this.slotIndex = i;
    }

    @Override
    public final Object get() {
        int i = this.operation;
        int i2 = this.slotIndex;
        SessionRegistry sessionRegistry = this.queue;
        switch (i) {
            case 0:
                IndexedTarget session = sessionRegistry.getSession(i2);
                session.target.clientId = 5;
                return null;
            default:
                IndexedTarget session2 = sessionRegistry.getSession(i2);
                MethodInvocationReporter reporter = session2.target;
                int i3 = reporter.clientId;
                // Example: with clientId 4 only the resolved file is removed; with 5 or 6 the
                // owner-named entry in the base directory goes too.
                if (i3 == 5 || i3 == 6 || i3 == 4) {
                    String str = (String) reporter.owner;
                    SessionStore fileStorage = sessionRegistry.persistence;
                    int i4 = session2.end;
                    long j = reporter.startTime;
                    // Existence is checked before deleting, so an already absent file is skipped
                    // rather than handed to deleteFile.
                    if (fileStorage.resolveFile(str, i4, j).exists()) {
                        File fileJ = fileStorage.resolveFile(str, i4, j);
                        SessionStore.deleteFile(fileJ);
                    }
                    int i5 = reporter.clientId;
                    if (i5 == 5 || i5 == 6) {
                        File fileK = fileStorage.getBaseDirectory();
                        if (new File(fileK, str).exists()) {
                            File fileK2 = fileStorage.getBaseDirectory();
                            File fileK3 = new File(fileK2, str);
                            SessionStore.deleteFile(fileK3);
                        }
                    }
                    return null;
                }
                // The slot index is formatted into the message and also passed as the exception's
                // code.
                throw new ErrorCodeException(
                        String.format(StringLookup.get(2385), new Object[]{i2}), i2);
        }
    }
}
