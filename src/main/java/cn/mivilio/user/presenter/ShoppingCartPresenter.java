/*
 * Presents a per-shop shopping cart to a view, with almost every method forwarding to the
 * ShoppingCart obtained in takeView, keyed by shopId. The one rule it adds is in addProductToCart.
 * Items with sort id -1 and items with any other sort id may not share one shop's cart, so a clash
 * asks the user through a dialog whether to clear the cart first. takeView must run before any
 * other call, since it is the only place mShoppingCart is set.
 */
package cn.mivilio.user.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;

import java.util.List;

import javax.inject.Inject;

public class ShoppingCartPresenter implements ShoppingCartContract.Presenter {

    ShoppingCartContract.View mView;
    ShoppingCart mShoppingCart;

    @Inject
    public ShoppingCartPresenter() {
    }

    @Override
    public List<ProductEntity> getProductList(int shopId) {
        return mShoppingCart.getProductList(shopId);
    }

    @Override
    public OrderEntity getOrder(int shopId) {
        return mShoppingCart.getOrder(shopId);
    }

    @Override
    public double getTotalPackageFeePrice(int shopId) {
        return mShoppingCart.getTotalPackageFeePrice(shopId);
    }

    @Override
    public ProductEntity getProductEntity(int shopId, int productId) {
        return mShoppingCart.getProductEntity(shopId, productId);
    }

    /**
     * With verify false, the product is added unless its sort-id group (-1 versus anything else)
     * differs from an item already in this shop's cart; a clash hands the choice to the dialog.
     * With verify true, it is added only when the cart is empty and otherwise dropped. Example:
     * the cart holds an item with sort id 3, and adding one with sort id -1 finds the clash on
     * that first entry and shows the dialog without adding.
     */
    @Override
    public void addProductToCart(int shopId, ProductEntity productEntity, boolean verify) {
        List<ProductEntity> mList = getProductList(shopId);
        if (!verify) {
            if (productEntity.getSortId() == -1) {//当商品是自定义品类的时候，如果购物车中的商品有非自定义品类的则给予提示
                for (ProductEntity entity : mList) {
                    if (entity.getSortId() != -1) {
                        // Returning right after the dialog skips the add below; the dialog's
                        // confirm button performs the add later.
                        showCancelDialog(mView.context(), shopId, productEntity);
                        return;
                    }
                }
            } else {//当商品是非自定义品类的时候，如果购物车中的商品有自定义品类的则给予提示
                for (ProductEntity entity : mList) {
                    if (entity.getSortId() == -1) {
                        showCancelDialog(mView.context(), shopId, productEntity);
                        return;
                    }
                }
            }
            mShoppingCart.addProductToCart(shopId, productEntity);
        }else {
            if ( mList.isEmpty() ) {
                mShoppingCart.addProductToCart(shopId, productEntity);
            }
        }
    }

    @Override
    public void minusProductToCart(int shopId, ProductEntity productEntity) {
        mShoppingCart.minusProductToCart(shopId, productEntity);
    }

    @Override
    public void clearCart(int shopId) {
        mShoppingCart.clearCart(shopId);
    }

    @Override
    public int getGoodsNumber(int shopId, ProductEntity productEntity) {
        return mShoppingCart.getGoodsNumber(shopId, productEntity);
    }

    @Override
    public int getGoodsNumber(int shopId, int productId) {
        return mShoppingCart.getGoodsNumber(shopId, productId);
    }

    @Override
    public int getTotalNumber(int shopId) {
        return mShoppingCart.getTotalNumber(shopId);
    }

    @Override
    public double getTotalPrice(int shopId) {
        return mShoppingCart.getTotalPrice(shopId);
    }

    @Override
    public void takeView(ShoppingCartContract.View mView) {
        this.mView = mView;
        // Each takeView starts from a fresh ShoppingCart.newInstance() result, and every cart
        // query and change goes through it.
        this.mShoppingCart = ShoppingCart.newInstance();
    }

    @Override
    public void dropView() {
        // Only the view is released; mShoppingCart keeps its reference until the next takeView
        // replaces it.
        this.mView = null;
    }

    /**
     * Reads the view's context, so it may only be called while a view is attached.
     */
    private void showCancelDialog(Context context, int shopId, ProductEntity productEntity) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.cancel_other_product_tip)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clearing this shop's cart first keeps the new item from sitting beside
                        // items of the other sort-id group.
                        ShoppingCartPresenter.this.clearCart(shopId);
                        // Goes straight to the cart rather than through addProductToCart, so the
                        // sort-id check is not run again.
                        ShoppingCartPresenter.this.mShoppingCart.addProductToCart(shopId, productEntity);
                    }
                })
                .show();
    }
}
