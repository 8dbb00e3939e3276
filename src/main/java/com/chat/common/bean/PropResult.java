package com.chat.common.bean;

import java.util.List;

public class PropResult {

    //菜单类型
    public int cateid;
    public String cname;

    public List<PropBean> propList;
}
