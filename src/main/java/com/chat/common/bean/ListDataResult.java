/*
 * Generic paged list result with title texts, a currentUser entry of the same type T, page
 * counters and game menu items. hasMore is true while currentPage is below totalPages.
 */
package com.chat.common.bean;

import java.util.List;

public class ListDataResult<T> {

    public String txt;
    public String title;
    public T currentUser;
    public int currentPage;
    public int totalPages;
    public List<T> pageData;
    public List<RoomMenuBean> games;

    public boolean hasMore() {
        return currentPage < totalPages;
    }
}
