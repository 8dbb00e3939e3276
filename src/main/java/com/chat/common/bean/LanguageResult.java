/*
 * Wraps the list of languages offered.
 */
package com.chat.common.bean;

import java.util.List;

public class LanguageResult {
    public List<LanguageBean> language;
}
