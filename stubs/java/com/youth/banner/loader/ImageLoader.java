// Stand-in for the youth Banner library's ImageLoader: the app subclasses it to load one banner
// picture into the ImageView that the banner creates for each page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
