/*
 * Choices for the top bar: none, a title bar, or a toolbar.
 */
package cn.mivilio.base.view;

public enum TopBarType {
    None, TitleBar, Toolbar;
}
