/*
 * Pk panels, split into running fights and waiting ones.
 */
package com.chat.common.bean;

import java.util.List;

public class PkSquareBean {
    public List<PkPanelBean> fightList;
    public List<PkPanelBean> waitList;
}
