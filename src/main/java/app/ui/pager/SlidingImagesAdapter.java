/*
 * Feeds a ViewPager one page per stored picture name. instantiateItem inflates a page, opens the
 * named file from the app's private storage through the context and decodes it to a Bitmap. It
 * then hands bitmap and view to ImageLoadedRunnable through the activity's runOnUiThread and
 * returns the view as the page key straight away. Removal also goes through runOnUiThread. A file
 * that is missing or cannot be decoded leaves the bitmap null, so the page appears without its
 * picture instead of failing.
 */
package app.ui.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elrarex.jamagametogo.R;
import com.elrarex.jamagametogo.activities.MainActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class SlidingImagesAdapter extends PagerAdapter {
    public final MainActivity activity;
    /**
     * The caller's list is stored as given, not copied. Its order is page order and its size is
     * the page count.
     */
    public final List<String> images;
    public final LayoutInflater inflater;
    public final Context context;

    // Inflates the page, loads its picture from app storage and adds it on the UI thread.
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        if (container == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: container");
        }

        View imageLayout = this.inflater.inflate(R.layout.sliding_images, container, false);
        assert imageLayout != null : "Assertion failed";

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        Context context = this.context;
        // position indexes images directly, so it must lie in 0 to size-1.
        String picName = this.images.get(position);
        if (context == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        } else if (picName == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: picName");
        } else {
            Bitmap bitmap = null;
            FileInputStream fileInputStream = null;

            try {
                // A name with no file throws FileNotFoundException, which is caught below with
                // only a stack trace, so bitmap stays null. decodeStream also returns null for
                // data it cannot decode.
                fileInputStream = context.openFileInput(picName);
                bitmap = BitmapFactory.decodeStream(fileInputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        // Propagates the failure unchecked, as the method cannot declare it.
                        throw rethrow(e);
                    }
                }

            }

            final Bitmap b = bitmap;
            // When called on the UI thread, runOnUiThread executes the runnable at once, so the
            // view is attached on return. From any other thread it is queued and attached later.
            this.activity.runOnUiThread(new ImageLoadedRunnable(b, imageView, container, imageLayout));
            return imageLayout;
        }
    }

    // Removes the page view on the UI thread.
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        if (container == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: container");
        }

        if (object == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: object");
        }

        this.activity.runOnUiThread(new ViewRemover(container, object));
    }

    // Tells whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: view");
        } else if (object == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: object");
        } else {
            return view.equals(object);
        }
    }

    // Number of pages.
    @Override
    public int getCount() {
        return this.images.size();
    }

    /**
     * Rejects any null argument with IllegalArgumentException naming it. Arguments are checked in
     * parameter order, so the first null found is the one reported.
     */
    public SlidingImagesAdapter(MainActivity activity, List<String> IMAGES, LayoutInflater inflater, Context context) {
       super();
       if (activity == null) {
           throw new IllegalArgumentException("Parameter specified as non-null is null: activity");
       } else if (IMAGES == null) {
           throw new IllegalArgumentException("Parameter specified as non-null is null: IMAGES");
       } else if (inflater == null) {
           throw new IllegalArgumentException("Parameter specified as non-null is null: inflater");
       } else if (context == null) {
           throw new IllegalArgumentException("Parameter specified as non-null is null: context");
       } else {
           this.activity = activity;
           this.images = IMAGES;
           this.inflater = inflater;
           this.context = context;
       }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
