package app.jama.storage;

import android.content.Context;
import android.graphics.Bitmap;

import d.b.a.e_2;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {
    public Context context;

    public final void saveBitmap(Bitmap bitmap, String imageName) {
        if (bitmap == null) {
            e_2.a("bitmap");
            throw null;
        } else if (imageName == null) {
            e_2.a("imageName");
            throw null;
        } else {
            FileOutputStream fos = null;
            try {
                fos = context.openFileOutput(imageName, context.MODE_PRIVATE);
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
                        throw sneakyThrow(closeError);
                    }
                }
            }
        }
    }

    public ImageSaver(Context contextt) {
        if (contextt == null) {
            e_2.a("context");
            throw null;
        }
        context = contextt;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
