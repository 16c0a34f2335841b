/*
 * Renders cash-coupon rows in a multitype list. onCreateViewHolder inflates item_cash_coupon into
 * a Holder, and onBindViewHolder fills in the name, price and sales count. It also builds a usage
 * line from the coupon's usable weekdays and its stacking limit, and getWeekStr turns the weekday
 * list into either a range or a comma list. Taps on the buy button and on the row both go to the
 * single shared OnCouponItemClickListener, if one is set.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.NumberUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.allen.library.SuperButton;
import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.Week;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CashCouponItemViewBinder extends ItemViewBinder<CouponEntity, CashCouponItemViewBinder.Holder> {

    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still receives
     * their clicks.
     */
    private OnCouponItemClickListener mOnCouponItemClickListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_cash_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CouponEntity item) {
        holder.tvName.setText(StringUtil.getText(item.getName()));
        holder.tvPrice.setText(String.format("￥%s", StringUtil.getText(item.getPrice())));
        holder.tvNum.setText(String.format("销量%s", String.valueOf(item.getSaled())));
        // getMaxUseNumber picks the stacking text: 0 gives the unlimited wording and 1 the
        // not-stackable wording. Any other value, negatives included, is printed as a count, so 3
        // yields 可叠加使用3张.
        if(item.getMaxUseNumber() == 0){
            holder.tvDesc.setText(String.format("%s | 不限张数 | 不予活动同享", getWeekStr(item.getAbleUseDateList())));
        } else if(item.getMaxUseNumber() == 1){
            holder.tvDesc.setText(String.format("%s | 不可叠加使用 | 不予活动同享", getWeekStr(item.getAbleUseDateList())));
        } else {
            holder.tvDesc.setText(String.format("%s | 可叠加使用%d张 | 不予活动同享", getWeekStr(item.getAbleUseDateList()), item.getMaxUseNumber()));
        }

        // Both listeners are replaced on every bind, so a recycled holder reports the coupon it
        // now shows rather than an earlier one.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCouponItemClickListener != null) {
                    mOnCouponItemClickListener.onCouponBuyItemClick(item);
                }
            }
        });

        holder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCouponItemClickListener != null) {
                    mOnCouponItemClickListener.onCouponItemClick(item);
                }
            }
        });
    }

    /**
     * Collects the index of each Week in list order, because the continuity check works on the
     * indexes rather than the names.
     */
    public String getWeekStr(List<Week> weekList){
        int[] weekIndex = new int[weekList.size()];
        for (int j = 0; j < weekList.size(); j++) {
            weekIndex[j] = weekList.get(j).index;
        }
        // When NumberUtils.isContinous accepts the indexes, only the first and last names are
        // shown, joined by 至. The list is used in the order given and is not sorted.
        if(NumberUtils.isContinous(weekIndex)){
            return weekList.get(0).zhName + "至" + weekList.get(weekList.size()-1).zhName;
        } else {
            StringBuilder weekStr = new StringBuilder();
            if(!weekList.isEmpty()) {
                for (Week week : weekList) {
                    weekStr.append(week.zhName).append(",");
                }
                // Drops the trailing comma: the names A and B build "A,B," of length 4, and
                // substring(0, 3) gives "A,B".
                return weekStr.substring(0, weekStr.length() - 1);
            }
        }
        return "";
    }

    public void setOnCouponItemClickListener(OnCouponItemClickListener onCouponItemClickListener) {
        mOnCouponItemClickListener = onCouponItemClickListener;
    }

    /**
     * Field names match the ids in item_cash_coupon, and ButterKnife.bind in the constructor fills
     * them all before any bind runs.
     */
    static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.btn_buy)
        SuperButton btnBuy;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_item_view)
        View llItemView;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
