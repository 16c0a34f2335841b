/*
 * Loads one page of a shop's comments, optionally only those with pictures, and feeds it to the
 * view. On the first page it also passes the shop info from the same response to the view before
 * the comment list moves on down the stream. Both RxUtils calls receive pageNo == 1, so the first
 * page and later pages are handled as separate cases.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.StoreCommentContract;

import com.mivilio.domain.comment.CommentEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class StoreCommentPresenter implements StoreCommentContract.Presenter {

   private StoreCommentContract.View mView;

   @Inject
   public StoreCommentPresenter() {
   }

   @Override
   public void takeView(StoreCommentContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      this.mView = null;
   }

   @Override
   public void getStoreCommentList(int shopId, int pageNo, boolean onlyPicture) {
      if (null == mView) { return; }

      ApiParams params = new ApiParams.Builder()
              .addParameter("shopId", shopId)
              .addParameter("pageNo", pageNo)
              .addParameter("onlyPicture", onlyPicture)
              .getApiParams();

      ApiClient.getCommentApi().getCommentList(params)
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindLifecycle())
              .flatMap(commentResult -> {
                 // Runs after observeOn, so this view call happens on the main thread; later pages
                 // skip it and only the comment info is passed on.
                 if (pageNo == 1) { mView.getStoreInfoSuccess(commentResult.getShopInfo()); }
                 return Flowable.just(commentResult.getCommentInfo());
              })
              .compose(RxUtils.handlePageResult(pageNo == 1))
              .subscribe(new LoadPageListSubscriber<List<CommentEntity>>(mView) {
                 @Override
                 public void onNext(List<CommentEntity> commentEntities) {
                    // The same first-page flag given to handlePageResult is passed again here,
                    // together with the view, for the list itself.
                    RxUtils.handleListResult(pageNo == 1, mView, commentEntities);
                 }
              });
   }
}
