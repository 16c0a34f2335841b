/*
 * Shows the products in one shop's shopping cart as order rows: the product name with its spec
 * labels appended, a price and a quantity both read through ShoppingCart.newInstance(), and add
 * and minus buttons registered as item child clicks so the hosting screen can change quantities.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;

public class ShoppingCartOrderAdapter extends BaseRecyclerViewAdapter<ProductEntity> {

    /**
     * Shop used to look up cart quantities; set only in the constructor.
     */
    private int shopId;

    public ShoppingCartOrderAdapter(RecyclerView recyclerView, int shopId) {
        super(recyclerView, R.layout.item_shopping_cart_order);
        this.shopId = shopId;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ProductEntity model) {
        helper.setVisibility(R.id.ll_cart_add_minus, View.VISIBLE);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(model.getName());
        if (model.getSpecV1List() != null) {
            for (SpecVEntity specVEntity : model.getSpecV1List()) {
                if (specVEntity.getItemList() != null) {
                    for (ProductLabelEntity productLabelEntity : specVEntity.getItemList()) {
                        // Each label follows three spaces and gets the 12dp size set after it is
                        // appended; null spec or item lists are skipped.
                        spanUtils.append("   ").append(productLabelEntity.getLabel()).setFontSize(UIUtil.dp2px(12));
                    }
                }
            }
        }
        helper.setText(R.id.tv_goods_name, spanUtils.create());
        helper.setText(R.id.tv_goods_price, "￥" + StringUtil.getText(ShoppingCart.newInstance().getProductPrice(model)));
        helper.setText(R.id.tv_goods_number, String.valueOf(ShoppingCart.newInstance().getGoodsNumber(shopId, model)));
        helper.setItemChildClickListener(R.id.ib_goods_add);
        helper.setItemChildClickListener(R.id.ib_goods_minus);
    }
}
