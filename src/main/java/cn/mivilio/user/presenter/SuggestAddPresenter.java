/*
 * Sends user feedback text, a phone number and a list of picture ids as one addSuggest request,
 * and tells the view when the server reports success.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SuggestAddContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SuggestAddPresenter implements SuggestAddContract.Presenter {

   private SuggestAddContract.View mView;

   @Inject
   public SuggestAddPresenter() {
   }

   @Override
   public void addSuggest(String content, String tel, List<String> pictureId) {
      // Nothing is sent while no view is attached; content, tel and pictureId are passed on as
      // given, with no checks here.
      if (null == mView) { return; }

      ApiParams params = new ApiParams.Builder()
              .addParameter("content", content)
              .addParameter("tel", tel)
              .addParameter("pictureIdList", pictureId)
              .getApiParams();

      ApiClient.getApi().addSuggest(params)
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindLifecycle())
              .subscribe(new RemoteSubscriber<NullEntity>() {
                 @Override
                 public void onNext(NullEntity entity) {
                    mView.addSuggestSuccess();
                 }
              });
   }

   @Override
   public void takeView(SuggestAddContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      this.mView = null;
   }
}
