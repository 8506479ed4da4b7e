package app.db;

import b.s.r;
import b.s.u;

public class BannerDeleteAllQuery extends u {
    public BannerDeleteAllQuery(BannerDao2 dao, r database) {
        super(database);
    }

    @Override
    public String c() {
        // There is no WHERE clause, so this statement empties the whole table.
        return "DELETE FROM bannerJama";
    }
}
