/*
 * Pager adapter for product detail images. It pages endlessly by reporting Integer.MAX_VALUE pages
 * and maps each position to image position % count. Each page loads its image with Glide. A tap
 * asks the ProductDetailFrag found in the hosting DefaultA to toggle the preview for that image
 * index. onPageSelected jumps back into the range 1 to count so that scrolling wraps.
 */
package com.zenrenix.mlcass.productBrowse;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.model.ProductObj;

import java.util.List;

import tool.common.jtool.CustomViewPager;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class ProductDetailFragVPImageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    List images;
    Context context;
    /**
     * One slot per image, so its length is the image count used by every modulo. It stays null
     * when images is null.
     */
    Bitmap[] bitmaps;
    CustomViewPager viewPager;

    public ProductDetailFragVPImageAdapter(Context context, List images, CustomViewPager viewPager){
        this.context = context;
        this.images = images;
        this.viewPager = viewPager;

        if(this.images != null) {
            bitmaps = new Bitmap[this.images.size()];
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixelOffset) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * With more than one image, positions 0 and count + 1 jump without animation to the page
     * showing the same image. With 3 images, position 0 shows image 0 and jumps to 3, which also
     * shows image 0 (3 % 3). Position 4 shows image 1 and jumps to 1.
     */
    @Override
    public void onPageSelected(int position) {
        LogJ.i("onPageSelected:" + position);
        if(bitmaps.length > 1) {

            if (position < 1) {
                viewPager.setCurrentItem(images.size(), false);
            } else if (position > images.size()) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    /**
     * Each page is inflated fresh, added to the container and returned as its own key.
     * isViewFromObject compares that key by identity, and destroyItem removes it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.product_detail_frag_vp_image_item, null);
        final ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);

        container.addView(view,0);

        // With no images, every page issues the same load, and a tap previews index 0.
        if(bitmaps.length == 0){
            try {
                Glide.with(context).load("").apply(BaseFrag.options).into(ivPic);
            }catch (Exception ex){
                Log.e(this.toString(), ex.toString());
            }
            ivPic.setOnClickListener(v -> onFirstImageClick(v));
        }
        else if(bitmaps[position % bitmaps.length] == null) {
            try {
                String url = ((ProductObj.ImagesBean) images.get(position % bitmaps.length)).getPicURL();
                url = ApiConfig.replaceDevHostWithIp(url);
                Glide.with(context).load(url).apply(BaseFrag.options).into(ivPic);
            }catch (Exception ex){
                Log.e(this.toString(), ex.toString());
            }
            // The lambda keeps the raw pager position, and onImageClick reduces it modulo the
            // image count.
            ivPic.setOnClickListener(v -> onImageClick(position,v));
        }
        else{
            int w = bitmaps[position % bitmaps.length].getWidth();
            int h = bitmaps[position % bitmaps.length].getHeight();

            int ratio = w / h;
            int ratio2 = h / w;

            int scale_w = 1;

            if(w > Modules.displayWidth){
                scale_w = Modules.displayWidth / w;

            }
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Both click handlers cast the context to DefaultA. They do nothing when no ProductDetailFrag
     * is registered under its class name.
     */
    private void onFirstImageClick(View view) {
        ProductDetailFrag pdF = (ProductDetailFrag) ((DefaultA)context).getSupportFragmentManager().findFragmentByTag(ProductDetailFrag.class.getName());
        if(pdF != null) {
            pdF.toggleImagePreview(0);
        }
    }

    private void onImageClick(int index, View view) {
        ProductDetailFrag pdF = (ProductDetailFrag) ((DefaultA)context).getSupportFragmentManager().findFragmentByTag(ProductDetailFrag.class.getName());
        if(pdF != null) {
            pdF.toggleImagePreview(index % bitmaps.length);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }
}
