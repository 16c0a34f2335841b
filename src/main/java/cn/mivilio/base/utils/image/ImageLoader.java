/*
 * Shows images with Glide, from a URL or path string, a File or a drawable resource id, in an
 * ImageView through one shared instance from getInstance. Each method builds a single Glide
 * request from the given Context. It applies some mix of placeholder, centerCrop, override size
 * and cross-fade, plus a GlideCircleTransform, GlideRoundTransform or BlurTransformation, then
 * hands the request to the view or target. Some overloads without a placeholder argument fall back
 * to R.drawable.shape_defualt_loading, and others set none. Resource ids are first turned into
 * android.resource URIs by resourceIdToUri, and the class keeps no state beyond two string
 * constants.
 */
package cn.mivilio.base.utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.mivilio.base.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {
    /**
     * Scheme prefix that resourceIdToUri joins with the package name and FOREWARD_SLASH.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";


    /**
     * Private so that the only instance is the one held by ImageLoaderHolder.
     */
    private ImageLoader() {
    }

    /**
     * Returns the same instance on every call; the holder class, and with it the instance, is
     * initialised the first time this runs.
     */
    public static final ImageLoader getInstance() {
        return ImageLoaderHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises this nested class only when INSTANCE is first read, so the
     * instance is created lazily and only once.
     */
    private static class ImageLoaderHolder {
        private final static ImageLoader INSTANCE = new ImageLoader();
    }

    /**
     * placeholder is a drawable resource id shown while the request loads; centerCrop scales the
     * image to fill the view and trims the overflow.
     */
    public void displayImage(Context context, String path,
                             ImageView imageView, int placeholder) {

        Glide.with(context)
                .load(path)
                .dontAnimate()
                .placeholder(placeholder)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }

    /**
     * Same request as the ImageView overload but with GlideCircleTransform applied, and the result
     * goes to a caller-supplied GlideDrawableImageViewTarget instead of a plain view.
     */
    public void displayImage(Context context, String path, int placeholder, GlideDrawableImageViewTarget
            viewTarget) {
        Glide.with(context)
                .load(path)
                .dontAnimate()
                .placeholder(placeholder)
                .centerCrop()
                .crossFade().transform(new GlideCircleTransform(context))
                .into(viewTarget);
    }

    /**
     * Delegates to the four-argument overload with the default loading shape as placeholder.
     */
    public void displayImage(Context context, String path,
                             ImageView imageView) {

        displayImage(context, path, imageView, R.drawable.shape_defualt_loading);
    }

    /**
     * Despite the different parameter order, behaves exactly like displayImage(context, path,
     * imageView): same default placeholder and centre crop.
     */
    public void displayLongImage(String path, Context context, ImageView imageView) {

        displayImage(context, path, imageView, R.drawable.shape_defualt_loading);
    }


    /**
     * 显示文件里图片
     *
     * @param context
     * @param file
     * @param imageView
     */
    public void displayImage(Context context, File file, ImageView imageView) {
        // Loads from a local File with centre crop only, with no placeholder and no cross-fade.
        Glide.with(context)
                .load(file)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 显示文件里图片
     *
     * @param context
     * @param file
     * @param imageView
     */
    public void displayImage(Context context, File file, ImageView imageView, int width, int height) {
        // override makes Glide decode at width by height pixels, e.g. 200, 200 for a 200 px
        // square, before centerCrop fits it to the view.
        Glide.with(context)
                .load(file)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }


    public void displayImage(Context context, String path,
                             ImageView imageView, int width, int height) {

        // String counterpart of the sized File load, adding a cross-fade.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .override(width, height)
                .crossFade()
                .into(imageView);
    }


    public void displayImage(Context context, int resid,
                             ImageView imageView) {
        // The int is a drawable resource id, converted by resourceIdToUri so Glide can load it as
        // a URI.
        Glide.with(context)
                .load(resourceIdToUri(context, resid))
                .crossFade()
                .into(imageView);
    }

    public void displayCricleImage(Context context, int resid,
                                   ImageView imageView) {

        Glide.with(context)
                .load(resourceIdToUri(context, resid))
                .crossFade()
                .transform(new GlideCircleTransform(context))
                .into(imageView);

    }

    public void displayRoundImage(Context context, int resid,
                                  ImageView imageView) {

        // A fixed 4 is passed to GlideRoundTransform; the next overload takes that value from the
        // caller as vRid.
        Glide.with(context)
                .load(resourceIdToUri(context, resid))
                .crossFade()
                .transform(new GlideRoundTransform(context, 4))
                .into(imageView);
    }

    public void displayRoundImage(Context context, int resid,
                                  ImageView imageView, int vRid) {

        Glide.with(context)
                .load(resourceIdToUri(context, resid))
                .crossFade()
                .transform(new GlideRoundTransform(context, vRid))
                .into(imageView);
    }

    public void displayCricleImage(Context context, String path,
                                   ImageView imageView) {


        // The default loading shape is shown while the circular image is fetched.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideCircleTransform(context))
                .crossFade()
                .into(imageView);
    }

    public void displayCricleImage(Context context, String path,
                                   ImageView imageView, int placehorl) {


        Glide.with(context)
                .load(path)
                .transform(new GlideCircleTransform(context))
                .placeholder(placehorl)
                .crossFade()
                .into(imageView);
    }


    public void displayRoundImage(Context context, String path,
                                  ImageView imageView, int radus) {

        // radus goes straight to GlideRoundTransform and the placeholder is the default loading
        // shape; the next overload lets the caller choose the placeholder too.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideRoundTransform(context, radus))
                .crossFade()
                .into(imageView);
    }

    public void displayRoundImage(Context context, String path,
                                  ImageView imageView, int placeholder,int radus) {

        Glide.with(context)
                .load(path)
                .placeholder(placeholder)
                .transform(new GlideRoundTransform(context, radus))
                .crossFade()
                .into(imageView);
    }

    public void displayRoundImage(Context context, String path,
                                  ImageView imageView) {

        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideRoundTransform(context, 4))
                .crossFade()
                .into(imageView);
    }


    public void displayCricleImage(Context context, File file, ImageView imageView) {
        // File version of the circle load with the default placeholder and no cross-fade.
        Glide.with(context)
                .load(file)
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    public void displayRountImage(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .centerCrop()
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideRoundTransform(context, 4))
                .into(imageView);
    }


    public void displayRountImage(Context context, File file, ImageView imageView, int vRid) {
        Glide.with(context)
                .load(file)
                .placeholder(R.drawable.shape_defualt_loading)
                .transform(new GlideRoundTransform(context, vRid))
                .into(imageView);
    }

    public void displayBlurImage(Context ctx, String urlStr, ImageView view, int placeholderid) {
        // bitmapTransform applies BlurTransformation built with ctx and the value 25, and
        // placeholderid is shown until the image is ready.
        Glide.with(ctx)
                .load(urlStr)
                .placeholder(placeholderid)
                .bitmapTransform(new BlurTransformation(ctx,25))
                .into(view);
    }
    public Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE
                + context.getPackageName()
                + FOREWARD_SLASH + resourceId);
    }
}
