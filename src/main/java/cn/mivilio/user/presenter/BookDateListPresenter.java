/*
 * Builds the list of selectable booking dates locally and hands it to the attached view, without
 * making any request; nothing happens while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.user.presenter.contract.BookDateListContract;

import com.mivilio.domain.order.BookDate;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class BookDateListPresenter implements BookDateListContract.Presneter {
    private BookDateListContract.View mView;

    @Inject
    public BookDateListPresenter() {

    }

    @Override
    public void getBookDate() {

        if (mView == null) {
            return;
        }

        ArrayList<BookDate> list = new ArrayList<>();
        // The list always holds exactly one entry: tomorrow at midnight, labelled with
        // CalendarUtil's month-day text followed by the weekday in parentheses.
        Date tomorrow = new Date(CalendarUtil.getTomorrowZeroTimeInMillis());
        list.add(new BookDate(String.format("%s(%s)", CalendarUtil.formatMonthDay(tomorrow), CalendarUtil.getWeekOfDate(tomorrow)), tomorrow));
        mView.getBookDateList(list);

    }

    @Override
    public void takeView(BookDateListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
