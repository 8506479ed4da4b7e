package app.db;

/**
 * Declares no methods; ImageDao's queries are reached through the class itself.
 */
public interface ImageQueries {

}
