/*
 * Binds each VipCardEntity to an item_free_vip_card row: the card name, an expiry line, a tip
 * naming the shop the card is limited to, and the current allowance. Expiry is decided by parsing
 * the end date to epoch milliseconds and comparing it with the device clock, and that result
 * decides which of the date and money labels is drawn in red.
 */
package cn.mivilio.user.modules.video.adapter;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.video.VipCardEntity;

public class FreeVipCardAdapter extends BaseRecyclerViewAdapter<VipCardEntity> {

    public FreeVipCardAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_free_vip_card);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, VipCardEntity model) {
        helper.setText(R.id.tv_name, StringUtil.getText(model.getName()));
        // An end date earlier than now shows the fixed expired text with the date red and the
        // money grey; otherwise the raw end date string is shown and the colours swap.
        if (CalendarUtil.parseYearMonthDayHourMinuteSecond(model.getEndDate()) < System.currentTimeMillis()) {
            helper.setText(R.id.tv_date, "已过期");
            helper.setTextColorRes(R.id.tv_date, R.color.red_normal);
            helper.setTextColorRes(R.id.tv_money, R.color.textSecondary);
        } else {
            helper.setText(R.id.tv_date, model.getEndDate() + "过期");
            helper.setTextColorRes(R.id.tv_date, R.color.textSecondary);
            helper.setTextColorRes(R.id.tv_money, R.color.red_normal);
        }

        // getShop() is read without a null check, so each card bound here needs a shop.
        helper.setText(R.id.tv_tip, "此卡仅限" + model.getShop().getName() + "使用，每日额度￥100,24点更新");
        helper.setText(R.id.tv_money, "当前额度：" + StringUtil.getText(model.getCurrentMoney()));
    }
}
