/*
 * Data-binding adapters that set an ImageView's picture from a bound path attribute, optionally
 * with a placeholder Drawable. Both normalise the path with getPath and load it through Glide
 * without animation.
 */
package cn.mivilio.base.utils.image;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.mivilio.base.R;

import com.bumptech.glide.Glide;

public class ImageViewBindingAdapter {


    private static String getPath(String path) {
        if (path == null) {
            path = "";
        }
        if (!(path.startsWith("http") || path.startsWith("file"))) {
            return "file://" + path;
        } else {
            return path;
        }
    }

    @BindingAdapter({"path","placeholder"})
    public static void displayImage(ImageView imageView,String path, Drawable placeholder) {
        Glide.with(imageView.getContext())
                .load(getPath(path))
                .dontAnimate()
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Used when only path is bound; falls back to the default loading shape.
     */
    @BindingAdapter("path")
    public static void displayImage(ImageView imageView,String path) {
        Glide.with(imageView.getContext())
                .load(getPath(path))
                .dontAnimate()
                .placeholder(R.drawable.shape_defualt_loading)
                .into(imageView);
    }

}
