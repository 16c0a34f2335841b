/*
 * Image style whose text is the constant's own name, so renaming scale200 changes the text.
 */
package com.mivilio.domain.upload;

/**
 * 图片样式，拼在图片地址的 "@" 之后
 */
public enum ImageStyle {
    scale200;

    public String getVal() {
        return name();
    }
}
