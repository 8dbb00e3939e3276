package com.chat.common.bean;

import java.util.List;

/**
 *          Gift Information
 */
public class SendGiftInfoBean {

    public int gid;//Gift ID

    public String img;

    public String times;

    public int time;//Special effects duration

    public int num;//Number of gifts sent

    /**
     * ntype values other than 2, 3, 4 match none of the checks below.
     */
    public int ntype;//gift type (2: big, 3: lucky, 4: fun)

    public int tone;//Changing Tone Permissions(tone==1)

    public int blind;//Blind Box（blind>0）

    public AnimBean animate;

    public List<FunAnimBean> func;

    /**
     * True for lucky (3) as well as big (2) gifts.
     */
    public boolean showBigGift(){
        return isLuckyGift() || isBigGift();
    }

    public boolean isBigGift(){
        return ntype==2;
    }

    public boolean isLuckyGift(){
        return ntype==3;
    }

    public boolean isFunGift(){
        return ntype==4;
    }

    public boolean voiceChange(){
        return tone == 1;
    }

    /**
     * Any positive blind value marks a blind box.
     */
    public boolean isBlindType(){
        return blind > 0;
    }

}
