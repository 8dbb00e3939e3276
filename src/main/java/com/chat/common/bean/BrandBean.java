/*
 * A card with a number and a color that maps to an image file name.
 */
package com.chat.common.bean;

public class BrandBean {
    public int number;
    public int color;
    public int type;


    public boolean isBack() {
        return number == 0;
    }

    public String getImgName() {
        // Number 0 is the card back, "0.png". Otherwise, e.g., number 5 with color 2 gives
        // "5-2.png".
        if (isBack()) {
            return "0.png";
        }
        return number + "-" + color + ".png";
    }

}
