package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

/**
 * Replacement of Banner's page animations (Banner is served by no registry).
 */
public final class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    private Transformer() {
    }
}
