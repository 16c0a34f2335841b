/*
 * Downloads one file from a URL into the download cache directory under the fixed name in
 * UPDATE_APK, and reports progress and completion to the attached view. fileDownload builds an
 * okdownload DownloadTask and enqueues it with a speed-aware listener; infoReady records the total
 * length that progress later divides by. dropView cancels the current task before clearing the
 * view. Callbacks check for a null view, since they can arrive after dropView.
 */
package cn.mivilio.user.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.Constant;
import cn.mivilio.user.presenter.contract.FileDownloadContract;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FileDownloadPresenter implements FileDownloadContract.Presenter {

    private FileDownloadContract.View mView;

    /**
     * Latest task only: each fileDownload call overwrites this field, so dropView can cancel just
     * the most recent one.
     */
    private DownloadTask task;

    @Inject
    public FileDownloadPresenter() {
    }

    /**
     * Every download is written to this single file name, so each new download targets the same
     * file as the one before.
     */
    private String UPDATE_APK = "mivilio_user_update.apk";

    @Override
    public void fileDownload(String downloadUrl) {

        if (mView == null) {
            return;
        }

        task = new DownloadTask.Builder(downloadUrl, Constant.CACHE_DOWNLOAD_FILE_PATH, UPDATE_APK)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(16)
                // ignore the same task has already completed in the past.
                .setPassIfAlreadyCompleted(true)
                .build();


        task.enqueue(new DownloadListener4WithSpeed() {
            // Total length from the breakpoint info, held as a float so that dividing the long
            // offset by it gives a fraction instead of integer division.
            float readableTotalLength;

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                readableTotalLength = info.getTotalLength();
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }

            // Example: 512 bytes of 2048 gives 0.25, times 100 is 25.0, and the view receives 25;
            // the int cast truncates, so 99.9 becomes 99.
            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {


                //下载百分比
                float percentage = (currentOffset / readableTotalLength) * 100;
                Logger.e("进度" + percentage);
                if (mView != null) {
                    mView.progress((int) percentage);
                }

            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            // A COMPLETED cause hands the file to the view. Any other cause shows the failure
            // toast, even when no view is attached.
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                if (cause == EndCause.COMPLETED) {
                    if (mView != null) {
                        mView.fileDownloadSuccess(task.getFile());
                    }
                } else {
                    //下载失败
                    ToastUtil.show("下载失败");
                }
            }
        });
    }


    @Override
    public void takeView(FileDownloadContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // task stays null when fileDownload never ran or returned early because no view was
        // attached.
        if (task != null) {
            task.cancel();
        }
        mView = null;
    }
}
