package master.flame.danmaku.danmaku.model;

/**
 * Stand-in of DanmakuFlameMaster's danmaku (served by no registry): a line of text and when to show
 * it, in milliseconds of the view's clock.
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    private long mTime;

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
