package app.db;

import android.database.Cursor;

import b.s.s;

import com.elrarex.jamagametogo.database.DB_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and checks the bannerJama and imageJama tables. The CREATE statements in a and
 * the expected columns in e must describe the same schema.
 */
public class AppDatabaseCallback extends s.a_2 {
    public final DB_Impl database;

    @Override
    public void c(b.u.a.b_2 db) {
    }

    /**
     * IF NOT EXISTS makes a rerun harmless; INSERT OR REPLACE keeps a single row under the fixed
     * id and overwrites any older hash.
     */
    @Override
    public void a(b.u.a.b_2 db) {
        ((b.u.a.a.b_2)db).b.execSQL("CREATE TABLE IF NOT EXISTS `bannerJama` (`message` TEXT NOT NULL, PRIMARY KEY(`message`))");
        ((b.u.a.a.b_2)db).b.execSQL("CREATE TABLE IF NOT EXISTS `imageJama` (`picName` TEXT NOT NULL, PRIMARY KEY(`picName`))");
        ((b.u.a.a.b_2)db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.u.a.a.b_2)db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3eaac3f477d627f76ccb59088fa8d1d0')");
    }

    /**
     * Both tables are dropped with their data; IF EXISTS tolerates tables that are already absent.
     */
    @Override
    public void b(b.u.a.b_2 db) {
        ((b.u.a.a.b_2)db).b.execSQL("DROP TABLE IF EXISTS `bannerJama`");
        ((b.u.a.a.b_2)db).b.execSQL("DROP TABLE IF EXISTS `imageJama`");
    }

    @Override
    public void d(b.u.a.b_2 db) {
        // Names are gathered and the cursor closed before any DROP runs, so sqlite_master is not
        // changed while it is being read.
        List _versionTimestamp = new ArrayList<>();

        Cursor _versionTimestampExpected = ((b.u.a.a.b_2)db).b("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            while (_versionTimestampExpected.moveToNext()) {
                _versionTimestamp.add(_versionTimestampExpected.getString(0));
            }
        } finally {
            _versionTimestampExpected.close();
        }

        for (String _triggerName : (List<String>) _versionTimestamp) {
            // Only triggers with this prefix are dropped; any others are left in place.
            if (_triggerName.startsWith("room_fts_content_sync_")) {
                String _stmt = "DROP TRIGGER IF EXISTS " + _triggerName;
                ((b.u.a.a.b_2)db).b.execSQL(_stmt);
            }
        }
    }

    /**
     * Compares each table's actual structure with the expected one and throws
     * IllegalStateException on a mismatch, showing both. imageJama is checked only after
     * bannerJama passes.
     */
    @Override
    public void e(b.u.a.b_2 db) {
        HashMap<String, b.s.b.b_2.a_2> _columnsBannerJama = new HashMap<>(1);
        // Must match the CREATE statement in a: column message, TEXT, NOT NULL, primary key.
        _columnsBannerJama.put("message", new b.s.b.b_2.a_2("message", "TEXT", true, 1));
        HashSet<b.s.b.b_2.b_3> _foreignKeysBannerJama = new HashSet<>(0);
        HashSet<b.s.b.b_2.d_2> _indicesBannerJama = new HashSet<>(0);
        b.s.b.b_2 _infoBannerJama = new b.s.b.b_2("bannerJama", _columnsBannerJama, _foreignKeysBannerJama, _indicesBannerJama);
        b.s.b.b_2 _existingBannerJama = b.s.b.b_2.a(db, "bannerJama");

        if (!_infoBannerJama.equals(_existingBannerJama)) {
            throw new IllegalStateException("Migration didn't properly handle bannerJama(com.elrarex.jamagametogo.Entities.bannerJama).\n"
                    + " Expected:\n"
                    + _infoBannerJama
                    + "\n"
                    + " Found:\n"
                    + _existingBannerJama);
        } else {
            HashMap<String, b.s.b.b_2.a_2> _columnsImageJama = new HashMap<>(1);
            // The same rule applies to imageJama's picName column.
            _columnsImageJama.put("picName", new b.s.b.b_2.a_2("picName", "TEXT", true, 1));
            HashSet<b.s.b.b_2.b_3> _foreignKeysImageJama = new HashSet<>(0);
            HashSet<b.s.b.b_2.d_2> _indicesImageJama = new HashSet<>(0);
            b.s.b.b_2 _infoImageJama = new b.s.b.b_2("imageJama", _columnsImageJama, _foreignKeysImageJama, _indicesImageJama);
            b.s.b.b_2 _existingImageJama = b.s.b.b_2.a(db, "imageJama");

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
