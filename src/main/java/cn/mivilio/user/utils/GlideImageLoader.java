/*
 * Turns each banner item into a shown picture, choosing per advert between a bundled resource and
 * the app's own image loader.
 */
package cn.mivilio.user.utils;

import android.content.Context;
import android.widget.ImageView;

import com.mivilio.domain.home.AdvertEntity;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：本地占位广告显示其图片资源，其余按图片地址加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner items arrive as plain Objects, so each one must be an AdvertEntity here.
        AdvertEntity advert = (AdvertEntity) path;
        // A resource id of zero marks an advert with no bundled image, so its picture URL is
        // loaded instead.
        if (advert.getResId() != 0) {
            imageView.setImageResource(advert.getResId());
        } else {
            cn.mivilio.base.utils.image.ImageLoader.getInstance().displayImage(context, advert.getPictureUrl(), imageView);
        }
    }
}
