package app.model;

import d.b.a.e_2;

public final class PicHolder {
    public final String picName;

    public PicHolder( String picName) {
        // Null is rejected; throw null raises NullPointerException after e_2.a.
        if (picName == null) {
            e_2.a("picName");
            throw null;
        }
        this.picName = picName;
    }
}
