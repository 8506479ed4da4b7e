/*
 * Room's open helper calls into this delegate to build, tear down and verify a schema of two
 * tables, each with one TEXT NOT NULL primary-key column and no indices or foreign keys. Before a
 * migration runs, onPreMigrate strips FTS content-sync triggers. After the migration,
 * validateMigration reads each table's live structure back and throws on the first table that
 * differs from the expected shape. room_master_table is created alongside the entity tables, but
 * dropAllTables does not drop it.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elrarex.jamagametogo.database.DB_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and checks the bannerJama and imageJama tables. The CREATE statements in
 * createAllTables and the expected columns in validateMigration must describe the same schema.
 */
public class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    public final DB_Impl database;

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `bannerJama` (`message` TEXT NOT NULL, PRIMARY KEY(`message`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `imageJama` (`picName` TEXT NOT NULL, PRIMARY KEY(`picName`))");
        // room_master_table gets a single row with a fixed id and identity hash. INSERT OR REPLACE
        // overwrites that row if it exists, so running createAllTables again never adds a second
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3eaac3f477d627f76ccb59088fa8d1d0')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. IF EXISTS keeps this from failing when either
        // table is already gone.
        db.execSQL("DROP TABLE IF EXISTS `bannerJama`");
        db.execSQL("DROP TABLE IF EXISTS `imageJama`");
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        List<String> _triggerNames = new ArrayList<>();

        // Names are collected into a list and the cursor is closed in finally before any DROP
        // runs. The whole trigger list is read first, and the cursor is released even if reading
        // fails.
        Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            while (_cursor.moveToNext()) {
                _triggerNames.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }

        for (String _triggerName : _triggerNames) {
            // Only triggers with this prefix are dropped: one named
            // room_fts_content_sync_notes_BEFORE_UPDATE goes, while one named audit_insert stays.
            if (_triggerName.startsWith("room_fts_content_sync_")) {
                String _stmt = "DROP TRIGGER IF EXISTS " + _triggerName;
                db.execSQL(_stmt);
            }
        }
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> _columnsBannerJama = new HashMap<>(1);
        // Must match the CREATE statement in createAllTables: column message, TEXT, NOT NULL,
        // primary key.
        _columnsBannerJama.put("message", new TableInfo.Column("message", "TEXT", true, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysBannerJama = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesBannerJama = new HashSet<>(0);
        TableInfo _infoBannerJama = new TableInfo("bannerJama", _columnsBannerJama, _foreignKeysBannerJama, _indicesBannerJama);
        // TableInfo.read builds the same kind of description from the live database, so equals
        // compares name, columns, foreign keys and indices together.
        TableInfo _existingBannerJama = TableInfo.read(db, "bannerJama");

        // A mismatch here throws before imageJama is examined, so each failure reports only one
        // table.
        if (!_infoBannerJama.equals(_existingBannerJama)) {
            throw new IllegalStateException("Migration didn't properly handle bannerJama(com.elrarex.jamagametogo.Entities.bannerJama).\n"
                    + " Expected:\n"
                    + _infoBannerJama
                    + "\n"
                    + " Found:\n"
                    + _existingBannerJama);
        } else {
            HashMap<String, TableInfo.Column> _columnsImageJama = new HashMap<>(1);
            // picName has the same shape as message: TEXT, NOT NULL and first primary-key column,
            // matching the second CREATE statement.
            _columnsImageJama.put("picName", new TableInfo.Column("picName", "TEXT", true, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysImageJama = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesImageJama = new HashSet<>(0);
            TableInfo _infoImageJama = new TableInfo("imageJama", _columnsImageJama, _foreignKeysImageJama, _indicesImageJama);
            TableInfo _existingImageJama = TableInfo.read(db, "imageJama");

            if (!_infoImageJama.equals(_existingImageJama)) {
                throw new IllegalStateException("Migration didn't properly handle imageJama(com.elrarex.jamagametogo.Entities.imageJama).\n"
                        + " Expected:\n"
                        + _infoImageJama
                        + "\n"
                        + " Found:\n"
                        + _existingImageJama);
            }
        }
    }

    public AppDatabaseCallback(DB_Impl database, int version) {
        super(version);
        this.database = database;
    }
}
