/*
 * Streams a file into OkHttp's sink in 8 KB chunks. After each chunk it posts the uploaded byte
 * count and the total to the observer on the Android main thread. The content length is the file's
 * size.
 */
package cn.mivilio.base.net.upload;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体，边写边在主线程报告进度
 */
public class UploadFileRequestBody<T> extends RequestBody {
    private final File mFile;
    private final FileUploadObserver<T> mObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<T> observer) {
        this.mFile = file;
        this.mObserver = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // File.length returns 0 for a missing file; writeTo then fails when it opens the stream.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        // One progress callback is posted per read. Example: a 20000-byte file typically reports
        // 8192, 16384 and then 20000.
        byte[] buffer = new byte[8192];
        long uploaded = 0;
        try (InputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The lambda can only capture an effectively final copy, and the copy also fixes
                // the value each callback sees.
                long current = uploaded;
                // The post is asynchronous, so callbacks can arrive after writeTo has returned.
                AndroidSchedulers.mainThread().scheduleDirect(() -> mObserver.onProgressChange(current, total));
            }
        }
    }
}
