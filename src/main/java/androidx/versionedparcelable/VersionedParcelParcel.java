package androidx.versionedparcelable;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class VersionedParcelParcel extends VersionedParcel {

    /**
     * Maps each field id to the offset of its size slot, so closeField() can patch the size later.
     */
    public final SparseIntArray mPositionLookup = new SparseIntArray();

    public final Parcel mParcel;
    public final int mOffset;
    public final int mEnd;
    public final String mPrefix;

    /**
     * Id of the field currently being written; -1 means none is open.
     */
    public int mCurrentField = -1;
    public int mNextRead = 0;
    /**
     * Id from the last header read, -1 before the first; mNextRead is the offset of the next
     * header.
     */
    public int mFieldId = -1;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.mParcel = parcel;
        this.mOffset = startPosition;
        this.mEnd = endPosition;
        this.mNextRead = startPosition;
        this.mPrefix = prefix;
    }


    @Override
    public void setOutputField(int fieldId) {
        // Closes the previous field first so its size is final before a new header starts.
        closeField();
        mCurrentField = fieldId;
        mPositionLookup.put(fieldId, mParcel.dataPosition());
        // Placeholder size, overwritten by closeField() once the field's data is written.
        mParcel.writeInt(0);
        mParcel.writeInt(fieldId);
    }

    // Writes the size of the open field back into its header.
    @Override
    public void closeField() {
        if (mCurrentField >= 0) {
            int offset = mPositionLookup.get(mCurrentField);
            int position = mParcel.dataPosition();
            mParcel.setDataPosition(offset);
            // Size counts from the size slot, so it includes the 8-byte header: header at 100,
            // position 120 gives 20.
            mParcel.writeInt(position - offset);
            mParcel.setDataPosition(position);
        }
    }

    // Walks the field headers until the requested id is reached.
    @Override
    public boolean readField(int fieldId) {
        while (this.mNextRead < this.mEnd) {
            if (this.mFieldId == fieldId) {
                return true;
            }
            if (String.valueOf(this.mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // After reading a header the parcel sits at that field's data, ready for the caller to
            // read it.
            mParcel.setDataPosition(this.mNextRead);
            int fieldSize = mParcel.readInt();
            this.mFieldId = mParcel.readInt();
            this.mNextRead = this.mNextRead + fieldSize;
        }
        return this.mFieldId == fieldId;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // If no header was read yet, the child spans to this reader's end; otherwise it ends at
        // the next header.
        return new VersionedParcelParcel(mParcel, mParcel.dataPosition(), this.mNextRead == this.mOffset ? this.mEnd : this.mNextRead,
                this.mPrefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public String readString() {
        return mParcel.readString();
    }
}
