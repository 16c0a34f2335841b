/*
 * Carries one tab position as a public, mutable int.
 */
package com.mivilio.domain.home;

public class SelectedTabsEvent {
    public int position;

    public SelectedTabsEvent(int position) {
        this.position = position;
    }
}
