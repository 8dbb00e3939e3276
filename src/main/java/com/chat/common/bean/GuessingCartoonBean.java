/*
 * Pairs the gesture codes and user info of two players in a hand-gesture duel and picks the winner
 * from the codes.
 */
package com.chat.common.bean;

public class GuessingCartoonBean {

    public int fromGesture;
    public int toGesture;
    public UserInfoBean fromInfo;
    public UserInfoBean toInfo;

    public boolean isTie(){
        return fromGesture == toGesture;
    }

    // Gesture 2 beats 1, any other beats 2, and 1 beats any other.
    public UserInfoBean getWinBean() {
        // Equal gestures are not treated as a tie here: both 2 returns toInfo and both 1 returns
        // fromInfo. Callers therefore check isTie first.
        if (fromGesture == 1) {
            if (toGesture == 2) {
                return toInfo;
            } else {
                return fromInfo;
            }
        } else if (fromGesture == 2) {
            if (toGesture == 1) {
                return fromInfo;
            } else {
                return toInfo;
            }
        } else {
            if (toGesture == 1) {
                return toInfo;
            } else {
                return fromInfo;
            }
        }
    }
}
