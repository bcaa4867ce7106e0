/*
 * Main screen after login, with five bottom tabs driving a non-swipeable pager. onCreate copies
 * the cached profile into App's static fields and builds the pager and the tab bar. It then logs
 * into JMessageClient using those fields, registers a logout receiver and, if the intent asks for
 * one, opens a given tab. Pages are created lazily and cached in a shared fragments array, which
 * the mask layer also reads to close the workbench popup. Back presses go through a two-press exit
 * guarded by a flag that a delayed Handler message clears.
 */
package com.fenriria.lawyeroa.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.PersonInfo;
import com.fenriria.lawyeroa.fragment.ContactListFragment;
import com.fenriria.lawyeroa.fragment.MeFragment;
import com.fenriria.lawyeroa.fragment.MessageListFragment;
import com.fenriria.lawyeroa.fragment.ScheduleFragment;
import com.fenriria.lawyeroa.fragment.WorkbenchFragment;
import com.fenriria.lawyeroa.receiver.LogoutReceiver;
import com.fenriria.lawyeroa.utils.MPermissions;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;
import com.fenriria.lawyeroa.utils.SystemUtil;
import com.fenriria.lawyeroa.view.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    NoScrollViewPager mainViewPager;

    LinearLayout bottomOne;
    LinearLayout bottomTwo;
    LinearLayout bottomThree;
    LinearLayout bottomFour;
    LinearLayout bottomFive;

    private View.OnClickListener navBarClickListener;
    private FragmentManager fm = null;
    /**
     * Cache of the five pages indexed by pager position: 0 messages, 1 schedule, 2 workbench, 3
     * contacts, 4 me. getItem fills empty slots and instantiateItem overwrites them with the
     * instance the FragmentManager actually attaches.
     */
    private Fragment[] fragments = {null, null, null, null, null};
    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * Set true by the first back press; any message handled by mHandler clears it, and exit posts
     * one 2000 ms later, giving a two-second window for the second press.
     */
    boolean isExit = false;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Built once on the first qualifying onResume and reused afterwards;
     * onRequestPermissionsResult forwards results to it.
     */
    private MPermissions phonePermission;
    public TextView unread;
    private View maskLayer;

    /**
     * Static reference to the activity, assigned in onCreate.
     */
    static Activity mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 初始化应用某些资源
        initApplication();

        initJiGuang();


        mContext = this;
        fm = getSupportFragmentManager();
        inflater = this.getLayoutInflater();

        maskLayer = findViewById(R.id.maskLayer);

        // init must run before the page switch below, because navBarClick reads the bottom tab
        // fields that addClickListener assigns. initJMessage reads App.PHONE, which
        // initApplication sets only when the hasLogin flag is true.
        init();

        //初始化极光im
        initJMessage();
        initLoginReceiver();

        // A missing extra gives -1, which leaves the start page set in init. Values 0 to 4 pick
        // the matching tab, and any other value falls back to bottomOne. For example, page=3
        // selects bottomFour, which shows pager item 3.
        int page = getIntent().getIntExtra("page", -1);
        if (page != -1) {
            View view = bottomOne;
            switch (page) {
                case 0:
                    view = bottomOne;
                    break;
                case 1:
                    view = bottomTwo;
                    break;
                case 2:
                    view = bottomThree;
                    break;
                case 3:
                    view = bottomFour;
                    break;
                case 4:
                    view = bottomFive;
                    break;
            }
            navBarClick(view);
        }
    }

    private void initLoginReceiver() {
        // The receiver holds this activity and listens for the login-again action string below.
        LogoutReceiver logoutR = new LogoutReceiver(this);
        registerBrocastReceiver(logoutR, "com.fenriria.lawyeroa.ACTION_LOGIN_AGAIN");
    }

    private void initJiGuang() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs only while the base class's initPermissions reports status 0. The phone-state
        // request is then repeated on every such resume, while the callback object is created only
        // once.
        if (initPermissions.getReqStatus() == 0) {
            if (phonePermission == null) {
                phonePermission = MPermissions.init(this, new MPermissions.ICalllback() {
                    @Override
                    public void onSuccess() {
                        String TAG = "系统参数：";
                        Log.e(TAG, "手机厂商：" + SystemUtil.getDeviceBrand());
                        Log.e(TAG, "手机型号：" + SystemUtil.getSystemModel());
                        Log.e(TAG, "手机当前系统语言：" + SystemUtil.getSystemLanguage());
                        Log.e(TAG, "Android系统版本号：" + SystemUtil.getSystemVersion());
                        Log.e(TAG, "手机IMEI：" + SystemUtil.getIMEI(MainActivity.this.getApplicationContext()));
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
            phonePermission.reqPermission(0, Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 初始化应用数据
    private void initApplication() {

        // Only with the hasLogin flag set, the cached profile's token, uid, real name, account and
        // avatar become global App values. The account also serves as the analytics sign-in id.
        if (PersoninfoUtil.getBoolean(this, "hasLogin")) {
            PersonInfo data = PersoninfoUtil.getCachePersonInfo(this);
            Log.d(TAG, data.toString());
            App.TOKEN = data.token;
            App.USER_ID = data.uid;
            App.USER_NAME = data.realname;
            App.PHONE = data.account;
            App.LOGIN_STATE = App.LoginState.HAVE_LOGIN;
            App.AVATAR = data.avatar;
            MobclickAgent.onProfileSignIn(App.PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null when onResume never met its condition, in which case no permission request came
        // from phonePermission.
        if (phonePermission != null) {
            phonePermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void initJMessage() {

        // App.PHONE is passed as both arguments. Only response code 0 continues; any other result
        // is dropped without logging.
        JMessageClient.login(App.PHONE, App.PHONE, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    //------------修改IM绑定的昵称----------------------
                    UserInfo userInfo = JMessageClient.getMyInfo();
                    String userName = PersoninfoUtil.getCachePersonInfo(MainActivity.this).realname;
                    userInfo.setNickname(userName);
                    // Only the nickname field is pushed, taken from the cached profile's real
                    // name; the outcome is merely logged.
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int code, String responseMessage) {
                            if (code == 0) {
                                Log.i(TAG, "IM资料nickname：修改完成");
                            } else {
                                Log.i(TAG, "IM资料nickname：修改失败");
                                Log.i(TAG, "gotResult: i=" + code + " s=" + responseMessage);

                            }
                        }
                    });
                }
            }
                }
        );

    }

    LayoutInflater inflater;

    /**
     * Shows the full-screen mask; tapping it (see init) hides it again and closes the workbench
     * popup.
     */
    public void showMask() {
        maskLayer.setVisibility(View.VISIBLE);
    }

    public void hideMask() {
        maskLayer.setVisibility(View.GONE);
    }

    void init() {
        maskLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 holds a WorkbenchFragment once page 2 has been created, which the start
                // page and the offscreen limit below bring about.
                maskLayer.setVisibility(View.GONE);
                ((WorkbenchFragment) fragments[2]).hidePopWindow();
            }
        });
        mainViewPager = (NoScrollViewPager) findViewById(R.id.main_view_pager);
        addClickListener();
        pagerAdapter = new MyFragmentPagerAdapter(fm);
        mainViewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps all other pages alive next to the current one, so all five fragments
        // get created and stay cached.
        mainViewPager.setOffscreenPageLimit(4);
        // Starts on the workbench page, but the tab bar keeps its layout styling until navBarClick
        // runs.
        mainViewPager.setCurrentItem(2);

    }


    public void addClickListener() {

        bottomOne = (LinearLayout) findViewById(R.id.one);
        bottomTwo = (LinearLayout) findViewById(R.id.two);
        bottomThree = (LinearLayout) findViewById(R.id.three);
        bottomFour = (LinearLayout) findViewById(R.id.four);
        bottomFive = (LinearLayout) findViewById(R.id.five);

        // One shared listener, because navBarClick tells the tabs apart by comparing view
        // identity.
        navBarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navBarClick(v);
            }
        };

        bottomOne.setOnClickListener(navBarClickListener);
        bottomTwo.setOnClickListener(navBarClickListener);
        bottomThree.setOnClickListener(navBarClickListener);
        bottomFour.setOnClickListener(navBarClickListener);
        bottomFive.setOnClickListener(navBarClickListener);
    }

    private void navBarClick(View v) {
        // Every tab is first set to its inactive icon and grey text, so afterwards at most the
        // matched tab is highlighted. A view that is none of the five tabs leaves all tabs reset
        // and the page unchanged.
        resetNavBarState();

        if (v == bottomOne) {
            ((ImageView) bottomOne.findViewById(R.id.one_image))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.message3x));
            ((TextView) bottomOne.findViewById(R.id.one_text))
                    .setTextColor(Color.parseColor("#325bdf"));
            // The false argument switches pages without the scroll animation.
            mainViewPager.setCurrentItem(0, false);
        } else if (v == bottomTwo) {
            ((ImageView) bottomTwo.findViewById(R.id.two_image))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.schduce3x));
            ((TextView) bottomTwo.findViewById(R.id.two_text))
                    .setTextColor(Color.parseColor("#325bdf"));
            mainViewPager.setCurrentItem(1, false);
        } else if (v == bottomThree) {
            ((ImageView) bottomThree.findViewById(R.id.three_image))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.work3x));
            ((TextView) bottomThree.findViewById(R.id.three_text))
                    .setTextColor(Color.parseColor("#325bdf"));
            mainViewPager.setCurrentItem(2, false);
        } else if (v == bottomFour) {
            ((ImageView) bottomFour.findViewById(R.id.four_image))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.contcace3x));
            ((TextView) bottomFour.findViewById(R.id.four_text))
                    .setTextColor(Color.parseColor("#325bdf"));
            mainViewPager.setCurrentItem(3, false);
        } else if (v == bottomFive) {
            ((ImageView) bottomFive.findViewById(R.id.five_image))
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.me3x));
            ((TextView) bottomFive.findViewById(R.id.five_text))
                    .setTextColor(Color.parseColor("#325bdf"));
            mainViewPager.setCurrentItem(4, false);
        }
    }

    private void resetNavBarState() {
        ((ImageView) bottomOne.findViewById(R.id.one_image))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.message_no3x));
        ((TextView) bottomOne.findViewById(R.id.one_text))
                .setTextColor(Color.parseColor("#a6a6a6"));

        ((ImageView) bottomTwo.findViewById(R.id.two_image))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.scheduce_no3x));
        ((TextView) bottomTwo.findViewById(R.id.two_text))
                .setTextColor(Color.parseColor("#a6a6a6"));

        ((ImageView) bottomThree.findViewById(R.id.three_image))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.work_no3x));
        ((TextView) bottomThree.findViewById(R.id.three_text))
                .setTextColor(Color.parseColor("#a6a6a6"));

        ((ImageView) bottomFour.findViewById(R.id.four_image))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.concatce_no3x));
        ((TextView) bottomFour.findViewById(R.id.four_text))
                .setTextColor(Color.parseColor("#a6a6a6"));

        ((ImageView) bottomFive.findViewById(R.id.five_image))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.me_no3x));
        ((TextView) bottomFive.findViewById(R.id.five_text))
                .setTextColor(Color.parseColor("#a6a6a6"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Back is handled only by exit and is never passed to super; every other key keeps the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exit();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    public void exit() {
        // First press: show a hint, set the flag and schedule its reset in 2000 ms. A second press
        // inside that window goes to the else branch.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Reports the process end to analytics, brings up the home screen with a MAIN/HOME
            // intent, then ends the process.
            MobclickAgent.onKillProcess(this);
            Intent i = new Intent("android.intent.action.MAIN");
            i.addCategory("android.intent.category.HOME");
            this.startActivity(i);
            System.exit(0);
            System.gc();
        }
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a page only when its slot is empty, so repeated calls return the cached
            // instance. A position outside 0 to 4 would fail on the array index.
            switch (position) {
                case 0:
                    if (fragments[0] == null) {
                        fragments[0] = new MessageListFragment();
                    }
                    break;
                case 1:
                    if (fragments[1] == null) {
                        fragments[1] = new ScheduleFragment();
                    }
                    break;
                case 2:
                    if (fragments[2] == null) {
                        fragments[2] = new WorkbenchFragment();
                    }
                    break;
                case 3:
                    if (fragments[3] == null) {
                        fragments[3] = new ContactListFragment();
                    }
                    break;
                case 4:
                    if (fragments[4] == null) {
                        fragments[4] = new MeFragment();
                    }
                    break;
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After recreation the FragmentManager can reattach a restored fragment without
            // calling getItem, so storing its return value keeps fragments[position] pointing at
            // the fragment actually shown.
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Always five, the array length, whatever the slots hold.
            return fragments.length;
        }
    }
}
