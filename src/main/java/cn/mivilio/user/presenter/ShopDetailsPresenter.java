/*
 * Loads a shop's details and flattens the products of every category into one list on the shop. It
 * stores the result in the injected StoreInfoHolder and then gives it to the view. The
 * StoreInfoHolder must be injected and a view attached before getShopDetails runs; with no view it
 * returns at once. The holder is written before the view callback, so code reacting to that
 * callback can already read the shop from it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ShopDetailsContract;
import cn.mivilio.user.utils.StoreInfoHolder;

import com.mivilio.domain.product.CategoryEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopDetailsPresenter implements ShopDetailsContract.Presenter {


    private ShopDetailsContract.View mView;

    @Inject
    StoreInfoHolder mStoreInfoHolder;

    @Inject
    public ShopDetailsPresenter() {
    }

    @Override
    public void getShopDetails(int shopId) {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .getApiParams();
        ApiClient.getStoreApi()
                .getShopDetail(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<StoreInfoEntity>(mView) {
                    @Override
                    public void onNext(StoreInfoEntity storeInfoEntity) {
                        List<ProductEntity> productEntityList = new ArrayList<>();
                        // With no category list, the shop's product list is left as the server
                        // sent it instead of being set to an empty list.
                        if (storeInfoEntity.getSortList() != null) {
                            for (int i = 0; i < storeInfoEntity.getSortList().size(); i++) {
                                // Each category's products are appended in category order; for
                                // example, categories holding 2 and 3 products give a 5-item list.
                                productEntityList.addAll(((CategoryEntity) storeInfoEntity.getSortList().get(i)).getProductList());
                            }
                            storeInfoEntity.setProductList(productEntityList);
                        }
                        mStoreInfoHolder.setStoreInfoEntity(storeInfoEntity);
                        mView.getShopDetailsSuccess(storeInfoEntity);
                    }
                });
    }

    @Override
    public void takeView(ShopDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
