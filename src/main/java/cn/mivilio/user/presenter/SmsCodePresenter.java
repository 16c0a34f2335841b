/*
 * Requests an SMS code for a mobile number. The number is checked locally first, and a failed
 * check ends the call with a toast. Otherwise the sendSms request goes out and the view is told on
 * success.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.utils.VerifyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SmsCodePresenter implements SmsCodeContract.Presenter {

   private SmsCodeContract.View mView;

   @Inject
   public SmsCodePresenter() {
   }

   @Override
   public void getSmsCode(String mobile) {
      // Returns with no toast and no request when no view is attached, since the subscriber below
      // needs mView.context().
      if (mView == null) { return; }

      if (!VerifyUtil.isMobile(mobile)) {
         ToastUtil.show(R.string.please_enter_the_correct_phone_number);
         return;
      }

      ApiParams  params = new ApiParams.Builder().addParameter("mobile", mobile).getApiParams();
      ApiClient.getApi().sendSms(params)
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindLifecycle())
              .subscribe(new RemoteSubscriber<NullEntity>(mView.context(), "获取验证中，请稍候...") {
                         @Override
                         public void onNext(NullEntity entity) {
                            mView.getSmsCodeSuccess();
                         }
                      }
              );
   }

   @Override
   public void takeView(SmsCodeContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      mView = null;
   }
}
