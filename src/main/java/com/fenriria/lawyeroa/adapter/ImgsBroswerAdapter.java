/*
 * Pages through image URLs, creating a zoomable PhotoView per page that Glide fills from its URL.
 * setImgUrls copies the src of each image record into the adapter's own list. A tap on any page
 * goes to the OnClickImageListener, if one is set.
 */
package com.fenriria.lawyeroa.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.ClientFollowRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class ImgsBroswerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<String> imgUrls = new ArrayList<>();

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    private OnClickImageListener onClickImageListener;
    public interface OnClickImageListener{
        void onclick();
    }

    /**
     * Notifies once after clearing and again after filling, so the pager first sees an empty list
     * (dropping existing pages) and then the new one.
     */
    public void setImgUrls(List<ClientFollowRecordsBean.FollowRecord.Img> imgUrls) {
        this.imgUrls.clear();
        notifyDataSetChanged();
        for (ClientFollowRecordsBean.FollowRecord.Img imgUrl : imgUrls) {
            this.imgUrls.add(imgUrl.src);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Recycles the page's drawing-cache bitmap, if one exists and is not yet recycled, before
        // removing the view.
        Bitmap bitmap = ((PhotoView) object).getDrawingCache();
        if(bitmap!=null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE while the list is empty tells the pager to discard its pages; otherwise
     * existing pages stay where they are.
     */
    @Override
    public int getItemPosition(Object object) {
        if (imgUrls==null || imgUrls.size()==0){
            return POSITION_NONE;
        }else{
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a new PhotoView added to the container and returned as the page key, which
        // isViewFromObject matches by identity.
        PhotoView photoView = new PhotoView(container.getContext());
        Glide.with(container.getContext()).load(imgUrls.get(position))
                .placeholder(R.drawable.img_place_holder).into(photoView);
        photoView.setOnClickListener(this);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getCount() {
        return imgUrls==null?0:imgUrls.size();
    }

    @Override
    public void onClick(View v) {
        if (onClickImageListener!=null){
            onClickImageListener.onclick();
        }
    }
}
