/*
 * Binds a paged-list View of AddressEntity, which adds no methods of its own, to a Presenter whose
 * getAddressList takes the page number.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.address.AddressEntity;

public interface AddressContract {

    interface View extends ILoadPageListDataView<AddressEntity> {

    }

    interface Presenter extends BasePresenter<View> {

        void getAddressList(int page);

    }

}
