/*
 * Runs the lottery reveal: a countdown of digit images, then one reel spin per winner, each
 * followed by a result screen. processLogic reads the room and the countdown length and starts the
 * presenter. endCount starts the first draw through makePolicy, which loads the reel so the
 * predicted fling target holds the next winner, then flings it. When the scroll settles, the
 * listener opens LotteryResultFragment for that winner, and an OK result from that screen calls
 * makePolicy again. animCount counts the draws left, and currentWinnerInfo carries each winner
 * from its draw to its result screen.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.anim.DefaultShadowAnimator;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.ScrollLinearLayoutManager;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CountDownContract;

import com.mivilio.domain.freemeal.FreeMealRoomEntity;
import com.mivilio.domain.freemeal.WinnerEntity;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LotteryAnimationFragment extends BaseFragment implements CountDownContract.View {

    /**
     * Request code that routes result screens back to onFragmentResult.
     */
    private static final int LOTTERY_RESULT = 100;

    /**
     * Packs the room and the countdown seconds into arguments; processLogic reads them back under
     * the same keys.
     */
    public static LotteryAnimationFragment newInstance(int timeGap,FreeMealRoomEntity freeMealRoomEntity){
        LotteryAnimationFragment instance=new LotteryAnimationFragment();
        Bundle args=new Bundle();
        args.putSerializable(FreeMealRoomEntity.class.getSimpleName(),freeMealRoomEntity);
        args.putInt("timeGap",timeGap);
        instance.setArguments(args);
        return instance;
    }


    @Inject
    Handler mHandler;
    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    @BindView(R.id.rv_anim_main)
    RecyclerView rvAnimMain;
    @BindView(R.id.rl_animation_form)
    RelativeLayout rlAnimationForm;
    @BindView(R.id.iv_animation_number)
    ImageView ivAnimationNumber;
    @BindView(R.id.rl_content_container)
    RelativeLayout rlContentContainer;


    /**
     * Countdown length in seconds; processLogic replaces it with the argument value.
     */
    private int timeGap=10;
    FreeMealRoomEntity mFreeMealRoomEntity;
    /**
     * Winner of the draw in progress. It is set when a draw starts and cleared once its result
     * screen opens, so each result is shown once.
     */
    WinnerEntity currentWinnerInfo;
    /**
     * Draws still to run. With three winners it starts at 3, and makePolicy reads index size minus
     * animCount, which gives 0, 1 and 2 in turn.
     */
    int animCount;
    private ScrollLinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private LotteryAnimationAdapter adapter;
    /**
     * False during the countdown and true once a draw has started; onBackPressedSupport checks it.
     */
    private boolean isOver=false;
    /**
     * Set on the first pause and never reset, which makes onResume show the last winner.
     */
    private boolean isOut=false;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_lottery_animation;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mCountDownPresenter.takeView(this);
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));

        layoutManager = new ScrollLinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        rvAnimMain.setLayoutManager(layoutManager);
        adapter=new LotteryAnimationAdapter(getContext());
        rvAnimMain.setAdapter(adapter);
        snapHelper = new LinearSnapHelper();
        // The snap helper both predicts where a fling will stop and performs the fling, so the
        // predicted slot and the landing slot come from the same calculation.
        snapHelper.attachToRecyclerView(rvAnimMain);
    }

    @Override
    protected void setListener() {
        rvAnimMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // Once the scroll has settled, show the result for the current winner
                if(newState==0&&LotteryAnimationFragment.this.isVisible()){
                    mHandler.postDelayed(() -> {
                        // animCount is already 0 once the final draw has started, so the reel
                        // content is hidden behind the last result.
                        if(animCount==0){
                            rlContentContainer.setVisibility(View.INVISIBLE);
                        }
                        if(currentWinnerInfo!=null){
                            // isLast compares by reference with the final element of the winner
                            // list, which works because currentWinnerInfo is always taken from
                            // that list.
                            boolean isLast=(currentWinnerInfo==mFreeMealRoomEntity.getWinnerList().get(mFreeMealRoomEntity.getWinnerList().size()-1));
                            extraTransaction().startForResultDontHideSelf(LotteryResultFragment.newInstance(currentWinnerInfo,isLast),LOTTERY_RESULT);
                            currentWinnerInfo=null;
                        }
                    },300);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if(getArguments()!=null){
            mFreeMealRoomEntity= (FreeMealRoomEntity) getArguments().getSerializable(FreeMealRoomEntity.class.getSimpleName());
            timeGap=getArguments().getInt("timeGap");
            // One draw per winner.
            animCount=mFreeMealRoomEntity.getWinnerList().size();
            mCountDownPresenter.countDown(timeGap);
        }
    }

    @Override
    public void count(long time) {
        isOver=false;
        // Only ticks 1 to 9 change the digit image; any other value leaves the previous image
        // showing.
        if(time==9)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_9);
        if(time==8)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_8);
        if(time==7)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_7);
        if(time==6)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_6);
        if(time==5)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_5);
        if(time==4)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_4);
        if(time==3)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_3);
        if(time==2)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_2);
        if(time==1)
            ivAnimationNumber.setImageResource(R.mipmap.ic_lottery_number_1);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // An OK result from an intermediate result screen starts the next draw.
        if(requestCode==LOTTERY_RESULT&&resultCode== RESULT_OK){
            makePolicy();
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultShadowAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOut=true;
        // Halts the reel so it does not keep spinning while the screen is away.
        rvAnimMain.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After leaving the screen, jump straight to the last winner
        if(isOut){
            // After any pause, the remaining draws are skipped and the final winner's screen, with
            // isLast true, is shown on resume.
            currentWinnerInfo=mFreeMealRoomEntity.getWinnerList().get(mFreeMealRoomEntity.getWinnerList().size()-1);
        }
        if(currentWinnerInfo==null)return;
        boolean isLast=(currentWinnerInfo==mFreeMealRoomEntity.getWinnerList().get(mFreeMealRoomEntity.getWinnerList().size()-1));
        extraTransaction().startForResultDontHideSelf(LotteryResultFragment.newInstance(currentWinnerInfo,isLast),LOTTERY_RESULT);
        currentWinnerInfo=null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCountDownPresenter.dropView();
    }

    @Override
    public void endCount() {
        // 600 ms after the countdown ends, the reel form replaces the digit image and the first
        // draw begins.
        mHandler.postDelayed(() -> {
            rlAnimationForm.setVisibility(View.VISIBLE);
            ivAnimationNumber.setVisibility(View.GONE);
            makePolicy();
        },600);
    }

    private void makePolicy() {
        // With no draws left, the screen returns OK to its own caller and closes.
        if(animCount==0){
            setFragmentResult(RESULT_OK,new Bundle());
            pop();
            return;
        }

        rvAnimMain.setAdapter(adapter);
        mHandler.postDelayed(() -> {
            // Winners are taken in list order, at index size minus animCount.
            currentWinnerInfo=mFreeMealRoomEntity.getWinnerList().get(mFreeMealRoomEntity.getWinnerList().size()-animCount);
            // Asks where a horizontal fling at velocity 10000 would snap from the current
            // position; playAnimation flings at the same velocity, so the reel stops on that slot.
            int winnerIndex=snapHelper.findTargetSnapPosition(layoutManager,10000,0);
            // animCount drops only when init succeeds. With an empty online user list, no draw
            // runs and nothing advances.
            if(adapter.init(mFreeMealRoomEntity.getOnlineUserList(),currentWinnerInfo.getUser(),winnerIndex)){
                isOver=true;
                playAnimation();
                animCount--;
            }
        },300);
    }


    private void playAnimation() {
        snapHelper.onFling(10000,0);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this,mContentView);
    }

    @Override
    public boolean onBackPressedSupport() {
        // While isOver is false, during the countdown, the base result is inverted.
        if(isOver){
            return super.onBackPressedSupport();
        }else{
            return !super.onBackPressedSupport();
        }
    }
}
