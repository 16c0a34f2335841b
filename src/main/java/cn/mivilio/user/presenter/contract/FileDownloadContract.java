/*
 * Pairs a Presenter that downloads from a URL string with a View that receives int progress values
 * and, on success, the resulting File.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import java.io.File;

public interface FileDownloadContract {

    interface View extends BaseView {

        void progress(int progress);

        void fileDownloadSuccess(File file);

    }

    interface Presenter extends BasePresenter<View> {

        void fileDownload(String url);

    }

}
