/*
 * Shows one winner's prize over the reel: a greeting, the winner's name and phone, and the prize
 * name and picture, with a bounce-scale animation each time the screen becomes visible. An
 * intermediate result returns OK to LotteryAnimationFragment two seconds after its animation ends,
 * which starts the next draw. The final result stays until the user acts. Tapping outside closes
 * it and the reel screen, while the other button posts a NearByFreeMealEvent and finishes the
 * activity.
 */
package cn.mivilio.user.modules.freemeal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.BounceInterpolator;

import cn.mivilio.base.anim.DefaultShadowAnimator;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentLotteryResultBinding;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.freemeal.NearByFreeMealEvent;
import com.mivilio.domain.freemeal.WinnerEntity;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LotteryResultFragment extends BaseBindingFragment<FragmentLotteryResultBinding> implements View.OnClickListener {

    /**
     * The winner is stored under the class's simple name, and processLogic reads it back with the
     * same key.
     */
    public static LotteryResultFragment newInstance(WinnerEntity winnerInfo,boolean isLast){
        LotteryResultFragment fragment=new LotteryResultFragment();
        Bundle args=new Bundle();
        args.putSerializable(WinnerEntity.class.getSimpleName(),winnerInfo);
        args.putBoolean("isLast",isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    Handler handler;
    @Inject
    UserInfoHolder userInfoHolder;

    private WinnerEntity winnerInfo;
    private ValueAnimator valueAnimator;
    /**
     * Decides between closing automatically after the animation and waiting for the user.
     */
    private boolean isLast;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_lottery_result;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));

    }

    @Override
    protected void setListener() {
        mBinding.btnOther.setOnClickListener(this);
        findViewById(R.id.v_main_out_side).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if(getArguments()!=null){
            winnerInfo= (WinnerEntity) getArguments().getSerializable(WinnerEntity.class.getSimpleName());
            isLast=getArguments().getBoolean("isLast");
            // Only the last result shows the button that leads to nearby free meals.
            if(isLast){
                mBinding.btnOther.setVisibility(View.VISIBLE);
            }
            if(winnerInfo==null)return;
            // With no logged-in user, the winner is never treated as the viewer, and the greeting
            // below follows that choice.
            boolean isMe=userInfoHolder.getUser()==null?false:winnerInfo.getUser().getId()==userInfoHolder.getUser().getId();
            if(isMe){
                mBinding.tvTargetType.setText("恭喜您");
            }else{
                mBinding.tvTargetType.setText("恭喜用户");
            }
            String nickName=winnerInfo.getUser().getNickname();
            String tel=winnerInfo.getUser().getMobile();
            mBinding.tvWinnerInfo.setText("(用户:"+nickName+"，手机号"+tel+")");
            mBinding.tvPrizeFood.setText(winnerInfo.getFreemealProduct().getName());
            // The default image is passed as the fallback for the prize picture.
            ImageLoader.getInstance().displayCricleImage(getContext(),winnerInfo.getFreemealProduct().getPictureUrl(),mBinding.ivPrizeFood,R.mipmap.ic_default_img);

        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on each visibility, so returning to this screen replays the bounce.
        playAnimation();
    }

    private void playAnimation() {
        // A running animation is not restarted, so repeated visibility does not stack animators.
        if(valueAnimator!=null&&valueAnimator.isRunning())return;
        // Scale goes from 1.0 to 1.5 and back over 800 ms, with the bounce interpolator applied
        // across the whole path.
        valueAnimator=  ValueAnimator.ofFloat(1.0f,1.5f,1.0f);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.llLotteryResult.setScaleX((Float) animation.getAnimatedValue());
                mBinding.llLotteryResult.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Intermediate results close themselves so the next draw can start
                if(!isLast){
                    // The 2000 ms pause keeps the result readable before RESULT_OK makes the reel
                    // screen run makePolicy.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            setFragmentResult(RESULT_OK, bundle);
                            pop();
                        }
                    },2000);
                }
            }
        });
        valueAnimator.setDuration(800);
        valueAnimator.start();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Intermediate results consume the back press, so they close only on their own timer; the
        // last one uses the base handling.
        if(isLast){
            return super.onBackPressedSupport();
        }else{
            return !isLast;
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultShadowAnimator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.v_main_out_side:
                pop();
                // The reel screen is closed as well, so the user goes back past the whole lottery.
                if(getPreFragment() instanceof LotteryAnimationFragment){
                    ((LotteryAnimationFragment)getPreFragment()).pop();
                }
                break;
            case R.id.btn_other:
                // The event is sent 600 ms later, after finish has already been called on the
                // activity.
                handler.postDelayed(() -> RxBus.send(new NearByFreeMealEvent()),600);
                if(getActivity()!=null){
                    getActivity().finish();
                }
                break;
        }
    }
}
