/*
 * Read-only holder for one page of results: it has a default constructor and getters only.
 */
package cn.mivilio.base.net;

import java.util.List;

/**
 * 分页数据：当前页的列表、页码（从 1 开始）和总条数
 */
public class PageList<T> {
    private List<T> list;
    private int pageNo;
    private int rows;

    public List<T> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getRows() {
        return rows;
    }
}
