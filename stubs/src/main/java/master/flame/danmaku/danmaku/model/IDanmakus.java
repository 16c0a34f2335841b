package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/**
 * Stand-in of DanmakuFlameMaster's danmaku set (served by no registry).
 */
public interface IDanmakus {
    Collection<BaseDanmaku> getCollection();
}
