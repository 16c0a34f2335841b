/*
 * Pairs a checkUpdate method with no parameters on the Presenter with a View callback that
 * receives a VersionInfoEntity when the check succeeds.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.update.VersionInfoEntity;

public interface CheckUpdateContract {

    interface View extends BaseView {

        void checkUpdateSuccess(VersionInfoEntity versionInfo);

    }

    interface Presenter extends BasePresenter<View> {

        void checkUpdate();

    }

}
