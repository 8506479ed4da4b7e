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
    public final OkHttpClient client;
    public ArrayList<Message> bannerList;

    @Override
    public Object doInBackground(Object[] params) {
        if (params == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: params");
        }
        else {

            OkHttpClient client = this.client;

            Request.Builder imagesRequestBuilder = new Request.Builder();
            imagesRequestBuilder.url("http://api.imagefeed.example/api/jama/images");
            Request imagesRequest = imagesRequestBuilder.build();

            Call imagesCall = client.newCall(imagesRequest);

            ImagesCallback imagesCallback = new ImagesCallback(this);

            // start the request asynchronously
            imagesCall.enqueue(imagesCallback);

            String url = "http://api.imagefeed.example/api/jama/infos";
            Request.Builder bannerRequestBuilder = new Request.Builder();
            bannerRequestBuilder.url(url);
            Request bannerRequest = bannerRequestBuilder.build();

            Call bannerCall = this.client.newCall(bannerRequest);

            BannerUpdater bannerUpdater = new BannerUpdater(this, context);
            // start the request asynchronously
            bannerCall.enqueue(bannerUpdater);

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

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(120L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
            this.client = clientBuilder.build();
        }
    }
}
