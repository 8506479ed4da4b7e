/*
 * Robolectric checks of the storage layer. The first runs both DAOs against the app's singleton
 * database. The second runs AppDatabaseCallback's schema check on an in-memory SQLite database.
 * The third reopens a file at a higher version to show that the upgrade empties tables and drops
 * triggers.
 */
package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.db.AppDatabaseCallback;
import app.db.BannerDao2;
import app.db.ImageDao;
import app.model.Message;
import app.model.PicHolder;

import com.elrarex.jamagametogo.database.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /** Queries refuse the main thread, so they run on another. */
    private static <T> T off(Callable<T> work) throws Exception {
        // Each call makes its own single-thread executor and blocks on get(), so an exception
        // thrown by the work comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void daosInsertReplaceListInSqlOrderCountAndDelete() throws Exception {
        // Clears the singleton so getInstance builds a new database for this test's application.
        AppTesting.newDatabase();
        DB db = DB.getInstance(RuntimeEnvironment.getApplication());
        BannerDao2 banners = (BannerDao2) db.bannerDao();
        ImageDao images = (ImageDao) db.imageQueries();
        // "alpha" is inserted twice, yet the count below is 3, so a repeated text does not add a
        // row.
        for (String text : new String[]{"Bravo", "alpha", "Charlie", "alpha"}) {
            banners.insertionAdapter.insert(new Message(text));
        }
        for (String name : new String[]{"img10", "img9", "img10"}) {
            images.insertionAdapter.insert(new PicHolder(name));
        }
        assertEquals(List.of("alpha", "Charlie", "Bravo"), off(banners::getAllMessages));
        assertEquals(3, (int) off(banners::getBannerCount));
        // The expected order is not text order: as strings "img10" sorts before "img9", yet img9
        // must come first.
        assertEquals(List.of("img9", "img10"), off(images::getAllPicNames));

        // handle returns the number of rows deleted, here the single "Charlie" row.
        assertEquals(1, banners.deletionAdapter.handle(new Message("Charlie")));
        images.deletionAdapter.handle(new PicHolder("img9"));
        // Both the query and the mapping run off the main thread; after the delete, "alpha" still
        // precedes "Bravo".
        assertEquals(List.of("alpha", "Bravo"), off(() -> off(banners::getAllBanners).stream().map(m -> m.message).toList()));
        assertEquals(1, (int) off(images::getImageCount));
        assertEquals("img10", off(images::getAllImages).get(0).picName);
    }

    @Test
    public void schemaCheckNamesTheTableOfAnotherShape() {
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        FrameworkSQLiteDatabase db = new FrameworkSQLiteDatabase(raw);
        // No database object is given because only the schema methods are called, and they take
        // the SQLite connection directly.
        AppDatabaseCallback callback = new AppDatabaseCallback(null, 1);
        callback.createAllTables(db);
        // Freshly created tables pass the check without throwing.
        callback.validateMigration(db);

        // Each replaced table has a different column set: imageJama loses its other columns and
        // bannerJama gains a seen column. The thrown message must name the table that differs.
        raw.execSQL("DROP TABLE imageJama");
        raw.execSQL("CREATE TABLE imageJama (picName TEXT)");
        assertTrue(assertThrows(IllegalStateException.class, () -> callback.validateMigration(db)).getMessage().contains("imageJama"));
        raw.execSQL("DROP TABLE bannerJama");
        raw.execSQL("CREATE TABLE bannerJama (message TEXT NOT NULL, seen INTEGER, PRIMARY KEY(message))");
        assertTrue(assertThrows(IllegalStateException.class, () -> callback.validateMigration(db)).getMessage().contains("bannerJama"));
    }

    @Test
    public void versionChangeDropsTriggersAndTablesAndMakesThemAnew() {
        String name = "versions.db";
        // Version 1 creates the tables; a row and a trigger with the room_fts_content_sync_ prefix
        // are then added by hand.
        SQLiteDatabase first = new RoomOpenHelper(RuntimeEnvironment.getApplication(), name, new AppDatabaseCallback(null, 1)).getWritableDatabase();
        first.execSQL("INSERT INTO bannerJama VALUES ('Hello')");
        first.execSQL("CREATE TRIGGER room_fts_content_sync_x AFTER INSERT ON imageJama BEGIN SELECT 1; END");
        first.close();

        // Reopening the same file at version 2 runs the upgrade. Zero banner rows and zero
        // triggers show that both were dropped, and the query on bannerJama succeeding shows the
        // table was made again.
        SQLiteDatabase second = new RoomOpenHelper(RuntimeEnvironment.getApplication(), name, new AppDatabaseCallback(null, 2)).getWritableDatabase();
        Cursor rows = second.rawQuery("SELECT (SELECT COUNT(*) FROM bannerJama), (SELECT COUNT(*) FROM sqlite_master WHERE type = 'trigger')", null);
        rows.moveToFirst();
        assertEquals(0, rows.getInt(0));
        assertEquals(0, rows.getInt(1));
        rows.close();
        second.close();
    }
}
