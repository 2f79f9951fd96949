package dfcy.com.creditcard.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Data-binding variable holding an image address; loadImage is the binding that shows it.
 */
public class ImageUtil {

    private final String imageUrl;

    public ImageUtil(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Loads url into view with Glide; a null or empty url clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }
}
