package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Stand-in of DanmakuFlameMaster's danmaku list (served by no registry).
 */
public class Danmakus implements IDanmakus {
    /**
     * A plain list keeps insertion order, unlike the library's time-sorted set.
     */
    private final Collection<BaseDanmaku> mItems = new ArrayList<>();

    @Override
    public Collection<BaseDanmaku> getCollection() {
        return mItems;
    }
}
