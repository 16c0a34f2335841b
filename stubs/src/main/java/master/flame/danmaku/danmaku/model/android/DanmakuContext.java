package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

/**
 * Stand-in of DanmakuFlameMaster's settings (served by no registry). The plain DanmakuView uses how
 * long a danmaku stays and how big its text is; the style, merging, margin, line and overlap
 * settings shape the real renderer's layout and are accepted as they are.
 */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Greater is slower: a danmaku stays this many times the standard 3.8 s. */
    public float scrollSpeedFactor = 1;
    public float scaleTextSize = 1;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    public DanmakuContext setMarginTop(int marginTop) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabled) {
        return this;
    }
}
