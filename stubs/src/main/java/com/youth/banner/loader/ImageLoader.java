package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Replacement of Banner's image loader (Banner is served by no registry): makes each page's view
 * and shows an image in it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
