// Stand-in for the app's backend server: the firm's users, log-in, SMS codes and sessions, kept in memory (see Backend).
// An SMS can't be sent here: Login/getcode writes the code to the server's log instead. Also the firm's areas, its
// announcements, each user's points, the profile, the workbench data and the colleague search.
package backend;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Accounts {
    /** A user of the firm, with the fields the app's PersonInfo reads. */
    public static class User {
        public int uid;
        public String account;
        transient String password;
        public String token;
        public String realname;
        public String email;
        public String avatar = "";
        public String lawfirm = "明正律师事务所";
        public int areaId = 1;
        public int isAccess;
        public String kariera;
        public String manager = "";
        public String technique;
        public float coefficient = 1.0f;
        public int isAuth = 1;
        public String department;
        public String cardId;
        public int did;
        public int cdid = 1;
        public int gdid = 1;
    }

    /** An office of the firm a user works in (the workbench's area switcher). */
    public static class Area {
        public int id;
        public String name;

        Area(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Announcement {
        public String title;
        public String content;
        transient long time;
    }

    /** Points a user earned at a moment (shown on the Me page of sales staff). */
    static class Points {
        int uid;
        long time;
        int points;
    }

    final Backend b;
    public final List<User> users = new ArrayList<>();
    public final List<Area> areas = new ArrayList<>();
    public final List<Announcement> announcements = new ArrayList<>();
    final List<Points> points = new ArrayList<>();
    /** The last code sent to each mobile, by purpose: "login:138..." → "1234". */
    public final Map<String, String> codes = new HashMap<>();
    private String lastCode;
    private final Random random = new Random();

    Accounts(Backend b) {
        this.b = b;
        user("13800000001", "123456", "张明", "诉讼部", "合伙人", "劳动法", 2, 1);
        user("13800000002", "123456", "李娜", "市场部", "销售经理", "商事", 1, 0);
        user("13800000003", "123456", "王磊", "诉讼部", "律师", "婚姻家事", 2, 0);
        user("13800000004", "123456", "赵敏", "非诉部", "律师助理", "公司法", 3, 0);
        areas.add(new Area(1, "总部"));
        areas.add(new Area(2, "上海分所"));
        areas.add(new Area(3, "深圳分所"));
        users.get(2).areaId = 2;
        announce("关于元旦假期值班安排的通知", "元旦假期（1月1日至1月3日）各部门须安排专人值班，值班表请于12月28日前报行政部。", Backend.now() - 86400 * 3);
        announce("关于年度考核的通知", "年度考核将于下周一开始，请各位同事于本周五前在系统中提交个人年度总结。", Backend.now() - 3600);
        long day = 86400;
        earn(2, Backend.now() - 400 * day, 50);
        earn(2, Backend.now() - 40 * day, 30);
        earn(2, Backend.now() - 2 * day, 8);
        earn(2, Backend.now() - 60, 2);
        b.open("Login/getcode", this::getCode);
        b.open("Login/index", this::login);
        b.on("Login/logout", r -> {
            r.user.token = null;
            return new Backend.Reply(new Object[0]).msg("退出成功");
        });
        b.on("adminUser/getUserInfo", this::userInfo);
        b.on("Index/index", this::index);
        b.on("Index/setArea", this::setArea);
        b.on("AdminUser/searchUser", this::searchUser);
        // Me and settings: a new password for the signed-in user, and feedback kept for the firm.
        b.on("adminUser/editPassword", this::editPassword);
        b.on("index/suggestion", this::suggestion);
        // A newly joined lawyer who has not verified their identity yet (the SMS log-in asks them to).
        user("13800000005", "123456", "陈晨", "诉讼部", "实习律师", "刑事辩护", 2, 0).isAuth = 0;
    }

    void announce(String title, String content, long time) {
        Announcement a = new Announcement();
        a.title = title;
        a.content = content;
        a.time = time;
        announcements.add(a);
    }

    void earn(int uid, long time, int p) {
        Points e = new Points();
        e.uid = uid;
        e.time = time;
        e.points = p;
        points.add(e);
    }

    /** The user's points in total and since the start of this year, month and day (server time). */
    public Map<String, Integer> pointsOf(User u) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis() / 1000;
        c.set(java.util.Calendar.DAY_OF_YEAR, 1);
        long year = c.getTimeInMillis() / 1000;
        Map<String, Integer> m = new java.util.LinkedHashMap<>();
        m.put("total", 0);
        m.put("year", 0);
        m.put("month", 0);
        m.put("today", 0);
        for (Points p : points) {
            if (p.uid != u.uid) {
                continue;
            }
            m.put("total", m.get("total") + p.points);
            if (p.time >= year) {
                m.put("year", m.get("year") + p.points);
            }
            if (p.time >= month) {
                m.put("month", m.get("month") + p.points);
            }
            if (p.time >= today) {
                m.put("today", m.get("today") + p.points);
            }
        }
        return m;
    }

    private Object userInfo(Backend.Req r) {
        Map<String, Object> list = new java.util.LinkedHashMap<>();
        list.put("userInfo", r.user);
        list.put("point", pointsOf(r.user));
        return list;
    }

    /** The workbench's announcement and areas; with type=1 and a phone, also that user's name and avatar. */
    private Object index(Backend.Req r) {
        Backend.Reply reply = new Backend.Reply(null);
        if ("1".equals(r.p("type", ""))) {
            User u = byAccount(r.p("phone"));
            if (u == null) {
                throw new Backend.Fail("没有该用户");
            }
            reply.with("name", u.realname).with("avatar", u.avatar);
        }
        Announcement latest = null;
        for (Announcement a : announcements) {
            if (latest == null || a.time > latest.time) {
                latest = a;
            }
        }
        Map<String, Object> list = new java.util.LinkedHashMap<>();
        list.put("announcement", latest);
        list.put("area", areas);
        reply.list = list;
        return reply;
    }

    private Object setArea(Backend.Req r) {
        int id = r.i("areaId");
        if (r.user.isAccess != 1) {
            throw new Backend.Fail("没有切换区域的权限");
        }
        for (Area a : areas) {
            if (a.id == id) {
                r.user.areaId = id;
                return new Backend.Reply(new Object[0]).msg("选择成功");
            }
        }
        throw new Backend.Fail("没有该区域");
    }

    /** Colleagues whose name or phone contains keywords; empty keywords give the whole firm. */
    private Object searchUser(Backend.Req r) {
        String kw = r.p("keywords", "").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users) {
            if (kw.isEmpty() || u.realname.contains(kw) || u.account.contains(kw)) {
                Map<String, Object> m = person(u);
                m.put("id", u.uid);
                m.put("kariera", u.kariera);
                list.add(m);
            }
        }
        return list;
    }

    User user(String account, String password, String name, String department, String kariera, String technique, int did, int isAccess) {
        User u = new User();
        u.uid = users.size() + 1;
        u.account = account;
        u.password = password;
        u.realname = name;
        u.email = "user" + u.uid + "@mingzheng.example";
        u.department = department;
        u.kariera = kariera;
        u.technique = technique;
        u.did = did;
        u.isAccess = isAccess;
        u.cardId = String.format("MZ%03d", u.uid);
        users.add(u);
        return u;
    }

    /** A colleague as lists of people show one. */
    static Map<String, Object> person(User u) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("realname", u.realname);
        m.put("avatar", u.avatar);
        m.put("account", u.account);
        m.put("department", u.department);
        m.put("email", u.email);
        return m;
    }

    public User byToken(String uid, String token) {
        for (User u : users) {
            if (String.valueOf(u.uid).equals(uid) && u.token != null && u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    public User byAccount(String account) {
        for (User u : users) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    public User byId(int uid) {
        for (User u : users) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    private Object getCode(Backend.Req r) {
        String mobile = r.p("mobile");
        if (byAccount(mobile) == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(r.p("type") + ":" + mobile, code);
        lastCode = code;
        System.out.println("backend: SMS code for " + mobile + " (" + r.p("type") + "): " + code);
        Map<String, String> list = new HashMap<>();
        list.put("code", md5(code));
        return new Backend.Reply(list).msg("验证码已发送");
    }

    private Object login(Backend.Req r) {
        User u = byAccount(r.p("account"));
        if (u == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        if ("verify".equals(r.p("loginType"))) {
            if (codes.remove("login:" + u.account) == null) {
                throw new Backend.Fail("请先获取验证码");
            }
        } else if (!u.password.equals(r.p("password"))) {
            throw new Backend.Fail("账号或密码错误");
        }
        return new Backend.Reply(issueToken(u)).msg("登录成功");
    }

    /** Opens a session for u: its uid and this token are then accepted by every endpoint. */
    public User issueToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    /** The last code "sent", as a person would read it off the phone. */
    public String lastCode() {
        return lastCode;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A piece of feedback sent from the settings screen. */
    public static class Suggestion {
        public int uid;
        public String content;
        public long createTime;
    }

    public final List<Suggestion> suggestions = new ArrayList<>();

    /** The caller's own password: the next log-in takes the new one. */
    private Object editPassword(Backend.Req r) {
        String password = r.p("password", "").trim();
        if (password.length() < 6 || password.length() > 16) {
            throw new Backend.Fail("密码长度为6-16位");
        }
        r.user.password = password;
        return new Backend.Reply(new Object[0]).msg("修改成功");
    }

    private Object suggestion(Backend.Req r) {
        String content = r.p("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail("反馈内容不能为空");
        }
        Suggestion s = new Suggestion();
        s.uid = r.user.uid;
        s.content = content;
        s.createTime = Backend.now();
        suggestions.add(s);
        return new Backend.Reply(new Object[0]).msg("提交成功");
    }
}
