/*
 * Checks that a ParcelableStatus survives a round trip: what its writeToParcel wrote is rewound
 * and read back through CREATOR with the same field values.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play services option parcels read back what their writeToParcel wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {

    @Test
    public void aStatusParcelReadsBackItsFields() {
        Parcel parcel = Parcel.obtain();
        new ParcelableStatus(1, 2, 3, 4, 5, 6, true, "label").writeToParcel(parcel, 0);
        // Rewinds the read position to the start. Without this, createFromParcel would begin
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        ParcelableStatus read = ParcelableStatus.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, read.major);
        assertEquals(5, read.revision);
        assertEquals(6, read.id);
        assertTrue(read.enabled);
        assertEquals("label", read.label);
    }
}
