/*
 * Sends a request to unbind one-key ordering for the given type and tells the view on success.
 * Nothing is sent while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.UnbindOneKeyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class UnbindOneKeyPresenter implements UnbindOneKeyContract.Presenter {

   private UnbindOneKeyContract.View mView;

   @Inject
   public UnbindOneKeyPresenter() {
   }

   @Override
   public void UnbindOneKey(String type) {
      if (mView == null) return;

      ApiParams params = new ApiParams.Builder()
              .addParameter("type", type)
              .getApiParams();

      // The type string goes to the server unchanged. Results are observed on the main thread, so
      // UnbindOneKeySuccess runs there.
      ApiClient.getOneKeyOrderApi()
              .unbindOneKeyOrder(params)
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindLifecycle())
              .subscribe(new RemoteSubscriber<NullEntity>() {
                 @Override
                 public void onNext(NullEntity entity) {
                    mView.UnbindOneKeySuccess();
                 }
              });
   }

   @Override
   public void takeView(UnbindOneKeyContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      mView = null;
   }
}
