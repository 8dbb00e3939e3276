/*
 * Holds an id, a type code, a name, a seat and animation names; the no-arg form defaults to
 * TYPE_WEBP, the array constructor switches to TYPE_SVGA.
 */
package com.chat.common.bean;

import cn.droidlover.xdroidmvp.kit.Kits;

public class FaceBean {
    public int id;
    public int type = TYPE_WEBP;
    public String name;
    public int seat;
    public String[] animArr;

    public static final int TYPE_WEBP = 1;
    public static final int TYPE_SVGA = 2;

    public FaceBean() {

    }

    /**
     * name stays null when animArr is null or empty.
     */
    public FaceBean(int id, String[] animArr) {
        this.id = id;
        this.animArr = animArr;
        this.type=TYPE_SVGA;
        if (animArr != null && animArr.length > 0) {
            this.name = animArr[0];
        }
    }


    public boolean isWebpAnim() {
        return type == TYPE_WEBP;
    }

    /**
     * Index comes from Kits.Random.getRandom bounded by the array length; "" for a null or empty
     * array.
     */
    public String getRandomName() {
        if (animArr != null && animArr.length > 0) {
            return animArr[Kits.Random.getRandom(animArr.length)];
        }
        return "";
    }
}
