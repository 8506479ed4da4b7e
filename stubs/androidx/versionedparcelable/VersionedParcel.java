// Stand-in for AndroidX's VersionedParcel: the base of a reader and writer of fields by id.
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class VersionedParcel {
    public final ArrayMap<String, Method> mReadCache;
    public final ArrayMap<String, Method> mWriteCache;
    public final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        this.mReadCache = readCache;
        this.mWriteCache = writeCache;
        this.mParcelizerCache = parcelizerCache;
    }

    /** Starts writing the field with this id. */
    public abstract void setOutputField(int fieldId);

    /** Closes the field being written. */
    public abstract void closeField();

    /** Moves to the field with this id; false when there is none. */
    public abstract boolean readField(int fieldId);

    /** A reader of the nested fields. */
    public abstract VersionedParcel createSubParcel();

    public abstract String readString();
}
