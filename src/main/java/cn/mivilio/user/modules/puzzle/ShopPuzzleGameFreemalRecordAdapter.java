/*
 * Adapter for a list of shops, each row showing the shop name and logo above a nested vertical
 * list of that shop's free-meal join records. A badge shows how many of those records still have
 * the NOTYET exchange status. The FreemealListener set on this adapter is passed to every nested
 * adapter.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.freemeal.ExchangeStatus;
import com.mivilio.domain.puzzle.ShopPuzzleFreemealJoinRecordEntity;

public class ShopPuzzleGameFreemalRecordAdapter extends BaseRecyclerViewAdapter<ShopPuzzleFreemealJoinRecordEntity> {
    /**
     * Only read while a row is bound, so it must be set before rows bind to reach their nested
     * lists.
     */
    private PuzzleGameFreemalRecordAdapter.FreemealListener mFreemealListener;

    public ShopPuzzleGameFreemalRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.shop_item_puzzle_game_freemeal);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ShopPuzzleFreemealJoinRecordEntity item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        ImageLoader.getInstance().displayImage(mContext, item.getLogoUrl(), helper.getImageView(R.id.iv_shop_icon));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Keeps the inner list from scrolling on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A new nested adapter is built on every bind, carrying this row's shop id.
        PuzzleGameFreemalRecordAdapter puzzleGameFreemalRecordAdapter = new PuzzleGameFreemalRecordAdapter(recyclerView,item.getShopId());
        recyclerView.setAdapter(puzzleGameFreemalRecordAdapter);
        puzzleGameFreemalRecordAdapter.setFreemealListener(mFreemealListener);
        puzzleGameFreemalRecordAdapter.setData(item.getFreemealJoinRecordList());
        int count = 0;
        // Counts records whose status value equals the NOTYET value. For example, three records
        // with one still NOTYET give a badge of 1.
        for (int i = 0; i < item.getFreemealJoinRecordList().size(); i++) {
            if( item.getFreemealJoinRecordList().get(i).getExchangeStatus().equals(ExchangeStatus.NOTYET.getVal())) {
               count++;
            }
        }
        // Visibility is set in both branches because row views are recycled and may carry an
        // earlier row's state.
        if( count == 0 ) {
            helper.setVisibility(R.id.tv_num,View.GONE);
        } else {
            helper.setVisibility(R.id.tv_num,View.VISIBLE);
            helper.setText(R.id.tv_num,count+"");
        }
    }

    public void setFreemealListener(PuzzleGameFreemalRecordAdapter.FreemealListener freemealListener) {
        this.mFreemealListener = freemealListener;
    }
}
