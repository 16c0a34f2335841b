/*
 * Shows an AdvertGroup row as a banner carousel. The holder looks up the banner view once. Each
 * bind sets up the banner, joins the group's advert lists into one list, loads those images and
 * starts auto-play. A click is passed to the listener set through setOnAdvertItemClickListener,
 * using the banner position as an index into that same joined list. The constructor flag decides
 * which of the group's lists go into the banner.
 */
package cn.mivilio.user.modules.nearby;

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

    private OnAdvertItemClickListener mOnAdvertItemClickListener;
    /**
     * When true, only the COUNTRY adverts are shown. When false, the DISTRICT, CITY and COUNTRY
     * lists are joined in that order, and a null list counts as empty.
     */
    private boolean isHomeAd;

    public AdvertItemViewBinder(boolean isHomeAd) {
        this.isHomeAd = isHomeAd;
    }

    @NonNull
    @Override
    protected AdvertHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AdvertHolder(inflater.inflate(R.layout.item_advert, parent, false));
    }


    @Override
    protected void onBindViewHolder(@NonNull AdvertHolder holder, @NonNull AdvertGroup advertGroup) {
        holder.vp_ads.setBannerStyle(1);
        holder.vp_ads.setImageLoader(new GlideImageLoader());
        holder.vp_ads.setBannerAnimation(Transformer.DepthPage);
        holder.vp_ads.isAutoPlay(true);
        // The click callback captures this list, so banner positions match the order the images
        // were given in. For example, with 2 district adverts, a null city list and 1 country
        // advert, positions 0–1 are district adverts and position 2 is the country advert.
        final List<AdvertEntity> advertEntityList = new ArrayList<>();
        if (!isHomeAd) {
            advertEntityList.addAll(advertGroup.getDISTRICT() == null ? new ArrayList<AdvertEntity>() : advertGroup.getDISTRICT());
            advertEntityList.addAll(advertGroup.getCITY() == null ? new ArrayList<AdvertEntity>() : advertGroup.getCITY());
            advertEntityList.addAll(advertGroup.getCOUNTRY() == null ? new ArrayList<AdvertEntity>() : advertGroup.getCOUNTRY());
        } else {
            advertEntityList.addAll(advertGroup.getCOUNTRY());
        }
        holder.vp_ads.setImages(advertEntityList);

        // The carousel moves to the next page every 5000 ms.
        holder.vp_ads.setDelayTime(5000);
        holder.vp_ads.setIndicatorGravity(6);

        holder.vp_ads.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // If no listener has been set, banner clicks are ignored.
                if (mOnAdvertItemClickListener != null) {
                    mOnAdvertItemClickListener.onAdvertItemClick(advertEntityList.get(position));
                }
            }
        });
        // start() is called last, after the style, loader, images and listener are all set.
        holder.vp_ads.start();
    }

    public void setOnAdvertItemClickListener(OnAdvertItemClickListener onAdvertItemClickListener) {
        mOnAdvertItemClickListener = onAdvertItemClickListener;
    }

    public interface OnAdvertItemClickListener {
        void onAdvertItemClick(AdvertEntity advertEntity);
    }


    static class AdvertHolder extends RecyclerView.ViewHolder {

        Banner vp_ads;

        AdvertHolder(@NonNull View itemView) {
            super(itemView);
            vp_ads = itemView.findViewById(R.id.vp_ads);
        }
    }
}
