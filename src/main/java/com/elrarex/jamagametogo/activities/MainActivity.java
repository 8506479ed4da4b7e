/*
 * Builds the home screen: the pager shows the stored images through SlidingImagesAdapter, and one
 * Timer drives two repeating tasks, a PagerRunnable every 3 s and, when stored banner texts exist,
 * a TextSwitcherRunnable every 4 s. The Handler made here is passed into both tasks. Those
 * runnables and the listeners reach this activity's state only through the static getters and
 * setters at the bottom. Creation also asks for the call permission through a dialog when it is
 * missing, starts ServiceStarter, and sends all six screen buttons to onClick. onDestroy cancels
 * the Timer, which stops both tasks.
 */
package com.elrarex.jamagametogo.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.jama.storage.ServiceStarter;
import app.listeners.CallPermissionListener;
import app.listeners.HandlerTimerTask;
import app.listeners.MediaClickListener;
import app.listeners.PagerRunnable;
import app.listeners.TextSwitcherRunnable;
import app.listeners.UiTimerTask;
import app.notify.BannerManager;
import app.notify.ImageManager;
import app.ui.pager.SlidingImagesAdapter;
import app.viewmodel.ImageViewModel;

import com.elrarex.jamagametogo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The main screen: a slideshow of the stored images, the stored banner texts in turn, and a button
 * for each other screen.
 */
public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public ViewPager fPager;
    /**
     * Nothing in this class changes it except setCurrentPage, so its value comes from whoever
     * calls the static setter.
     */
    public int currentPage;
    /**
     * Read once from ImageViewModel at creation and not refreshed while the screen lives.
     */
    public int pageCount;
    // Index of the banner text shown next.
    public int scrollState;
    // The banner texts Infos lists; null while there are none.
    public ArrayList<String> bannerInfos;
    /**
     * One Timer runs both repeating tasks, so the single cancel in onDestroy stops them together.
     */
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fPager = findViewById(R.id.pager);
        fPager.setAdapter(new SlidingImagesAdapter(this, new ImageManager(this).getAllImages(), LayoutInflater.from(this), this));
        pageCount = new ImageViewModel(getApplication()).getCount();

        // Created on the main thread during onCreate, so it is bound to the main looper while the
        // Timer fires on its own thread.
        Handler handler = new Handler();
        timer = new Timer();
        // First run after 3000 ms, then every 3000 ms; the tests see the pager go 0, 1, 0 with two
        // images.
        timer.schedule(new UiTimerTask(this, handler, new PagerRunnable(this)), 3000, 3000);

        TextView banner = findViewById(R.id.banner);
        banner.setOnClickListener(new MediaClickListener(this));
        List<String> texts = new BannerManager(this).getAllBanners();
        // With no banner texts, bannerInfos stays null and no text task is scheduled, so the
        // banner keeps its layout text.
        if (!texts.isEmpty()) {
            bannerInfos = new ArrayList<>(texts);
            // A delay of 0 shows the first text at once, then a new one every 4000 ms; the
            // runnable gets the original list while bannerInfos holds a copy.
            timer.schedule(new HandlerTimerTask(handler, new TextSwitcherRunnable(this, texts, banner)), 0, 4000);
        }

        // The dialog appears only when the permission is not yet granted; what OK does is left to
        // CallPermissionListener.
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("Autorisez les appels pour jouer.")
                    .setPositiveButton("OK", new CallPermissionListener(this))
                    .show();
        }

        // Runs on every creation of this screen, not only the first.
        new ServiceStarter(this).execute();

        for (int id : new int[]{R.id.open_guide, R.id.open_countdown, R.id.open_rules, R.id.open_payment, R.id.open_games, R.id.open_about}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The last branch catches open_about and any other view id that reaches this listener.
        Class<?> screen = id == R.id.open_guide ? GuideMe.class
                : id == R.id.open_countdown ? CompteARebours.class
                : id == R.id.open_rules ? JamaDetails.class
                : id == R.id.open_payment ? PaymentAccounts.class
                : id == R.id.open_games ? AutresJeux.class
                : About.class;
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onDestroy() {
        // Cancelling first means neither task posts more work to a screen being torn down.
        timer.cancel();
        super.onDestroy();
    }

    public static ViewPager getPager(MainActivity activity) {
        return activity.fPager;
    }

    public static int getCurrentPage(MainActivity activity) {
        return activity.currentPage;
    }

    public static void setCurrentPage(MainActivity activity, int page) {
        activity.currentPage = page;
    }

    public static int getPageCount(MainActivity activity) {
        return activity.pageCount;
    }

    public static int getScrollState(MainActivity activity) {
        return activity.scrollState;
    }

    public static void setScrollState(MainActivity activity, int state) {
        activity.scrollState = state;
    }

    /**
     * Returns null when no banner texts were stored at creation.
     */
    public static ArrayList<String> getBannerInfos(MainActivity activity) {
        return activity.bannerInfos;
    }

    /**
     * Starts Infos with the banner list under the key "Infos"; the extra is null when there were
     * no banners.
     */
    public static void openBanner(MainActivity activity) {
        Intent intent = new Intent(activity, Infos.class);
        intent.putStringArrayListExtra("Infos", activity.bannerInfos);
        activity.startActivity(intent);
    }
}
