/*
 * Pairs a loading View that receives a FreeMealRoomEntity with a Presenter whose enterRoom takes
 * the int joinFreeMealId of the room to enter.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.freemeal.FreeMealRoomEntity;

public interface EnterRoomContract {

    interface View extends ILoadView {

        void enterRoomSuccess(FreeMealRoomEntity freeMealRoom);

    }

    interface Presenter extends BasePresenter<View> {

        void enterRoom(int joinFreeMealId);

    }

}
