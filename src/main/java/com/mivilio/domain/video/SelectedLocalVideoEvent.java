/*
 * Carries a chosen local video in a public, constructor-set field.
 */
package com.mivilio.domain.video;

public class SelectedLocalVideoEvent {

    public LocalVideoEntity mLocalVideoEntity;

    public SelectedLocalVideoEvent(LocalVideoEntity localVideoEntity){
        this.mLocalVideoEntity = localVideoEntity;
    }
}
