/*
 * Holds one Super 777 milestone with separate win and lose reward lists and a status for each (0
 * not reached, 1 obtainable, 2 drawn). setWinStatus and setLoseStatus map those statuses onto the
 * same three box images.
 */
package com.chat.common.bean;

import android.widget.ImageView;

import com.chat.common.R;

import java.util.List;

/**
 *          Super 777 Reward Configuration
 */

public class Super777RewardBean {

    public String value;

    public List<RewardItemBean> winReward;

    public List<RewardItemBean> loseReward;

    public int lose;//0：Have Not Reached1：Obtainable2：Drawn

    public int win;//0：Have Not Reached1：Obtainable2：Drawn

    public boolean canFetchWin(){
        return win == 1;
    }

    public boolean canFetchLose(){
        return lose == 1;
    }

    public boolean fetchWin;

    public void setWinStatus(ImageView view){
        if(null != view){
            // A null view is ignored, and any status other than 0, 1 or 2 leaves the view's
            // current image unchanged.
            switch (win){
                case 0:
                   view.setImageResource(R.drawable.icon_box_gray);
                   break;
                case 1:
                   view.setImageResource(R.drawable.icon_box_light);
                   break;
                case 2:
                   view.setImageResource(R.drawable.icon_box_open);
                   break;
            }
        }
    }

    public void setLoseStatus(ImageView view){
        if(null != view){
            // Uses the same mapping as setWinStatus, but reads lose instead of win.
            switch (lose){
                case 0:
                    view.setImageResource(R.drawable.icon_box_gray);
                    break;
                case 1:
                    view.setImageResource(R.drawable.icon_box_light);
                    break;
                case 2:
                    view.setImageResource(R.drawable.icon_box_open);
                    break;
            }
        }
    }

}
