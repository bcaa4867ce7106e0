// Stand-in for the JMessage IM SDK (not served by any registry): an IM user's profile.
package cn.jpush.im.android.api.model;

public class UserInfo {

    /** The profile fields updateMyInfo can change. */
    public enum Field {
        nickname
    }

    private final String userName;
    private final String appKey;
    private String nickname;
    private String avatar;

    UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    UserInfo copy() {
        UserInfo copy = new UserInfo(userName, appKey);
        copy.nickname = nickname;
        copy.avatar = avatar;
        return copy;
    }

    void update(Field field, UserInfo from) {
        switch (field) {
            case nickname:
                nickname = from.nickname;
                break;
        }
    }

    public String getUserName() {
        return userName;
    }

    /** The app the user belongs to; null, as every user here belongs to this app. */
    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** No avatar can be uploaded here, so this is null. */
    public String getAvatar() {
        return avatar;
    }
}
