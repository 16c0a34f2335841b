/*
 * A single SpannableStringBuilder accumulates the text, and mStart marks where the latest segment
 * begins. Each set call applies spans from mStart to the current end. create returns the builder
 * itself, so later appends still change it. Calling a set method before any append spans the empty
 * range 0–0.
 */
package cn.mivilio.base.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接带样式的文字：每次 append 开始新的一段，之后的 set 方法作用于这一段
 */
public class SpanUtils {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Example: after append("ab") mStart is 0; after append("cde") it is 2, so a later color
     * covers indexes 2–5.
     */
    private int mStart;

    public SpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        return setSpans(new ForegroundColorSpan(color));
    }

    /**
     * @param size 字号，单位 px
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        // When isDp is true, size is read as dp instead of px.
        return setSpans(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from extending this span.
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return mBuilder;
    }
}
