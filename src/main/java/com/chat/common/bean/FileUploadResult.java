/*
 * Reply to an upload: a display name and the uploaded files.
 */
package com.chat.common.bean;

import java.util.List;

public class FileUploadResult {
    public String displayName;
    public List<UploadFileBean> files;
}
