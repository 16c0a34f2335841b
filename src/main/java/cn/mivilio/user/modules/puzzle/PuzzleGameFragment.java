/*
 * Runs the timed multiplayer puzzle screen for one shop. initView reads shopId and asks the
 * room-info presenter for that shop's room; the success callback stores the room and logs into it,
 * and onResume logs in again once a room is known. Room events reach onGameRoomResult, which loads
 * level pictures, starts the board and countdown, or locks the board and shows the next start
 * time. Solving the puzzle stops the countdown and saves a record. mGameRoomEntity is replaced by
 * each room callback and read by save, retry and record-screen actions.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.TitleBar;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.FileDownloadContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomInfoContract;
import cn.mivilio.user.presenter.contract.SaveUserGameRecordContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivilio.domain.puzzle.GameAwardEntity;
import com.mivilio.domain.puzzle.GameRoomEntity;
import com.mivilio.domain.puzzle.PuzzleGameAction;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PuzzleGameFragment extends BaseFragment implements PuzzleGameLayout.GameChangeListener
        , CountDownContract.View, PuzzleGameRoomContract.View
        , PuzzleGameLayout.SuccessListener, View.OnClickListener, SaveUserGameRecordContract.View
        , PuzzleGameRoomInfoContract.View, FileDownloadContract.View {
    private PuzzleGameLayout puzzleLayout;
    private TextView tvDigits;
    private TextView tvTenDigits;
    private TextView tvHundredDigits;
    private ImageView ivThumb;
    private TextView tvTitle;
    private View flTitle;
    private TextView tvRoomInfo;
    /**
     * Stays false until the first ENTER_ROOM event. It separates that first entry, which loads
     * pictures, from later ENTER_ROOM events that only refresh the head count. It also gates
     * opening the record screen when a game ends.
     */
    private boolean isRoom = false;
    private TextView tvPuzzleRank;
    private GameRoomEntity mGameRoomEntity;

    @Inject
    SaveUserGameRecordContract.Presenter mSaveUserGamePresenter;
    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    @Inject
    PuzzleGameRoomContract.Presenter mPuzzleGameRoomPresenter;
    @Inject
    PuzzleGameRoomInfoContract.Presenter mPuzzleGameRoomInfoPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    /**
     * Collects decoded pictures from fileDownloadSuccess until their count matches the current
     * level's picture list, then they go to the board in download-completion order.
     */
    List<Bitmap> mBitmapList = new ArrayList<>();
    private int shopId;

    public static PuzzleGameFragment newInstance(Integer shopId) {
        Bundle args = new Bundle();
        // putInt takes an int, so a null shopId would throw while unboxing.
        args.putInt("shopId", shopId);
        PuzzleGameFragment fragment = new PuzzleGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPuzzleGameRoomPresenter.takeView(this);
        // Keeps the screen on during play; onDestroy clears the same flag.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        puzzleLayout = findViewById(R.id.puzzle_layout);
        mTitleBar = findViewById(R.id.title_bar);
        ivThumb = findViewById(R.id.iv_thumb);
        tvDigits = findViewById(R.id.tv_digits);
        tvTenDigits = findViewById(R.id.tv_ten_digits);
        tvHundredDigits = findViewById(R.id.tv_hundred_digits);
        tvTitle = findViewById(R.id.tv_title);
        flTitle = findViewById(R.id.fl_title);
        tvRoomInfo = findViewById(R.id.tv_room_info);
        tvPuzzleRank = findViewById(R.id.tv_puzzle_rank);
        mTitleBar.setDelegate(this);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
        mCountDownPresenter.takeView(this);
        mSaveUserGamePresenter.takeView(this);
        mPuzzleGameRoomInfoPresenter.takeView(this);
        if (getArguments() != null) {
            // shopId is 0 if the key is missing. The room-info request is the first network step,
            // and its success callback triggers the room login.
            shopId = getArguments().getInt("shopId");
            // 首先到服务器获取
            mPuzzleGameRoomInfoPresenter.getPuzzleGameRoomInfo(shopId);
        }
    }

    @Override
    protected void setListener() {
        puzzleLayout.setGameChangeListener(this);
        puzzleLayout.addSuccessListener(this);
        tvPuzzleRank.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_puzzle_game;
    }

    @Override
    public void progress(int progress) {

    }

    @Override
    public void onGameLoading() {
        // The level is zero-based, so level 0 of 3 is shown as 1/3.
        mTitleBar.setTitleText("关卡：" + (puzzleLayout.getLevel() + 1) + "/" + puzzleLayout.getTotalLevel());
        ivThumb.setImageBitmap(puzzleLayout.getBitmap());
    }

    @Override
    public void onGameChange() {
        mTitleBar.setTitleText("关卡：" + (puzzleLayout.getLevel() + 1) + "/" + puzzleLayout.getTotalLevel());
        ivThumb.setImageBitmap(puzzleLayout.getBitmap());
    }

    @Override
    public void count(long time) {
        // The pattern pads to at least three digits, so 7 becomes "007" and shows 0, 0, 7. A value
        // of 1000 or more gives four characters, and only the first three are shown.
        String df = new DecimalFormat("000").format(time);
        tvHundredDigits.setText(String.valueOf(df.charAt(0)));
        tvTenDigits.setText(String.valueOf(df.charAt(1)));
        tvDigits.setText(String.valueOf(df.charAt(2)));
    }

    @Override
    public void endCount() {
        // When time runs out the board is locked and the three digit views reset to 0.
        puzzleLayout.setEdit(false);
        tvHundredDigits.setText("0");
        tvTenDigits.setText("0");
        tvDigits.setText("0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is detached, and the room presenter also logs out of the room, so no
        // further events target this destroyed fragment.
        mCountDownPresenter.dropView();
        mPuzzleGameRoomPresenter.dropView();
        mSaveUserGamePresenter.dropView();
        mPuzzleGameRoomInfoPresenter.dropView();
        if (mPuzzleGameRoomPresenter != null) {
            mPuzzleGameRoomPresenter.logout();
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // 游戏房间结果
    @Override
    public void onGameRoomResult(PuzzleGameAction gameAction, GameRoomEntity mGameRoomEntity) {
        // The latest room snapshot is stored before dispatch, so the save, retry and record
        // actions later use these values.
        this.mGameRoomEntity = mGameRoomEntity;
        switch (gameAction) {
            case ENTER_ROOM: {
                // Pictures are loaded only on the first entry, and only if a level exists. isRoom
                // becomes true either way, so a level that arrives later is loaded by
                // GAME_RE_START, not by ENTER_ROOM.
                if (!isRoom) {
                    if (mGameRoomEntity.getGameLevel() != null) {
                        PuzzleImageLoader.loadImage(getContext(),
                                mGameRoomEntity.getGameLevel().getPictures(), puzzleLayout);
                        setEnterRoomPuzzleUI(mGameRoomEntity);
                    }
                    isRoom = true;
                } else {
                    setRoomInfoUI(mGameRoomEntity);
                }
                break;
            }

            case EXIT_ROOM: {
                setRoomInfoUI(mGameRoomEntity);
                break;
            }
            case GAME_START: {
                startGame(mGameRoomEntity);
                break;
            }
            case GAME_END: {
                // The board is locked before the UI update. With game state 2 after entering the
                // room, the UI update also opens the record screen.
                puzzleLayout.setEdit(false);
                setEnterRoomPuzzleUI(mGameRoomEntity);
                break;
            }
            case GAME_CANCEL: {
                // The toast reports the room's minimum player count that was not reached.
                ToastUtil.show("人数不足" + mGameRoomEntity.getMinNum() + "个，活动取消！");
                setEnterRoomPuzzleUI(mGameRoomEntity);
                break;
            }
            case GAME_RE_START: {
                // A restart reloads the level's pictures when a level is present, even when
                // already in the room.
                if (mGameRoomEntity.getGameLevel() != null) {
                    PuzzleImageLoader.loadImage(getContext(),
                            mGameRoomEntity.getGameLevel().getPictures(), puzzleLayout);
                }
                setEnterRoomPuzzleUI(mGameRoomEntity);
                break;
            }
        }


    }

    public void startGame(GameRoomEntity mGameRoomEntity) {
        // Hides the title band, shows the rank button and unlocks the board. The countdown and
        // board start only when a level exists. The level duration is multiplied by 60, so 3
        // counts down from 180, which fits the three-digit display.
        flTitle.setVisibility(View.GONE);
        tvPuzzleRank.setVisibility(View.VISIBLE);
        puzzleLayout.setEdit(true);
        if (mGameRoomEntity.getGameLevel() != null) {
            puzzleLayout.startGame();
            mCountDownPresenter.count(mGameRoomEntity.getGameLevel().getDuration() * 60);
        }

    }


    /**
     * 进入房间的时候谜题的UI设置
     */
    public void setEnterRoomPuzzleUI(GameRoomEntity mGameRoomEntity) {
        setRoomInfoUI(mGameRoomEntity);
        // The next start date is parsed as a full date-time and shown as hour and minute only.
        String time = CalendarUtil.formatHourMinute(CalendarUtil.parseYearMonthDayHourMinuteSecond(mGameRoomEntity.getNextStartDate()));
        // States 0, 1 and 2 each show the title band with their own message; any other state
        // leaves the band as it was. Only state 2 opens the record screen, and only after the room
        // was entered.
        if (mGameRoomEntity.getGameState() == 0) {
            flTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(String.format("进行下一场游戏：%s", time));
        } else if (mGameRoomEntity.getGameState() == 1) {
            flTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(String.format("游戏进行中，下一场：%s", time));

        } else if (mGameRoomEntity.getGameState() == 2) {
            flTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(String.format("游戏结束，下一场：%s", time));
            if (isRoom) {
                startUserPuzzleGameRecord();
            }
        }
    }

    private void setRoomInfoUI(GameRoomEntity mGameRoomEntity) {
        // A null user list counts as zero; 3 users with min 2 and max 10 shows "3个 2/10".
        tvRoomInfo.setText(String.format("当前房间人数：%d个 %d/%d", mGameRoomEntity.getUsers() == null ? 0 : mGameRoomEntity.getUsers().size(),
                mGameRoomEntity.getMinNum(), mGameRoomEntity.getMaxNum()));
    }


    @Override
    public void onGameAwardResult(PuzzleGameAction gameAction, GameAwardEntity mGameAwardEntity) {
        // Only the award whose user id matches the logged-in user opens the award overlay; awards
        // for other players are ignored.
        if (mGameAwardEntity.getUserId().intValue() == mUserInfoHolder.getUser().getId()) {
            PuzzleGameAwardFragment.startDonHideoSelf(this, mGameAwardEntity);
        }
    }

    @Override
    public void success() {
        // The countdown is stopped and the board locked before saving. No record is sent if no
        // room has been received yet.
        mCountDownPresenter.dispose();
        puzzleLayout.setEdit(false);
        if (mGameRoomEntity != null) {
            mSaveUserGamePresenter.saveUserGameRecord(mGameRoomEntity.getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_puzzle_rank: {
                startUserPuzzleGameRecord();
                break;
            }
        }
    }

    public void startUserPuzzleGameRecord() {
        if (mGameRoomEntity != null) {
            // 防止重复点击
            if (getTopFragment() instanceof UserPuzzleGameRecordFragment) {
                return;
            }
            UserPuzzleGameRecordFragment.startDonHideoSelf(this, mGameRoomEntity.getId());
        }
    }

    @Override
    public void saveUserGameRecordSuccess() {
        Logger.i("上传成功");
    }

    @Override
    public void saveUserGameRecordFails() {
        // The confirm action re-sends the save for the current room's id, read when tapped; cancel
        // only closes the dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity)
                .title("保存失败，请重新上传")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    if (mSaveUserGamePresenter != null) {
                        mSaveUserGamePresenter.saveUserGameRecord(mGameRoomEntity.getId());
                    }
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                });
        builder.show();
    }

    @Override
    public void getPuzzleGameRoomInfoSuccess(GameRoomEntity mGameRoomEntity) {
        this.mGameRoomEntity = mGameRoomEntity;
        // Logging in with the room id connects the room presenter that delivers onGameRoomResult
        // events to this fragment.
        mPuzzleGameRoomPresenter.login(this.mGameRoomEntity.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before room info has arrived this returns, and the first login comes from
        // getPuzzleGameRoomInfoSuccess instead.
        if (mPuzzleGameRoomInfoPresenter == null || mGameRoomEntity == null)
            return;
        mPuzzleGameRoomPresenter.login(mGameRoomEntity.getId());
    }

    @Override
    public void fileDownloadSuccess(File file) {

        // Each downloaded file is decoded and appended. The board gets the list once the count
        // equals the current level's picture count, so a missing room or level here would throw.
        mBitmapList.add(BitmapFactory.decodeFile(file.toString()));
        if (mBitmapList.size() == mGameRoomEntity.getGameLevel().getPictures().size()) {
            puzzleLayout.onLoadImageSuccess(mBitmapList);
        }
    }
}
