/*
 * Finishes one sliding-images page on the UI thread. It shows the decoded bitmap when there is
 * one, then adds the page view at index 0 of its container. With a null bitmap the page is still
 * added, and its image view is left as inflated.
 */
package app.ui.pager;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageLoadedRunnable implements Runnable {
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final ViewGroup container;
    public final View view;

    @Override
    public final void run() {
        if (this.bitmap != null) {
            this.imageView.setImageBitmap(this.bitmap);
        }

        this.container.addView(this.view, 0);
    }

    public ImageLoadedRunnable(Bitmap bitmap, ImageView imageView, ViewGroup container, View view) {
       this.bitmap = bitmap;
       this.imageView = imageView;
       this.container = container;
       this.view = view;
    }
}
