/*
 * Shows a shop's categories and their products as a two-column grid. setCategoryData flattens the
 * categories into one Item list. Each category gets a header row, then its products alternating
 * left and right, plus a blank cell to finish an odd row, and four blanks follow the last
 * category. The same call installs a span lookup on the adapter's GridLayoutManager so headers
 * take both columns and all other items take one; the caller gets that manager from
 * getGridLayoutManager. At bind time ShoppingCart is queried with shopId for header badges and
 * in-cart marks.
 */
package cn.mivilio.user.modules.store.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.product.CategoryEntity;
import com.mivilio.domain.product.ProductEntity;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.List;

/**
 * Description: 左右表格显示组合商品
 */
public class GridGoodsAdapter extends BaseRecyclerViewAdapter<GridGoodsAdapter.Item>{

    /**
     * Passed with every ShoppingCart query, so badges and marks come from this shop's entries.
     */
    private int shopId;

    private final GridLayoutManager gridLayoutManager;

    /**
     * Number of grid columns; it also sizes the trailing blank block in setCategoryData (2 * 2 = 4
     * cells).
     */
    private static final int LINE_OF_GOODS_ITEM = 2;

    public GridGoodsAdapter(RecyclerView recyclerView, int shopId) {
        super(recyclerView);
        this.shopId = shopId;
        // Built once here; until setCategoryData installs its span lookup, every cell spans one
        // column.
        gridLayoutManager = new GridLayoutManager(mContext, LINE_OF_GOODS_ITEM);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself, and any type outside the four constants
        // falls back to the left-item layout.
        switch (mData.get(position).getType()) {
            case Item.CATEGORY_TYPE:
                return R.layout.layout_grid_goods_category_item;
            case Item.GOODS_LEFT_ITEM_TYPE:
                return R.layout.layout_grid_goods_left_item;
            case Item.GOODS_RIGHT_ITEM_TYPE:
                return R.layout.layout_grid_goods_right_item;
            case Item.BLANK:
                return R.layout.layout_grid_goods_blank_item;
        }
        return R.layout.layout_grid_goods_left_item;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, Item item) {
        Logger.e("刷新gridGoods" + position);
        switch (item.getType()) {
            case Item.CATEGORY_TYPE:
                helper.setText(R.id.tv_sort_name, item.getName());
                // A sortId of -1 gets the book icon on the left; every other header has the icon
                // cleared, because a recycled view keeps its last drawable.
                if(item.sortId == -1){
                    helper.getTextView(R.id.tv_sort_name)
                            .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_label_book, 0, 0, 0);
                }else{
                    helper.getTextView(R.id.tv_sort_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // The badge shows the number ShoppingCart returns for shopId and this header's
                // sortId; zero or less hides the badge and blanks its text.
                int number = ShoppingCart.newInstance().getGoodsNumber(shopId, item.getSortId());
                if (number > 0) {
                    helper.getView(R.id.tv_goods_number).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_goods_number, String.valueOf(number));
                } else {
                    helper.getView(R.id.tv_goods_number).setVisibility(View.GONE);
                    helper.setText(R.id.tv_goods_number, "");
                }
                break;
            case Item.GOODS_LEFT_ITEM_TYPE:
            case Item.GOODS_RIGHT_ITEM_TYPE:
                ProductEntity product = item.getProduct();
                if(ShoppingCart.newInstance().isExist(shopId, product)) {
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to a square of the dimension size first; the mark goes after the name
                    // only for products the cart reports for this shop.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_grid_goods_drawable_right);
                    int size = mContext.getResources().getDimensionPixelSize(R.dimen.size_grid_goods_drawable_right);
                    drawable.setBounds(0, 0, size, size);
                    helper.getTextView(R.id.tv_goods_name).setCompoundDrawables(null, null, drawable, null);
                }else {
                    helper.getTextView(R.id.tv_goods_name).setCompoundDrawables(null, null, null, null);
                }
                helper.setText(R.id.tv_goods_name, product.getName());
                helper.setText(R.id.tv_goods_price, "￥"+ StringUtil.getText(product.getPrice()));
                break;
        }
    }

    /**
     * 设置分类和商品数据
     * @param categorys
     */
    public void setCategoryData(List<CategoryEntity> categorys) {
        // A null or empty list returns early, leaving the current items and span lookup as they
        // were; otherwise all previous items are cleared first.
        if(categorys == null || categorys.size() == 0) return;
        mData.clear();
        for (CategoryEntity category : categorys) {
            if(category == null) continue;
            Item categoryItem = new Item(category.getName(), null, Item.CATEGORY_TYPE);
            categoryItem.setSortId(category.getId());
            mData.add(categoryItem);
            if(category.getProductList() == null || category.getProductList().size() == 0) continue;
            for (int i = 0; i < category.getProductList().size(); i++) {
                ProductEntity product = category.getProductList().get(i);
                if(product == null) continue;
                // The index inside the product list picks the side: 0, 2, 4 go left and 1, 3, 5 go
                // right.
                if (i % 2 == 0) {
                    // 左边
                    Item leftGoods = new Item(category.getName(), product, Item.GOODS_LEFT_ITEM_TYPE);
                    mData.add(leftGoods);
                } else {
                    // 右边
                    Item rightGoods = new Item(category.getName(), product, Item.GOODS_RIGHT_ITEM_TYPE);
                    mData.add(rightGoods);
                }
            }
            // Example: 3 products give header, left, right, left, then one blank, so the last row
            // is two cells wide. Only an odd count reaches here, and then blankSize is always 1.
            if(category.getProductList().size() % 2 != 0) {
                // 当商品不足一行的空缺
                int blankSize = 2 - (category.getProductList().size() % 2);
                for (int i = 0; i < blankSize; i++) {
                    Item blank = new Item(category.getName(), null, Item.BLANK);
                    mData.add(blank);
                }
            }
        }
        // 在底部添加4个空白item
        for (int i = 0; i < LINE_OF_GOODS_ITEM * 2; i++) {
            // With one column each, these four nameless cells make two empty rows after the last
            // category.
            Item blank = new Item(null, null, Item.BLANK);
            mData.add(blank);
        }
        // A new lookup replaces the old one on each call and reads mData at layout time, so
        // headers span both columns and products and blanks one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mData.get(position).getType() == Item.CATEGORY_TYPE ? 2 : 1;
            }
        });
        // 刷新数据
        notifyDataSetChangedWrapper();
    }

    /**
     * 获取GridLayoutManager(生成RecyclerView使用)
     * @return
     */
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * One grid cell: a category header, a left or right product, or a blank; its type picks the
     * layout and the branch in fillData.
     */
    public class Item {

        /**大类型**/
        /**分类**/
        private static final int CATEGORY_TYPE = 1;
        // 商品
        /**商品显示在左边**/
        private static final int GOODS_LEFT_ITEM_TYPE = 2;
        /**商品显示在右边**/
        private static final int GOODS_RIGHT_ITEM_TYPE = 3;

        /**空白item**/
        private static final int BLANK = 4;

        /**分类名称**/
        private String name;  // 作为分类标签的时候名称
        /**商品**/
        private ProductEntity product;

        /**分类ID**/
        private int sortId;

        private int type;

        /**
         * sortId stays 0 here; setCategoryData sets it only on headers, while products and blanks
         * carry just the category name.
         */
        public Item(String name, ProductEntity product, int type) {
            this.name = name;
            this.product = product;
            this.type = type;
        }

        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public void setProduct(ProductEntity product) {
            this.product = product;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
