/*
 * Wraps the list of report reasons.
 */
package com.chat.common.bean;

import java.util.List;

public class ReportResult {
    public List<ReportBean> list;
}
