/*
 * Lists MP4 videos from the device's external media store for the attached view, and can register
 * a newly written video so that it shows up in that list. getLocalVideo runs the query on an IO
 * thread, filters the rows and sorts them newest first. It then delivers them on the main thread
 * through the shared page-list helpers as a single first page. takeView must come first, because
 * it both attaches the view and captures the ContentResolver that the query uses.
 */
package cn.mivilio.user.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.presenter.contract.LocalVideoContract;

import com.mivilio.domain.video.LocalVideoEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocalVideoPresenter implements LocalVideoContract.Presenter {

    LocalVideoContract.View mView;
    private ContentResolver mContentResolver;

    @Inject
    public LocalVideoPresenter() {
    }

    @Override
    public void getLocalVideo() {
        if (null == mView) {
            return;
        }
        // fromCallable defers the query until subscription, and subscribeOn(Schedulers.io()) keeps
        // the cursor work off the main thread.
        Flowable.fromCallable(this::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<LocalVideoEntity>>(mView) {
                    @Override
                    public void onNext(List<LocalVideoEntity> list) {
                        RxUtils.handleListResult(true, mView, list);
                    }
                });
    }


    /**
     * Queries every external video row with no selection or sort order. A row is kept only when
     * its file is readable and non-empty, its duration is positive, its display name ends in
     * ".mp4" and its added date is positive. An exception stops the scan but keeps the rows
     * already collected, and the cursor is closed in finally either way.
     */
    private List<LocalVideoEntity> getList() {
        List<LocalVideoEntity> localVideoEntities = new ArrayList<>();
        // 视频列表
        String[] projections = {MediaStore.Video.Media._ID, MediaStore.Video.Media
                .DATA, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        Cursor cursor = null;
        try {
            // 遍历视频列表
            cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projections, null,
                    null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media
                            .DATA));
                    File videoFile = new File(videoPath);
                    boolean canResolve = videoFile.canRead();
                    long length = videoFile.length();
                    if (!canResolve || length == 0) {//不可读或长度为0的视频跳过
                        continue;
                    }
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow
                            (MediaStore.Video.VideoColumns.DURATION));
                    if (duration <= 0) {
                        continue;
                    }
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow
                            (MediaStore.Video.VideoColumns.DISPLAY_NAME));
                    // endsWith is case-sensitive, so a name ending in ".MP4" is skipped.
                    if (TextUtils.isEmpty(displayName) || !displayName.endsWith(".mp4")) {
                        continue;
                    }
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow
                            (MediaStore.Video.VideoColumns.DATE_ADDED));
                    if (createDate <= 0) {
                        continue;
                    }

                    LocalVideoEntity localVideoEntity = new LocalVideoEntity();
                    localVideoEntity.setVideoPath(videoPath);
                    localVideoEntity.setDuration(duration);
                    localVideoEntity.setVideoName(displayName);
                    localVideoEntity.setCreateDate(createDate);
                    localVideoEntity.setDurationString(StringUtil.getDurationText(duration));
                    localVideoEntities.add(localVideoEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        // Comparing t1 against the first argument sorts in descending order: rows added at 200 and
        // 100 come out as 200, then 100.
        Collections.sort(localVideoEntities, (localVideoEntity, t1) -> Long.compare(t1.getCreateDate
                (), localVideoEntity.getCreateDate()));
        return localVideoEntities;
    }

    @Override
    public void takeView(LocalVideoContract.View view) {
        mView = view;
        // The resolver is kept after dropView, which clears only mView.
        mContentResolver = mView.context().getContentResolver();
    }

    @Override
    public void dropView() {
        mView = null;
    }


    /**
     * Registers the video at videoPath so getList can find it. The display name is the file name,
     * which getList keeps only if it ends in ".mp4". All date columns get the current time, in the unit each expects.
     * Failures are printed and swallowed.
     */
    public static void saveVideoInfo(Context context, String videoPath, long duration) {
        try {
            File file = new File(videoPath);
            // getName drops the directories, so a path /a/b/clip.mp4 gives clip.mp4 for both the
            // title and the display name.
            String name = file.getName();
            long time = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.VideoColumns.TITLE, name);
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, name);
            values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, time / 1000);
            values.put(MediaStore.Video.VideoColumns.DATE_ADDED, time / 1000);
            values.put(MediaStore.Video.VideoColumns.DATA, videoPath);
            values.put(MediaStore.Video.VideoColumns.SIZE, file.length());
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, time);
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
            // The duration is stored unconverted, and getList later skips the row if it is zero or
            // less.
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
