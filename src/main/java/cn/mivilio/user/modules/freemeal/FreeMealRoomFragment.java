/*
 * Runs one free-meal room screen. It reads the room id and store from its arguments, asks the
 * enter-room presenter for room data, and renders the user header, join flag, online-user list and
 * countdown. enterRoomSuccess uses the server timestamp to decide whether the room has ended; if
 * it has not, it starts the countdown presenter once. count refreshes room data every tenth second
 * while no winners are known. At 10 it opens the lottery animation, and an OK result from that
 * opens the winner list. New arrivals are announced as scrolling danmaku messages, and isEnded,
 * isCountDown and mFreeMealRoomEntity carry state across these callbacks.
 */
package cn.mivilio.user.modules.freemeal;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentFreeMealRoomBinding;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.EnterRoomContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.freemeal.FreeMealRoomEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.upload.ImageStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class FreeMealRoomFragment extends BaseBindingFragment<FragmentFreeMealRoomBinding> implements EnterRoomContract.View, CountDownContract.View, View.OnClickListener {


    /**
     * Set from the arguments in processLogic and reused by every refresh that count triggers.
     */
    private int roomId;
    private StoreInfoEntity mStoreInfoEntity;

    @Inject
    EnterRoomContract.Presenter mEnterRoomPresenter;

    @Inject
    CountDownContract.Presenter mCountDownPresenter;

    @Inject
    UserInfoHolder mUserInfoHolder;

    @Inject
    Handler mHandler;

    /**
     * Latest room data from enterRoomSuccess. It stays null until the first response, and both
     * count and the prize-record click check for that.
     */
    private FreeMealRoomEntity mFreeMealRoomEntity;

    private OnLineUserAdapter mOnLineUserAdapter;
    /**
     * Request code for the lottery animation fragment; onFragmentResult matches it to open the
     * winner list.
     */
    private static final int TAKE_LOTTERY_ANIMATION = 200;

    /**
     * Guards the countdown so that repeated enterRoomSuccess calls from periodic refreshes start
     * it only once.
     */
    private boolean isCountDown = false;
    /**
     * Set when the server time is already past the start or when the countdown ends. It decides
     * whether the prize-record button opens the winner list.
     */
    private boolean isEnded = false;

    public static FreeMealRoomFragment newInstance(int roomId, StoreInfoEntity mStoreInfoEntity) {

        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), mStoreInfoEntity);
        FreeMealRoomFragment fragment = new FreeMealRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_free_meal_room;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEnterRoomPresenter.takeView(this);
        mCountDownPresenter.takeView(this);
        // Swipe-back is off, so leaving the room goes through the ll_back button, which finishes
        // the activity.
        setSwipeBackEnable(false);
        mOnLineUserAdapter = new OnLineUserAdapter(mBinding.rvOnLinePeople);
        mBinding.rvOnLinePeople.setAdapter(mOnLineUserAdapter);
        mBinding.rvOnLinePeople.addItemDecoration(BaseDivider.newShapeDivider());
        initDanmaku();
    }

    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;

    /**
     * Configures the danmaku context and, if the view exists, prepares it. The parser yields an
     * empty Danmakus, so the view starts with nothing queued and shows only what addDanmaku adds.
     * start() is called from the prepared callback, after preparation finishes.
     */
    public void initDanmaku() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Both scrolling and top-fixed types are listed for overlap control, while only scrolling
        // messages get a line limit.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);


        mDanmakuContext = DanmakuContext.create();
        // 2: 描边样式
        mDanmakuContext.setDanmakuStyle(2, 3)
                .setDuplicateMergingEnabled(false)
                .setMarginTop(100)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);


        if (mBinding.danmakuView != null) {
            mBinding.danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    mBinding.danmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            mParser = new BaseDanmakuParser() {
                @Override
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            };
            mBinding.danmakuView.showFPS(false);
            mBinding.danmakuView.enableDanmakuDrawingCache(true);
            mBinding.danmakuView.prepare(mParser, mDanmakuContext);
        }
    }

    /**
     * Builds a white, shadowless scrolling message timed 1200 ms past the view's current time. It
     * hands the message to the view after a 1000 ms handler delay. If the factory gives no danmaku
     * or the view is absent, it returns without doing anything.
     */
    public void addDanmaku(String str) {
        // 这里只是简单的实例，更多属性大家可以自行设置
        final BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mBinding.danmakuView == null) {
            return;
        }
        danmaku.text = str;
        danmaku.padding = 5;
        danmaku.priority = 1;  // 优先显示,不会被过滤器隐藏
        danmaku.isLive = true;
        danmaku.setTime(mBinding.danmakuView.getCurrentTime() + 1200);
        // Size scales with display density: at density 3.0 the text size is 14 × 2.4 = 33.6.
        danmaku.textSize = 14 * (mParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.TRANSPARENT;
        // The add runs on the injected handler one second later, and mBinding.danmakuView is read
        // again at that moment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.danmakuView.addDanmaku(danmaku);
            }
        }, 1000);
    }


    @Override
    protected void setListener() {
        mBinding.btnOnLinePeoplePanelToggle.setOnClickListener(this);
        mBinding.llBack.setOnClickListener(this);
        mBinding.llPrizeRecord.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Without arguments nothing is loaded. With them, the shop name is shown and the first
        // room request is sent.
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mBinding.tvShopName.setText(StringUtil.getText(mStoreInfoEntity.getName()));
            mEnterRoomPresenter.enterRoom(roomId);
        }
    }

    /**
     * Called for the first load and again for each refresh triggered by count, so every branch
     * here runs repeatedly.
     */
    @Override
    public void enterRoomSuccess(FreeMealRoomEntity mFreeMealRoomEntity) {
        this.mFreeMealRoomEntity = mFreeMealRoomEntity;
        ImageLoader.getInstance().displayCricleImage(getContext(), mFreeMealRoomEntity.getUser().getHeadUrl() + "@" + ImageStyle.scale200.getVal(), mBinding.ivUserHeadPic, R.mipmap.ic_default_head);
        // The start time is parsed to epoch millis. The ended check and the countdown length both
        // use the server's sysTimestamp. Example: start 90 000 ms
        // after sysTimestamp gives a 90-second countdown.
        long startTimestamp = CalendarUtil.parseYearMonthDayHourMinuteSecond(mFreeMealRoomEntity.getFreemeal().getStartTime());
        mBinding.tvUserName.setText(StringUtil.getText(mFreeMealRoomEntity.getUser().getNickname()));
        mBinding.tvLuckValue.setText(String.format("幸运值%d", mFreeMealRoomEntity.getUser().getLuckyValue()));
        if (mFreeMealRoomEntity.isJoined()) {
            mBinding.ivJoinedFlag.setImageResource(R.mipmap.ic_joined_selected);
        } else {
            mBinding.ivJoinedFlag.setImageResource(R.mipmap.ic_joined_normal);
        }
        //已结束
        if (mFreeMealRoomEntity.getSysTimestamp() > startTimestamp) {
            isEnded = true;
            mBinding.tvTime.setText("已结束");
            mBinding.btnOnLinePeoplePanelToggle.setText("活动已结束");
            mBinding.btnOnLinePeoplePanelToggle.setEnabled(false);
            // For an ended room, the entity's online list is replaced by a one-item list holding
            // the current user.
            List<UserEntity> onlineUserList = new ArrayList<>();
            onlineUserList.add(mUserInfoHolder.getUser());
            this.mFreeMealRoomEntity.setOnlineUserList(onlineUserList);
        } else {
            if (!isCountDown){
                // Integer division keeps whole seconds only: a gap of 90 500 ms gives 90.
                long countDown = (startTimestamp - mFreeMealRoomEntity.getSysTimestamp()) / 1000;
                mCountDownPresenter.count(countDown);
                isCountDown = true;
            }
            // Entry messages and the online count are updated only while a winner list is present.
            if (this.mFreeMealRoomEntity.getWinnerList() != null) {
                List<UserEntity> onlineUserList = this.mFreeMealRoomEntity.getOnlineUserList();
                if (onlineUserList.size() > 0  ) {
                    // While the adapter is still empty, as on the first load, no entry messages
                    // are shown. After that, each user not already in the adapter's data is
                    // announced, which relies on UserEntity equality through contains.
                    if (mOnLineUserAdapter.getItemCount() > 0) {
                        for (int i = 0; i < onlineUserList.size(); i++) {
                            if (!mOnLineUserAdapter.getData().contains(onlineUserList.get(i))) {
                                addDanmaku(onlineUserList.get(i).getNickname() + "进入房间");
                            }
                        }
                    }
                    mBinding.btnOnLinePeoplePanelToggle.setText(String.format("在线用户\t%d/99", onlineUserList.size()));
                }
            }
            // The adapter is refreshed only after the comparison above, so during that comparison
            // it still holds the previous list.
            mOnLineUserAdapter.setData(mFreeMealRoomEntity.getOnlineUserList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEnterRoomPresenter.dropView();
        mCountDownPresenter.dropView();
        // Releases the danmaku view, and the context reference is dropped with it.
        mBinding.danmakuView.release();
        mDanmakuContext = null;
    }

    /**
     * time is treated as seconds remaining. It drives the refresh rhythm, the lottery trigger and
     * the tvTime text. With no winners yet, a refresh runs at each multiple of ten, for example
     * 60, 50, … 10 and 0.
     */
    @Override
    public void count(long time) {

        //当前页面数据已过期,刷新最新数据
        if (mFreeMealRoomEntity != null){
            if (mFreeMealRoomEntity.getWinnerList() == null || mFreeMealRoomEntity.getWinnerList().size() == 0){
                if (time % 10 == 0){
                    mEnterRoomPresenter.enterRoom(roomId);
                }
            }
        }

        //展示抽奖动画
        if (time == 10){
            // The lottery animation opens only if this fragment is visible at the 10-second tick;
            // otherwise that tick passes without it.
            if (isVisible()){
                extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0,  R.anim.v_shadow_fragment_exit)
                        .startForResultDontHideSelf(LotteryAnimationFragment.newInstance((int) time,mFreeMealRoomEntity),TAKE_LOTTERY_ANIMATION);
            }
        }
        mBinding.tvTime.setText(CalendarUtil.convertTime(time));
    }

    /**
     * Marks the room ended, disables the online-user button and animates the online-user form
     * closed.
     */
    @Override
    public void endCount() {
        isEnded = true;
        mBinding.btnOnLinePeoplePanelToggle.setText("活动已结束");
        mBinding.tvTime.setText("已结束");
        mBinding.btnOnLinePeoplePanelToggle.setEnabled(false);
        closeOnlineUserForm();
    }

    /**
     * Chooses by current height. Any height below the open dimension opens the form, so a form
     * caught part-way also opens.
     */
    private void toggleOnlineUserForm() {
        int openMax = getResources().getDimensionPixelSize(R.dimen.free_meal_online_user_form_open_height);
        if (mBinding.llOnlineUserForm.getHeight() < openMax) {
            openOnlineUserForm();
        } else {
            closeOnlineUserForm();
        }
    }

    /**
     * 关闭
     */
    private void closeOnlineUserForm() {
        int closeMax = getResources().getDimensionPixelSize(R.dimen.free_meal_online_user_form_close_height);
        // The animation starts from the current height, so closing during an open begins from
        // wherever the form is at that moment.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mBinding.llOnlineUserForm.getHeight(), closeMax);
        // Each frame writes the animated value into the layout params and reapplies them, which
        // makes the form relayout at the new height.
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = mBinding.llOnlineUserForm.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            mBinding.llOnlineUserForm.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 打开
     */
    private void openOnlineUserForm() {
        int openMax = getResources().getDimensionPixelSize(R.dimen.free_meal_online_user_form_open_height);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mBinding.llOnlineUserForm.getHeight(), openMax);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = mBinding.llOnlineUserForm.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                mBinding.llOnlineUserForm.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only an OK result from the lottery request opens the winner list, and only once room
        // data exists.
        if (requestCode == TAKE_LOTTERY_ANIMATION && resultCode == RESULT_OK) {
            if (mFreeMealRoomEntity != null){
                extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0,  R.anim.v_shadow_fragment_exit)
                        .startDontHideSelf(WinnerFragment.newInstance(mFreeMealRoomEntity));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_on_line_people_panel_toggle:
                toggleOnlineUserForm();
                break;
            // Back finishes the host activity rather than popping only this fragment.
            case R.id.ll_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_prize_record:
                // Clicks before the room data arrives are ignored. Until the room has ended, a toast
                // is shown instead of the winner list.
                if (mFreeMealRoomEntity != null) {
                    if (isEnded) {
                        extraTransaction()
                                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0,  R.anim.v_shadow_fragment_exit)
                                .startDontHideSelf(WinnerFragment.newInstance(mFreeMealRoomEntity));
                    }else {
                        ToastUtil.show("还没开奖哦,请稍等~");
                    }
                }
                break;
        }
    }
}
