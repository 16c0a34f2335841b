/*
 * Replacement span that measures and draws its text with a copy of the line's paint at its own
 * text size. The width is the text width plus the stroke width on each side. draw outlines a
 * rounded rectangle of fixed height centered between the line's top and bottom, then draws the
 * text centered vertically inside it. Until a setter is called, the colors are 0 (transparent) and
 * the radius and stroke width are 0; the text size defaults to 12 sp.
 */
package cn.mivilio.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 标签样式：文字外加圆角描边框，框高固定、在行内垂直居中
 */
public class TextTagSpan extends ReplacementSpan {
    private final int mHeight;
    private int mTextColor;
    private float mTextSize;
    private float mRadius;
    private float mStrokeWidth;
    private int mStrokeColor;

    public TextTagSpan(Context context, int height) {
        this.mHeight = height;
        // 12 sp converted to pixels with the display's scaled density.
        this.mTextSize = context.getResources().getDisplayMetrics().scaledDensity * 12;
    }

    public TextTagSpan setTextColor(int textColor) {
        this.mTextColor = textColor;
        return this;
    }

    public TextTagSpan setTextSize(float textSize) {
        this.mTextSize = textSize;
        return this;
    }

    public TextTagSpan setRadius(float radius) {
        this.mRadius = radius;
        return this;
    }

    public TextTagSpan setStrokeWidth(float strokeWidth) {
        this.mStrokeWidth = strokeWidth;
        return this;
    }

    public TextTagSpan setStrokeColor(int strokeColor) {
        this.mStrokeColor = strokeColor;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change line height. Example: text 40.2 px
        // wide with stroke 2 gives 40.2 + 4 + 0.5 = 44.7, which truncates to 44.
        return (int) (tagPaint(paint).measureText(text, start, end) + mStrokeWidth * 2 + 0.5f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = tagPaint(paint);
        // Midpoint of the line box, not the baseline.
        float centerY = (top + bottom) / 2f;
        // A stroke is drawn centered on its path, so insetting by half its width keeps the outer
        // edge inside the span. Example: stroke 2, height 40, center 50 gives a path from 31 to 69
        // and outer edges at 30 and 70.
        float half = mStrokeWidth / 2;
        RectF rect = new RectF(x + half, centerY - mHeight / 2f + half,
                x + getSize(paint, text, start, end, null) - half, centerY + mHeight / 2f - half);
        tagPaint.setStyle(Paint.Style.STROKE);
        tagPaint.setStrokeWidth(mStrokeWidth);
        tagPaint.setColor(mStrokeColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, tagPaint);

        tagPaint.setStyle(Paint.Style.FILL);
        tagPaint.setColor(mTextColor);
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        // Ascent is negative, so this baseline centers the glyphs. Example: ascent -28 and descent
        // 8 put the baseline at centerY + 10. The text starts one full stroke width in from x.
        canvas.drawText(text, start, end, x + mStrokeWidth, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint);
    }

    private Paint tagPaint(Paint paint) {
        // Working on a copy leaves the TextView's shared paint unchanged.
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(mTextSize);
        return tagPaint;
    }
}
