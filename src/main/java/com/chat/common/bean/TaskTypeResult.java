/*
 * Task tabs with a starting index; each tab's type picks daily or club tasks, and any other type
 * is neither.
 */
package com.chat.common.bean;

import java.util.List;

public class TaskTypeResult {
    public int index;
    public List<TaskType> lists;

    public static class TaskType {
        public String name;
        public int type;

        public boolean isClubTask() {
            return type == 2;
        }

        public boolean isDailyTask() {
            return type == 1;
        }
    }
}
