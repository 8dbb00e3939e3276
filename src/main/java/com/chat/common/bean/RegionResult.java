/*
 * Countries, given as the hot ones and the full list.
 */
package com.chat.common.bean;

import java.util.List;

public class RegionResult {
    public List<SelectCountryBean> hots;
    public List<SelectCountryBean> list;
}
