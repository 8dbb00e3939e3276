/*
 * Holds a server reply as a status code, a message and a typed payload, and answers the IModel
 * checks from the code alone: any code other than CODE_SUCCESS counts as an error.
 */
package cn.droidlover.xdroidmvp.bean;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel<T> implements IModel {


    public static final int CODE_SUCCESS = 0;
    public static final int CODE_INFO_DISMISS = 4;
    public static final int CODE_LOGIN_INVALID = 6;
    public static final int CODE_COMMON_DIALOG = 103;
    public static final int CODE_COMMON_LINK = 105;
    public static final int CODE_ENTER_ROOM_WITH_PASSWORD = 100012;
    public static final int CODE_PAGE_FINISH = 10;
    public static final int CODE_USER_LOCK = 2042;//用户账号被锁定的code

    public int code;  // 自定义的返回码
    public String msg; // 自定义的返回码说明
    public T data; // 返回的Json对象

    /**
     * True only for 10 or 2042; every other code, CODE_SUCCESS included, gives false.
     */
    public boolean needFinish() {
        return code == CODE_PAGE_FINISH|| code == CODE_USER_LOCK;
    }

    public boolean isInvalidToken() {
        return code == CODE_LOGIN_INVALID;
    }

    @Override
    public boolean isError() {
        return code != CODE_SUCCESS;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
