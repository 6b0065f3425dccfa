/*
 * Checks that HiddenStrings.get depends on the id alone, always answering the same for one id and
 * differently for ids that share leading digits. It also checks that the lookup classes in other
 * packages, together with N and StringTable, give the same answer for one id.
 */
package app.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import app.syleren.StringTable;

/** The stand-in for the shield's string table, and the lookup names that read it. */
public class HiddenStringsTest {

    @Test
    public void anIdAlwaysGivesTheSameValue() {
        assertEquals(HiddenStrings.get(1732), HiddenStrings.get(1732));
    }

    @Test
    public void twoIdsNeverShareAValue() {
        // 1 and 11 would collide if the id were only padded or cut
        assertNotEquals(HiddenStrings.get(1), HiddenStrings.get(11));
        // The same shared-prefix case one digit longer: 11 against 111.
        assertNotEquals(HiddenStrings.get(11), HiddenStrings.get(111));
    }

    @Test
    public void everyLookupNameReadsTheOneTable() {
        String value = HiddenStrings.get(2462);
        assertEquals(value, guard.StringLookup.get(2462));
        // N and the unqualified StringLookup carry no import, so they resolve inside app.guard,
        // the test's own package, and not to guard.StringLookup.
        assertEquals(value, N.a(2462));
        assertEquals(value, StringLookup.N.a(2462));
        assertEquals(value, StringTable.get(2462));
        assertEquals(value, StringTable.INSTANCE.decode(2462));
        assertEquals(value, strings.StringStore.get(2462));
        assertEquals(value, stringlookup.Strings.get(2462));
    }
}
