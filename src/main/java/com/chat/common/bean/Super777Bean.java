/*
 * Holds the state of one Super 777 round: price, entry fee, joined flag, role, participant list,
 * prize figures and rules. The status helpers cover overlapping ranges: 1 and up can start, 2 or
 * below is waiting, exactly 3 is running, 3 and up has ended, and 4 and up has lucky-ended.
 */
package com.chat.common.bean;

import java.util.List;

/**
 *          Super 777 message
 */

public class Super777Bean {

    public String tle;

    public String price;

    public String itemid;//Gift Id

    public long outid;

    public List<Super777ListBean> list;

    public String maxNum;//Maximum number of people

    public String enter;//Room entry fee

    public int isjoin;//1==Entered

    public UserInfoBean userInfo;

    public int status;

    public int role;

    public String sum;

    public int[] prices;

    public String win;

    public int ticket;//Transferable number of tickets

    public String count;//Current Lucky Number

    public GameRuleBean help;

    public boolean isJoined(){
       return isjoin == 1;
    }

    public boolean isCreator() {
        return role == 1;
    }

    public boolean canStart() {
        return status >= 1;
    }

    public boolean isEnd(){
        return status >= 3;
    }

    public boolean isLuckyEnd() {
        return status >= 4;
    }

    public boolean isLuckyWaiting() {
        return status <= 2;
    }

    public boolean isLuckyGoing(){
        return status == 3;
    }
}
