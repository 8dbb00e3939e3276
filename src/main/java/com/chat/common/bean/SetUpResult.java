package com.chat.common.bean;

//Notification Settings
public class SetUpResult {
    public int loveBell;

    // 0: Open, otherwise closed
    public boolean isOpen() {
        // Any nonzero value means closed.
        return loveBell == 0;
    }
}
