/*
 * Mutable record of one video file on the device, filled field by field through setters. The
 * numeric duration and its display text are stored separately.
 */
package com.mivilio.domain.video;

/**
 * 本机的视频文件
 */
public class LocalVideoEntity {
    private String videoName;
    private String videoPath;
    // 时长（毫秒）
    private long duration;
    /**
     * Not derived from duration; setDuration leaves this text as it was, so a caller changing one
     * must set the other too.
     */
    private String durationString;
    /**
     * A long with no unit stated in this class, unlike duration, which is in milliseconds.
     */
    private long createDate;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
