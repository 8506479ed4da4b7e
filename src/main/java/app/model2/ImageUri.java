/*
 * Wraps one non-null URI string in an immutable holder and rejects null when constructed.
 */
package app.model2;

public final class ImageUri {

    public final String uri;

    public ImageUri(String uri){
        if(uri == null){
            throw new IllegalArgumentException("Parameter specified as non-null is null: URI");
        }
        this.uri = uri;
    }

}
