/*
 * Opens the RxGalleryFinal picker. Multi-select hands its results straight to the caller's
 * disposable. Single-select is handled here: the chosen file is shown at once in the given
 * ImageView, round or plain, then its path and view are stored on the Image and the presenter
 * posts it. The preview is therefore set before postImage is called.
 */
package cn.mivilio.user.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.presenter.contract.UploadImageContract;

import com.mivilio.domain.upload.Image;

import java.io.File;

/**
 * 从相册选图：多选交给调用者，单选后显示在 imageView 上并上传
 */
public class PhotoUtils {

    private PhotoUtils() {
    }

    public static void takeMultiPicture(Context context, int max, RxBusResultDisposable<ImageMultipleResultEvent> disposable) {
        // maxSize caps how many images the user may pick; openGallery comes last, after the
        // subscriber is registered.
        RxGalleryFinal.with(context).image().multiple().maxSize(max).subscribe(disposable).openGallery();
    }

    /**
     * 头像：圆形显示
     */
    public static void uploadCricleImageCrop(Context context, UploadImageContract.Presenter presenter, Image image, ImageView imageView) {
        // Same picker flow as uploadImage; only the preview shape differs.
        upload(context, presenter, image, imageView, true);
    }

    public static void uploadImage(Context context, UploadImageContract.Presenter presenter, Image image, ImageView imageView) {
        upload(context, presenter, image, imageView, false);
    }

    /**
     * image 记下所选文件和 imageView（回调里据此分辨是哪张图）后交给 presenter 上传
     */
    private static void upload(Context context, UploadImageContract.Presenter presenter, Image image, ImageView imageView, boolean circle) {
        RxGalleryFinal.with(context).image().radio().subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent event) {
                // Uses the picked file's original path, so the preview and the upload refer to the
                // same file.
                File file = new File(event.getResult().getOriginalPath());
                if (circle) {
                    ImageLoader.getInstance().displayCricleImage(context, file, imageView);
                } else {
                    ImageLoader.getInstance().displayImage(context, file, imageView);
                }
                // Path and view are both set before postImage, so the presenter has them when it
                // starts.
                image.setImagePath(file.getPath());
                image.attach(imageView);
                presenter.postImage(image);
            }
        }).openGallery();
    }
}
