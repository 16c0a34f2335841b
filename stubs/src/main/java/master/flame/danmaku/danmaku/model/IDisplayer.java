package master.flame.danmaku.danmaku.model;

/**
 * Stand-in of DanmakuFlameMaster's displayer (served by no registry): the screen the danmaku are
 * drawn on.
 */
public interface IDisplayer {
    float getDensity();
}
