package master.flame.danmaku.danmaku.model;

/**
 * Stand-in of DanmakuFlameMaster's frame clock (served by no registry): the plain DanmakuView draws
 * no frames, so it never reports one.
 */
public class DanmakuTimer {
}
