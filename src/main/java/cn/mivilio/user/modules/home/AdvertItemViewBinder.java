/*
 * Renders an AdvertGroup as one auto-playing image carousel inside a multi-type list and forwards
 * taps on a slide to a listener. onCreateViewHolder inflates the row, and the holder looks up the
 * carousel once. onBindViewHolder then configures the carousel, gives it a new list holding the
 * group's entries and starts it. The click listener is read only when a tap happens, so it may be
 * set before or after binding.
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
import com.mivilio.domain.home.AdvertGroup;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AdvertItemViewBinder extends ItemViewBinder<AdvertGroup, AdvertItemViewBinder.AdvertHolder> {

    /**
     * Optional; while it is null, taps on slides are ignored.
     */
    private OnAdvertItemClickListener mOnAdvertItemClickListener;

    @NonNull
    @Override
    protected AdvertHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_advert, parent, false);
        return new AdvertHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdvertHolder holder, @NonNull AdvertGroup item) {
        // 1: circle indicator style
        holder.vp_ads.setBannerStyle(1);
        holder.vp_ads.setImageLoader(new GlideImageLoader());
        holder.vp_ads.setBannerAnimation(Transformer.DepthPage);
        holder.vp_ads.isAutoPlay(true);
        // A single new list is both handed to setImages and captured by the click callback, so a
        // tapped slide's position indexes the same entries that were displayed.
        List<AdvertEntity> advertEntityList = new ArrayList<>();
        advertEntityList.addAll(item.getCOUNTRY());
        holder.vp_ads.setImages(advertEntityList);
        // Each slide stays for 5000 ms before auto-play moves to the next one.
        holder.vp_ads.setDelayTime(5000);
        // 6: indicator centered
        holder.vp_ads.setIndicatorGravity(6);
        holder.vp_ads.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mOnAdvertItemClickListener != null) {
                    // position is the slide index, so with three entries a tap on the last slide
                    // passes advertEntityList.get(2).
                    mOnAdvertItemClickListener.onAdvertItemClick(advertEntityList.get(position));
                }
            }
        });
        // Called after every setter so the carousel starts with all of them applied.
        holder.vp_ads.start();
    }

    static class AdvertHolder extends RecyclerView.ViewHolder {

        Banner vp_ads;

        AdvertHolder(@NonNull View itemView) {
            super(itemView);

            vp_ads = itemView.findViewById(R.id.vp_ads);
        }
    }

    public void setOnAdvertItemClickListener(OnAdvertItemClickListener listener) {
        this.mOnAdvertItemClickListener = listener;
    }

    public interface OnAdvertItemClickListener {
        void onAdvertItemClick(AdvertEntity advertEntity);
    }
}
