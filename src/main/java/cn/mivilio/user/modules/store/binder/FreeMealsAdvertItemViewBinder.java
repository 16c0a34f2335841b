/*
 * Shows an auto-playing banner of free-meal adverts as a single list row. onBindViewHolder sets up
 * the row's Banner (circle indicator, Glide loader, depth-page animation, a 5 * 1000 delay), gives
 * it a copy of the group's advert list, and starts it. A banner tap looks up the advert at the
 * tapped position in that same copy and passes it to OnAdvertItemClickListener.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.user.R;
import cn.mivilio.user.utils.GlideImageLoader;

import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FreeMealsAdvertItemViewBinder extends ItemViewBinder<AdvertGroup, FreeMealsAdvertItemViewBinder.AdvertHolder> {

    private OnAdvertItemClickListener mOnAdvertItemClickListener;

    public interface OnAdvertItemClickListener {
        void onAdvertItemClick(AdvertEntity advertEntity);
    }


    @NonNull
    @Override
    protected AdvertHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AdvertHolder(inflater.inflate(R.layout.item_free_meals_advert, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AdvertHolder holder, @NonNull AdvertGroup item) {
        //设置banner样式
        holder.vp_ads.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        holder.vp_ads.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        holder.vp_ads.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        holder.vp_ads.isAutoPlay(true);

        // Copied into a local list that both setImages and the click callback use, so a tapped
        // position indexes the same list the banner shows. getFreeMealAds must not return null,
        // because the ArrayList copy constructor throws on null.
        List<AdvertEntity> advertEntityList = new ArrayList<>(item.getFreeMealAds());
        //设置图片集合
        holder.vp_ads.setImages(advertEntityList);
        //设置轮播时间
        holder.vp_ads.setDelayTime(5 * 1000);
        //设置指示器位置（当banner模式中有指示器时）
        holder.vp_ads.setIndicatorGravity(BannerConfig.CENTER);
        // The listener field is read on each tap, so it can be set after the row is bound.
        holder.vp_ads.setOnBannerListener(position -> {
            if(mOnAdvertItemClickListener != null){
                mOnAdvertItemClickListener.onAdvertItemClick(advertEntityList.get(position));
            }
        });

        //banner设置方法全部调用完毕时最后调用
        holder.vp_ads.start();
    }

    /**
     * Looks up the Banner with findViewById instead of ButterKnife, so no view-binding class is
     * needed for this holder.
     */
    static class AdvertHolder extends RecyclerView.ViewHolder{
        Banner vp_ads;
        AdvertHolder(@NonNull View itemView) {
            super(itemView);
            vp_ads = itemView.findViewById(R.id.vp_ads);
        }
    }

    public void setOnAdvertItemClickListener(OnAdvertItemClickListener onAdvertItemClickListener) {
        this.mOnAdvertItemClickListener = onAdvertItemClickListener;
    }
}
