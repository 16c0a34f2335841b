/*
 * Binds a paged-list View of LocalVideoEntity, which adds no methods, to a Presenter whose
 * getLocalVideo takes no page argument.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.video.LocalVideoEntity;

public interface LocalVideoContract {

    interface View extends ILoadPageListDataView<LocalVideoEntity> {

    }

    interface Presenter extends BasePresenter<View> {

        void getLocalVideo();

    }

}
