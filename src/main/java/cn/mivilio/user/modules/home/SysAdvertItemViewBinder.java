/*
 * Binds a `SysAdvertModel` row to an auto-playing banner carousel of adverts. Each bind configures
 * the banner's style, image loader, animation, interval and indicator, and gives it a copy of the
 * model's adverts. `start()` is called last, and a tap at a banner position is passed to the
 * stored listener.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.user.R;
import cn.mivilio.user.utils.GlideImageLoader;

import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.SysAdvertModel;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SysAdvertItemViewBinder extends ItemViewBinder<SysAdvertModel, SysAdvertItemViewBinder.AdvertHolder> {

    /**
     * Holds a listener of the `AdvertItemViewBinder` interface type; it may stay null, and the
     * click handler checks it.
     */
    private AdvertItemViewBinder.OnAdvertItemClickListener mOnAdvertItemClickListener;


    @NonNull
    @Override
    protected SysAdvertItemViewBinder.AdvertHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SysAdvertItemViewBinder.AdvertHolder(inflater.inflate(R.layout.item_sys_advert, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SysAdvertItemViewBinder.AdvertHolder holder, @NonNull SysAdvertModel sysAdvertModel) {
        //设置banner样式
        holder.vp_ads.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        holder.vp_ads.setImageLoader(new GlideImageLoader());
        holder.vp_ads.setBannerAnimation(Transformer.DepthPage);
        holder.vp_ads.isAutoPlay(true);
        // Copies the adverts, so click positions index exactly the list that was given to the
        // banner, even if the model's list changes later.
        final List<AdvertEntity> advertEntityList = new ArrayList<>();
        advertEntityList.addAll(sysAdvertModel.getAdvertEntityList());
        holder.vp_ads.setImages(advertEntityList);
        // Pages advance every 5000 ms while auto-play is on.
        holder.vp_ads.setDelayTime(5000);
        holder.vp_ads.setIndicatorGravity(BannerConfig.CENTER);
        holder.vp_ads.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mOnAdvertItemClickListener != null) {
                    // `position` is an index into the copied list, so it matches the image that
                    // was tapped.
                    mOnAdvertItemClickListener.onAdvertItemClick(advertEntityList.get(position));
                }
            }
        });
        // Called after every setting so the banner starts with the final configuration.
        holder.vp_ads.start();

    }

    static class AdvertHolder extends RecyclerView.ViewHolder {
        Banner vp_ads;

        AdvertHolder(@NonNull View itemView) {
            super(itemView);
            // Plain id lookup; the `item_sys_advert` layout must contain a Banner with id
            // `vp_ads`.
            vp_ads = itemView.findViewById(R.id.vp_ads);
        }
    }

    public interface OnAdvertItemClickListener {
        void onAdvertItemClick(AdvertEntity advertEntity);
    }

    public void setOnAdvertItemClickListener(AdvertItemViewBinder.OnAdvertItemClickListener onAdvertItemClickListener) {
        this.mOnAdvertItemClickListener = onAdvertItemClickListener;
    }

}
