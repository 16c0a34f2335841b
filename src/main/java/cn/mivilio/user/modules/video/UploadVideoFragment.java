/*
 * Builds a store video entry and submits it. A local video is picked on
 * SelectedLocalVideoFragment, and the choice comes back as a SelectedLocalVideoEvent on RxBus. The
 * video is checked against a 15-unit duration limit and then uploaded through the upload
 * presenter. Two image views each upload a GOODS_PIC image. The upload callbacks work out which
 * upload finished by comparing its view identity with each image view's hex id, and they write the
 * returned ids into mVideoEntity. The confirm button adds the typed title and sends mVideoEntity
 * to the video presenter. When that succeeds, the screen shows a toast and pops.
 */
package cn.mivilio.user.modules.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentUploadVideoBinding;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.PhotoUtils;

import com.mivilio.domain.upload.Image;
import com.mivilio.domain.video.LocalVideoEntity;
import com.mivilio.domain.video.SelectedLocalVideoEvent;
import com.mivilio.domain.video.VideoEntity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadVideoFragment extends BaseBindingFragment<FragmentUploadVideoBinding> implements View.OnClickListener, VideoOperationContract.View, UploadImageContract.View {
    /**
     * Holds the last selected local video. It is replaced on every event, including ones that are
     * then rejected for length.
     */
    private LocalVideoEntity localVideoEntity;
    @Inject
    VideoOperationContract.Presenter mVideoPresenter;
    @Inject
    UploadImageContract.Presenter mUploadImagePresenter;
    /**
     * Created in initView and filled in over time: shop id from the arguments, file ids from
     * upload successes, and the title when the user confirms. It is then passed whole to addVideo.
     */
    VideoEntity mVideoEntity;
    private int shopId;

    /**
     * The shop id is stored under "shopId", which is the key initView reads.
     */
    public static UploadVideoFragment newInstance(int shopId) {
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        UploadVideoFragment fragment = new UploadVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_upload_video;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("上传视频");
        mTitleBar.setRightText("视频规则");
        mVideoEntity = new VideoEntity();
        // Attaches this fragment to both presenters, so their success, failure and progress
        // callbacks come back to the methods below.
        mVideoPresenter.takeView(this);
        mUploadImagePresenter.takeView(this);
        // If there are no arguments, shopId stays 0 and the entity's shop id is never set.
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
            mVideoEntity.setShopId(shopId);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        mBinding.llAddVideo.setOnClickListener(this);
        mBinding.ivVVideoImg.setOnClickListener(this);
        mBinding.ivHVideoImg.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
        // The returned disposable is not kept, which is why CheckResult is suppressed. The
        // subscription is tied to this fragment through toObservableAndBindToLifecycle(…, this).
        RxBus.toObservableAndBindToLifecycle(SelectedLocalVideoEvent.class,
                this)
                .subscribe(new Consumer<SelectedLocalVideoEvent>() {
                    @Override
                    public void accept(SelectedLocalVideoEvent event) throws Exception {
                        localVideoEntity = event.mLocalVideoEntity;
                        // Duration is divided by 1000 and compared with 15. If the arithmetic is
                        // integer, 15999 gives 15 and passes, while 16000 gives 16 and is rejected
                        // before any upload starts.
                        if (localVideoEntity.getDuration() / 1000 > 15) {
                            ToastUtil.show("请上传小于15秒的短视频");
                            return;
                        }
                        mBinding.tvVideoName.setText(StringUtil.getText(localVideoEntity.getVideoName()));
                        //上传视频
                        Image image = new Image();
                        // The upload is attached to tvVideoName, not to either image view. That
                        // makes postImageSuccess fall through to its last branch, which stores the
                        // id as the video file id.
                        image.setImageType(Image.ImageType.VIDEO);
                        image.attach(mBinding.tvVideoName);
                        image.setImagePath(localVideoEntity.getVideoPath());
                        mUploadImagePresenter.postFile(image);
                    }
                });
    }

    @Override
    public void onClickRightCtv() {
        // The rules page address is the logged-in base URL with a relative path added after it.
        start(WebFragment.newInstance(LoginInfoHolder.newInstance().getBaseUrl() + "v2/h5/agreement/agreement_videoDesc.html", "视频活动规则"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_video:
                // Opens the local video picker. The result arrives through the RxBus subscription
                // in setListener, not through a return value.
                start(new SelectedLocalVideoFragment());
                break;
            case R.id.iv_v_video_img:
                // Each tap builds a new GOODS_PIC Image and passes it, with its target view, to
                // PhotoUtils.uploadImage, which uses the upload presenter. Progress and success
                // are later matched back to that view.
                Image image = new Image();
                image.setImageType(Image.ImageType.GOODS_PIC);
                PhotoUtils.uploadImage(context(), mUploadImagePresenter, image, mBinding.ivVVideoImg);
                break;
            case R.id.iv_h_video_img:
                Image imageH = new Image();
                imageH.setImageType(Image.ImageType.GOODS_PIC);
                PhotoUtils.uploadImage(context(), mUploadImagePresenter, imageH, mBinding.ivHVideoImg);
                break;
            case R.id.tv_sure:
                // The title is read when the user confirms. Whichever file ids have arrived by
                // then go out with mVideoEntity.
                mVideoEntity.setTitle(StringUtil.getText(mBinding.etName));
                mVideoPresenter.addVideo(mVideoEntity);
                break;
        }
    }

    @Override
    public void onVideoOperationSuccess(VideoOperationContract.Action action) {
        // Only addVideo is handled; any other action is ignored.
        switch (action) {
            case addVideo:
                ToastUtil.show("已提交审核，请耐心等待！");
                pop();
                break;
        }
    }

    @Override
    public void postImageFail(String message, Image image) {
        ToastUtil.show(message);
    }

    @Override
    public void postImageProgress(int progress, Image image) {
        // Each upload is matched to a view by comparing getViewIdentityHashCode with
        // Integer.toHexString of the view's id, which is lowercase hex with no prefix; for
        // example, an id of 0x7f0a0123 gives "7f0a0123". Progress for any other upload, such as
        // the video itself, is dropped.
        if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivHVideoImg.getId()))) {
            mBinding.ivHVideoImg.setProgress(progress);
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivVVideoImg.getId()))) {
            mBinding.ivVVideoImg.setProgress(progress);
        }
    }

    @Override
    public void postImageSuccess(Image image) {
        // The same matching stores either image view's id as its thumb id. Any other upload, which
        // here means the video attached to tvVideoName, becomes the video file id.
        if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivHVideoImg.getId()))) {
            mVideoEntity.sethThumbId(image.getImageId());
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivVVideoImg.getId()))) {
            mVideoEntity.setvThumbId(image.getImageId());
        } else {
            mVideoEntity.setVideoFileId(image.getImageId());
        }
    }
}
