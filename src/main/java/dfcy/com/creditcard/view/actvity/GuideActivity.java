/*
 * Shows a pager of three guide images with a row of indicator dots, and on the last page reveals a
 * button that records the guide as seen and opens IndexMainActivity. prepareData fills
 * imageViewList and llPoints with one view and one dot per image. The inner adapter and the page
 * listener both index into those shared lists, so processLogic relies on findViewById having bound
 * llPoints first.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.util.view.NoPreloadViewPager;
import dfcy.com.creditcard.view.dialog.XieYiDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends CBaseActivity implements View.OnClickListener {
	
	private NoPreloadViewPager mViewPager;
	private TextView tvGomian;
	private XieYiDialog mCommonDialog;
	private List<ImageView> imageViewList;
	private LinearLayout llPoints;
	/**
	 * Index of the dot that is currently enabled; onPageSelected turns this child off before it
	 * lights the new one.
	 */
	private int previousSelectPosition = 0;
	@Inject
	PreferencesHelper preferencesHelper;
	
	@Override
	public void setListener() {
		tvGomian.setOnClickListener(this);
	}
	
	@Override
	protected void loadViewLayout() {
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_splash_viewpager);
	}
	
	@Override
	protected void findViewById() {
		mViewPager = (NoPreloadViewPager) findViewById(R.id.viewpager);
		llPoints = (LinearLayout) findViewById(R.id.ll_points);
		tvGomian = (TextView) findViewById(R.id.tv_gomian);
		
		mViewPager.setOffscreenPageLimit(0);
	}
	
	@Override
	protected void processLogic() {
		// 准备数据
		prepareData();
		
		// 创建ViewPager的适配器
		ViewPagerAdapter adapter = new ViewPagerAdapter();
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}
			
			// With three pages the modulo leaves position unchanged (page 2 gives 2 % 3 = 2), so
			// the dot index equals the page index. The skip button shows only on page 2, the last
			// image, and hides again when the user swipes back.
			@Override
			public void onPageSelected(int position) {
				// 把之前选中的设置为false
				llPoints.getChildAt(previousSelectPosition).setEnabled(false);
				// 当前页对应的点设置为true
				llPoints.getChildAt(position % imageViewList.size()).setEnabled(
						true);
				previousSelectPosition = position % imageViewList.size();
				
				if (position == 2) {
					tvGomian.setVisibility(View.VISIBLE);
				} else {
					tvGomian.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		// Lights dot 0 at start, matching the initial previousSelectPosition of 0, so the first
		// onPageSelected call turns this same dot off.
		llPoints.getChildAt(previousSelectPosition).setEnabled(true);
		int totalWeight = Integer.MAX_VALUE / 2;
		int extraWeight = totalWeight % imageViewList.size();
		int averageWeight = totalWeight - extraWeight;
		mViewPager.setCurrentItem(0);
	}
	
	/**
	 * For each resource ID, builds a full-size FIT_XY ImageView loaded by Glide and a matching
	 * dot, so both lists share one count and one order.
	 */
	private void prepareData() {
		
		// 图片解码参数
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		
		imageViewList = new ArrayList<>();
		int[] imageResIDs = getImageResIDs();
		for (int i = 0; i < imageResIDs.length; i++) {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);

            // Glide加载引导图，Gif只播放一次
            Glide.with(this)
                    .load(imageResIDs[i])
                    .into(new GlideDrawableImageViewTarget(iv,1));

			imageViewList.add(iv);
			
			View view = new View(this);
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.point_background));
			// Dots are 5 by 5 pixels with a 10-pixel left margin, since these LayoutParams take
			// raw pixels. They start disabled.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(5,
					5);
			lp.leftMargin = 10;
			view.setLayoutParams(lp);
			view.setEnabled(false);
			llPoints.addView(view);
		}
	}
	
	private int[] getImageResIDs() {
		int[] imageResIDs = new int[] { R.mipmap.guide1,
				R.mipmap.guide2,
				R.mipmap.guide3 };
		return imageResIDs;
	}
	
	/**
	 * Each page's key object is its own ImageView, hence the identity check in isViewFromObject.
	 * destroyItem removes that same instance so it can be added to the container again later.
	 */
	class ViewPagerAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			return imageViewList.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(imageViewList.get(position
					% imageViewList.size()));
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(imageViewList.get(position % imageViewList.size()));
			return imageViewList.get(position % imageViewList.size());
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
				
			// Stores ISSHOWGUIDE false and ISLOCTIONREFRESH true before opening IndexMainActivity,
			// and finish keeps the guide out of the back stack.
			case R.id.tv_gomian:
				preferencesHelper.saveKeyValue(this, PreferencesHelper.ISSHOWGUIDE,
						false);
				preferencesHelper.saveKeyValue(this, PreferencesHelper.ISLOCTIONREFRESH,
						true);
				startActivity(new Intent(GuideActivity.this, IndexMainActivity.class));
				finish();
				break;
		}
	}
}
