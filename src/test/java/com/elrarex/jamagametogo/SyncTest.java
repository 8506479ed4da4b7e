/*
 * Runs the sync against a local feed server. Before each test a fresh database is made, the server
 * is started on a free port over a temporary folder, and the JVM's HTTP proxy is pointed at it so
 * the app's requests land there. serve fills that folder, and sync runs UpdateService, then polls
 * until the stores, the files on disk and the notification ids all match.
 */
package com.elrarex.jamagametogo;

import static com.elrarex.jamagametogo.AppTesting.handle;
import static com.elrarex.jamagametogo.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import app.jama.sync.ImagesCallback;
import app.jama.sync.JamaSyncTask;
import app.notify.BannerManager;
import app.notify.ImageManager;

import com.elrarex.jamagametogo.services.AlarmReceiver;
import com.elrarex.jamagametogo.services.Notifications;
import com.elrarex.jamagametogo.services.UpdateJob;
import com.elrarex.jamagametogo.services.UpdateService;
import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public TemporaryFolder feed = new TemporaryFolder();
    private HttpServer server;
    private Application app;

    @Before
    public void startFeed() throws Exception {
        AppTesting.newDatabase();
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        server = FeedServer.start(0, feed.getRoot().toPath());
        // Plain HTTP that goes through the default proxy selector, as OkHttp's does, reaches the
        // local server whatever host the app asks for.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopFeed() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void serve(List<String> images, String infos) throws Exception {
        for (File file : feed.getRoot().listFiles()) {
            file.delete();
        }
        for (String image : images) {
            // Every image is a copy of one sample PNG, found relative to the working directory, so
            // the tests must run from the project root.
            Files.copy(new File("stubs/feedserver/sample/affiche1.png").toPath(), new File(feed.getRoot(), image).toPath());
        }
        // The infos text carries the banners one per line, so "Hello\nBravo\n" is expected back as
        // Hello and Bravo.
        Files.writeString(new File(feed.getRoot(), FeedServer.INFOS).toPath(), infos);
    }

    /** Runs UpdateService until the store holds the images and banners and the notifications asked for are these. */
    private void sync(List<String> images, List<String> banners, Set<Integer> notified) throws Exception {
        handle(Robolectric.buildService(UpdateService.class).create().get(), new Intent());
        // Kept across polls, because getNextStartedService hands out each intent only once.
        Set<Integer> ids = new TreeSet<>();
        waitFor(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (intent.getComponent().getClassName().equals(Notifications.class.getName())) {
                    ids.add(intent.getIntExtra("id", -1));
                }
            }
            // List equality makes order count, as the stores return it rather than as the server
            // lists it, and each image must also exist as a file in the app's files folder.
            return ids.equals(notified) && new ImageManager(app).getAllImages().equals(images)
                    && new BannerManager(app).getAllBanners().equals(banners)
                    && images.stream().allMatch(name -> new File(app.getFilesDir(), name).exists());
        });
    }

    @Test
    public void syncStoresNewImagesAndBannersAndNotifiesEach() throws Exception {
        serve(List.of("b.png", "a.png"), "Hello\nBravo\n");
        // Two images and two banners, all new, give four notification ids.
        sync(List.of("b.png", "a.png"), List.of("Hello", "Bravo"), Set.of(0, 1, 100, 101));
    }

    @Test
    public void secondSyncDeletesWhatLeftAndAddsOnlyWhatIsNew() throws Exception {
        serve(List.of("a.png", "b.png"), "Hello\nBravo\n");
        sync(List.of("b.png", "a.png"), List.of("Hello", "Bravo"), Set.of(0, 1, 100, 101));
        long keptAt = new File(app.getFilesDir(), "b.png").lastModified();
        // Backdates the kept file by a minute; the check after the second sync proves the file was
        // not written again.
        new File(app.getFilesDir(), "b.png").setLastModified(keptAt - 60000);

        serve(List.of("b.png", "c.png"), "Hello\nZulu\n");
        // Only c.png and Zulu are new, so two ids come back, while a.png and Bravo leave the
        // stores and a.png leaves the disk.
        sync(List.of("c.png", "b.png"), List.of("Zulu", "Hello"), Set.of(0, 100));
        assertFalse(new File(app.getFilesDir(), "a.png").exists());
        assertEquals(keptAt - 60000, new File(app.getFilesDir(), "b.png").lastModified());
    }

    @Test
    public void imageNameLeavingFilesFolderIsRefused() throws Exception {
        JamaSyncTask task = new JamaSyncTask(app, new ImageManager(app), new ArrayList<>(), new BannerManager(app), new ArrayList<>());
        Request request = new Request.Builder().url("http://api.imagefeed.example/api/jama/images").build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"images_jama\": [\"../x.png\"]}", MediaType.get("application/json"))).build();
        // Runs off the main looper's thread, where the database stub refuses queries; newCall only
        // builds a call, so nothing is sent to the example host.
        Thread feedThread = new Thread(() -> new ImagesCallback(task).onResponse(new OkHttpClient().newCall(request), response));
        feedThread.start();
        feedThread.join();
        // The name ../x.png would resolve outside the files folder, so the task must list nothing
        // and start no service.
        assertTrue(task.jamaPubList.isEmpty());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /**
     * Consumes the next started intent, so a pass that finds another service first returns false.
     */
    private boolean startedUpdate() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent != null && intent.getComponent().getClassName().equals(UpdateService.class.getName());
    }

    @Test
    public void updateSchedulesJob200AndJobAndAlarmStartUpdateAgain() throws Exception {
        serve(List.of(), "");
        UpdateService update = Robolectric.buildService(UpdateService.class).create().get();
        AppTesting.assertForegroundNotificationShows(update);
        handle(update, new Intent());
        // Job 200 must be pending after one update, with 15 × 60 × 1000 = 900000 ms between runs.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(200);
        assertEquals(UpdateJob.class.getName(), job.getService().getClassName());
        assertEquals(15 * 60 * 1000, job.getIntervalMillis());

        Robolectric.buildService(UpdateJob.class).create().get().onStartJob(null);
        waitFor(this::startedUpdate);
        // The alarm's action with the reason extra update must start the update too.
        new AlarmReceiver().onReceive(app, new Intent("com.elrarex.jamgametogo").putExtra("reason", "update"));
        waitFor(this::startedUpdate);
    }
}
