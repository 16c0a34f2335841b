/*
 * Loads the puzzle free-meal join records grouped by shop. It attaches a small shop entity to
 * every record in each group, then passes the groups to the view. The request takes no parameters,
 * and the result is always passed to the shared page handlers with the first-page flag set. A view
 * must be attached with takeView first; with no view the call is ignored.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.ShopPuzzleFreemealJoinRecordListContract;

import com.mivilio.domain.freemeal.JoinRecordEntity;
import com.mivilio.domain.puzzle.ShopPuzzleFreemealJoinRecordEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ShopPuzzleFreemealJoinRecordListPresenter implements ShopPuzzleFreemealJoinRecordListContract.Presenter {

    private ShopPuzzleFreemealJoinRecordListContract.View mView;

    @Inject
    public ShopPuzzleFreemealJoinRecordListPresenter() {
    }

    @Override
    public void getShopPuzzleFreemealJoinRecordList() {
        if (mView == null) {
            return;
        }
        ApiClient.getPuzzleGameApi().getShopPuzzleFreemealJoinRecordList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<ShopPuzzleFreemealJoinRecordEntity>>(mView) {
                    @Override
                    public void onNext(List<ShopPuzzleFreemealJoinRecordEntity> shopPuzzleFreemealJoinRecordEntities) {
                        for (int i = 0; i < shopPuzzleFreemealJoinRecordEntities.size(); i++) {
                            ShopPuzzleFreemealJoinRecordEntity shopEntity = shopPuzzleFreemealJoinRecordEntities.get(i);
                            // Only the id, shop id, name and logo are filled, and the shop's id
                            // goes into both id and shopId so either field gives the same value.
                            StoreInfoEntity storeInfoEntity = new StoreInfoEntity();
                            storeInfoEntity.setId(shopEntity.getShopId());
                            storeInfoEntity.setShopId(shopEntity.getShopId());
                            storeInfoEntity.setName(shopEntity.getShopName());
                            storeInfoEntity.setLogoUrl(shopEntity.getLogoUrl());

                            // Every record in one group receives the same StoreInfoEntity object,
                            // so a change made through one record shows in all records of that
                            // shop.
                            for (JoinRecordEntity entity : shopPuzzleFreemealJoinRecordEntities.get(i).getFreemealJoinRecordList()) {
                                entity.setShop(storeInfoEntity);
                            }
                        }

                        RxUtils.handleListResult(true,mView,shopPuzzleFreemealJoinRecordEntities);
                    }
                });
    }

    @Override
    public void takeView(ShopPuzzleFreemealJoinRecordListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
