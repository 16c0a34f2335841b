/*
 * Checks that UploadFileRequestBody copies a file's bytes unchanged into an Okio sink while
 * reporting percent progress to a FileUploadObserver.
 */
package cn.mivilio.base.net.upload;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UploadFileRequestBodyTest {

    @Test
    public void sendsTheFileAndReportsProgress() throws Exception {
        // Twenty thousand bytes with only the last set to 7, so a write that drops or zeroes the
        // tail fails the array compare.
        byte[] bytes = new byte[20000];
        bytes[19999] = 7;
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), bytes);
        List<Integer> progress = new ArrayList<>();
        // Only progress is recorded; the success and failure callbacks aren't exercised here.
        FileUploadObserver<String> observer = new FileUploadObserver<String>() {
            @Override
            public void onProgress(int p) {
                progress.add(p);
            }

            @Override
            public void onUpLoadSuccess(String value) {
            }

            @Override
            public void onUpLoadFail(Throwable t) {
            }
        };

        Buffer sink = new Buffer();
        new UploadFileRequestBody<>(file, observer).writeTo(sink);
        // The main looper is drained before progress is read, so callbacks posted there are
        // counted.
        ShadowLooper.idleMainLooper();

        assertArrayEquals(bytes, sink.readByteArray());
        // Only the last value is checked: a complete write ends at 100, and earlier values depend
        // on how the writes are split.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    }
}
