package app.db;

import app.model.Message;

import b.s.r;

public class BannerDeletionAdapter extends b.s.b_2 {
    public BannerDeletionAdapter(BannerDao2 dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // Matches on the primary key, so one call removes at most one matching row.
        return "DELETE FROM `bannerJama` WHERE `message` = ?";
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
