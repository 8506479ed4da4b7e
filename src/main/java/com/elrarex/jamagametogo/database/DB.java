package com.elrarex.jamagametogo.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.db.BannerDao;
import app.db.ImageQueries;
import app.jama.sync.JamaSyncTask;
import app.notify.BannerManager;
import app.notify.ImageManager;

import java.util.ArrayList;

/**
 * The app's database of banners and images, one instance for the whole app.
 */
public abstract class DB extends RoomDatabase {
    private static DB instance;

    private final Context context;

    protected DB(Context context) {
        this.context = context;
    }

    public abstract BannerDao bannerDao();

    public abstract ImageQueries imageQueries();

    // Built from the application context the first time only.
    public static synchronized DB getInstance(Context context) {
        if (instance == null) {
            instance = new DB_Impl(context.getApplicationContext());
        }
        return instance;
    }

    // Syncs the stored images and banners with the feed server.
    public void update() {
        new JamaSyncTask(context, new ImageManager(context), new ArrayList<>(), new BannerManager(context), new ArrayList<>()).execute();
    }

    public void refresh() {
        // Nothing is given to refresh beyond what update() stores.
    }
}
