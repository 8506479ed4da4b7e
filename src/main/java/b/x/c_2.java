package b.x;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class c_2 extends b_2 {

    /**
     * Maps each field id to the offset of its size slot, so a() can patch the size later.
     */
    public final SparseIntArray d = new SparseIntArray();

    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;

    /**
     * Id of the field currently being written; -1 means none is open.
     */
    public int i = -1;
    public int j = 0;
    /**
     * Id from the last header read, -1 before the first; j is the offset of the next header.
     */
    public int k = -1;

    public c_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new b.e.b_2<>(), new b.e.b_2<>(), new b.e.b_2<>());
    }

    public c_2(Parcel parcel, int startPosition, int endPosition, String prefix, b.e.b_2<String, Method> readMethods, b.e.b_2<String, Method> writeMethods, b.e.b_2<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.e = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = startPosition;
        this.h = prefix;
    }


    @Override
    public void b(int fieldId) {
        // Closes the previous field first so its size is final before a new header starts.
        a();
        i = fieldId;
        d.put(fieldId, e.dataPosition());
        // Placeholder size, overwritten by a() once the field's data is written.
        e.writeInt(0);
        e.writeInt(fieldId);
    }

    // Writes the size of the open field back into its header.
    @Override
    public void a() {
        if (i >= 0) {
            int offset = d.get(i);
            int position = e.dataPosition();
            e.setDataPosition(offset);
            // Size counts from the size slot, so it includes the 8-byte header: header at 100,
            // position 120 gives 20.
            e.writeInt(position - offset);
            e.setDataPosition(position);
        }
    }

    // Walks the field headers until the requested id is reached.
    @Override
    public boolean a(int fieldId) {
        while (this.j < this.g) {
            if (this.k == fieldId) {
                return true;
            }
            if (String.valueOf(this.k).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // After reading a header the parcel sits at that field's data, ready for the caller to
            // read it.
            e.setDataPosition(this.j);
            int fieldSize = e.readInt();
            this.k = e.readInt();
            this.j = this.j + fieldSize;
        }
        return this.k == fieldId;
    }

    @Override
    public b_2 b() {
        // If no header was read yet, the child spans to this reader's end; otherwise it ends at
        // the next header.
        b_2 child = new c_2(e, e.dataPosition(), this.j == this.f ? this.g : this.j, this.h + "  ", a, b, c);
        return child;
    }

    @Override
    public String c() {
        return e.readString();
    }
}
