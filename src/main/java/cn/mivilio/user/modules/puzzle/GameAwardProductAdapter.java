/*
 * Shows each ProductEntity as a list row with its name and a struck-through price. The
 * selected-marker image appears only on the row whose position equals the base adapter's
 * mCheckedPosition. getSelectedProduct reads that same position back, so a caller learns which row
 * the user picked without keeping its own copy.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.product.ProductEntity;

public class GameAwardProductAdapter extends BaseRecyclerViewAdapter<ProductEntity> {


    public GameAwardProductAdapter(RecyclerView recyclerView)
    {
        super(recyclerView, R.layout.item_game_award_prodcut);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ProductEntity model)
    {
        helper.setText(R.id.tv_name, StringUtil.getText(model.getName()));
        if (mCheckedPosition == position) {
            helper.setVisibility(R.id.iv_selected, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_selected, View.GONE);
        }
        // The strike-through flag is OR-ed into the existing paint flags, so other flags on
        // tv_price are kept; it is set on every bind, so recycled rows always carry it.
        helper.getTextView(R.id.tv_price).setPaintFlags(helper.getTextView(R.id.tv_price).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_price, StringUtil.getText(model.getPrice()));

    }

    public ProductEntity getSelectedProduct() {
        // A checked position of -1 means no row is chosen, and a null or empty list also returns
        // null instead of indexing into it; callers must handle null.
        if (mCheckedPosition == -1 || mData == null || mData.size() == 0) {
            return null;
        }
        return getItem(mCheckedPosition);
    }

}
