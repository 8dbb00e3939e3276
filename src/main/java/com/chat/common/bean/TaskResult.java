/*
 * Task page: commulative and listed tasks, daily and monthly text, and grade.
 */
package com.chat.common.bean;

import java.util.List;

public class TaskResult {
    public List<TaskBean> commulative;
    public String daily;
    public ClubLevelBean grade;
    public List<TaskBean> list;
    public String monthly;
}
