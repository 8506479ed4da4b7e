/*
 * Writes a Bitmap as a PNG file into the app's private internal files folder under a name the
 * caller chooses, using the Context given at construction. Errors while opening or compressing are
 * only printed, but an error while closing the stream is rethrown unchecked.
 */
package app.jama.storage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {
    public Context context;

    public final void saveBitmap(Bitmap bitmap, String imageName) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: bitmap");
        } else if (imageName == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: imageName");
        } else {
            FileOutputStream fos = null;
            try {
                // MODE_PRIVATE truncates any existing file with this name. openFileOutput rejects
                // a name that contains a path separator.
                fos = context.openFileOutput(imageName, Context.MODE_PRIVATE);
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException closeError) {
                        // The close IOException reaches the caller even though saveBitmap declares
                        // no checked exceptions.
                        throw sneakyThrow(closeError);
                    }
                }
            }
        }
    }

    public ImageSaver(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        }
        this.context = context;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
