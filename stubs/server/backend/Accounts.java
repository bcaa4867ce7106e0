// Stand-in for the app's backend server: the firm's users, log-in, SMS codes and sessions, kept in memory (see Backend).
// An SMS can't be sent here: Login/getcode writes the code to the server's log instead.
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

    final Backend b;
    public final List<User> users = new ArrayList<>();
    /** The last code sent to each mobile, by purpose: "login:138..." → "1234". */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Accounts(Backend b) {
        this.b = b;
        user("13800000001", "123456", "张明", "诉讼部", "合伙人", "劳动法", 2, 1);
        user("13800000002", "123456", "李娜", "市场部", "销售经理", "商事", 1, 0);
        user("13800000003", "123456", "王磊", "诉讼部", "律师", "婚姻家事", 2, 0);
        user("13800000004", "123456", "赵敏", "非诉部", "律师助理", "公司法", 3, 0);
        b.open("Login/getcode", this::getCode);
        b.open("Login/index", this::login);
        b.on("Login/logout", r -> {
            r.user.token = null;
            return new Backend.Reply(new Object[0]).msg("退出成功");
        });
        // Me and settings: a new password for the signed-in user, and feedback kept for the firm.
        b.on("adminUser/editPassword", this::editPassword);
        b.on("index/suggestion", this::suggestion);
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
