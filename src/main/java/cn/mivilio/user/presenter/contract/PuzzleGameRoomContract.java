/*
 * Couples a game room View with a Presenter that has ping, login and logout calls; the View's two
 * callbacks each receive a PuzzleGameAction together with either a GameRoomEntity or a
 * GameAwardEntity.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.puzzle.GameAwardEntity;
import com.mivilio.domain.puzzle.GameRoomEntity;
import com.mivilio.domain.puzzle.PuzzleGameAction;

public interface PuzzleGameRoomContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void onGameRoomResult(PuzzleGameAction action, GameRoomEntity data);
        void onGameAwardResult(PuzzleGameAction action,GameAwardEntity data);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PuzzleGameRoomContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void ping(int awardLogId);

        /**
         * gameId here is a boxed Integer, unlike the int that ping takes.
         */
        void login(Integer gameId);

        void logout();
    }

}
