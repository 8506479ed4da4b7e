/*
 * Feeds a ViewPager three fixed guide pages. Each page is inflated from one layout on demand, with
 * its picture taken from images by position and its title and description hard-coded per position.
 * The inflated view is itself returned as the page key. That is why isViewFromObject compares by
 * equality and destroyItem casts the key back to a View to remove it.
 */
package app.ui.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.elrarex.jamagametogo.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GuidePagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final List<Integer> images;

    public GuidePagerAdapter(LayoutInflater inflater) {
        super();
        // Every null parameter in this class is rejected with IllegalArgumentException naming it,
        // before any state is touched.
        if (inflater == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: inflater");
        }

        this.inflater = inflater;
        Integer[] imageIds = {R.drawable.accueil_jama, R.drawable.mise_jama, R.drawable.compte_a_rebours_jama};
        List imageList;
        if (imageIds.length > 0) {
            // Arrays.asList gives a fixed-size list backed by the array, in page order: position 0
            // shows the first drawable and 2 the third. getCount reports its size, 3.
            imageList = Arrays.asList(imageIds);
        } else {
            imageList = Collections.emptyList();
        }
        this.images = imageList;
    }

    // Tells whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: view");
        }

        if (object == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: object");
        }

        return view.equals(object);
    }

    // Inflates the guide page for the given position and adds it to the container.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: container");
        }

        // attachToRoot is false, so the container only supplies layout parameters. The view is
        // added explicitly once it is filled in.
        View imageLayout = this.inflater.inflate(R.layout.adapter_guide_me, container, false);

        // This assert only runs when Java assertions are enabled. Otherwise a null layout would
        // fail at the first findViewById.
        assert imageLayout != null : "Assertion failed";

        ImageView imageView = imageLayout.findViewById(R.id.image_guide_me);

        TextView title = imageLayout.findViewById(R.id.title_guide_me);

        TextView description = imageLayout.findViewById(R.id.description_guide_me);

        // position must be 0 to 2. Anything else makes images.get throw IndexOutOfBoundsException
        // before the text switch is reached.
        imageView.setImageResource(images.get(position));

        switch(position) {
            case 0:
                title.setText("Bienvenue");
                description.setText("L'interface de l'application JAMA GAME vous permet de rester informer de tout ce qui concerne l'artiste de la saison");
                break;

            case 1:
                title.setText("Pour jouer");
                description.setText("Pour participer \u00e0 l'\u00e9mission cliquez sur le bouton JOUER et c'est bon!");
                break;

            case 2:
                title.setText("Le Compte \u00e0 rebours");
                description.setText("Le compte \u00e0 rebours vous permet de savoir \u00e0 chaque fois \u00e0 quelle \u00e9tape vous vous trouvez");
                break;
        }

        // Index 0 puts the page first among the container's children.
        container.addView(imageLayout, 0);

        return imageLayout;
    }

    // Removes the page view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: container");
        }

        if (object == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: object");
        }

        container.removeView((View)object);
    }

    // Number of pages.
    @Override
    public int getCount() {
        return this.images.size();
    }

}
