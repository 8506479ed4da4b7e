/*
 * Stores banner messages through a database DAO and posts them as notifications through the
 * Notifications service. The constructor resolves the shared DB and its banner DAO once, and each
 * data method passes that DAO to a small AsyncTask. The list and count reads block on get() for
 * their result, while addBanner only queues its insert. The insert and delete tasks cast the DAO
 * to BannerDao2 so they can run an adapter inside an explicit transaction.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import app.db.BannerDao;
import app.db.BannerDao2;
import app.model.Message;

import com.elrarex.jamagametogo.database.DB;
import com.elrarex.jamagametogo.services.Notifications;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class BannerManager {

    /**
     * Shared handle from DB.getInstance; when it is null, bannerDao is null too.
     */
    public final DB db;
    /**
     * When this is null, each DAO-backed method throws NullPointerException instead of starting a
     * task.
     */
    public final BannerDao bannerDao;

    //get
    public final List<String> getAllBanners() {
        try {
            BannerDao dao = this.bannerDao;
            if (dao == null) {
                throw new NullPointerException();
            }

            // get() blocks this thread until doInBackground finishes, so the list comes back
            // synchronously; a query exception arrives wrapped in ExecutionException and is
            // rethrown as is.
            AsyncTask<Void, Void, List<String>> task = (new GetAllBannersTask(dao)).execute();
            List<String> result = task.get();
            Intrinsics.checkExpressionValueIsNotNull(result, "getAllMessageAsyncTask(b…nerDao!!).execute().get()");
            return result;
        } catch (InterruptedException | ExecutionException e) {
            throw rethrow(e);
        }
    }

    // add
    public final void addBanner(Message bannerJama) {
        if(bannerJama == null){
            throw new IllegalArgumentException("Parameter specified as non-null is null: bannerJama");
        }
        // execute() returns at once, so this method returns before the row is written; since tasks
        // started with execute() run one at a time in submission order, a later getBannerCount
        // still sees the row.
        BannerDao dao = bannerDao;
        if(dao == null){
            throw new NullPointerException();
        }
        (new InsertBannerTask(dao)).execute(bannerJama);
    }

    /**
     * Starts the Notifications service with a text notification whose id extra is offset by 100,
     * so id 3 is sent as 103.
     */
    public final void notifyBanner(Context context, String msg, int id){
        Intent notificationIntent = new Intent(context, Notifications.class);
        notificationIntent.putExtra("reason", "notification");
        notificationIntent.putExtra("title", "Informations");
        notificationIntent.putExtra("message", msg);
        notificationIntent.putExtra("timestamp", 12);
        notificationIntent.putExtra("id", id+100);
        notificationIntent.putExtra("type", "text");

        // From Android 8.0 (API 26), a service started from the background must use
        // startForegroundService, and the service must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(notificationIntent);
        } else {
            context.startService(notificationIntent);
        }
    }

    public final int getBannerCount() {
        try {
            BannerDao dao = this.bannerDao;
            if (dao == null) {
                throw new NullPointerException();
            }

            // Blocks on get() as getAllBanners does, then unboxes the checked count into the int
            // result.
            AsyncTask<Void, Void, Integer> task = (new GetBannerCountTask(dao)).execute();
            Integer count = task.get();
            Intrinsics.checkExpressionValueIsNotNull(count, "getCountAsyncTask(bannerDao!!).execute().get()");
            return count;
        } catch (InterruptedException | ExecutionException e) {
            throw rethrow(e);
        }
    }

    public BannerManager(Context context) {
        if(context == null){
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        }

        // A null DB leaves both fields null, so every DAO-backed call in this class throws.
        db = DB.getInstance(context);
        this.bannerDao = db != null ? db.bannerDao() : null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // treats the branch as ending; T is inferred as RuntimeException there, so no throws
        // clause is needed.
        throw (T) thrown;
    }

    /**
     * Deletes the first Message parameter inside a transaction and returns true once that
     * completes.
     */
    public static final class DeleteBannerTask extends AsyncTask<Message, Void, Boolean> {

        public BannerDao dao;

        @Override
        public Boolean doInBackground(Message... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            // dao must be a BannerDao2 because of the cast below.
            BannerDao banners = dao;
            // Only params[0] is used; an empty array throws ArrayIndexOutOfBoundsException.
            Message message = params[0];
            if(message == null){
                throw new NullPointerException();
            }
            // delete the row inside a database transaction
            BannerDao2 impl = (BannerDao2) banners;
            // The thread check comes before beginTransaction, so if it throws, no transaction is
            // left open.
            impl.database.assertNotMainThread();
            impl.database.beginTransaction();
            // setTransactionSuccessful() runs only if the adapter call returns normally, and the
            // finally block runs in both cases.
            try {
                impl.deletionAdapter.handle(message);
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
            }
            // Failures surface as exceptions, so a normal return is always true.
            return true;
        }

        public DeleteBannerTask(BannerDao dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }
    }

    private static final class GetAllBannersTask extends AsyncTask<Void, Void, List<String>> {
        public BannerDao dao;

        @Override
        public List<String> doInBackground(Void... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            return dao.getAllMessages();
        }

        @Override
        public void onPostExecute(List<String> result) {
            // onPostExecute runs on the main thread after doInBackground has returned, so get()
            // here does not block.
            try {
                get();
            } catch (InterruptedException | ExecutionException e) {
                throw rethrow(e);
            }
        }

        public GetAllBannersTask(BannerDao dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }

    }

    private static final class InsertBannerTask extends AsyncTask<Message, Void, Boolean> {

        public BannerDao dao;

        @Override
        public Boolean doInBackground(Message... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            BannerDao banners = dao;
            // Only params[0] is inserted, and as in DeleteBannerTask, a DAO other than BannerDao2
            // makes the cast throw ClassCastException.
            Message message = params[0];
            if(message == null){
                throw new NullPointerException();
            }
            // insert the row inside a database transaction
            BannerDao2 impl = (BannerDao2) banners;
            impl.database.assertNotMainThread();
            impl.database.beginTransaction();
            try {
                impl.insertionAdapter.insert(message);
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
            }
            return true;
        }

        public InsertBannerTask(BannerDao dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }

    }

    private static final class GetBannerCountTask extends AsyncTask<Void, Void, Integer> {
        public BannerDao dao;

        @Override
        public Integer doInBackground(Void... params) {
            if(params == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: params");
            }
            // The DAO's count is returned boxed; getBannerCount rejects a null count and unboxes
            // it.
            return dao.getBannerCount();
        }

        @Override
        public void onPostExecute(Integer result) {
            // As in GetAllBannersTask, the task has finished by this point, so get() returns
            // immediately.
            try {
                get();
            } catch (InterruptedException | ExecutionException e) {
                throw rethrow(e);
            }
        }

        public GetBannerCountTask(BannerDao dao) {
            super();
            if(dao == null){
                throw new IllegalArgumentException("Parameter specified as non-null is null: dao");
            }
            this.dao = dao;
        }

    }
}
