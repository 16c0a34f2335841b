/*
 * Downloads a list of image URLs one after another on an IO thread and decodes each file into a
 * Bitmap. The results are gathered on the main thread, and the whole list goes to the listener
 * once the last one arrives.
 */
package cn.mivilio.user.modules.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class PuzzleImageLoader {
    public static void loadImage(Context context, List<String> urlList, PuzzleGameListener puzzleGameListener) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // A one-element array so the anonymous consumer can count arrivals; it only ever runs on
        // the main thread.
        int[] index = {0};
        // concatMap keeps the bitmaps in URL order, which is also the order of the levels.
        Flowable.fromIterable(urlList).concatMap(new Function<String, Publisher<Bitmap>>() {
            @Override
            public Publisher<Bitmap> apply(String s) throws Exception {
                // Blocks until Glide has the file on disk, which is why the chain subscribes on
                // Schedulers.io().
                File file = Glide.with(context).load(s).downloadOnly(200, 200).get();
                return Flowable.just(BitmapFactory.decodeFile(file.toString()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        bitmaps.add(bitmap);
                        // With three URLs, the arrivals see counts 0, 1 and 2, and only the third
                        // calls the listener with all three bitmaps. An empty URL list emits
                        // nothing, so the listener is never called.
                        if (index[0] == urlList.size() - 1) {
                            puzzleGameListener.onLoadImageSuccess(bitmaps);
                        }
                        index[0]++;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed download or decode ends the chain without calling the listener.
                    }
                });
    }
}
