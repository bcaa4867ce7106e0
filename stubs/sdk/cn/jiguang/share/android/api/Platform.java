// Stand-in for the JShare share SDK (not served by any registry): a platform shared to, handed
// back to the PlatActionListener.
package cn.jiguang.share.android.api;

public class Platform {
    /** The action code of a share, passed to the listener. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
