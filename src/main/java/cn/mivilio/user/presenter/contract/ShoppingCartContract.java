/*
 * Declares a cart Presenter in which every method takes a store id as its first argument, with
 * queries returning an OrderEntity, products, counts and double prices, and mutators for adding,
 * subtracting and clearing; the View adds nothing to BaseView.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;

import java.util.List;

public interface ShoppingCartContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
    }

    //提供者接口
    interface Presenter extends BasePresenter<ShoppingCartContract.View> {
        //所有逻辑操作，禁止直接操作View界面

        OrderEntity getOrder(int storeId);

        List<ProductEntity> getProductList(int storeId);

        ProductEntity getProductEntity(int storeId, int productId);

        int getTotalNumber(int storeId);

        /**
         * getGoodsNumber is overloaded: this form takes a product id, the next a whole
         * ProductEntity.
         */
        int getGoodsNumber(int storeId, int productId);

        int getGoodsNumber(int storeId, ProductEntity productEntity);

        void addProductToCart(int storeId, ProductEntity productEntity, boolean isClearCart);

        void minusProductToCart(int storeId, ProductEntity productEntity);

        void clearCart(int storeId);

        double getTotalPackageFeePrice(int storeId);

        double getTotalPrice(int storeId);
    }

}
