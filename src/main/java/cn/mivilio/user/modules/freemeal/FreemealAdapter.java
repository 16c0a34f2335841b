/*
 * Binds join records into recycler rows grouped by the month of their start time. fillData shows a
 * month header only when a row's month differs from the previous item's. It then fills the shop
 * and product text and sets the status label and two buttons from expiry, activation, exchange and
 * gift state. Button and row taps are forwarded to the single FreemealListener installed through
 * setFreemealListener; while none is set, taps do nothing. The status strings compared are
 * "NOTYET", "ACTIVE", "EXCHANGED" and "SENDING".
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.DateUtils;

import com.mivilio.domain.freemeal.JoinRecordEntity;
import com.orhanobut.logger.Logger;

public class FreemealAdapter extends BaseRecyclerViewAdapter<JoinRecordEntity>{
    private FreemealListener freemealListener;
    public FreemealAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_freemeal);
    }

    @Override
    protected void fillData(BaseViewHolderHelper holderHelper, int position, JoinRecordEntity model) {
        // Logs every bind with its position at error level.
        Logger.e("刷新"+position);
        RelativeLayout rlData = holderHelper.getView(R.id.rl_data);
        RelativeLayout rlAll = holderHelper.getView(R.id.rl_all);
        Button btnGive = holderHelper.getView(R.id.btn_give);
        Button btnActivate = holderHelper.getView(R.id.btn_activate);
        // Each row compares its month label with the item above it. If rows 2 and 3 share a year
        // and month, row 2 shows the header and row 3 hides it. Row 0 always shows one, which also
        // keeps getItem(-1) from being called.
        if (position == 0 || !getTime(model).equals(getTime(getItem(position - 1)))){
            rlData.setVisibility(View.VISIBLE);
            holderHelper.setText(R.id.tv_data, getTime(model));
        }else {
            rlData.setVisibility(View.GONE);
        }
        holderHelper.setText(R.id.tv_shop_name,model.getShop().getName());
        holderHelper.displayImageByUrl(R.id.iv_shop_icon,model.getFreemealProduct().getPictureUrl());
        holderHelper.setText(R.id.tv_effective_date,"获取时间:"+model.getFreemeal().getStartTime());
        holderHelper.setText(R.id.tv_exchange,"兑换商品:"+model.getFreemealProduct().getName()+"¥"+model.getFreemealProduct().getPrice());
        //是否过期
        if (DateUtils.isExpire(model.getValidTime(),"yyyy-MM-dd HH:mm:ss")){
            holderHelper.setText(R.id.tv_status,R.string.freemeal_invalid);
            holderHelper.setTextColorRes(R.id.tv_status,R.color.textSecondary);
            btnActivate.setVisibility(View.GONE);
            btnGive.setVisibility(View.GONE);
        }else {
            // The clickable look is restored first because holders are recycled, and a row bound
            // earlier may have left the greyed "sending" style on this button.
            btnActivate.setBackgroundResource(R.drawable.shape_btn_activate_clickable);
            btnActivate.setTextColor(mContext.getResources().getColor(R.color.white));
            // A record that is not activated shows the activate button, while the give button is
            // visible but styled as unclickable.
            if (model.getActiveStatus().equals("NOTYET")){
                holderHelper.setText(R.id.tv_status,R.string.not_active);
                holderHelper.setTextColorRes(R.id.tv_status,R.color.textEffective);
                btnActivate.setVisibility(View.VISIBLE);
                btnActivate.setText(mContext.getResources().getText(R.string.not_active));
                btnGive.setVisibility(View.VISIBLE);
                btnGive.setTextColor(mContext.getResources().getColor(R.color.textSecondary));
                btnGive.setBackgroundResource(R.drawable.shape_btn_activate_unclickable_give);
            }else if(model.getExchangeStatus().equals("NOTYET")){
                holderHelper.setText(R.id.tv_status,R.string.not_exchange);
                holderHelper.setTextColorRes(R.id.tv_status,R.color.textEffective);
                btnActivate.setText(mContext.getResources().getText(R.string.goto_exchange));
                btnActivate.setVisibility(View.VISIBLE);
                btnGive.setVisibility(View.VISIBLE);
                btnGive.setTextColor(mContext.getResources().getColor(R.color.white));
                btnGive.setBackgroundResource(R.drawable.shape_btn_activate_clickable);
            }else if(model.getExchangeStatus().equals("EXCHANGED")){
                holderHelper.setText(R.id.tv_status,R.string.already_exchange);
                holderHelper.setTextColorRes(R.id.tv_status,R.color.textSecondary);
                btnGive.setVisibility(View.GONE);
                btnActivate.setVisibility(View.GONE);
            }
            // Gift state is applied on top of the status already set. A record received as a gift
            // gets "(赠)" appended and loses the give button; a record being given away shows
            // "sending" and a greyed activate button.
            if (model.getPresent()!=null){
                if (model.getPresent().getPresentMobile()!=null){//判断是否转赠获取
                    // This reads the label text set just above, so it must run after the status
                    // branches.
                    holderHelper.setText(R.id.tv_status,holderHelper.getTextView(R.id.tv_status).getText().toString().trim()+"(赠)");
                    btnGive.setVisibility(View.GONE);
                }else if (model.getPresent().getPresentStatus()!=null&& model.getPresent().getPresentStatus().equals("SENDING")) {//判断是否赠送中
                    holderHelper.setText(R.id.tv_status,R.string.sending);
                    holderHelper.setTextColorRes(R.id.tv_status,R.color.textSecondary);
                    btnActivate.setText(mContext.getResources().getText(R.string.sending));
                    btnActivate.setBackgroundResource(R.drawable.shape_btn_activate_unclickable);
                    btnActivate.setTextColor(mContext.getResources().getColor(R.color.textSecondary));
                }
            }
        }
        // The listeners are replaced on every bind so that each lambda captures this row's model.
        // Give is ignored while the record is being sent or if it was received as a gift, and it
        // is forwarded only when the record is active and not yet exchanged.
        btnGive.setOnClickListener(v -> {
            if (freemealListener != null) {
                if (model.getPresent()!=null && model.getPresent().getPresentStatus()!=null && model.getPresent().getPresentStatus().equals("SENDING")){
                    return;
                }
                if (model.getPresent()!=null && model.getPresent().getPresentMobile()!=null){
                    return;
                }
                if (model.getExchangeStatus().equals("NOTYET")&&model.getActiveStatus().equals("ACTIVE")){
                    freemealListener.giveVoucherListener(model);
                }
            }
        });
        // Ignored while sending. A record with both statuses NOTYET goes to gotoActive, and every
        // other combination, including exchanged records, goes to gotoExchange.
        btnActivate.setOnClickListener(v -> {
            if (freemealListener != null) {
                if (model.getPresent()!=null && model.getPresent().getPresentStatus()!=null && model.getPresent().getPresentStatus().equals("SENDING")){
                    return;
                }
                if (model.getExchangeStatus().equals("NOTYET") && model.getActiveStatus().equals("NOTYET")){
                    freemealListener.gotoActive(model);
                }else {
                    freemealListener.gotoExchange(model);
                }
            }
        });
        // A tap on the whole row always goes to gotoExchange, with no status check.
        rlAll.setOnClickListener(v -> {
            if (freemealListener != null) {
                freemealListener.gotoExchange(model);
            }
        });

    }
    /**
     * Splits the start time on "-" and joins the first two parts with 年 and 月. A start time with
     * no "-" throws ArrayIndexOutOfBoundsException.
     */
    private String getTime(JoinRecordEntity joinRecordEntities) {
        String[] s = joinRecordEntities.getFreemeal().getStartTime().split("-");
        return s[0] + "年" + s[1] + "月";
    }
    interface FreemealListener {
        void giveVoucherListener(JoinRecordEntity model);
        void gotoActive(JoinRecordEntity model);
        void gotoExchange(JoinRecordEntity model);
    }
    /**
     * Only one listener is kept: a later call replaces it, and null turns the callbacks off.
     */
    public void setFreemealListener(FreemealListener freemealListener) {
        this.freemealListener = freemealListener;
    }

}
