/*
 * Keeps downloaded images as files plus rows in an image table, and announces new ones through the
 * Notifications service. The constructor resolves the shared DB, its image DAO and an ImageSaver
 * from one Context, and getAllImages and getImageCount block on a read task's get().
 * DownloadImageTask fetches a bitmap on a worker thread, then on the main thread saves it, queues
 * an InsertImageTask for its name and starts an image notification. DeleteImageTask removes the
 * row in a transaction and then deletes the file of the same name from the app's files directory.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import app.db.ImageQueries;
import app.db.ImageDao;
import app.jama.storage.ImageSaver;
import app.model.PicHolder;

import com.elrarex.jamagametogo.database.DB;
import com.elrarex.jamagametogo.services.Notifications;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ImageManager {

    /**
     * Comes from DB.getInstance; a null result leaves imageDao null, and both read methods then
     * throw NullPointerException.
     */
    public final DB db;
    public final ImageQueries imageDao;
    public final ImageSaver imageStorage;

    public Context context;

    public ImageManager(Context context) {
        if(context == null){
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        }
        this.context = context;
        db = DB.getInstance(this.context);
        imageDao = db != null ? db.imageQueries() : null;
        imageStorage = new ImageSaver(this.context);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets call sites write throw rethrow(e); T is inferred
        // as RuntimeException there, so a checked IOException, InterruptedException or
        // ExecutionException leaves without a throws clause.
        throw (T) thrown;
    }

    /**
     * Deletes the first PicHolder's row in a transaction, then deletes the file named by its
     * picName in the app's files directory, and returns true after both steps.
     */
    public static final class DeleteImageTask extends AsyncTask<PicHolder, Void, Boolean> {

        public ImageQueries dao;
        public Context context;

        @Override
        public Boolean doInBackground(PicHolder... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            // dao must be an ImageDao because of the cast below. Any other implementation
            // throws ClassCastException.
            ImageQueries queries = dao;
            // Only params[0] is used; an empty array throws ArrayIndexOutOfBoundsException before
            // anything is deleted.
            PicHolder pic = params[0];
            if(pic == null){
                throw new NullPointerException();
            }
            // delete the row inside a database transaction
            ImageDao impl = (ImageDao) queries;
            // The thread check comes before beginTransaction, so if it throws, no transaction is
            // open and nothing is deleted.
            impl.database.assertNotMainThread();
            impl.database.beginTransaction();
            // setTransactionSuccessful() is reached only when the adapter call returns normally, and
            // the finally block runs either way. A throw here also skips the file removal below.
            try {
                impl.deletionAdapter.handle(pic);
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
            }

            // This Context check runs only after the row has been deleted, so a null context at
            // this point leaves the file on disk.
            Context ctx = this.context;
            if(ctx == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: context");
            }
            pic = params[0];
            if(pic == null){
                throw new NullPointerException();
            }
            String picName = pic.picName;
            if(picName == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: picName");
            }

            String name = picName;
            // The file is picName resolved under getFilesDir(), so a.png becomes filesDir/a.png.
            File dir = ctx.getFilesDir();
            File file = new File(dir, name);
            // delete() reports a missing file by returning false; that result is ignored, so the
            // task still returns true.
            file.delete();
            return true;
        }

        public DeleteImageTask(ImageQueries dao, Context context) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            if(context == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: context");
            }
            this.dao = dao;
            this.context = context;
        }
    }

    private static final class GetAllImagesTask extends AsyncTask<Void, Void, List<String>> {
        public ImageQueries dao;

        @Override
        public List<String> doInBackground(Void... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            return dao.getAllPicNames();
        }

        @Override
        public void onPostExecute(List<String> result) {
            // This runs on the main thread after doInBackground has returned, so get() returns at
            // once.
            try {
                get();
            } catch (InterruptedException | ExecutionException e) {
                throw rethrow(e);
            }
        }

        public GetAllImagesTask(ImageQueries dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }
    }

    public final List<String> getAllImages() {
        try {
            ImageQueries dao = imageDao;
            if (dao == null) {
                throw new NullPointerException();
            }
            // execute() followed by get() blocks the calling thread until the query finishes; a
            // query exception arrives as ExecutionException and is rethrown unchanged.
            List<String> result = new GetAllImagesTask(dao).execute().get();
            Intrinsics.checkExpressionValueIsNotNull(result, "getAllImageAsyncTask(imageDAO!!).execute().get()");
            return result;
        } catch (InterruptedException | ExecutionException e) {
            throw rethrow(e);
        }
    }

    private static final class GetImageCountTask extends AsyncTask<Void, Void, Integer> {
        public ImageQueries dao;

        @Override
        public Integer doInBackground(Void... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            return dao.getImageCount();
        }

        @Override
        public void onPostExecute(Integer result) {
            // The task has finished by the time onPostExecute runs, so this get() does not block.
            try {
                get();
            } catch (InterruptedException | ExecutionException e) {
                throw rethrow(e);
            }
        }

        public GetImageCountTask(ImageQueries dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }
    }

    public final int getImageCount() {
        try {
            ImageQueries dao = imageDao;
            if (dao == null) {
                throw new NullPointerException();
            }
            // Blocks as getAllImages does; the boxed count is null-checked before intValue()
            // unboxes it, so a null count fails in the check rather than with a
            // NullPointerException.
            Integer count = new GetImageCountTask(dao).execute().get();
            Intrinsics.checkExpressionValueIsNotNull(count, "getCountAsyncTask(imageDAO!!).execute().get()");
            return count.intValue();
        } catch (InterruptedException | ExecutionException e) {
            throw rethrow(e);
        }
    }

    /**
     * Inserts the first PicHolder in a transaction on a worker thread; DownloadImageTask queues it
     * after a successful save.
     */
    private static final class InsertImageTask extends AsyncTask<PicHolder, Void, Boolean> {

        public ImageQueries dao;

        @Override
        public Boolean doInBackground(PicHolder... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            ImageQueries queries = dao;
            // Only params[0] is inserted; an empty array throws ArrayIndexOutOfBoundsException.
            PicHolder pic = params[0];
            if(pic == null){
                throw new NullPointerException();
            }
            // insert the row inside a database transaction
            ImageDao impl = (ImageDao) queries;
            // As in DeleteImageTask, the cast above requires the DAO to be an ImageDao, and the
            // thread check comes before beginTransaction, so a throw leaves no transaction open.
            impl.database.assertNotMainThread();
            impl.database.beginTransaction();
            try {
                impl.insertionAdapter.insert(pic);
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
            }
            return true;
        }

        public InsertImageTask(ImageQueries dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }
    }

    /**
     * Downloads one image from the URL given as the first parameter. If it decodes, the task saves
     * it under imageName, records it in the table and starts an image notification that carries
     * id.
     */
    public static final class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Created in the constructor from the task's Context and used to write the decoded bitmap.
         */
        public final ImageSaver imageStorage;
        public Context context;
        public String imageName;
        public int id;

        @Override
        public Bitmap doInBackground(String... params) {
            try {
                if(params == null){
                    throw new IllegalArgumentException("Parameter specified as non-null is null: params");
                }
                // Only params[0] is read; a malformed URL throws MalformedURLException, which is
                // an IOException and escapes like any network failure, so onPostExecute never runs
                // for this download.
                URL url1 = new URL(params[0]);
                // decodeStream returns null when the data is not a decodable image, and
                // onPostExecute then does nothing. The stream is closed either way.
                InputStream stream = url1.openConnection().getInputStream();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    return bitmap;
                } finally {
                    stream.close();
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread in this order: save the file, queue the row insert, then
            // start the notification.
            if(bitmap != null){
                this.imageStorage.saveBitmap(bitmap, this.imageName);
                Log.d("UpdateImage saveImg:", this.imageName);
                Context ctx = this.context;
                if (ctx == null) {
                    throw new IllegalArgumentException("Parameter specified as non-null is null: context");
                }

                DB database = DB.getInstance(ctx);
                ImageQueries dao = database != null ? database.imageQueries() : null;
                // The row is built from imageName alone.
                PicHolder pic = new PicHolder(this.imageName);
                if(dao == null){
                    throw new NullPointerException();
                }
                (new InsertImageTask(dao)).execute(pic);
                // The insert was only queued by execute(), so this log line and the notification
                // below can run before the row is written.
                Log.d("UpdateImage insertDB:", this.imageName);
                ctx = this.context;
                if (ctx == null) {
                    throw new IllegalArgumentException("Parameter specified as non-null is null: context");
                }

                DB database2 = DB.getInstance(ctx);
                if (database2 != null) {
                    database2.imageQueries();
                }

                Context notifyContext = this.context;
                String imageName = this.imageName;
                int id = this.id;
                if(notifyContext == null){
                    throw new IllegalArgumentException("Parameter specified as non-null is null: context");
                }
                if(imageName == null){
                    throw new IllegalArgumentException("Parameter specified as non-null is null: imageName");
                }
                Intent notificationIntent = new Intent(notifyContext, Notifications.class);
                notificationIntent.putExtra("reason", "notification");
                // Unlike BannerManager.notifyBanner, the type extra is image, and the image extra
                // carries the saved file's name.
                notificationIntent.putExtra("title", "Affiche");
                notificationIntent.putExtra("message", "Une nouvelle affiche qui mérite votre attention");
                notificationIntent.putExtra("image", imageName);
                notificationIntent.putExtra("timestamp", 12);
                // id is sent unchanged, while notifyBanner adds 100, so a banner with id 2 and
                // this task with id 102 send the same id extra.
                notificationIntent.putExtra("id", id);
                notificationIntent.putExtra("type", "image");

                // Uses the same API 26 split as notifyBanner: startForegroundService on Android
                // 8.0 and later, startService before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notifyContext.startForegroundService(notificationIntent);
                } else {
                    notifyContext.startService(notificationIntent);
                }
                Log.d("UpdateImage notify:", "send notification " + this.imageName);
            }
        }

        /**
         * imageName becomes both the saved file name and the name of the inserted row; id goes
         * only into the notification.
         */
        public DownloadImageTask(Context context, String imageName, int id){
            super();
            if(context == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: context");
            }
            if(imageName == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: imageName");
            }
            this.context = context;
            this.imageName = imageName;
            this.id = id;
            this.imageStorage = new ImageSaver(this.context);
        }

    }

}
