/*
 * Couples a View with success, progress and failure callbacks, each carrying the Image it
 * concerns, with a Presenter whose postImage and postFile both take an Image.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.upload.Image;

public interface UploadImageContract {
    interface View extends BaseView {

        void postImageSuccess(Image image);

        void postImageProgress(int progress, Image image);

        void postImageFail(String msg, Image image);

    }

    interface Presenter extends BasePresenter<View> {
        void postImage(Image image);

        void postFile(Image image);
    }
}
