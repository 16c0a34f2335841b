package cn.finalteam.rxgalleryfinal.rxbus.event;

/**
 * Replacement of RxGalleryFinal's result event (RxGalleryFinal is served by no registry).
 */
public abstract class BaseResultEvent {
}
