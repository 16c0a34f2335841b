/*
 * Carries an action name and an optional payload between screens; the one-argument constructor
 * leaves content null, and action can also be written directly as a public field.
 */
package com.mivilio.domain;

/**
 * 界面之间传递的动作消息，action 为动作名，content 为附带的值（可为空）
 */
public class ActionMessageEvent {
    public String action;
    private Object content;

    public ActionMessageEvent(String action) {
        this.action = action;
    }

    public ActionMessageEvent(String action, Object content) {
        this.action = action;
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public Object getContent() {
        return content;
    }
}
