/*
 * Builds a share-target dialog as a grid of cells, each with an icon and a label.
 * setDialogListener pairs each drawable in image with the label at the same index in title and
 * feeds the pairs to a SimpleAdapter. Item clicks go straight to the caller's listener, which
 * tells the targets apart by position.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import dfcy.com.creditcard.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareDialog extends BaseDialog {

    private Context context;

    private GridView gvShare;

    /**
     * Parallel to title. The loop runs over image.length, so title needs at least as many entries,
     * and item positions 0 to 4 follow this order.
     */
    private int[] image = new int[]{R.drawable.shara_qq_sele,R.drawable.shara_wechat_sele,R.drawable.shara_sina_sele,
            R.drawable.shara_friend_sele,R.drawable.shara_qzone_sele};

    private String[] title = new String[]{"QQ","微信","新浪","朋友圈","空间"};

    AdapterView.OnItemClickListener itemClickListener;
    public ShareDialog(Context context, int theme, int layoutId, AdapterView.OnItemClickListener itemClickListener) {
        super(context, theme, layoutId);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    protected void setDialogContentViewIds() {
        gvShare = (GridView) findViewById(R.id.gv_share);
        // A fully transparent colour replaces the grid's default selection highlight.
        gvShare.setSelector(new ColorDrawable(0));
    }

    @Override
    protected void setDialogListener() {
        ArrayList<HashMap<String,Object>> imagelist = new ArrayList<HashMap<String, Object>>();

        for(int i=0;i<image.length;i++){
            HashMap<String,Object> map = new HashMap<String, Object>();
            map.put("image",image[i]);
            map.put("text",title[i]);
            imagelist.add(map);
        }
        // The keys "image" and "text" map, in order, onto iv_share and tv_share in each cell's
        // layout. This call is why the constructor's context is kept.
        SimpleAdapter simpleAdapter = new SimpleAdapter(context,imagelist,R.layout.shara_dialog_item,new String[]{"image","text"},new int[]{R.id.iv_share,R.id.tv_share});
        gvShare.setAdapter(simpleAdapter);

        gvShare.setOnItemClickListener(itemClickListener);
    }
}
