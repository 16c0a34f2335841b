package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Working replacement of glide-transformations' BlurTransformation for Glide 3 (the served 1.0.6
 * lacks the (Context, int) constructor and 2.x is not served): three box-blur passes each way,
 * close to a Gaussian blur of the radius.
 */
public class BlurTransformation implements Transformation<Bitmap> {
    private static final int PASSES = 3;

    private final BitmapPool mBitmapPool;
    private final int mRadius;

    public BlurTransformation(Context context, int radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mRadius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int passRadius = Math.max(1, mRadius / PASSES);
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, width, height, passRadius, true);
            boxBlur(buffer, pixels, width, height, passRadius, false);
        }
        Bitmap blurred = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (blurred == null) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return BitmapResource.obtain(blurred, mBitmapPool);
    }

    @Override
    public String getId() {
        // The library's id also includes the sampling factor, so the two keep blurred images in
        // Glide's cache under different keys.
        return "BlurTransformation(radius=" + mRadius + ")";
    }

    /** Each pixel becomes the mean of the 2r+1 pixels around it along rows or columns, edges repeated. */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean rows) {
        int length = rows ? width : height;
        int lines = rows ? height : width;
        int step = rows ? 1 : width;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = rows ? line * width : line;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[start + clamp(i, length) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                dst[start + i * step] = (a / window) << 24 | (red / window) << 16 | (green / window) << 8 | blue / window;
                int in = src[start + clamp(i + r + 1, length) * step];
                int out = src[start + clamp(i - r, length) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                green += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                blue += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }
}
