/*
 * Turns a `StoreInfoEntity` into one row of a multi-type list, showing the store's name, counts,
 * rating, distance, open state, logo, a line of coloured tags and optionally its videos.
 * `onCreateViewHolder` inflates the row and `StoreHolder` binds its views. Each `onBindViewHolder`
 * call sets every view again, because rows are recycled between stores. Two optional listeners,
 * one for store taps and one for video taps, are read when a click happens, so they can be set
 * before or after binding.
 */
package cn.mivilio.user.modules.home;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.TextTagSpan;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.video.HomeVideoAdapter;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreState;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.upload.ImageStyle;
import com.mivilio.domain.video.VideoEntity;

import me.drakeet.multitype.ItemViewBinder;

public class StoreItemViewBinder extends ItemViewBinder<StoreInfoEntity, StoreItemViewBinder.StoreHolder> {

    /**
     * May stay null; the row click handler checks it before calling.
     */
    private OnItemStoreListener mOnItemStoreListener;


    /**
     * Its `itemView` field hides the base `ViewHolder.itemView`, so inside this binder
     * `holder.itemView` means the LinearLayout with id `item_view`.
     */
    static class StoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_pic)
        ImageView ivShopPic;
        @BindView(R.id.tv_shop_status)
        TextView tvShopStatus;
        @BindView(R.id.iv_free_label)
        ImageView ivFreeLabel;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rb_grade)
        RatingBar rbGrade;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_service_price)
        TextView tvServicePrice;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.rv_video)
        RecyclerView rvVideo;
        @BindView(R.id.tv_video_shop_name)
        TextView tvVideoShopName;
        @BindView(R.id.tv_see_more)
        TextView tvSeeMore;
        @BindView(R.id.ll_video_list)
        LinearLayout llVideoList;
        @BindView(R.id.im_video_img)
        ImageView imVideoImg;
        @BindView(R.id.tv_video_info_shop_name)
        TextView tvVideoInfoShopName;
        @BindView(R.id.tv_video_love)
        TextView tvVideoLove;
        @BindView(R.id.tv_video_share)
        TextView tvVideoShare;
        @BindView(R.id.tv_video_play)
        TextView tvVideoPlay;
        @BindView(R.id.ll_video_info)
        LinearLayout llVideoInfo;
        @BindView(R.id.fl_video_info)
        FrameLayout flVideoInfo;
        @BindView(R.id.item_view)
        LinearLayout itemView;


        StoreHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields through `StoreItemViewBinder$StoreHolder_ViewBinding`; a
            // missing id in the layout fails here.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemStoreListener {
        void onItemStore(StoreInfoEntity storeInfoEntity);
    }


    @NonNull
    @Override
    protected StoreHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // `attachToRoot` is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_home_store, parent, false);
        return new StoreHolder(root);
    }

    @SuppressWarnings("WrongConstant")
    @Override
    protected void onBindViewHolder(@NonNull StoreHolder holder, @NonNull StoreInfoEntity item) {

        Context context = holder.itemView.getContext();
        holder.tvShopName.setText(StringUtil.getText(item.getName()));
        holder.tvOrderCount.setText(String.format("已兑换%d", item.getExchangeCount()));
        // Treats the win rate as a fraction: a floating-point rate of 0.25 is multiplied by 100
        // and printed with `%s` as "25.0%".
        holder.tvServicePrice.setText(String.format("中奖率 %s｜已节约 ￥%s",
                StringUtil.getText(String.format("%s%%", item.getWinRate() * 100)), StringUtil.getText(item.getSaveCount()))
        );
        // Shows whichever average is higher, and the 30-day average when they are equal. Progress
        // is the average times 20, truncated: 4.5 gives 90, and 4.37 gives 87.
        if (item.getLast7DaysAvg() > item.getLast30DaysAvg()){
            holder.tvGrade.setText(String.valueOf(item.getLast7DaysAvg()));
            int progress = (int) (item.getLast7DaysAvg() * 20);
            holder.rbGrade.setProgress(progress);
        }else {
            holder.tvGrade.setText(String.valueOf(item.getLast30DaysAvg()));
            int progress = (int) (item.getLast30DaysAvg() * 20);
            holder.rbGrade.setProgress(progress);
        }

        holder.tvDistance.setText(StringUtil.getDistanceText(item.getDistince()));
        // The status label is hidden when the status is empty or equals the OPEN value, and shown
        // for any other value. `INVISIBLE` keeps its space so the layout does not shift.
        if (TextUtils.isEmpty(item.getStatus()) || item.getStatus().equals(StoreState.OPEN.getVal())){
            holder.tvShopStatus.setVisibility(View.INVISIBLE);
        }else {
            holder.tvShopStatus.setVisibility(View.VISIBLE);
        }
        // The logo URL gets "@" plus the 200-scale style value appended to request a resized
        // image.
        ImageLoader.getInstance().displayImage(holder.itemView.getContext(), String.format( "%s@%s", item.getLogoUrl(), ImageStyle.scale200.getVal()), holder.ivShopPic);

        //拼接标签
        SpanUtils spanUtils = new SpanUtils();
        // Tags are added in a fixed order: booking (only if allowed), store type (always), then
        // free-meal time. Each tag text is padded with spaces inside its span, and three plain
        // spaces separate it from the next tag.
        if (item.isAllowBook()) {
            TextTagSpan allowBookSpan = this.getTextTagSpan(context, R.color.allow_book_label);
            spanUtils.append(" 预订 ").setSpans(allowBookSpan).append("   ");
        }
        TextTagSpan freeShopSpan = this.getTextTagSpan(context, R.color.free_shop_type_label);
        spanUtils.append(String.format(" %s ", StoreType.getStoreType(item.getType()).getZhName())).setSpans(freeShopSpan).append("   ");

        // The free badge shows when the store is free or a puzzle store. Only then is the
        // free-meal time read, so `getFreemeal()` must not be null in that case. The time tag is
        // added only when the start time is non-empty.
        if (!item.isFree() && !item.isPuzzle()) {
            holder.ivFreeLabel.setVisibility(View.GONE);
        } else {
            holder.ivFreeLabel.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(item.getFreemeal().getStartTime())) {
                TextTagSpan freeTimeSpan = this.getTextTagSpan(context, R.color.free_meal_time);
                spanUtils.append(String.format("     免费餐时间:%s     ", item.getFreemeal().getStartTime())).setSpans(freeTimeSpan);
            }
        }

        holder.tvTag.setText(spanUtils.create());

        // The listener field is read at click time, and the bound `item` is captured, so a
        // recycled row reports the store it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemStoreListener != null) {
                    mOnItemStoreListener.onItemStore(item);
                }
            }
        });

        // Null-safe check on the Boolean flag. When the flag is true, `getVideoList()` must not be
        // null, since `isEmpty()` is called on it.
        if (item.getIsVideo() != null && item.getIsVideo() && !item.getVideoList().isEmpty()) {
            // Exactly one video shows a single info card; two or more show a horizontal list with
            // a "see more" link.
            if (item.getVideoList().size() == 1) {
                holder.llVideoInfo.setVisibility(View.VISIBLE);
                holder.llVideoList.setVisibility(View.GONE);
                final VideoEntity videoEntity = item.getVideoList().get(0);
                ImageLoader.getInstance().displayRoundImage(holder.itemView.getContext(), videoEntity.getHThumbUrl(), holder.imVideoImg);
                holder.tvVideoInfoShopName.setText(item.getName());
                holder.tvVideoShare.setText(String.valueOf(videoEntity.getShareNum()));
                holder.tvVideoLove.setText(String.valueOf(videoEntity.getLoveNum()));
                holder.tvVideoPlay.setText(String.valueOf(videoEntity.getPlayNum()));
                // Captures this row's only video, so a tap reports it through `onClickItemVideo`.
                holder.llVideoInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnVideoItemListener != null) {
                            mOnVideoItemListener.onClickItemVideo(videoEntity);
                        }
                    }
                });
            } else {
                holder.llVideoInfo.setVisibility(View.GONE);
                holder.llVideoList.setVisibility(View.VISIBLE);
                // Stops the inner horizontal list from taking part in the outer list's nested
                // scrolling.
                holder.rvVideo.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                holder.rvVideo.setLayoutManager(linearLayoutManager);
                // A new layout manager and adapter are created on every bind, replacing whatever a
                // recycled row had before.
                final HomeVideoAdapter homeVideoAdapter = new HomeVideoAdapter(holder.rvVideo);
                holder.rvVideo.setAdapter(homeVideoAdapter);
                homeVideoAdapter.setData(item.getVideoList());
                holder.tvVideoShopName.setText(item.getName());
                homeVideoAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
                    @Override
                    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                        // Maps the tapped position back to its entity through the adapter, which
                        // holds the list passed to `setData`.
                        VideoEntity videoEntity = homeVideoAdapter.getItem(position);
                        if (mOnVideoItemListener != null) {
                            mOnVideoItemListener.onClickItemVideo(videoEntity);
                        }
                    }
                });
                // "See more" reports the whole store rather than a single video.
                holder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnVideoItemListener != null) {
                            mOnVideoItemListener.onClickMoreVideoList(item);
                        }
                    }
                });
            }
        } else {
            // No flag, a false flag or an empty list hides both video areas, so a recycled row
            // does not keep the previous store's videos.
            holder.llVideoInfo.setVisibility(View.GONE);
            holder.llVideoList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tag style: the text and the 0.5 dp outline use the same colour resource, with a
     * 12-size text dimension and a 2-size corner radius from resources.
     */
    public TextTagSpan getTextTagSpan(Context context, @ColorRes int color) {
        return new TextTagSpan(context, UIUtil.dp2px(15))
                .setTextColor(context.getResources().getColor(color))
                .setTextSize(context.getResources().getDimension(R.dimen.common_text_size_12))
                .setRadius(context.getResources().getDimension(R.dimen.common_margin_2))
                .setStrokeWidth(UIUtil.dp2px(0.5f))
                .setStrokeColor(context.getResources().getColor(color));
    }

    public void setOnItemStoreListener(OnItemStoreListener onItemStoreListener) {
        this.mOnItemStoreListener = onItemStoreListener;
    }

    /**
     * May stay null; every video click handler checks it before calling.
     */
    private OnVideoItemListener mOnVideoItemListener;

    public interface OnVideoItemListener {

        void onClickItemVideo(VideoEntity videoEntity);

        void onClickMoreVideoList(StoreInfoEntity item);

    }

    public void setOnVideoItemListener(OnVideoItemListener mOnVideoItemListener) {
        this.mOnVideoItemListener = mOnVideoItemListener;
    }
}
