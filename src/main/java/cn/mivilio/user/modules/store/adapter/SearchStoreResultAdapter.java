/*
 * Binds store search results: each row shows a store's logo, name, minimum order price with
 * shipping fee, and distance, followed by a preview of its products. fillData shows at most
 * MAX_COUNT products through showProductListView in simple mode and, when the store has more, a
 * hint giving the hidden count. Tapping the hint hides it and re-renders the same container with
 * every product. addProductLayout inflates one product view per call directly into that container,
 * so repeated calls on one container build up the list.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.upload.ImageStyle;

public class SearchStoreResultAdapter extends BaseRecyclerViewAdapter<StoreInfoEntity> {

    /**
     * Number of products a row shows before the hint is tapped; with 5 products, 2 are shown and
     * the hint offers the other 3.
     */
    private static final int MAX_COUNT = 2;

    public SearchStoreResultAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_store_result);
    }

    @Override
    protected void fillData(final BaseViewHolderHelper helper, int position, final StoreInfoEntity model) {
        ImageLoader.getInstance().displayImage(mContext, model.getLogoUrl(), helper.getImageView(R.id.iv_shop_pic));
        helper.setText(R.id.tv_shop_name, StringUtil.getText(model.getName()));
        helper.setText(R.id.tv_shop_info1, "起送￥" + model.getMinPrice() +
                "\t\t\t配送￥" + StringUtil.getText(model.getShippingFee()));
        helper.setText(R.id.tv_shop_info2, StringUtil.getDistanceText(model.getDistince()));
        // A null or empty list skips product rendering; every branch sets the hint's visibility so
        // a reused row does not keep the state of the store bound before it.
        if (model.getProductList() != null && !model.getProductList().isEmpty()) {
            if (model.getProductList().size() > MAX_COUNT) {
                helper.setVisibility(R.id.tv_list_toggle_operation_hint, View.VISIBLE);
                helper.setText(R.id.tv_list_toggle_operation_hint, String.format("查看其他%d个商品", model.getProductList().size() - MAX_COUNT));
            } else {
                helper.setVisibility(R.id.tv_list_toggle_operation_hint, View.GONE);
            }
            showProductListView((ViewGroup) helper.getView(R.id.rv_more_goods), model, true);
        } else {
            helper.setVisibility(R.id.tv_list_toggle_operation_hint, View.GONE);
            ((ViewGroup) helper.getView(R.id.rv_more_goods)).removeAllViews();
        }
        final View toggleView = helper.getView(R.id.tv_list_toggle_operation_hint);
        // Set on every bind so the listener captures this row's helper and model rather than an
        // earlier store's.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleView.setVisibility(View.GONE);
                showProductListView((ViewGroup) helper.getView(R.id.rv_more_goods), model, false);
            }
        });
    }

    /**
     * Needs a non-null product list because size() is called directly; isSimpleShow true caps the
     * count at MAX_COUNT, false renders all products.
     */
    public void showProductListView(ViewGroup rootView, StoreInfoEntity model, boolean isSimpleShow) {
        // Clearing first lets a tap on the hint replace the two-item preview with the full list
        // instead of appending to it.
        rootView.removeAllViews();
        if (isSimpleShow) {
            if (model.getProductList().size() > MAX_COUNT) {
                for (int position = 0; position < MAX_COUNT; position++) {
                    addProductLayout(rootView, model.getProductList().get(position));
                }
            } else {
                for (int position = 0; position < model.getProductList().size(); position++) {
                    addProductLayout(rootView, model.getProductList().get(position));
                }
            }
        } else {
            for (int position = 0; position < model.getProductList().size(); position++) {
                addProductLayout(rootView, model.getProductList().get(position));
            }
        }
    }

    public void addProductLayout(ViewGroup rootView, ProductEntity productEntity) {
        // With attachToRoot true, inflate returns rootView itself, so the lookups below search
        // every product added so far; without the id changes each call would find and overwrite
        // the first product's views.
        View productLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_search_goods_item, rootView, true);
        ImageView ivGoodsPic = productLayout.findViewById(R.id.iv_goods_pic);
        TextView tvGoodsName = productLayout.findViewById(R.id.tv_goods_name);
        TextView tvPraise = productLayout.findViewById(R.id.tv_praise);
        TextView tvPrice = productLayout.findViewById(R.id.tv_price);
        TextView tvPriceFix = productLayout.findViewById(R.id.tv_price_fix);
        //inflate 返回的是父布局，改掉已取到视图的id，下一项才能查到新加入的视图
        ivGoodsPic.setId(ViewCompat.generateViewId());
        tvGoodsName.setId(ViewCompat.generateViewId());
        tvPraise.setId(ViewCompat.generateViewId());
        tvPrice.setId(ViewCompat.generateViewId());
        tvPriceFix.setId(ViewCompat.generateViewId());
        ImageLoader.getInstance().displayImage(mContext, productEntity.getPictureUrl() + "@" + ImageStyle.scale200, ivGoodsPic);
        tvGoodsName.setText(StringUtil.getText(productEntity.getName()));
        // The price suffix view is shown only for products with at least one spec.
        if (productEntity.getSpecV1List() != null && !productEntity.getSpecV1List().isEmpty()) {
            tvPriceFix.setVisibility(View.VISIBLE);
        } else {
            tvPriceFix.setVisibility(View.GONE);
        }
        tvPrice.setText(StringUtil.getText(productEntity.getPrice()));
        // Monthly sales count, followed by a fixed like count text.
        tvPraise.setText(StringUtil.getText("月销" + productEntity.getSaled() + "\t赞0"));
    }
}
