/*
 * Checks field framing in VersionedParcelParcel: one writer marks two string fields with ids 1 and
 * 2, then a reader over the same parcel finds field 2 by id, passing over field 1, and another
 * reports false for id 3, which was never written.
 */
package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcelParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {
    @Test
    public void writesFieldsWithHeadersAndReadsOneBackById() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        parcel.writeString("first");
        writer.setOutputField(2);
        parcel.writeString("second");
        writer.closeField();

        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(2));
        assertEquals("second", reader.readString());
        // Rewinds again, because the first reader left the position past field 2 and a new reader
        // starts where the parcel stands.
        parcel.setDataPosition(0);
        assertFalse(new VersionedParcelParcel(parcel).readField(3));
        parcel.recycle();
    }
}
