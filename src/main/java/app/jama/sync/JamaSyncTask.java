package app.jama.sync;

import android.content.Context;
import android.os.AsyncTask;

import app.model2.ImageUri;
import app.model2.Message;
import app.notify.BannerManager;
import app.notify.ImageManager;

import d.b.a.e_2;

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
            e_2.a("params");
            throw null;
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
            e_2.a("context");
            throw null;
        } else if (fImageJamaRepository == null) {
            e_2.a("fImageJamaRepository");
            throw null;
        } else if (fJamaPubList == null) {
            e_2.a("fJamaPubList");
            throw null;
        } else if (fBannerJamaRepository == null) {
            e_2.a("fBannerJamaRepository");
            throw null;
        } else if (fJamaBannerList == null) {
            e_2.a("fJamaBannerList");
            throw null;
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
