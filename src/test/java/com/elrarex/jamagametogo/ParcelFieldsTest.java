package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import b.x.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {
    @Test
    public void writesFieldsWithHeadersAndReadsOneBackById() {
        Parcel parcel = Parcel.obtain();
        c_2 writer = new c_2(parcel);
        writer.b(1);
        parcel.writeString("first");
        writer.b(2);
        parcel.writeString("second");
        writer.a();

        parcel.setDataPosition(0);
        c_2 reader = new c_2(parcel);
        assertTrue(reader.a(2));
        assertEquals("second", reader.c());
        parcel.setDataPosition(0);
        assertFalse(new c_2(parcel).a(3));
        parcel.recycle();
    }
}
