/*
 * Starts two asynchronous HTTP requests from an AsyncTask: one for the image list, handled by
 * ImagesCallback, and one handled by BannerUpdater. Both share a single OkHttpClient. The
 * constructor stores the repositories and lists that these callbacks read through this object.
 * doInBackground only enqueues the calls and returns at once, so the responses arrive later on
 * OkHttp's threads, after the task has finished.
 */
package app.jama.sync;

import android.content.Context;
import android.os.AsyncTask;

import app.model2.ImageUri;
import app.model2.Message;
import app.notify.BannerManager;
import app.notify.ImageManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class JamaSyncTask extends AsyncTask {
    public Context context;
    public ImageManager imageRepository;
    public ArrayList<ImageUri> jamaPubList;
    public BannerManager bannerRepository;
    /**
     * One client is built per task, so both calls share its connection pool and timeouts.
     */
    public final OkHttpClient client;
    public ArrayList<Message> bannerList;

    @Override
    public Object doInBackground(Object[] params) {
        if (params == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: params");
        }
        else {

            Request imagesRequest = new Request.Builder().url("http://api.imagefeed.example/api/jama/images").build();

            Call imagesCall = this.client.newCall(imagesRequest);

            // The callback keeps a reference to this task, so it can read imageRepository and
            // jamaPubList when the response arrives.
            ImagesCallback imagesCallback = new ImagesCallback(this);

            // start the request asynchronously
            imagesCall.enqueue(imagesCallback);

            Request bannerRequest = new Request.Builder().url("http://api.imagefeed.example/api/jama/infos").build();

            Call bannerCall = this.client.newCall(bannerRequest);

            BannerUpdater bannerUpdater = new BannerUpdater(this, context);
            // start the request asynchronously
            bannerCall.enqueue(bannerUpdater);

            // The task's result is null, and it completes before either callback runs.
            return null;

        }
    }

    public JamaSyncTask(Context context, ImageManager fImageJamaRepository, ArrayList<ImageUri> fJamaPubList, BannerManager fBannerJamaRepository, ArrayList<Message> fJamaBannerList) {
        if (context == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        } else if (fImageJamaRepository == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: fImageJamaRepository");
        } else if (fJamaPubList == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: fJamaPubList");
        } else if (fBannerJamaRepository == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: fBannerJamaRepository");
        } else if (fJamaBannerList == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: fJamaBannerList");
        } else {
            this.context = context;
            this.imageRepository = fImageJamaRepository;
            this.jamaPubList = fJamaPubList;
            this.bannerRepository = fBannerJamaRepository;
            this.bannerList = fJamaBannerList;

            // The connect, write and read timeouts are each 120 seconds instead of OkHttp's
            // 10-second default.
            this.client = new OkHttpClient.Builder()
                    .connectTimeout(120L, TimeUnit.SECONDS)
                    .writeTimeout(120L, TimeUnit.SECONDS)
                    .readTimeout(120L, TimeUnit.SECONDS)
                    .build();
        }
    }
}
