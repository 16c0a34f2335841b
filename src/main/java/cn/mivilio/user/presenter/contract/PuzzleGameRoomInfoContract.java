/*
 * Pairs a View that receives a GameRoomEntity through getPuzzleGameRoomInfoSuccess with a
 * Presenter whose getPuzzleGameRoomInfo takes an int game id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.puzzle.GameRoomEntity;

public interface PuzzleGameRoomInfoContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void getPuzzleGameRoomInfoSuccess(GameRoomEntity gameRoom);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PuzzleGameRoomInfoContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getPuzzleGameRoomInfo(int gameId);
    }

}
