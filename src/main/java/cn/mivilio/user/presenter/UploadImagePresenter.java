/*
 * Uploads a local image or file for the bound view and reports progress, success and failure back
 * to it. Both upload methods check that a view is bound and that the path names an existing file.
 * Each then builds a FileUploadObserver that writes the server's media id and URL onto the
 * caller's Image before telling the view. That same observer is handed to the
 * UploadFileRequestBody and also subscribes to the request stream. postImage compresses the file
 * through RxUtils.compressFile first, while postFile sends it unchanged. takeView must be called
 * before any upload, and after dropView the callbacks no longer reach a view.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.upload.FileUploadObserver;
import cn.mivilio.base.net.upload.UploadFileRequestBody;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.R;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.UploadImageContract;

import com.mivilio.domain.upload.Image;
import com.mivilio.domain.upload.MediaEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UploadImagePresenter implements UploadImageContract.Presenter {

    /**
     * Null before takeView and after dropView; every observer callback checks it again because an
     * upload can finish after dropView.
     */
    private UploadImageContract.View mView;

    @Inject
    public UploadImagePresenter() {
    }

    @Override
    public void postImage(final Image image) {
        // With no view there is nobody to report to, and mView.bindLifecycle below would throw a
        // NullPointerException.
        if (null == mView) {
            return;
        }
        // An empty path and a path to a missing file both show the same toast and start no upload.
        if (StringUtil.isEmpty(image.getImagePath())) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }
        final File file = new File(image.getImagePath());
        if (!file.exists()) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }

        // A new observer per call keeps each upload tied to its own Image, so two images uploaded
        // at once each get their own id, URL and progress.
        FileUploadObserver<MediaEntity> observer = new FileUploadObserver<MediaEntity>() {
            @Override
            public void onUpLoadSuccess(MediaEntity mediaEntity) {
                // Writes onto the caller's Image instance, so the view receives back the same
                // object it passed in, now carrying the server id and URL.
                image.setImageId(mediaEntity.getMediaId());
                image.setImageUrl(mediaEntity.getMediaUrl());

                if (null != mView) {
                    mView.postImageSuccess(image);
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (null != mView) {
                    mView.postImageFail(e.getMessage(), image);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (null != mView) {
                    mView.postImageProgress(progress, image);
                }
            }
        };

        // The file is emitted on the io scheduler, so compression and the request run off the main
        // thread; observeOn moves the results back to the main thread so the view can update its
        // widgets.
        Flowable.just(file)
                .compose(RxUtils.compressFile())
                .subscribeOn(Schedulers.io())
                .compose(mView.<File>bindLifecycle())
                .flatMap(file1 -> {
                    // The observer goes into the request body and also subscribes below, so one
                    // object handles both progress and the final result.
                    UploadFileRequestBody requestBody = new UploadFileRequestBody<>(file1, observer);

                    // file1 is the compressed file, so name and size describe it rather than the
                    // original; for example, a 20480-byte compressed file is sent with size
                    // "20480".
                    Map<String, String> map = new HashMap<>();
                    map.put("filename", file1.getName());
                    map.put("type", image.getImageType().getWatermarkType());
                    map.put("size", String.valueOf(file1.length()));
                    return ApiClient.getUpLoadFileApi().uploadFile(requestBody, map);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void postFile(final Image file) {
        if (null == mView) {
            return;
        }
        if (StringUtil.isEmpty(file.getImagePath())) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }
        final File uploadFile = new File(file.getImagePath());
        if (!uploadFile.exists()) {
            ToastUtil.show(R.string.upload_path_is_null);
            return;
        }

        FileUploadObserver<MediaEntity> observer = new FileUploadObserver<MediaEntity>() {
            @Override
            public void onUpLoadSuccess(MediaEntity mediaEntity) {
                file.setImageId(mediaEntity.getMediaId());
                file.setImageUrl(mediaEntity.getMediaUrl());

                if (null != mView) {
                    mView.postImageSuccess(file);
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (null != mView) {
                    mView.postImageFail(e.getMessage(), file);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (null != mView) {
                    mView.postImageProgress(progress, file);
                }
            }
        };

        Flowable.just(uploadFile)
                .subscribeOn(Schedulers.io())
                .compose(mView.<File>bindLifecycle())
                .flatMap(file1 -> {
                    UploadFileRequestBody requestBody = new UploadFileRequestBody<>(file1, observer);

                    Map<String, String> map = new HashMap<>();
                    map.put("filename", file1.getName());
                    map.put("type", file.getImageType().getWatermarkType());
                    map.put("size", String.valueOf(file1.length()));
                    return ApiClient.getUpLoadFileApi().uploadFile(requestBody, map);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void takeView(UploadImageContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
