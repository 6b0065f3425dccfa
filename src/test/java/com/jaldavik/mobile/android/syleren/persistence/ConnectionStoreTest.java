/*
 * Saves two connection ids through one ConnectionStore and reads them back through a second store
 * opened on the same name. It then removes both and checks that the first store sees none again.
 */
package com.jaldavik.mobile.android.syleren.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syleren.ConnectionStore;

/** The connection ids the start screen reads before the database is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionStoreTest {

    @Test
    public void aSavedConnectionIsReadBackAndCountedByHasConnections() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionStore store = new ConnectionStore(context, "connections");
        assertFalse(store.hasConnections());

        store.saveConnection(7L);
        store.saveConnection(3L);

        // a second store over the same file sees what the first one saved
        ConnectionStore reopened = new ConnectionStore(context, "connections");
        // 7 was saved before 3, yet the expected list is 3 then 7, so the ids come back sorted
        // rather than in the order they were saved.
        assertEquals(Arrays.asList(3L, 7L), reopened.getConnectionIds());
        assertTrue(reopened.hasConnections());

        reopened.removeConnection(3L);
        reopened.removeConnection(7L);
        // Asked of the first store after the second removed both, so removals show through every
        // store on the same name.
        assertFalse(store.hasConnections());
    }
}
