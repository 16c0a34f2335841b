/*
 * Binds each free-meal join record to a list row showing when it was obtained and which product it
 * exchanges for, with buttons whose visibility and style follow the record's expiry, activation,
 * exchange and present flags. Taps on the row and its buttons go to an optional FreemealListener,
 * which decides where to navigate. Tapping the selection icon flips the record's selected flag,
 * redraws the list and posts a SelectedPuzzleFreemealEvent on RxBus. The event carries the shop id
 * given at construction and the records now selected, so a receiver elsewhere can track selection
 * per shop.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.DateUtils;

import com.mivilio.domain.freemeal.JoinRecordEntity;
import com.mivilio.domain.puzzle.SelectedPuzzleFreemealEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图游戏选择免单券适配器
 */

public class PuzzleGameFreemalRecordAdapter extends BaseRecyclerViewAdapter<JoinRecordEntity> {
    /**
     * May stay null; every click handler checks it first, so rows are inert until
     * setFreemealListener is called.
     */
    private FreemealListener freemealListener;
    /**
     * Put into every selection event so the receiver can tell which shop's list the selection came
     * from.
     */
    private int shopId;

    public PuzzleGameFreemalRecordAdapter(RecyclerView recyclerView, int shopId) {
        super(recyclerView, R.layout.item_puzzle_game_freemeal);
        this.shopId = shopId;

    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, JoinRecordEntity model) {
        Button btnGive = helper.getView(R.id.btn_give);
        Button btnActivate = helper.getView(R.id.btn_activate);
        View rlItem = helper.getView(R.id.rl_item);

        // 时间
        helper.setText(R.id.tv_effective_date, "获取时间:"+model.getTime());
        // 简介
        helper.setText(R.id.tv_exchange, "兑换商品:"+model.getFreemealProduct().getName()+"¥"+model.getFreemealProduct().getPrice());

        // An expired record hides both buttons and the give tag whatever its status; validTime is
        // parsed with the given pattern.
        if (DateUtils.isExpire(model.getValidTime(),"yyyy-MM-dd HH:mm:ss")) {
            btnActivate.setVisibility(View.GONE);
            btnGive.setVisibility(View.GONE);
            helper.setVisibility(R.id.tv_give_tag, View.GONE);
        } else {
            // Activation is checked before exchange, so a record that is neither activated nor
            // exchanged shows the not-active label, and its give button is drawn in the
            // unclickable style.
            if (model.getActiveStatus().equals("NOTYET")) {
                btnActivate.setVisibility(View.VISIBLE);
                btnActivate.setText(mContext.getResources().getText(R.string.not_active));
                btnGive.setVisibility(View.VISIBLE);
                btnGive.setTextColor(mContext.getResources().getColor(R.color.textSecondary));
                btnGive.setBackgroundResource(R.drawable.shape_btn_activate_unclickable_give);
            } else if (model.getExchangeStatus().equals("NOTYET")) {
                btnActivate.setText(mContext.getResources().getText(R.string.goto_exchange));
                btnActivate.setVisibility(View.VISIBLE);
                btnGive.setVisibility(View.VISIBLE);
                btnGive.setTextColor(mContext.getResources().getColor(R.color.white));
                btnGive.setBackgroundResource(R.drawable.shape_btn_activate_clickable);
            } else if (model.getExchangeStatus().equals("EXCHANGED")) {
                btnGive.setVisibility(View.GONE);
                btnActivate.setVisibility(View.GONE);
            }
            // A record already given away overrides the branch above: the give button is hidden
            // and the tag shown, even if the button was just made visible.
            if (model.isPresent()) {
                helper.setVisibility(R.id.tv_give_tag, View.VISIBLE);
                btnGive.setVisibility(View.GONE);
            } else {
                helper.setVisibility(R.id.tv_give_tag, View.GONE);
            }
        }
        // Both cases set the icon on every bind, because a recycled row would otherwise keep the
        // previous record's image.
        if (model.isSelected()){
            helper.getImageView(R.id.iv_selected).setImageResource(R.mipmap.ic_coupon_refund_selected);
        }else {
            helper.getImageView(R.id.iv_selected).setImageResource(R.mipmap.ic_coupon_refund_nomal);
        }

        helper.getView(R.id.iv_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // The flag is changed on the model itself, so getSelectedJoinRecordList, which
                  // runs after it, already includes this tap.
                  model.setSelected(!model.isSelected());
                  PuzzleGameFreemalRecordAdapter.this.notifyDataSetChanged();
                  RxBus.send(new SelectedPuzzleFreemealEvent(shopId,
                          getSelectedJoinRecordList()));
            }
        });

        // The tap is forwarded only for an active, unexchanged record; for an unactivated record
        // the button is visible but does nothing.
        btnGive.setOnClickListener(view -> {
            if (freemealListener != null
                    && model.getExchangeStatus().equals("NOTYET")
                    && model.getActiveStatus().equals("ACTIVE")) {
                freemealListener.giveVoucherListener(model);
            }
        });
        // Only a record whose activation and exchange are both NOTYET goes to activation; every
        // other status goes to the exchange callback.
        btnActivate.setOnClickListener(view -> {
            if (freemealListener != null) {
                if (model.getExchangeStatus().equals("NOTYET") && model.getActiveStatus().equals("NOTYET")) {
                    freemealListener.gotoActive(model);
                } else {
                    freemealListener.gotoExchange(model);
                }
            }
        });
        // A tap on the row itself always goes to the exchange callback, whatever the record's
        // status.
        rlItem.setOnClickListener(view -> {
            if (freemealListener != null) {
                freemealListener.gotoExchange(model);
            }
        });

    }

    /**
     * Scans mData on each call and returns a new list in data order; it is empty when nothing is
     * selected.
     */
    public List<JoinRecordEntity> getSelectedJoinRecordList(){
        List<JoinRecordEntity> joinRecordEntityList  = new ArrayList<>();;
        for (JoinRecordEntity joinRecordEntity : mData) {
            if (joinRecordEntity.isSelected()){
                joinRecordEntityList.add(joinRecordEntity);
            }

        }
        return joinRecordEntityList;
    }
    public void setFreemealListener(FreemealListener freemealListener) {
        this.freemealListener = freemealListener;
    }

    /**
     * Callbacks for the three row actions; each receives the tapped record.
     */
    interface FreemealListener {

        public void giveVoucherListener(JoinRecordEntity joinRecordEntity);

        public void gotoActive(JoinRecordEntity joinRecordEntity);

        public void gotoExchange(JoinRecordEntity joinRecordEntity);
    }
}
