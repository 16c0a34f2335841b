/*
 * Binds store rows in one of two modes fixed at construction: takeout rows show order count,
 * minimum price and shipping fee, the others show exchange count, win rate and amount saved. Every
 * row also shows the name, a rating taken from the better of two averages, distance, a status
 * badge for stores that are not open, the logo, and a tag line of outlined spans for booking,
 * store type and free meal time, each span built by getTextTagSpan.
 */
package cn.mivilio.user.modules.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.TextTagSpan;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreState;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.upload.ImageStyle;

public class StoreInfoAdapter extends BaseRecyclerViewAdapter<StoreInfoEntity> {

    /**
     * False unless the two-argument constructor sets it, so the one-argument form gives the
     * non-takeout texts.
     */
    private boolean isTakeout;

    public StoreInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_home_store);
    }

    public StoreInfoAdapter(RecyclerView recyclerView, boolean isTakeout) {
        super(recyclerView, R.layout.item_home_store);
        this.isTakeout = isTakeout;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, StoreInfoEntity model) {
        helper.setText(R.id.tv_shop_name, StringUtil.getText(model.getName()));
        if (isTakeout) {
            helper.setText(R.id.tv_order_count, String.format("订单量%d", model.getOrderCount()));
            helper.setText(R.id.tv_service_price, String.format("起送 %s｜配送 ￥%s", StringUtil.getText(model.getMinPrice()), StringUtil.getText(model.getShippingFee())));
        } else {
            helper.setText(R.id.tv_order_count, String.format("已兑换%d", model.getExchangeCount()));
            // The rate is multiplied by 100 and %% prints a literal percent sign, so a double rate
            // of 0.25 shows as 25.0%.
            helper.setText(R.id.tv_service_price, String.format("中奖率 %s｜已节约 ￥%s",
                    StringUtil.getText(String.format("%s%%", model.getWinRate() * 100)),
                    StringUtil.getText(model.getSaveCount())));
        }
        // Progress is the chosen average times 20, truncated, so 4.5 gives 90; on a tie the 30-day
        // value is used.
        RatingBar star = (RatingBar) helper.getView(R.id.rb_grade);
        //7天均值和三十天均值取较大者
        if (model.getLast7DaysAvg() > model.getLast30DaysAvg()) {
            helper.setText(R.id.tv_grade, String.valueOf(model.getLast7DaysAvg()));
            star.setProgress((int) (model.getLast7DaysAvg() * 20));
        } else {
            helper.setText(R.id.tv_grade, String.valueOf(model.getLast30DaysAvg()));
            star.setProgress((int) (model.getLast30DaysAvg() * 20));
        }
        helper.setText(R.id.tv_distance, StringUtil.getDistanceText(model.getDistince()));

        // An empty status counts as open; INVISIBLE keeps the badge's space so the row layout does
        // not shift.
        if (TextUtils.isEmpty(model.getStatus()) || model.getStatus().equals(StoreState.OPEN.getVal())) {
            helper.setVisibility(R.id.tv_shop_status, View.INVISIBLE);
        } else {
            helper.setVisibility(R.id.tv_shop_status, View.VISIBLE);
        }

        ImageLoader.getInstance().displayImage(mContext, String.format("%s@%s", model.getLogoUrl(), ImageStyle.scale200.getVal()), helper.getImageView(R.id.iv_shop_pic));

        // Tags are appended in the order booking, type, free meal; each setSpans styles the text
        // appended just before it, and the three-space appends separate the tags.
        SpanUtils spanUtils = new SpanUtils();
        //预订
        if (model.isAllowBook()) {
            TextTagSpan allowBookSpan = getTextTagSpan(mContext, R.color.allow_book_label);
            spanUtils.append(" 预订 ").setSpans(allowBookSpan).append("   ");
        }
        //类别
        TextTagSpan storeTypeSpan = getTextTagSpan(mContext, R.color.free_shop_type_label);
        spanUtils.append(String.format(" %s ", StoreType.getStoreType(model.getType()).getZhName())).setSpans(storeTypeSpan).append("   ");

        //免费餐
        if (model.isFree() || model.isPuzzle()) {
            //均显示免费餐标签
            helper.setVisibility(R.id.iv_free_label, View.VISIBLE);
            // Free or puzzle stores must have a non-null getFreemeal(); the time tag is added only
            // when its start time is non-empty.
            if (!StringUtil.isEmpty(model.getFreemeal().getStartTime())) {
                TextTagSpan freeMealSpan = getTextTagSpan(mContext, R.color.free_meal_time);
                spanUtils.append(String.format("     免费餐时间:%s     ", model.getFreemeal().getStartTime())).setSpans(freeMealSpan);
            }
        } else {
            helper.setVisibility(R.id.iv_free_label, View.GONE);
        }

        helper.setText(R.id.tv_tag, spanUtils.create());

    }

    /**
     * Takes a color resource id, not a color value; text and outline share that color, with a
     * 0.5dp stroke, corner radius common_margin_2 and text size common_text_size_12.
     */
    public TextTagSpan getTextTagSpan(Context context, int color) {
        return new TextTagSpan(context, UIUtil.dp2px(15))
                .setTextColor(context.getResources().getColor(color))
                .setTextSize(context.getResources().getDimension(R.dimen.common_text_size_12))
                .setRadius(context.getResources().getDimension(R.dimen.common_margin_2))
                .setStrokeWidth(UIUtil.dp2px(0.5f))
                .setStrokeColor(context.getResources().getColor(color));
    }
}
