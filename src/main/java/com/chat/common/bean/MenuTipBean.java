/*
 * Describes one menu tip as text, picture or SVG content, with a spacing flag and an optional size
 * whose aspect ratio sizes the view.
 */
package com.chat.common.bean;

public class MenuTipBean {
    //文字
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PIC = 2;
    public static final int TYPE_SVG = 3;

    //1 文字 2 图片 3 svg
    public int type;
    public String cnt;

    public int mt; // 1表示有间距
    public Size size;//宽高

    public static class Size {
        public int width;
        public int height;

        /**
         * Divides width by height; for example, 300 by 150 gives 2.0. If either side is 0 it
         * returns 1, avoiding a zero or infinite ratio.
         */
        public float getRate() {
            if (width != 0 && height != 0) {
                return (float) width / height;
            }
            return 1;
        }
    }

    public boolean isText() {
        return type == TYPE_TEXT;
    }


    public boolean isPic() {
        return type == TYPE_PIC;
    }

    public boolean isSvg() {
        return type == TYPE_SVG;
    }

    public boolean hasDistance(){
        return mt==1;
    }
}
