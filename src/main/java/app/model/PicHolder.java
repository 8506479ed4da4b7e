/*
 * Immutable holder for one picture name that rejects null with IllegalArgumentException.
 */
package app.model;

public final class PicHolder {
    public final String picName;

    public PicHolder( String picName) {
        if (picName == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: picName");
        }
        this.picName = picName;
    }
}
