/*
 * Shows a booking picker with dates in a left list and times in a right list, and returns the
 * chosen pair to the fragment that opened it. The preselected, opening and closing times arrive as
 * arguments. initView reads them, attaches the fragment to both presenters, and requests the date
 * list and the time list, which come back through getBookDateList and setTimeList. The presenters
 * can ask for the allowed window through startTime and endTime, both built from today's date and
 * the given times. Tapping a time sends the selected date's title and that time as the result and
 * closes; tapping the background only closes.
 */
package cn.mivilio.user.modules.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.BookDateListContract;
import cn.mivilio.user.presenter.contract.TimeListContract;

import com.mivilio.domain.order.BookDate;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SelectBookTimeFragment extends BaseFragment implements TimeListContract.View, BookDateListContract.View, OnRVItemClickListener {
    @Inject
    TimeListContract.Presenter mTimeListPresenter;
    @Inject
    BookDateListContract.Presneter mBookDateListPresneter;
    private RecyclerView mRvLeftDate;
    private RecyclerView mRvRightTime;
    private BookTimeAdapter mBookTimeAdapter;
    private BookDateAdapter mBookDateAdapter;

    /**
     * Passed unchanged to getTimeList on each initView.
     */
    private int mInterval = 15;
    private String selectTime;
    private String openTime;
    private String closeTime;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_select_book_time;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * The three strings are stored under fixed keys that initView reads back. Any of them may be
     * null, and with no arguments all three fields stay null.
     */
    public static SelectBookTimeFragment newInstance( String selectTime, String openTime, String closeTime) {
        Bundle args = new Bundle();
        args.putString("selectTime", selectTime);
        args.putString("openTime", openTime);
        args.putString("closeTime", closeTime);
        SelectBookTimeFragment fragment = new SelectBookTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvLeftDate = findViewById(R.id.rv_left_date);
        mRvRightTime = findViewById(R.id.rv_right_time);
        if (getArguments() != null) {
            selectTime = getArguments().getString("selectTime");
            openTime = getArguments().getString("openTime");
            closeTime = getArguments().getString("closeTime");
        }
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        mTimeListPresenter.takeView(this);
        mBookDateListPresneter.takeView(this);
        // Both adapters are created and attached before the two requests below, so results
        // delivered to setTimeList or getBookDateList find their adapter in place.
        mBookTimeAdapter = new BookTimeAdapter(mRvRightTime);
        mRvRightTime.setAdapter(mBookTimeAdapter);
        setBookDate();
        mBookDateListPresneter.getBookDate();
        mTimeListPresenter.getTimeList(mInterval);
    }

    public void setBookDate() {
        mBookDateAdapter = new BookDateAdapter(mRvLeftDate);
        mRvLeftDate.setAdapter(mBookDateAdapter);
        // Starts with the first date, index 0, highlighted. Within this class nothing else changes
        // it, because only the time adapter gets a click listener.
        mBookDateAdapter.setSelect(0);
    }

    @Override
    protected void setListener() {
        mBookTimeAdapter.setOnRVItemClickListener(this);
        findViewById(R.id.v_bg).setOnClickListener(view -> pop());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void setTimeList(List<String> timeList) {
        mBookTimeAdapter.setData(timeList);
        // Reapplies the preselected time from the arguments after new data arrives; a null value
        // leaves no row highlighted.
        mBookTimeAdapter.setSelect(selectTime);
    }

    @Override
    public long startTime() {
        // One hour after opening, today. Example: openTime "09:00" gives today at 09:00 plus
        // 3,600,000 ms, which is 10:00 today.
        long startTime = this.getTime(openTime) + 60 * 60 * 1000;
        return startTime;
    }

    @Override
    public long endTime() {
        // One hour before closing. Example: open "20:00" and close "21:00" give a start of 21:00
        // and an end of 20:00. Because the start is later, the end becomes the value from
        // CalendarUtil.getTodayLastTimeInMillis less one hour.
        long endTime = this.getTime(closeTime) - 60 * 60 * 1000;
        if (startTime() > endTime) {//超过关闭时间
            endTime = CalendarUtil.getTodayLastTimeInMillis() - 3600000;
        }
        return endTime;
    }

    @Override
    public void getBookDateList(List<BookDate> bookDateList) {
        mBookDateAdapter.setData(bookDateList);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The tapped time is marked first. The date comes from the date adapter's current
        // selection, index 0 unless it was changed, and the result carries its title rather than
        // the object.
        mBookTimeAdapter.setSelect(mBookTimeAdapter.getItem(position));
        Bundle bundle = new Bundle();
        BookDate bookDate = mBookDateAdapter.getItem(mBookDateAdapter.getSelectPosition());
        bundle.putString("bookDate", bookDate.getTitle());
        bundle.putString("bookTime", mBookTimeAdapter.getItem(position));
        // The caller reads "bookDate" and "bookTime".
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    public long getTime(String time) {
        // Joins today's formatted date, a space and the given time, then parses the whole string,
        // so the time must be in the hour-and-minute form that parseYearMonthDayHourMinute
        // accepts.
        long todayBeginInMillis = CalendarUtil.parseYearMonthDayHourMinute(CalendarUtil.formatYearMonthDay(new Date()) + " " + time);
        return todayBeginInMillis;
    }

    public class BookTimeAdapter extends BaseRecyclerViewAdapter<String> {
        /**
         * Selection is kept by value rather than position, so it survives setData; if the list
         * held the same string twice, both rows would be highlighted.
         */
        private String selectTime;

        public BookTimeAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_select_book_time);
        }

        @Override
        protected void fillData(BaseViewHolderHelper helper, int position, String item) {
            helper.setText(R.id.tv_time, item);
            // Both branches set text color, background and icon, so a recycled row never keeps the
            // highlight of the row it showed before.
            if (this.selectTime != null && this.selectTime.equals(item)) {
                helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.tv_time, mContext.getResources().getColor(R.color.white));
                helper.getTextView(R.id.tv_time).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_select_time, 0);
            } else {
                helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.textPrimary));
                helper.setBackgroundColor(R.id.tv_time, mContext.getResources().getColor(android.R.color.transparent));
                helper.getTextView(R.id.tv_time).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        public void setSelect(String selectTime) {
            this.selectTime = selectTime;
            notifyDataSetChangedWrapper();
        }

        public String getSelectTime() {
            return this.selectTime;
        }

    }


    public class BookDateAdapter extends BaseRecyclerViewAdapter<BookDate> {
        /**
         * Index of the highlighted date; -1 highlights none.
         */
        private int selectPosition = 0;

        public BookDateAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_select_book_data);
        }

        @Override
        protected void fillData(BaseViewHolderHelper helper, int position, BookDate item) {
            helper.setText(R.id.tv_title, item.getTitle());
            if (selectPosition != -1 && selectPosition == position) {
                helper.setVisibility(R.id.v_line, View.VISIBLE);
                helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setVisibility(R.id.v_line, View.GONE);
                helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(android.R.color.transparent));
            }
        }

        public void setSelect(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChangedWrapper();
        }

        public int getSelectPosition() {
            return this.selectPosition;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from both presenters, matching the takeView calls in initView.
        mBookDateListPresneter.dropView();
        mTimeListPresenter.dropView();
    }
}
