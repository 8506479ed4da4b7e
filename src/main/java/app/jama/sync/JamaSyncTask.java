package app.jama.sync;

import android.content.Context;
import android.os.AsyncTask;

import app.model2.ImageUri;
import app.model2.Message;
import app.notify.BannerManager;
import app.notify.ImageManager;

import d.b.a.e_2;

import e.D;
import e.F;
import e.G;
import e.f_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class JamaSyncTask extends AsyncTask {
    public Context context;
    public ImageManager imageRepository;
    public ArrayList<ImageUri> jamaPubList;
    public BannerManager bannerRepository;
    public final D client;
    public ArrayList<Message> bannerList;

    @Override
    public Object doInBackground(Object[] params) {
        if (params == null) {
            e_2.a("params");
            throw null;
        }
        else {

            D client = this.client;

            G.a_2 imagesRequestBuilder = new G.a_2();
            imagesRequestBuilder.a("http://api.imagefeed.example/api/jama/images");
            G imagesRequest = imagesRequestBuilder.a();

            f_2 imagesCall = client.a(imagesRequest);

            ImagesCallback imagesCallback = new ImagesCallback(this);

            // start the request asynchronously
            ((F) imagesCall).a(imagesCallback);

            String url = "http://api.imagefeed.example/api/jama/infos";
            G.a_2 bannerRequestBuilder = new G.a_2();
            bannerRequestBuilder.a(url);
            G bannerRequest = bannerRequestBuilder.a();

            f_2 bannerCall = this.client.a(bannerRequest);

            BannerUpdater bannerUpdater = new BannerUpdater(this, context);
            // start the request asynchronously
            ((F) bannerCall).a(bannerUpdater);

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

            D.a_2 clientBuilder = new D.a_2();
            clientBuilder.a(120L, TimeUnit.SECONDS);
            clientBuilder.c(120L, TimeUnit.SECONDS);
            clientBuilder.b(120L, TimeUnit.SECONDS);
            this.client = clientBuilder.a();
        }
    }
}
