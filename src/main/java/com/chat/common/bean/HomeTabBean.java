/*
 * Describes one bottom tab of the home screen: a type code, a title and two int values, normal and
 * select. Predicates test the game, message, TYPE_MY and room list codes.
 */
package com.chat.common.bean;

public class HomeTabBean {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_MSG = 4;
    public static final int TYPE_MY = 5;
    public static final int TYPE_ROOM_LIST = 6;
    public static final int TYPE_GAME = 7;
    public String tle;
    public int normal;
    public int select;
    public int type;

    public HomeTabBean(int type, String title, int normal, int select) {
        this.type = type;
        this.tle = title;
        this.normal = normal;
        this.select = select;
    }

    /**
     * The no-arg constructor leaves type at 0, which matches none of the TYPE_ constants, so every
     * predicate returns false until type is set.
     */
    public HomeTabBean() {
    }

    public boolean isGame() {
        return type == TYPE_GAME;
    }

    public boolean isMsg() {
        return type == TYPE_MSG;
    }

    public boolean isMy() {
        return type == TYPE_MY;
    }

    public boolean isRoomList() {
        return type == TYPE_ROOM_LIST;
    }
}
