/*
 * Pairs a View that receives a List of BookDate with a getBookDate method that takes no arguments
 * on the Presneter interface, which is typed to that View.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.order.BookDate;

import java.util.List;

public interface BookDateListContract {

    interface View extends BaseView {

        void getBookDateList(List<BookDate> bookDates);
    }

    interface Presneter extends BasePresenter<View> {

        void getBookDate();
    }
}
