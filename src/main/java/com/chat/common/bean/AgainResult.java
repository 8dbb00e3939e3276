package com.chat.common.bean;

import java.util.List;

public class AgainResult {
    public String email;
    public String title;
    public int stars;
    public String guideUrl;//how guide
    public TipsBean HowtoExplain;
    public TipsBean ruleExplain;
    public String ruleTips;
    public int disableStars;//0可重聊
    public List<AgainItemBean> config;
    public ExchangeBean exchange;

    /**
     * Only 0 allows chatting again; any other value blocks it.
     */
    public boolean canAgain() {
        return disableStars == 0;
    }
}
