/*
 * Builds one zoomable page per image URL for a ViewPager. The base adapter holds the URL list as
 * mData, and newView inflates layout_image_preview and loads the URL at that position into its
 * PhotoView.
 */
package cn.mivilio.user.modules.image;

import android.content.Context;
import android.view.View;

import cn.mivilio.base.adapter.AppPagerViewAdapter;
import cn.mivilio.user.R;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewAdapter extends AppPagerViewAdapter<String> {

    private Context mContext;

    public ImagePreviewAdapter(Context mContext, List<String> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public View newView(int position) {
        View view = View.inflate(mContext, R.layout.layout_image_preview, null);
        String imageUrl = mData.get(position);
        PhotoView photoView = view.findViewById(R.id.pv_img);
        // Glide loads asynchronously, so the page is returned before the image is shown.
        Glide.with(mContext).load(imageUrl).into(photoView);
        return view;
    }
}
