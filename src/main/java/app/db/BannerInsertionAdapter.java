package app.db;

import app.model.Message;

import b.s.r;

public class BannerInsertionAdapter extends b.s.c_2 {
    public BannerInsertionAdapter(BannerDao2 dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // Re-inserting an existing message replaces its row rather than failing, since message is
        // the primary key.
        return "INSERT OR REPLACE INTO `bannerJama`(`message`) VALUES (?)";
    }

    @Override
    public void a(b.u.a.f_2 stmt, Object entity) {
        String message = ((Message)entity).message;
        if (message == null) {
            stmt.a(1);
        } else {
            stmt.a(1, message);
        }

    }
}
