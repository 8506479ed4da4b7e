package app.db;

import app.model.PicHolder;

import b.s.r;

public class ImageDeletionAdapter extends b.s.b_2 {
    public ImageDeletionAdapter(ImageDao dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // Matches on the primary key, so one call removes at most one matching row.
        return "DELETE FROM `imageJama` WHERE `picName` = ?";
    }

    @Override
    public void a(b.u.a.f_2 stmt, Object entity) {
        String picName = ((PicHolder)entity).picName;
        if (picName == null) {
            stmt.a(1);
        } else {
            stmt.a(1, picName);
        }

    }
}
