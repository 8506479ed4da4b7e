package app.model2;

import d.b.a.e_2;

public final class ImageUri {

    public final String uri;

    /**
     * A null uri is rejected, so uri is never null once an ImageUri exists.
     */
    public ImageUri(String uri){
        if(uri == null){
            e_2.a("URI");
            throw null;
        }
        this.uri = uri;
    }

}
