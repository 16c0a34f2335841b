/*
 * Binds product rows for one shop's goods list: name, monthly sales and likes, a price with a
 * smaller tail, a thumbnail, booking info and cart controls. The quantity comes from ShoppingCart
 * for the shopId given at construction, so it is read fresh on each bind. Products with a spec
 * list show a choose-spec button instead of the plus/minus controls. The two lookup methods treat
 * sortId as the category and compare neighbouring items, so items of one category are expected to
 * sit next to each other.
 */
package cn.mivilio.user.modules.store.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.upload.ImageStyle;
import com.orhanobut.logger.Logger;

import java.util.Locale;

/**
 * 商品列表适配器
 */
public class GoodsAdapter extends BaseRecyclerViewAdapter<ProductEntity> {

    private int shopId;

    public GoodsAdapter(RecyclerView recyclerView, int shopId) {
        super(recyclerView, R.layout.item_goods);
        this.shopId = shopId;
    }

    @Override
    protected void fillData(final BaseViewHolderHelper helper, final int position, ProductEntity model) {
        Logger.e("刷新goods" + position);
        helper.setText(R.id.tv_goods_name, StringUtil.getText(model.getName()));
        helper.setText(R.id.tv_praise, "月销" + model.getSaled() + "\t赞" + model.getGoodCommentNum());
        SpannableString priceAndUnit = new SpannableString("¥" + String.format(Locale.CHINA, "%.2f", model.getPrice()));
        // The span covers the last three characters, the decimal point and two decimals. For
        // example, 12.5 formats as "¥12.50" and ".50" is drawn at 60% size; Locale.CHINA keeps the
        // separator a '.'.
        priceAndUnit.setSpan(new RelativeSizeSpan(0.6f), priceAndUnit.length() - 3, priceAndUnit.length()
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, priceAndUnit);
        //加载图片
        ImageLoader.getInstance().displayImage(mContext, model.getPictureUrl() + "@" + ImageStyle.scale200, helper.getImageView(R.id.iv_goods_pic));

        //预定信息
        if (model.getSortId() < 0 && model.isAllowBook()) {
            helper.setVisibility(R.id.tv_allow_book, View.VISIBLE);
            helper.setVisibility(R.id.tv_original_price, View.VISIBLE);
            // Strike-through is added to the paint's existing flags, keeping the others.
            helper.getTextView(R.id.tv_original_price).getPaint().setFlags(helper.getTextView(R.id.tv_original_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_original_price, StringUtil.getText(model.getOriginalPrice()));

        } else {
            helper.setVisibility(R.id.tv_allow_book, View.GONE);
            helper.setVisibility(R.id.tv_original_price, View.GONE);
        }

        //购物车信息
        int goodsNumber = ShoppingCart.newInstance().getGoodsNumber(shopId, model);
        if (goodsNumber > 0) {
            helper.setVisibility(R.id.ib_goods_minus, View.VISIBLE);
            helper.setVisibility(R.id.tv_goods_number, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.ib_goods_minus, View.GONE);
            helper.setVisibility(R.id.tv_goods_number, View.GONE);
        }
        helper.setText(R.id.tv_goods_number, String.valueOf(goodsNumber));

        if (model.getSpecV1List() != null && model.getSpecV1List().size() > 0) {
            //需要选规格
            helper.setVisibility(R.id.tv_price_fix, View.VISIBLE);
            helper.setVisibility(R.id.ll_cart_add_minus, View.GONE);
            helper.setVisibility(R.id.btn_choice_spec, View.VISIBLE);
        } else {
            //不需要选规格
            helper.setVisibility(R.id.tv_price_fix, View.GONE);
            helper.setVisibility(R.id.ll_cart_add_minus, View.VISIBLE);
            helper.setVisibility(R.id.btn_choice_spec, View.GONE);
        }

        // Registers the add, minus and spec buttons as child-click targets. Handling the clicks is
        // left to whoever listens on the adapter.
        helper.setItemChildClickListener(R.id.ib_goods_add);
        helper.setItemChildClickListener(R.id.ib_goods_minus);
        helper.setItemChildClickListener(R.id.btn_choice_spec);

    }

    /**
     * 根据位置判断是否是品类的第一个
     */
    public boolean isCategoryFistItem(int position) {
        // Position 0 always starts a category; after that, a change in sortId from the previous
        // item marks a start. For example, sortIds 3,3,5 give true,false,true.
        if (position == 0) {
            return true;
        }
        return getItem(position).getSortId() != getItem(position - 1).getSortId();
    }

    public int getFirstPositionByCategoryId(long categoryId) {
        // Linear scan that returns the first index whose sortId equals categoryId, or -1 when
        // there is none.
        int position = -1;
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            if (getItem(i).getSortId() == categoryId) {
                position = i;
                break;
            }
        }
        return position;
    }

}
