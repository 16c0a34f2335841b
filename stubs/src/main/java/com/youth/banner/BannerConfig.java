package com.youth.banner;

/**
 * Replacement of Banner's constants (Banner is served by no registry), with the library's values.
 */
public final class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
