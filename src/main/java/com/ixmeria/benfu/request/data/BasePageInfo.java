/*
 * Paged payload wrapper that exposes only the item list, with no page counters.
 */
package com.ixmeria.benfu.request.data;

import java.util.List;

/**
 * 分页数据
 */
public class BasePageInfo<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
