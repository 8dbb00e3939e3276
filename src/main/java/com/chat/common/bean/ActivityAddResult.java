/*
 * Settings for creating an activity, with fallbacks for values the server leaves at zero.
 */
package com.chat.common.bean;

import java.util.List;

public class ActivityAddResult {
    public int[] imgSize;//图片限制宽高比，选择图片时需要压缩
    public int nameSize;//活动名称字号，默认20
    public int txtSize;//说明内容字号，默认20
    public List<TypeConfig> typeConfig;
    public String price;//举办活动费用，元

    /**
     * Returns imgSize[1] divided by imgSize[0], e.g. {16, 9} gives 0.5625. A null array, a length
     * other than 2 or a zero first value falls back to 9/16.
     */
    public float getWhRate() {
        if (imgSize != null && imgSize.length == 2 && imgSize[0] != 0) {
            return imgSize[1] * 1f / imgSize[0];
        }
        return 9 / 16f;
    }

    public int getNameSize() {
        // A zero size falls back to 20, and so does getTxtSize.
        return nameSize == 0 ? 20 : nameSize;
    }

    public int getTxtSize() {
        return txtSize == 0 ? 20 : txtSize;
    }

    public static class TypeConfig {
        public int type;
        public String name;
    }
}
