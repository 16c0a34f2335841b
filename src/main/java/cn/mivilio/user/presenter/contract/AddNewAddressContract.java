/*
 * Pairs a View that has two success callbacks without arguments with a Presenter that adds an
 * address from an AddressEntity or deletes one by int id; each operation has its own callback.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.address.AddressEntity;

public interface AddNewAddressContract {

    interface View extends BaseView {

        void addSuccess();

        void deleteSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void addAddress(AddressEntity addressEntity);

        void deleteAddress(int id);

    }

}
