package app.db;

import app.model.PicHolder;

import b.s.r;

public class ImageInsertionAdapter extends b.s.c_2 {
    public ImageInsertionAdapter(ImageDao dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // Re-inserting an existing picName replaces its row rather than failing, since picName is
        // the primary key.
        return "INSERT OR REPLACE INTO `imageJama`(`picName`) VALUES (?)";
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
