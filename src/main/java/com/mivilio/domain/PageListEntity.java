package com.mivilio.domain;

import cn.mivilio.base.net.PageList;

/**
 * 分页数据，与 PageList 是同一个结构
 */
public class PageListEntity<T> extends PageList<T> {
}
