/*
 * Lets the user type feedback text, attach pictures and submit both. Picked pictures go one by one
 * to the upload presenter. Each successful upload adds its URL to the photo grid and its Image to
 * mImageList, so the two stay parallel by index. Deleting from the grid removes the same index
 * from both. Submitting sends the text, the user's mobile number and the uploaded image ids to the
 * suggestion presenter, and on success the fragment pops itself. Both presenters are attached in
 * initView and detached in onDestroyView.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.base.widget.TextMultiLineEditLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.presenter.contract.SuggestAddContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.utils.PhotoUtils;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.upload.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈界面
 */

public class FeedbackFragment extends BaseFragment implements
        SortableNinePhotoLayout.Delegate, UploadImageContract.View, SuggestAddContract.View {

    /**
     * Read only when the post button is clicked, to supply the mobile number sent with the
     * feedback.
     */
    @Inject
    UserInfoHolder mUserInfoHolder;
    /**
     * Uploads each picked picture and reports back through postImageProgress, postImageFail and
     * postImageSuccess.
     */
    @Inject
    UploadImageContract.Presenter mImagePresenter;
    /**
     * Sends the finished feedback; a successful submit comes back through addSuggestSuccess.
     */
    @Inject
    SuggestAddContract.Presenter mSuggestAddPresenter;

    private TextMultiLineEditLayout tvContent;
    private SortableNinePhotoLayout snpLayout;
    private Button mBtnPost;

    //图片Image链表
    private ArrayList<Image> mImageList = new ArrayList<>();

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.feedback_title));

        tvContent = findViewById(R.id.tv_content);
        snpLayout = findViewById(R.id.snp_layout);
        mBtnPost = findViewById(R.id.btn_post);

        // Routes the grid's add, delete and tap callbacks to the onClick*NinePhotoItem methods
        // below.
        snpLayout.setDelegate(this);

        // Presenters are attached before the grid is filled, so callbacks triggered from here on
        // reach a bound view.
        mImagePresenter.takeView(this);
        mSuggestAddPresenter.takeView(this);
        // Seeds the grid from mImageList so grid positions match list indices; a new fragment has
        // an empty list, so the grid starts empty.
        snpLayout.setData(getImageUrlByImageList());

    }

    @Override
    public void onDestroyView() {
        // Mirrors the takeView calls in initView, so the presenters hold no reference to a view
        // that is gone.
        mImagePresenter.dropView();
        mSuggestAddPresenter.dropView();
        super.onDestroyView();
    }

    @Override
    protected void setListener() {
        mBtnPost.setOnClickListener(v -> {
            // Empty text shows a toast and returns, so no request is made.
            if (tvContent.getText().length() == 0) {
                ToastUtil.show("输入的内容不能为空");
                return;
            }
            List<String> ids = new ArrayList<>();
            // Because the grid and mImageList change together, this gathers the ids of every shown
            // picture in grid order; with no pictures an empty id list is sent.
            if (!snpLayout.getData().isEmpty()) {
                for (Image image : mImageList) {
                    ids.add(image.getImageId());
                }
            }

            mSuggestAddPresenter.addSuggest(tvContent.getText().toString(), mUserInfoHolder.getUser().getMobile(), ids);
        });
    }


    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Lets the picker return only as many pictures as free grid slots: with a maximum of 9 and
        // 3 shown, up to 6 can be picked.
        PhotoUtils.takeMultiPicture(getContext(), snpLayout.getMaxItemCount() - snpLayout.getData().size(), new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                // Each picked result becomes its own SUGGEST_PICTURE upload; a result whose
                // original file no longer exists is skipped without a message.
                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                    Image image = new Image(Image.ImageType.SUGGEST_PICTURE);
                    File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                    if (file.exists()) {
                        image.setImagePath(file.getAbsolutePath());
                        // The extra combines the type's watermark type with the result index i, so
                        // pictures from one pick get different extras.
                        image.setExtra(image.getImageType().getWatermarkType() + i);
                        mImagePresenter.postImage(image);
                    }
                }
            }
        });
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from the grid and the list so ids sent on submit still match
        // the pictures shown.
        snpLayout.removeItem(position);
        mImageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped picture, passing the grid's full URL list.
        start(PreviewImagesFragment.newInstance(position, sortableNinePhotoLayout.getData()));
    }

    @Override
    public void postImageProgress(int currentTask, Image image) {

    }

    @Override
    public void postImageFail(String msg, Image image) {
        // A failed upload only shows the message; nothing is added to the grid or the list.
        ToastUtil.show(msg);
    }

    @Override
    public void postImageSuccess(Image image) {
        Log.e("lgd", "上传成功：" + image.toString());
        // The grid and mImageList grow together, and only up to the grid's maximum count.
        if (mImageList.size() < snpLayout.getMaxItemCount()) {
            snpLayout.addLastItem(image.getImageUrl());
            mImageList.add(image);
        }
    }

    /**
     * Builds the URL list in mImageList order; an empty list yields an empty result.
     */
    public ArrayList<String> getImageUrlByImageList() {
        ArrayList<String> url = new ArrayList<>();
        if (!mImageList.isEmpty()) {
            for (Image image : mImageList) {
                url.add(image.getImageUrl());
            }
        }

        return url;
    }


    @Override
    public void addSuggestSuccess() {
        // After a successful submit the toast is shown and this fragment is popped off the stack.
        ToastUtil.show("提交成功");
        pop();
    }
}
