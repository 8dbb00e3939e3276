/*
 * Parcelable role data in which the showType and roleType int codes are read through boolean
 * helpers. setRoleInfo hands roleName and roleType to ChatViewHelper.setLevelBadge so they are
 * drawn onto a TextView.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.chat.common.helper.ChatViewHelper;

public class RoleInfoBean implements Parcelable {
    public int showType;
    public String roleName;
    public int roleType;

    /**
     * showType 1, 2 and 3 make justInfo, infoAndMenu and infoAndMenuAndAction true respectively;
     * any other value makes all three false.
     */
    public boolean justInfo() {
        return showType == 1;
    }

    public boolean infoAndMenu() {
        return showType == 2;
    }

    public boolean infoAndMenuAndAction() {
        return showType == 3;
    }

    /**
     * True for roleType 1 or 2, which is whenever isRoomer or isManger is true.
     */
    public boolean isMangerUp() {
        return roleType == 1 || roleType == 2;
    }

    public boolean isRoomer() {
        return roleType == 1;
    }

    public boolean isManger() {
        return roleType == 2;
    }

    public boolean isMember() {
        return roleType == 3;
    }

    public boolean isVisitor() {
        return roleType == 4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.showType);
        dest.writeString(this.roleName);
        dest.writeInt(this.roleType);
    }

    public void readFromParcel(Parcel source) {
        this.showType = source.readInt();
        this.roleName = source.readString();
        this.roleType = source.readInt();
    }

    public RoleInfoBean() {
    }

    protected RoleInfoBean(Parcel in) {
        this.showType = in.readInt();
        this.roleName = in.readString();
        this.roleType = in.readInt();
    }

    public static final Parcelable.Creator<RoleInfoBean> CREATOR = new Parcelable.Creator<RoleInfoBean>() {
        @Override
        public RoleInfoBean createFromParcel(Parcel source) {
            return new RoleInfoBean(source);
        }

        @Override
        public RoleInfoBean[] newArray(int size) {
            return new RoleInfoBean[size];
        }
    };

    /**
     * Forwards roleName and roleType to ChatViewHelper.setLevelBadge together with the given view.
     */
    public void setRoleInfo(TextView view) {
        ChatViewHelper.setLevelBadge(view, roleName, roleType);
    }

}
