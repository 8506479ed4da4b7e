package app.db;

import java.util.List;

/**
 * The banner queries BannerManager runs; BannerDao2 implements them.
 */
public interface BannerDao {
    List<String> getAllMessages();

    int getBannerCount();
}
