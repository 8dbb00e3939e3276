/*
 * Reports an IM send outcome: a success flag and the result bean.
 */
package com.chat.common.listener;

import com.chat.common.bean.ImSendResult;

public interface FileUploadCallback {

    void onSendMsg(boolean success, ImSendResult bean);


}
