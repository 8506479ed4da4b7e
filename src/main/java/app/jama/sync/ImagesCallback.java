/*
 * Handles the response to the image-list request sent by JamaSyncTask. It parses a JSON array of
 * file names and appends each name that stays inside the app's files folder to the task's shared
 * jamaPubList. It then brings local storage in line with that list. When the DAO already holds
 * images, each stored record missing from the list is deleted through a DeleteImageTask, and each
 * listed file not on disk is downloaded. When the DAO is empty, every listed name is downloaded.
 * Checked exceptions from parsing and I/O are rethrown unchanged.
 */
package app.jama.sync;

import android.content.Context;
import android.util.Log;

import app.db.ImageDao;
import app.db.ImageQueries;
import app.model.PicHolder;
import app.model2.ImageUri;
import app.notify.ImageManager;
import app.jama.storage.ImageSaver;
import app.util.StringBuilders;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImagesCallback implements Callback {
    /**
     * Supplies the shared list and the ImageManager that holds the DAO, the storage and the
     * Context. It is read only inside onResponse.
     */
    public final JamaSyncTask task;

    public ImagesCallback(JamaSyncTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        if (call == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: call");
        } else if (error == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: e");
        } else {
            // A failed request is only logged, so the list and storage stay as they were.
            Log.e("Erreur: Pub", String.valueOf(error));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Everything thrown below, including JSONException and IOException, is caught and rethrown
        // as the same object, so checked exceptions leave onResponse without wrapping.
        try {
            if (call == null) {
                throw new IllegalArgumentException("Parameter specified as non-null is null: call");
            } else if (response == null) {
                throw new IllegalArgumentException("Parameter specified as non-null is null: response");
            } else {
                // get ressource body
                ResponseBody image = response.body();
                String imageResponse = null;
                if (image != null) {
                    // string() reads the whole body into memory and consumes it, so the body can
                    // be read only once.
                    imageResponse = image.string();
                }
                Log.d("resJama", imageResponse);

                // Expects a top-level object whose "images_jama" key holds an array. A missing key
                // or any other shape throws JSONException.
                JSONArray data = new JSONObject(imageResponse).getJSONArray("images_jama");

                // until(0, n) is the half-open range 0..n-1, so an empty array runs the loop zero
                // times.
                IntRange indexRange = RangesKt.until(0, data.length());
                Collection list = task.jamaPubList;
                IntIterator indexIterator = indexRange.iterator();
                // Counts the downloads started in the update branch, so their third argument runs
                // 0, 1, 2 without gaps. For example, with three listed names where only the second
                // already exists on disk, the downloads start with 0 and 1.
                int idPlus = 0;
                File filesDir = this.task.imageRepository.imageStorage.context.getFilesDir();

                while (indexIterator.hasNext()) {
                    // image name taken from the Json data
                    String img = data.getString(indexIterator.nextInt());
                    Intrinsics.checkExpressionValueIsNotNull(img, "items.getString(it)");
                    // Keeps a name only if its canonical path lies inside filesDir. For example,
                    // with filesDir /base, "../x" resolves to /x, so it is logged and skipped.
                    if (!isInsideDir(filesDir, img)) {
                        Log.e("Erreur: Pub", "Invalid image name: " + img);
                        continue;
                    }
                    // Appends to the list the task was built with. Entries already in that list
                    // remain and take part in the checks below.
                    list.add(new ImageUri(img));
                }

                // UPDATE
                // image repository of jama Image repo
                // from JamaSyncTask
                ImageManager fImageRep = this.task.imageRepository;
                // This is the same list object as list above, now read as the feed that local
                // storage must match.
                ArrayList<ImageUri> feedImages = this.task.jamaPubList;
                if (feedImages == null) {
                    throw new IllegalArgumentException("Parameter specified as non-null is null: itemList");
                } else {
                    ImageQueries repDao = fImageRep.imageDao;
                    if (repDao == null) {
                        throw new NullPointerException();
                    } else {
                        // Json data
                        // get the size of the data
                        int jsonUpSize = feedImages.size();

                        // get image count
                        int countImageRep = repDao.getImageCount();
                        // get list of all images object
                        // from DAO
                        List<PicHolder> imageRepFromDAO = ((ImageDao) fImageRep.imageDao).getAllImages();

                        int i;
                        // check if there is at least one image in DAO
                        if (countImageRep != 0) {
                            // Now check for difference

                            int sizeImageRepDAO = imageRepFromDAO.size();

                            // Deletion pass: walks every DAO record and compares its picName with
                            // the uri values in the feed.
                            for (i = 0; i < sizeImageRepDAO; ++i) {
                                // The Iterable lambda builds a fresh stream on each call, so each
                                // record is checked against the whole feed. The cost grows as
                                // records times feed entries.
                                if (!CollectionsKt.contains((Iterable<String>) () -> feedImages.stream().map(json -> json.uri).iterator(), imageRepFromDAO.get(i).picName)) {
                                    // We delete
                                    PicHolder delImg = imageRepFromDAO.get(i);
                                    if (delImg == null) {
                                        throw new IllegalArgumentException("Parameter specified as non-null is null: imageJama");
                                    } else {
                                        ImageQueries daoDel = fImageRep.imageDao;
                                        if (daoDel == null) {
                                            throw new NullPointerException();
                                        } else {
                                            ImageManager.DeleteImageTask delTask;
                                            Context taskContext;

                                            taskContext = fImageRep.context;
                                            // Each deletion runs on its own DeleteImageTask built
                                            // from the DAO and the repository's Context. The loop
                                            // does not wait for it to finish.
                                            delTask = new ImageManager.DeleteImageTask(daoDel, taskContext);

                                            delTask.execute(delImg);
                                            Log.d("UpdateImage del:", imageRepFromDAO.get(i).picName);
                                        }
                                    }
                                }
                                // Then now we check for
                                // what needs to be added
                            }
                            // Now add the new image from json
                            for (i = 0; i < jsonUpSize; i++) {
                                ImageSaver imgS = fImageRep.imageStorage;
                                String imgName = feedImages.get(i).uri;
                                if (imgName == null) {
                                    throw new IllegalArgumentException("Parameter specified as non-null is null: picName");
                                } else {
                                    // Existence is judged by the file on disk, not by the DAO, so
                                    // a listed name with no file is downloaded even if the DAO has
                                    // a record for it.
                                    File file = new File(imgS.context.getFilesDir(), imgName);
                                    if (!file.exists()) {
                                        Context imageContext;
                                        String imageUrl;
                                        ImageManager.DownloadImageTask downloadTask;
                                        // The download address is a fixed base followed by the
                                        // file name from the feed.
                                        imageUrl = StringBuilders.of("http://api.imagefeed.example/images/jama/").append(feedImages.get(i).uri).toString();

                                        imageContext = fImageRep.context;

                                        downloadTask = new ImageManager.DownloadImageTask(imageContext, feedImages.get(i).uri, idPlus);
                                        downloadTask.execute(imageUrl);
                                        idPlus += 1;
                                        Log.d("UpdateImage add:", feedImages.get(i).uri);
                                    }
                                }
                            }
                        } else {
                            // download all
                            int imgAddSize = feedImages.size();

                            // Empty DAO: every feed entry is downloaded without checking the disk.
                            // The loop index is the third argument, so it matches the position in
                            // the list.
                            for (i = 0; i < imgAddSize; i++) {
                                Context imageContext;
                                String imageUrl;
                                ImageManager.DownloadImageTask downloadTask;

                                imageUrl = StringBuilders.of("http://api.imagefeed.example/images/jama/").append(feedImages.get(i).uri).toString();

                                imageContext = fImageRep.context;

                                // start download
                                downloadTask = new ImageManager.DownloadImageTask(imageContext, feedImages.get(i).uri, i);
                                downloadTask.execute(imageUrl);
                                Log.d("UpdateImage Newadd:", feedImages.get(i).uri);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself. The throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Tells whether the named file resolves to a location inside the given folder
    private static boolean isInsideDir(File base, String name) throws IOException {
        // Canonical paths resolve ".." segments and symlinks, so the comparison uses the real
        // locations.
        String basePath = base.getCanonicalPath();
        String path = new File(base, name).getCanonicalPath();
        // The trailing separator stops a sibling such as /baseX from matching /base. It also
        // rejects a name that resolves to the folder itself, such as ".".
        return path.startsWith(basePath + File.separator);
    }

    // Rethrows any exception (including checked ones) unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is, while
        // the compiler treats T as unchecked.
        throw (T) thrown;
    }
}
