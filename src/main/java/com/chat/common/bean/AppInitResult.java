/*
 * Startup data: the country, lists of countries and languages, a resource URL, schemes and the
 * resources to check against the cache.
 */
package com.chat.common.bean;

import java.util.List;

public class AppInitResult {
    public CheckCacheBean checkCache;
    public String country;
    public List<String> countries;//所有国家列表
    public List<LanguageBean> language;//所有语言列表
    public String resUrl;//国家配置
    public List<String> schemeList;
    public int setEmail;

    public boolean showFbBackBtn() {
        // The back button shows only when setEmail is 1.
        return setEmail == 1;
    }
    public static class CheckCacheBean{
        public List<ResourceItemBean> list;
    }
    public boolean isNormalUser(){
        // A null-safe match on "CNCHN", the same rule AppConfigResult uses.
        return "CNCHN".equals(country);
    }
}
