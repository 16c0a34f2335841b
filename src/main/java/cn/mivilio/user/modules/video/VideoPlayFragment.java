/*
 * Plays one video chosen by id and shows its author, counts and like state beside the player. When
 * the enter animation ends, it reads the id from the arguments and asks the operation presenter to
 * record a play. Each successful play record or like makes the details presenter fetch the video
 * again, and each details result stores the entity and redraws the info views. Only the first
 * result after entering also builds the player options and starts playback, guarded by isFirst.
 * Liking needs a logged-in user; otherwise the login screen is pushed instead.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.presenter.contract.VideoDetailsContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.video.VideoEntity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import javax.inject.Inject;

/**
 * 播放视频详情
 */

public class VideoPlayFragment extends BaseVideoFragment<SampleControlVideo> implements VideoDetailsContract.View, VideoOperationContract.View {

    @BindView(R.id.video_view)
    SampleControlVideo videoView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_love_num)
    TextView tvLoveNum;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.ll_video_info)
    LinearLayout llVideoInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @Inject
    VideoDetailsContract.Presenter mPresenter;
    @Inject
    VideoOperationContract.Presenter mVideoOperationPresenter;

    /**
     * Id of the video shown; it stays 0 if the fragment has no arguments, and every later details
     * and like request reuses it.
     */
    private int videoId;
    /**
     * Latest details result: null until the first getVideoDetailsSuccess, then read by both the
     * player options and initUI.
     */
    private VideoEntity mVideoEntity;

    /**
     * Stores the id under the same key that onEnterAnimationEnd reads; putSerializable boxes it as
     * an Integer, which Bundle.getInt still returns.
     */
    public static VideoPlayFragment newInstance(int videoId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoId", videoId);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_video_play;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // Both presenters get this view before any request is made, since their results come back
        // through the callbacks below.
        mPresenter.takeView(this);
        mVideoOperationPresenter.takeView(this);
        GSYVideoType.setShowType(4);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getInt("videoId");
            isFirst = true;
            // Starts the chain: a successful play record triggers the first details fetch in
            // onVideoOperationSuccess, and that result starts playback.
            mVideoOperationPresenter.addPlayVideoRecord(videoId);
        }

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {
        videoView.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        tvLoveNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login and no like request is made.
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    start(new LoginFragment());
                    return;
                }
                mVideoOperationPresenter.addUserLoveVideo(videoId);
            }
        });
    }

    @Override
    public SampleControlVideo getGSYVideoPlayer() {
        return videoView;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The URL comes from mVideoEntity, so these options only carry a video after a details
        // result has been stored.
        return new GSYVideoOptionBuilder()
                .setUrl(mVideoEntity.getVideoFileUrl())
                .setCacheWithPlay(false)
                .setRotateWithSystem(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setStartAfterPrepared(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);
    }


    /**
     * True from entering the screen until playback has started once; later details results, such
     * as the refresh after a like, only redraw the views and leave the player running.
     */
    boolean isFirst = true;

    @Override
    public void getVideoDetailsSuccess(VideoEntity mVideoEntity) {
        // Stored before the player setup so the options built from it carry this video's URL.
        this.mVideoEntity = mVideoEntity;
        if (isFirst) {
            initVideoBuilderMode();
            videoView.startPlayLogic();
            isFirst = false;
        }
        initUI();
    }

    private void initUI() {
        // Falls back to the bundled default avatar when there is no user or the head URL is empty.
        if (mVideoEntity.getUser() == null || StringUtil.isEmpty(mVideoEntity.getUser().getHeadUrl())) {
            ImageLoader.getInstance().displayCricleImage(mActivity, R.mipmap.ic_default_head, ivAvatar);
        } else {
            ImageLoader.getInstance().displayCricleImage(mActivity, mVideoEntity.getUser().getHeadUrl(), ivAvatar);
        }
        tvLoveNum.setText(String.valueOf(mVideoEntity.getLoveNum()));
        tvPlayNum.setText(String.valueOf(mVideoEntity.getPlayNum()));
        tvShareNum.setText(String.valueOf(mVideoEntity.getShareNum()));
        tvVideoName.setText(mVideoEntity.getTitle());
        tvUserName.setText(mVideoEntity.getUser() != null ? mVideoEntity.getUser().getNickname() : "");

        // The like icon sits in the top drawable slot above the count and switches between the
        // selected and normal images.
        if (mVideoEntity.isIsLove()) {
            tvLoveNum.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_video_play_love_selected, 0, 0);
        } else {
            tvLoveNum.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_video_play_love_normal, 0, 0);
        }
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void onVideoOperationSuccess(VideoOperationContract.Action action) {
        // Both actions refetch details so the counts and like state match the server; any other
        // action is ignored.
        switch (action) {
            case addUserLoveVideo:
                mPresenter.getVideoDetails(videoId);
                break;
            case addPlayVideoRecord:
                mPresenter.getVideoDetails(videoId);
                break;
            default:
                break;
        }
    }
}
