/*
 * Read-only pair of a media id and its URL, with no setters.
 */
package com.mivilio.domain.upload;

public class MediaEntity {
    private String mediaId;
    private String mediaUrl;

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
