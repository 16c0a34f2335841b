/*
 * Lists found stores, picking the entertainment layout or the standard one per row from each
 * store's type. Each bind fills logo, name and a 7-day rating. It then gives the row its own
 * nested SearchProductAdapter with at most MAX_COUNT products: a vertical list with an expand
 * button for entertainment stores, a horizontal list otherwise. Free, booking and puzzle tags
 * follow the store's flags, and the v_rv_view area is registered for child clicks.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SearchStoreListAdapter extends BaseRecyclerViewAdapter<StoreInfoEntity> {

    /**
     * Number of products previewed per store before any expansion.
     */
    public static final int MAX_COUNT = 3;

    public SearchStoreListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike SearchProductAdapter, the layout here is chosen per row from that row's own store
        // type.
        StoreType storeType = StoreType.getStoreType(mData.get(position).getType());
        switch (storeType){
            case ENTERTAINMENT:
                return R.layout.item_search_entertainment_store;
        }

        return R.layout.item_search_store;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, StoreInfoEntity model) {
        ImageLoader.getInstance().displayImage(mContext, model.getLogoUrl(), helper.getImageView(R.id.iv_shop_pic));

        helper.setText(R.id.tv_shop_name, StringUtil.getText(model.getName()));

        MaterialRatingBar gradeRatingBar = (MaterialRatingBar) helper.getView(R.id.rating_bar_grade);
        // The average is scaled by ten onto a 0–50 bar: 4.3 gives progress 43, and the cast
        // truncates, so 4.35 also gives 43 while the text shows the raw value.
        gradeRatingBar.setMax(50);
        gradeRatingBar.setProgress((int) (model.getLast7DaysAvg() * 10));
        helper.setText(R.id.tv_grade_text, String.valueOf(model.getLast7DaysAvg()));

        if(StoreType.getStoreType(model.getType()).equals(StoreType.ENTERTAINMENT)) {
            helper.setText(R.id.tv_order_count, String.format("已兑换 %d", model.getExchangeCount()));
            RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            final SearchProductAdapter adapter = new SearchProductAdapter(mRecyclerView,StoreType.getStoreType(model.getType()));

            mRecyclerView.setNestedScrollingEnabled(true);
            // A recycled row already holds its divider, so one is added only when none is present;
            // otherwise dividers would stack on each rebind.
            if (mRecyclerView.getItemDecorationCount() == 0)
                mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
            mRecyclerView.setAdapter(adapter);
            // Example: with 5 products the first 3 load via subList and the button reads 5 - 3 =
            // 2; a tap hides the button and loads all 5 into the same nested adapter. With 3 or
            // fewer, the button is hidden and every product loads.
            if(model.getProductList().size() > MAX_COUNT){
                helper.setVisibility(R.id.tv_see_more, View.VISIBLE);
                adapter.setData(model.getProductList().subList(0, MAX_COUNT));
            }else{
                helper.setVisibility(R.id.tv_see_more, View.GONE);
                adapter.setData(model.getProductList());
            }

            helper.getView(R.id.tv_see_more).setOnClickListener((v)->{
                helper.setVisibility(R.id.tv_see_more, View.GONE);
                adapter.setData(model.getProductList());
            });
            helper.setText(R.id.tv_see_more, String.format("查看其他%d个团购",(model.getProductList().size() - MAX_COUNT)));
        }else {
            helper.setText(R.id.tv_order_count, String.format("订单量 %d", model.getOrderCount()));
            helper.setText(R.id.tv_info, String.format("起送 ¥%s｜配送 ¥%s", StringUtil.getText(model.getMinPrice()), StringUtil.getText(model.getShippingFee())));
            helper.setText(R.id.tv_distance, StringUtil.getDistanceText(model.getDistince()));
            RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
            // Non-entertainment stores scroll sideways and stay capped at MAX_COUNT with no way to
            // expand.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            SearchProductAdapter adapter = new SearchProductAdapter(mRecyclerView,StoreType.getStoreType(model.getType()));
            mRecyclerView.setNestedScrollingEnabled(true);
            mRecyclerView.setAdapter(adapter);
            if(model.getProductList().size() > MAX_COUNT){
                adapter.setData(model.getProductList().subList(0, MAX_COUNT));
            }else{
                adapter.setData(model.getProductList());
            }
        }

        // Each tag's visibility is set in both states so a recycled row does not keep another
        // store's tags.
        if (model.isFree()) {
            helper.setVisibility(R.id.ll_free_tag, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.ll_free_tag, View.GONE);
        }

        if (model.isAllowBook()) {
            helper.setVisibility(R.id.ll_book_tag, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.ll_book_tag, View.GONE);
        }

        if (model.isPuzzle()) {
            helper.setVisibility(R.id.ll_puzzle_game, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.ll_puzzle_game, View.GONE);
        }
        // 条目点击监听
        helper.setItemChildClickListener(R.id.v_rv_view);

    }
}
