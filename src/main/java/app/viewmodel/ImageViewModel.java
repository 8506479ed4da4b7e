package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.notify.ImageManager;

import java.util.List;

/**
 * View model that holds an ImageManager and reports its image count. The one-argument constructor
 * passes flags 3, so it builds a repository from the application and fetches all images from it.
 */
public final class ImageViewModel extends AndroidViewModel {
    public final ImageManager repository;

    /**
     * Asks the repository on each call, so the count follows its current contents.
     */
    public final int getCount() {
        return this.repository.getImageCount();
    }


    // Bit 1 of defaults creates a new repository, bit 2 takes the images from the repository.
    public ImageViewModel(Application application, ImageManager repository,  List AllImage, int defaults) {
        super(application);
        // The flag checks run before the null checks, so a defaulted argument may be passed as
        // null.
        if ((defaults & 1) != 0) {
            repository = new ImageManager(application);
        }
        if ((defaults & 2) != 0) {
            AllImage = repository.getAllImages();
        }
        if (repository == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: repository");
        }
        if (AllImage == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: AllImage");
        }
        this.repository = repository;
    }

    public ImageViewModel(Application application) {
       this(application, null, null, 3);
    }

}
