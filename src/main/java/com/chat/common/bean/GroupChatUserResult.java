/*
 * Holds one page of group chat users together with the paging counters for that page.
 */
package com.chat.common.bean;

import java.util.List;

public class GroupChatUserResult {

    public PageInfo pageInfo;
    public List<UserInfoBean> pageData;

    public boolean hasMore() {
        // More pages exist while currentPage is below totalPages, e.g. page 2 of 3; a null
        // pageInfo counts as no more pages.
        return pageInfo != null && pageInfo.currentPage < pageInfo.totalPages;
    }

    public static class PageInfo {
        public int pageSize;
        public int currentPage;
        public int total;
        public int totalPages;
    }
}
