/*
 * Grid adapter for a comment's pictures. The array of image addresses is the data: each cell is
 * one ImageView built in code, and Glide loads the address at that position into it.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Grid of the pictures of a comment, loaded from their addresses.
 */
public class ImageViewAdapter extends BaseAdapter {

    private final Context context;
    private final String[] urls;

    public ImageViewAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell this adapter returns is an ImageView, so a reused cell can be cast directly.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 80 dp converted to pixels; for example, a density of 2.0 gives 160 px.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            // The grid is an AbsListView, so it needs its own layout params: full cell width and
            // the fixed height.
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // The load runs on every bind, so a reused cell always gets its new picture.
        Glide.with(context).load(urls[position]).into(image);
        return image;
    }
}
