package app.db;

import java.util.List;

/**
 * The image queries ImageManager runs; ImageDao implements them.
 */
public interface ImageQueries {
    List<String> getAllPicNames();

    int getImageCount();
}
