package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Replacement of Banner's depth animation (Banner is served by no registry): the page going out
 * to the right stays in place, fading and shrinking, while the next one slides over it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        boolean behind = position > 0 && position < 1;
        float scale = behind ? MIN_SCALE + (1 - MIN_SCALE) * (1 - position) : 1;
        page.setAlpha(behind ? 1 - position : 1);
        page.setTranslationX(behind ? -page.getWidth() * position : 0);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
