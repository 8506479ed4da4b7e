/*
 * Concrete database that DB.getInstance builds: it opens "jama.db" through a RoomOpenHelper with
 * AppDatabaseCallback at version 1, and creates one BannerDao2 and one ImageDao up front, so each
 * accessor returns the same object on every call.
 */
package com.elrarex.jamagametogo.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.db.AppDatabaseCallback;
import app.db.BannerDao;
import app.db.BannerDao2;
import app.db.ImageDao;
import app.db.ImageQueries;

public final class DB_Impl extends DB {
    private final BannerDao2 bannerDao;
    private final ImageDao imageDao;

    public DB_Impl(Context context) {
        super(context);
        this.mOpenHelper = new RoomOpenHelper(context, "jama.db", new AppDatabaseCallback(this, 1));
        this.bannerDao = new BannerDao2(this);
        this.imageDao = new ImageDao(this);
    }

    @Override
    public BannerDao bannerDao() {
        return bannerDao;
    }

    @Override
    public ImageQueries imageQueries() {
        return imageDao;
    }
}
