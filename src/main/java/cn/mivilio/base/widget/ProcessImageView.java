package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 显示上传进度的图片：进度在 0 到 99 之间时，未完成的部分盖上半透明黑色并在中间显示百分比
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = 100;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 0 || mProgress >= 100) return;
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, getHeight() * mProgress / 100f, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mProgress + "%", getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
