/*
 * Message record with id, title, content and time as text; it has no setters or constructor
 * arguments, so its fields stay at their defaults unless filled reflectively.
 */
package com.mivilio.domain.message;

public class MessageEntity {
    private int id;
    private String title;
    private String content;
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
