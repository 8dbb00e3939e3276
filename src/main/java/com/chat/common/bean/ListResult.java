/*
 * Paged list result whose rows may arrive in either list or pageData; hasMore compares the two
 * page counters.
 */
package com.chat.common.bean;

import java.util.List;

public class ListResult {
    public int currentPage;
    public int totalPages;
    public List<ListItemBean> list;
    public List<ListItemBean> pageData;

    public boolean hasMore() {
        return currentPage < totalPages;
    }

    public List<ListItemBean> getList() {
        // Prefers list and falls back to pageData only when list is null; an empty but non-null
        // list is still returned.
        return list !=null ?list:pageData;
    }
}
