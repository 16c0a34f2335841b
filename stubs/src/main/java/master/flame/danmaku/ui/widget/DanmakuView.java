package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Plain stand-in of DanmakuFlameMaster's view (served by no registry; it renders on its own
 * thread): shows each danmaku at its time as a still line of text for as long as it would scroll,
 * and reports prepared and each danmaku shown.
 */
public class DanmakuView extends View {
    private static final long DURATION = 3800;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> mShown = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback mCallback;
    private BaseDanmakuParser mParser;
    private DanmakuContext mContext;
    private long mStartTime = -1;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        mParser = parser;
        mContext = context;
        float density = getResources().getDisplayMetrics().density;
        parser.setDisplayer(() -> density);
        mHandler.post(() -> {
            if (mCallback != null) {
                mCallback.prepared();
            }
        });
    }

    /** No frames are drawn, so none are counted. */
    public void showFPS(boolean show) {
    }

    /**
     * Ignored here, while the library draws danmaku through a bitmap cache when this is on.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        mStartTime = SystemClock.uptimeMillis();
        for (BaseDanmaku danmaku : mParser.getDanmakus().getCollection()) {
            addDanmaku(danmaku);
        }
    }

    /** Milliseconds since start(). */
    public long getCurrentTime() {
        return mStartTime < 0 ? 0 : SystemClock.uptimeMillis() - mStartTime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        mHandler.postDelayed(() -> show(danmaku), Math.max(0, danmaku.getTime() - getCurrentTime()));
    }

    /** The texts on screen now, as a person would read them. */
    public List<String> getShownTexts() {
        List<String> texts = new ArrayList<>();
        for (BaseDanmaku danmaku : mShown) {
            texts.add(danmaku.text.toString());
        }
        return texts;
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mShown.clear();
        mCallback = null;
        invalidate();
    }

    private void show(BaseDanmaku danmaku) {
        mShown.add(danmaku);
        invalidate();
        if (mCallback != null) {
            mCallback.danmakuShown(danmaku);
        }
        // Every type stays 3.8 s times scrollSpeedFactor, whereas in the library the factor
        // changes only how long scrolling danmaku take.
        mHandler.postDelayed(() -> {
            mShown.remove(danmaku);
            invalidate();
            if (mShown.isEmpty() && mCallback != null) {
                mCallback.drawingFinished();
            }
        }, (long) (DURATION * mContext.scrollSpeedFactor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines stack downward in arrival order with no wrapping or clipping, and type and
        // textShadowColor are ignored, unlike the library, which places danmaku by type and draws
        // their shadow.
        float y = 0;
        for (BaseDanmaku danmaku : mShown) {
            mPaint.setTextSize(danmaku.textSize * mContext.scaleTextSize);
            mPaint.setColor(danmaku.textColor);
            y += mPaint.getTextSize() + danmaku.padding;
            canvas.drawText(danmaku.text, 0, danmaku.text.length(), danmaku.padding, y, mPaint);
        }
    }
}
