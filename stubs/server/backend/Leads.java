// Stand-in for the app's backend server: CRM: leads, the lead pool, follow-ups, signed customers and targets, kept in memory (see Backend).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Leads {
    /** A lead (线索): a prospective client, in the pool while receiveUid is 0. */
    public static class Lead {
        public int id;
        public String name;
        public String phone;
        public String company;
        public String source;
        public int typeId;
        /** Class A/B/C: 1, 2, 3. */
        public int type = 3;
        public int receiveUid;
        public int visitUid;
        public int createUser;
        public String leadsType = "APP";
        public String content;
        public long createTime;
        public long updateTime;
        public long getTime;
        public long nextTime;
        public int isTransformed;
        public int customerId;
        public int transformUserId;
    }

    /** A lawyer taking part in a lead (参与成员); id is the link id (leadsUserId). */
    public static class LeadUser {
        public int id;
        public int leadsId;
        public int lawyerId;
        public int type;
    }

    /** A follow-up (跟进记录). */
    public static class Visit {
        public int id;
        public int leadsId;
        public int createUser;
        public long createTime;
        public int ctype;
        public String content;
        public String location;
        public double longitude;
        public double latitude;
        public List<String> img = new ArrayList<>();
    }

    /** A signed customer (签约客户), made from a lead by leads/converse. */
    public static class Customer {
        public int id;
        public int leadsId;
        public String name;
        public String contactsName;
        public String phone;
        public String weichat = "";
        public String addr = "";
        public List<Map<String, String>> contacts = new ArrayList<>();
        public long createTime;
        public long expireTime;
        /** Signed amount in fen. */
        public long money;
    }

    /** One line of a timeline: a lead's 动态 or a customer's 消息. */
    public static class News {
        public int id;
        public int leadsId;
        public int customerId;
        public String content;
        public String url = "";
        public long createTime;
    }

    final Backend b;
    public final List<Lead> leads = new ArrayList<>();
    public final List<LeadUser> leadUsers = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    /** Monthly targets in fen, by "uid:yyyy-MM". */
    public final Map<String, Long> targets = new HashMap<>();
    /** Follow-up images uploaded and not yet deleted. */
    public final List<String> files = new ArrayList<>();
    private int seq = 100;

    Leads(Backend b) {
        this.b = b;
        seed();

        b.on("Leads/analysis", this::analysis);
        b.on("Leads/setTarget", this::setTarget);
        b.on("Leads/getLeadsTypeCount", r -> typeCounts(l -> mine(l, r.user.uid)));
        b.on("Leads/getLeadsCount", r -> typeCounts(this::inPool));
        b.on("Leads/getCaseType", this::caseTypeCounts);
        b.on("Leads/getLeadsList", r -> page(r, filter(r, l -> mine(l, r.user.uid), true)));
        b.on("Leads/collection", r -> page(r, filter(r, this::inPool, false)));
        b.on("Leads/getleads", this::claim);
        b.on("Leads/searchLeads", this::search);
        b.on("Leads/addLeads", this::add);
        b.on("leads/getLeadsDetail", this::detail);
        b.on("leads/getLeadsNews", r -> timeline(n -> n.leadsId == lead(r).id));
        b.on("leads/editleads", this::edit);
        b.on("leads/converse", this::converse);
        b.on("leads/transferLeads", this::transfer);
        b.on("leads/getLeadsUserList", this::lawyers);
        b.on("leads/addLeadsUser", this::addLawyer);
        b.on("leads/delLeadsUser", this::delLawyer);
        b.on("leads/getVisitUser", this::visitUsers);
        b.on("leads/getVisitList", this::visitList);
        b.on("Leads/visitLeads", this::visit);
        b.on("upload/uploadLeadsFile", this::upload);
        b.on("upload/delLeadsFile", r -> {
            files.remove(r.p("fileUrl", ""));
            return new Backend.Reply(new Object[0]).msg("删除成功");
        });
        b.on("leads/signLeads", this::signed);
        b.on("customer/getCustomerDetail", r -> customerJson(customer(r)));
        b.on("customer/editCustomer", this::editCustomer);
        b.on("customer/getCustomerCase", this::customerCases);
        b.on("customer/getCustomerNews", r -> timeline(n -> n.customerId == customer(r).id));
    }

    // ---- seed ----

    private void seed() {
        long now = Backend.now();
        long day = 86400;
        Lead a = lead("刘洋", "13911110001", "华远贸易有限公司", "网络推广", 2, 1, 1, now - 10 * day);
        a.nextTime = now + 2 * 3600;
        a.content = "电话沟通，客户有意向委托";
        visit(a, 1, now - 2 * day, 2, "电话沟通，客户有意向委托", "");
        lead("陈静", "13911110002", "", "朋友介绍", 3, 2, 1, now - 5 * day).nextTime = now - day;
        Lead c = lead("周强", "13911110003", "强盛建材厂", "老客户推荐", 4, 1, 3, now - 3 * day);
        c.nextTime = now + 5 * day;
        Lead w = lead("吴婷", "13911110009", "吴氏餐饮有限公司", "朋友介绍", 5, 2, 1, now - 8 * day);
        LeadUser lu = new LeadUser();
        lu.id = ++seq;
        lu.leadsId = w.id;
        lu.lawyerId = 3;
        lu.type = 1;
        leadUsers.add(lu);
        lead("何敏", "13911110008", "何氏物流有限公司", "网络推广", 2, 2, 2, now - 6 * day).nextTime = now + day;
        lead("孙丽", "13911110004", "丽人美容店", "网络推广", 1, 3, 0, now - 2 * day);
        lead("吴刚", "13911110005", "", "电话咨询", 5, 2, 0, now - day);
        lead("郑洁", "13911110006", "郑氏餐饮管理公司", "展会", 6, 1, 0, now - 4 * day);
        Lead s = lead("马超", "13911110007", "超越科技有限公司", "老客户推荐", 4, 1, 1, now - 40 * day);
        Customer cu = new Customer();
        cu.id = ++seq;
        cu.leadsId = s.id;
        cu.name = s.company;
        cu.contactsName = s.name;
        cu.phone = s.phone;
        cu.addr = "科技园路8号";
        cu.weichat = "machao_tech";
        cu.createTime = now - 3 * day;
        cu.expireTime = now + 362 * day;
        cu.money = 1200000;
        customers.add(cu);
        s.isTransformed = 1;
        s.customerId = cu.id;
        s.transformUserId = 1;
        news(0, cu.id, "客户留言：请尽快安排合同审查", now - day);
        targets.put("1:" + new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis()), 5000000L);
    }

    private Lead lead(String name, String phone, String company, String source, int typeId, int type, int owner, long time) {
        Lead l = new Lead();
        l.id = ++seq;
        l.name = name;
        l.phone = phone;
        l.company = company;
        l.source = source;
        l.typeId = typeId;
        l.type = type;
        l.receiveUid = owner;
        l.createUser = owner == 0 ? 2 : owner;
        l.leadsType = owner == 0 ? "后台" : "APP";
        l.createTime = l.updateTime = time;
        l.getTime = owner == 0 ? 0 : time;
        leads.add(l);
        news(l.id, 0, "创建了客户", time);
        return l;
    }

    private Visit visit(Lead l, int uid, long time, int ctype, String content, String location) {
        Visit v = new Visit();
        v.id = ++seq;
        v.leadsId = l.id;
        v.createUser = uid;
        v.createTime = time;
        v.ctype = ctype;
        v.content = content;
        v.location = location;
        visits.add(v);
        return v;
    }

    /** Adds a line to a lead's (or a customer's) timeline. */
    public void news(int leadsId, int customerId, String content, long time) {
        News n = new News();
        n.id = ++seq;
        n.leadsId = leadsId;
        n.customerId = customerId;
        n.content = content;
        n.createTime = time;
        news.add(n);
    }

    // ---- lookups and rules ----

    Lead lead(Backend.Req r) {
        int id = r.i("leadsId");
        for (Lead l : leads) {
            if (l.id == id) {
                return l;
            }
        }
        throw new Backend.Fail("该客户不存在");
    }

    Customer customer(Backend.Req r) {
        int id = r.i("customerId");
        for (Customer c : customers) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Backend.Fail("该客户不存在");
    }

    /** A case type of the firm's table (Projects): its id is a lead's typeId. */
    Projects.CaseType caseType(int id) {
        for (Projects.CaseType t : b.projects.caseTypes) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    boolean inPool(Lead l) {
        return l.receiveUid == 0 && l.isTransformed == 0;
    }

    boolean partOf(Lead l, int uid) {
        if (l.receiveUid == uid) {
            return true;
        }
        for (LeadUser u : leadUsers) {
            if (u.leadsId == l.id && u.lawyerId == uid) {
                return true;
            }
        }
        return false;
    }

    boolean mine(Lead l, int uid) {
        return l.isTransformed == 0 && partOf(l, uid);
    }

    /** Who follows the lead next: the chosen follower, else its owner. */
    int follower(Lead l) {
        return l.visitUid > 0 ? l.visitUid : l.receiveUid;
    }

    String userName(int uid) {
        Accounts.User u = b.accounts.byId(uid);
        return u == null ? "" : u.realname;
    }

    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The 跟进时间 filter: 0 全部, 1 今天, 2 三日内, 3 一周内, 4 一月内, 5 已过期. */
    static boolean followTimeMatches(long nextTime, int filter, long now) {
        long today = startOfToday();
        switch (filter) {
            case 1:
                return nextTime >= today && nextTime < today + 86400;
            case 2:
                return nextTime >= now && nextTime < now + 3 * 86400;
            case 3:
                return nextTime >= now && nextTime < now + 7 * 86400;
            case 4:
                return nextTime >= now && nextTime < now + 30 * 86400;
            case 5:
                return nextTime > 0 && nextTime < now;
            default:
                return true;
        }
    }

    private List<Lead> filter(Backend.Req r, Predicate<Lead> base, boolean followers) {
        String kw = r.p("keywords", "");
        int type = r.i("type", 0);
        int typeId = r.i("typeId", 0);
        int visitType = r.i("visitType", 0);
        int next = r.i("nextTime", 0);
        long now = Backend.now();
        List<Lead> out = new ArrayList<>();
        for (Lead l : leads) {
            if (!base.test(l)
                    || !kw.isEmpty() && !(l.name.contains(kw) || l.phone.contains(kw) || l.company != null && l.company.contains(kw))
                    || type != 0 && l.type != type
                    || typeId != 0 && l.typeId != typeId
                    || followers && visitType == 1 && follower(l) != r.user.uid
                    || followers && visitType == 2 && follower(l) == r.user.uid
                    || !followTimeMatches(l.nextTime, next, now)) {
                continue;
            }
            out.add(l);
        }
        out.sort(Comparator.comparingLong((Lead l) -> l.updateTime).reversed());
        return out;
    }

    /** One page of rows: pageSize is the page number, listRows the page length. */
    static <T> List<T> pageOf(List<T> all, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    private Object page(Backend.Req r, List<Lead> all) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Lead l : pageOf(all, r.i("pageSize", 1), r.i("listRows", 20))) {
            rows.add(row(l));
        }
        return new Backend.Reply(rows).page(r.i("pageSize", 1), all.size());
    }

    /** A lead as the lists read it (ClientBean). */
    Map<String, Object> row(Lead l) {
        Projects.CaseType t = caseType(l.typeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("name", l.name);
        m.put("phone", l.phone);
        m.put("company", l.company == null || l.company.isEmpty() ? "无" : l.company);
        m.put("realname", userName(l.receiveUid));
        m.put("caseType", t == null ? "" : t.name);
        m.put("typeName", t == null ? "" : t.name);
        m.put("userType", l.source);
        m.put("content", l.content);
        m.put("type", l.type);
        m.put("receiveUid", l.receiveUid);
        m.put("leadsType", l.leadsType);
        m.put("nextTime", l.nextTime == 0 ? null : l.nextTime);
        m.put("updateTime", l.updateTime);
        return m;
    }

    private Object typeCounts(Predicate<Lead> which) {
        String[] names = {"全部", "A类", "B类", "C类"};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int type = 0; type < names.length; type++) {
            int count = 0;
            for (Lead l : leads) {
                if (which.test(l) && (type == 0 || l.type == type)) {
                    count++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("typeName", names[type]);
            m.put("count", count);
            out.add(m);
        }
        return out;
    }

    private Object caseTypeCounts(Backend.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Projects.CaseType t : b.projects.caseTypes) {
            int count = 0;
            for (Lead l : leads) {
                if (inPool(l) && l.typeId == t.id) {
                    count++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("count", count);
            m.put("pid", t.pid);
            out.add(m);
        }
        return out;
    }

    // ---- the pool and adding ----

    private void take(Lead l, int uid, String how) {
        l.receiveUid = uid;
        l.visitUid = 0;
        l.getTime = l.updateTime = Backend.now();
        news(l.id, 0, userName(uid) + how, l.getTime);
    }

    private Object claim(Backend.Req r) {
        Lead l = lead(r);
        if (!inPool(l)) {
            throw new Backend.Fail("该客户已被领取");
        }
        take(l, r.user.uid, "领取了客户");
        return new Backend.Reply(new Object[0]).msg("领取成功");
    }

    private Lead byPhone(String phone) {
        for (Lead l : leads) {
            if (l.phone.equals(phone)) {
                return l;
            }
        }
        return null;
    }

    private Object search(Backend.Req r) {
        String phone = r.p("keywords").trim();
        Lead l = byPhone(phone);
        if (l == null) {
            return new Backend.Reply(new Object[0]).status(1).msg("未找到该客户，可新增");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", l.id);
        info.put("source", l.source == null ? "" : l.source);
        info.put("phone", l.phone);
        info.put("name", l.name);
        info.put("company", l.company == null ? "" : l.company);
        if (l.isTransformed == 1) {
            return new Backend.Reply(info).status(0).msg("该客户已签约");
        }
        if (l.receiveUid == 0) {
            return new Backend.Reply(info).status(2).msg("该客户在领取大厅中，可录入");
        }
        if (partOf(l, r.user.uid)) {
            return new Backend.Reply(info).status(0).msg("该客户已是您的客户");
        }
        return new Backend.Reply(info).status(3).msg("该客户已被" + userName(l.receiveUid) + "跟进，可抢");
    }

    private void fill(Lead l, Backend.Req r) {
        String phone = r.p("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail("请输入正确的手机号");
        }
        Lead same = byPhone(phone);
        if (same != null && same != l) {
            throw new Backend.Fail("该手机号已存在");
        }
        if (r.p("name").trim().isEmpty()) {
            throw new Backend.Fail("请输入客户名称");
        }
        int typeId = r.i("typeId", 0);
        if (caseType(typeId) == null) {
            throw new Backend.Fail("请选择案件类型");
        }
        int type = r.i("type", 3);
        l.name = r.p("name").trim();
        l.phone = phone;
        l.company = r.p("company", "");
        l.source = r.p("source", "");
        l.typeId = typeId;
        l.type = type >= 1 && type <= 3 ? type : 3;
    }

    private Object add(Backend.Req r) {
        int action = r.i("action");
        Lead l;
        if (action == 1) {
            l = new Lead();
            fill(l, r);
            l.id = ++seq;
            l.createUser = r.user.uid;
            l.createTime = Backend.now();
            leads.add(l);
            take(l, r.user.uid, "新增了客户");
        } else {
            l = lead(r);
            if (l.isTransformed == 1) {
                throw new Backend.Fail("该客户已签约");
            }
            if (action == 2 && l.receiveUid != 0) {
                throw new Backend.Fail("该客户已被领取");
            }
            if (action == 3 && (l.receiveUid == 0 || partOf(l, r.user.uid))) {
                throw new Backend.Fail("该客户不可抢");
            }
            if (action != 2 && action != 3) {
                throw new Backend.Fail("参数错误 action");
            }
            fill(l, r);
            take(l, r.user.uid, action == 2 ? "录入了客户" : "抢了客户");
        }
        return new Backend.Reply(new Object[0]).msg("保存成功");
    }

    // ---- a lead ----

    private Object detail(Backend.Req r) {
        Lead l = lead(r);
        Projects.CaseType t = caseType(l.typeId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", l.id);
        d.put("name", l.name);
        d.put("phone", l.phone);
        d.put("company", l.company);
        d.put("source", l.source);
        d.put("type", l.type);
        d.put("typeId", l.typeId);
        d.put("pid", t == null ? 0 : t.pid);
        d.put("caseType", t == null ? "" : t.name);
        d.put("typeName", t == null ? "" : t.name);
        d.put("content", l.content);
        d.put("receiveUid", l.receiveUid);
        d.put("realname", userName(l.receiveUid));
        d.put("visitUid", follower(l));
        d.put("createUser", l.createUser);
        d.put("createTime", l.createTime);
        d.put("updateTime", l.updateTime);
        d.put("getTime", l.getTime);
        d.put("nextTime", l.nextTime);
        d.put("isTransformed", l.isTransformed);
        d.put("customerId", l.customerId);
        d.put("transformUserId", l.transformUserId);
        d.put("leadsType", l.receiveUid == l.createUser ? 1 : 2);
        Accounts.User f = b.accounts.byId(follower(l));
        d.put("avatar", f == null ? "" : f.avatar);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("detail", d);
        out.put("leadsUser", lawyerRows(l));
        return out;
    }

    private Object edit(Backend.Req r) {
        Lead l = lead(r);
        if (!partOf(l, r.user.uid)) {
            throw new Backend.Fail("您不是该客户的跟进人");
        }
        fill(l, r);
        l.updateTime = Backend.now();
        news(l.id, 0, r.user.realname + "修改了客户资料", l.updateTime);
        return new Backend.Reply(new Object[0]).msg("保存成功");
    }

    private Object converse(Backend.Req r) {
        Lead l = lead(r);
        if (l.isTransformed == 1) {
            throw new Backend.Fail("该客户已是签约客户");
        }
        if (!partOf(l, r.user.uid)) {
            throw new Backend.Fail("您不是该客户的跟进人");
        }
        String phone = r.p("phone").trim();
        if (r.p("name").trim().isEmpty() || r.p("contactsName").trim().isEmpty()) {
            throw new Backend.Fail("请输入客户名称和联系人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail("请输入正确的手机号");
        }
        Customer c = new Customer();
        c.id = ++seq;
        c.leadsId = l.id;
        c.name = r.p("name").trim();
        c.contactsName = r.p("contactsName").trim();
        c.phone = phone;
        c.createTime = Backend.now();
        customers.add(c);
        l.isTransformed = 1;
        l.customerId = c.id;
        l.transformUserId = r.user.uid;
        news(l.id, 0, r.user.realname + "把客户转为签约客户", c.createTime);
        return new Backend.Reply(new Object[0]).msg("转为签约客户成功");
    }

    private Object transfer(Backend.Req r) {
        Lead l = lead(r);
        if (!mine(l, r.user.uid)) {
            throw new Backend.Fail("您不是该客户的跟进人");
        }
        int to = r.i("lawyerId");
        if (b.accounts.byId(to) == null) {
            throw new Backend.Fail("该成员不存在");
        }
        if (to == l.receiveUid) {
            throw new Backend.Fail("该客户已由" + userName(to) + "负责");
        }
        leadUsers.removeIf(u -> u.leadsId == l.id && u.lawyerId == to);
        take(l, to, "接手了" + r.user.realname + "转移的客户");
        return new Backend.Reply(new Object[0]).msg("转移成功");
    }

    private List<Map<String, Object>> lawyerRows(Lead l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LeadUser lu : leadUsers) {
            Accounts.User u = b.accounts.byId(lu.lawyerId);
            if (lu.leadsId != l.id || u == null) {
                continue;
            }
            Map<String, Object> m = Accounts.person(u);
            m.put("id", lu.id);
            m.put("lawyerId", u.uid);
            m.put("type", lu.type);
            out.add(m);
        }
        return out;
    }

    private Object lawyers(Backend.Req r) {
        return lawyerRows(lead(r));
    }

    private Object addLawyer(Backend.Req r) {
        Lead l = lead(r);
        int uid = r.i("lawyerId");
        if (b.accounts.byId(uid) == null) {
            throw new Backend.Fail("该成员不存在");
        }
        if (partOf(l, uid)) {
            throw new Backend.Fail("该成员已在客户中");
        }
        LeadUser lu = new LeadUser();
        lu.id = ++seq;
        lu.leadsId = l.id;
        lu.lawyerId = uid;
        lu.type = 1;
        leadUsers.add(lu);
        news(l.id, 0, r.user.realname + "添加了成员" + userName(uid), Backend.now());
        return new Backend.Reply(new Object[0]).msg("添加成功");
    }

    private Object delLawyer(Backend.Req r) {
        Lead l = lead(r);
        int linkId = r.i("leadsUserId");
        if (!leadUsers.removeIf(u -> u.id == linkId && u.leadsId == l.id)) {
            throw new Backend.Fail("该成员不在客户中");
        }
        news(l.id, 0, r.user.realname + "移除了成员" + userName(r.i("lawyerId", 0)), Backend.now());
        return new Backend.Reply(new Object[0]).msg("成员已移除");
    }

    // ---- follow-ups ----

    private Object visitUsers(Backend.Req r) {
        Lead l = lead(r);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Integer> uids = new ArrayList<>();
        if (l.receiveUid > 0) {
            uids.add(l.receiveUid);
        }
        for (LeadUser u : leadUsers) {
            if (u.leadsId == l.id && !uids.contains(u.lawyerId)) {
                uids.add(u.lawyerId);
            }
        }
        for (int uid : uids) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", uid);
            m.put("name", userName(uid));
            out.add(m);
        }
        return out;
    }

    private Object visitList(Backend.Req r) {
        Lead l = lead(r);
        List<Visit> mine = new ArrayList<>();
        for (Visit v : visits) {
            if (v.leadsId == l.id) {
                mine.add(v);
            }
        }
        mine.sort(Comparator.comparingLong((Visit v) -> v.createTime).reversed());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("MM-dd HH:mm");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Visit v : mine) {
            Accounts.User u = b.accounts.byId(v.createUser);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.id);
            m.put("content", v.content);
            m.put("realname", u == null ? "" : u.realname);
            m.put("avatar", u == null ? "" : u.avatar);
            m.put("dateTime", time.format(v.createTime * 1000));
            m.put("location", v.location);
            m.put("createTime", v.createTime);
            m.put("createUser", v.createUser);
            m.put("ctype", v.ctype);
            List<Map<String, String>> imgs = new ArrayList<>();
            for (String src : v.img) {
                Map<String, String> i = new HashMap<>();
                i.put("src", src);
                imgs.add(i);
            }
            m.put("img", imgs);
            groups.computeIfAbsent(day.format(v.createTime * 1000), k -> new ArrayList<>()).add(m);
        }
        return byDay(groups);
    }

    private Object visit(Backend.Req r) {
        Lead l = lead(r);
        if (!partOf(l, r.user.uid)) {
            throw new Backend.Fail("您不是该客户的跟进人");
        }
        String content = r.p("content").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail("请先输入跟进详情");
        }
        long next;
        try {
            next = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(r.p("nextTime")).getTime() / 1000;
        } catch (ParseException e) {
            throw new Backend.Fail("请先选择下次跟进时间");
        }
        Visit v = visit(l, r.user.uid, Backend.now(), r.i("ctype", 2) == 1 ? 1 : 2, content, r.p("location", ""));
        v.longitude = Double.parseDouble(r.p("longitude", "0"));
        v.latitude = Double.parseDouble(r.p("latitude", "0"));
        JsonElement imgs = JsonParser.parseString(r.p("img", "[]"));
        for (JsonElement i : imgs.getAsJsonArray()) {
            v.img.add(i.getAsJsonObject().get("src").getAsString());
        }
        int type = r.i("type", -1);
        if (type >= 1 && type <= 3) {
            l.type = type;
        }
        int visitUid = r.i("visitUid", -1);
        if (visitUid > 0) {
            l.visitUid = visitUid;
        }
        l.content = content;
        l.updateTime = v.createTime;
        l.nextTime = next;
        news(l.id, 0, r.user.realname + "写了跟进：" + content, v.createTime);
        return new Backend.Reply(new Object[0]).msg("保存成功");
    }

    private Object upload(Backend.Req r) {
        lead(r);
        if (r.file == null) {
            throw new Backend.Fail("请选择图片");
        }
        String src = b.saveFile(r.fileName == null ? "img.jpg" : r.fileName, r.file);
        files.add(src);
        Map<String, String> list = new HashMap<>();
        list.put("src", src);
        return new Backend.Reply(list).msg("上传成功");
    }

    // ---- signed customers ----

    private boolean mineSigned(Customer c, int uid) {
        for (Lead l : leads) {
            if (l.id == c.leadsId) {
                return l.transformUserId == uid || partOf(l, uid);
            }
        }
        return false;
    }

    private Object signed(Backend.Req r) {
        String kw = r.p("keywords", "");
        int sort = r.i("sort", 0);
        List<Customer> all = new ArrayList<>();
        for (Customer c : customers) {
            if (mineSigned(c, r.user.uid) && (kw.isEmpty() || c.name.contains(kw) || c.contactsName.contains(kw) || c.phone.contains(kw))) {
                all.add(c);
            }
        }
        if (sort == 2) {
            all.sort(Comparator.comparingLong(c -> c.createTime));
        } else if (sort == 1) {
            all.sort(Comparator.comparingLong((Customer c) -> c.createTime).reversed());
        } else {
            all.sort(Comparator.comparingInt((Customer c) -> c.id).reversed());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Customer c : pageOf(all, r.i("pageSize", 1), r.i("listRows", 20))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.leadsId);
            m.put("name", c.name);
            m.put("contactsName", c.contactsName);
            m.put("phone", c.phone);
            m.put("customerId", c.id);
            m.put("expireTime", c.expireTime == 0 ? null : c.expireTime);
            m.put("haveTime", c.createTime);
            rows.add(m);
        }
        return new Backend.Reply(rows).page(r.i("pageSize", 1), all.size());
    }

    private Object customerCases(Backend.Req r) {
        Customer c = customer(r);
        List<Projects.Project> out = new ArrayList<>();
        for (Projects.Project p : new ArrayList<>(b.projects.projects)) {
            if (p.customerId == c.id && !p.deleted) {
                out.add(b.projects.project(p.id));
            }
        }
        return out;
    }

    Map<String, Object> customerJson(Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("contactsName", c.contactsName);
        m.put("phone", c.phone);
        m.put("contacts", c.contacts);
        m.put("addr", c.addr);
        m.put("weichat", c.weichat);
        m.put("createTime", c.createTime);
        m.put("expireTime", c.expireTime == 0 ? null : c.expireTime);
        return m;
    }

    private Object editCustomer(Backend.Req r) {
        Customer c = customer(r);
        String phone = r.p("phone").trim();
        if (r.p("name").trim().isEmpty() || r.p("contactsName").trim().isEmpty()) {
            throw new Backend.Fail("请输入客户名称和联系人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail("请输入正确的手机号");
        }
        List<Map<String, String>> contacts = new ArrayList<>();
        JsonArray list = JsonParser.parseString(r.p("contacts", "[]")).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", o.get("name").getAsString());
            m.put("phone", o.get("phone").getAsString());
            contacts.add(m);
        }
        c.name = r.p("name").trim();
        c.contactsName = r.p("contactsName").trim();
        c.phone = phone;
        c.weichat = r.p("weichat", "");
        c.addr = r.p("addr", "");
        c.contacts = contacts;
        return new Backend.Reply(new Object[0]).msg("修改成功");
    }

    private Object timeline(Predicate<News> which) {
        List<News> mine = new ArrayList<>();
        for (News n : news) {
            if (which.test(n)) {
                mine.add(n);
            }
        }
        mine.sort(Comparator.comparingLong((News n) -> n.createTime).reversed());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (News n : mine) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", n.content);
            m.put("dateTime", day.format(n.createTime * 1000));
            m.put("url", n.url);
            m.put("id", n.id);
            m.put("createTime", n.createTime);
            groups.computeIfAbsent(day.format(n.createTime * 1000), k -> new ArrayList<>()).add(m);
        }
        return byDay(groups);
    }

    /** Rows grouped by day as the app lists them: [{name: day, dataList: [...]}]. */
    private static List<Map<String, Object>> byDay(Map<String, List<Map<String, Object>>> groups) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", g.getKey());
            m.put("dataList", g.getValue());
            out.add(m);
        }
        return out;
    }

    // ---- targets and analysis ----

    private Object setTarget(Backend.Req r) {
        long money;
        try {
            money = Long.parseLong(r.p("money").trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的金额");
        }
        if (money < 0) {
            throw new Backend.Fail("请输入正确的金额");
        }
        targets.put(r.user.uid + ":" + new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis()), money * 100);
        return new Backend.Reply(new Object[0]).msg("设置成功");
    }

    private static Map<String, Object> counts(String[] keys, long... values) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            m.put(keys[i], values[i]);
        }
        return m;
    }

    private int pidOf(int leadsId) {
        for (Lead l : leads) {
            if (l.id == leadsId) {
                Projects.CaseType t = caseType(l.typeId);
                return t == null ? 0 : t.pid;
            }
        }
        return 0;
    }

    private Object analysis(Backend.Req r) {
        String month = r.p("dateTime");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        fmt.setLenient(false);
        long from;
        long to;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(fmt.parse(month));
            from = c.getTimeInMillis() / 1000;
            c.add(Calendar.MONTH, 1);
            to = c.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            throw new Backend.Fail("日期格式错误");
        }
        int uid = r.user.uid;
        long now = Backend.now();
        long today = startOfToday();
        long todayCount = 0, expire = 0, otherVisit = 0;
        long[] got = new long[3];
        long[] types = new long[3];
        for (Lead l : leads) {
            if (mine(l, uid)) {
                if (l.nextTime >= today && l.nextTime < today + 86400) {
                    todayCount++;
                }
                if (l.nextTime > 0 && l.nextTime < now) {
                    expire++;
                }
                if (follower(l) != uid) {
                    otherVisit++;
                }
            }
            if (l.receiveUid == uid && l.getTime >= from && l.getTime < to) {
                got[pidOf(l.id) == 1 ? 0 : 1]++;
                got[2]++;
                types[l.type - 1]++;
            }
        }
        long[] sign = new long[3];
        long[] money = new long[3];
        for (Customer c : customers) {
            for (Lead l : leads) {
                if (l.id == c.leadsId && l.transformUserId == uid && c.createTime >= from && c.createTime < to) {
                    int k = pidOf(l.id) == 1 ? 0 : 1;
                    sign[k]++;
                    sign[2]++;
                    money[k] += c.money;
                    money[2] += c.money;
                }
            }
        }
        long[] visit = new long[9];
        for (Visit v : visits) {
            if (v.createUser == uid && v.createTime >= from && v.createTime < to) {
                boolean lawsuit = pidOf(v.leadsId) == 1;
                boolean call = v.ctype == 2;
                visit[lawsuit ? 0 : 1]++;
                visit[2]++;
                visit[call ? 3 : 4]++;
                visit[lawsuit ? (call ? 5 : 6) : (call ? 7 : 8)]++;
            }
        }
        Long target = targets.get(uid + ":" + month);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("static", counts(new String[]{"target", "overTarget", "today", "expire", "otherVisit"},
                target == null ? 0 : target, money[2], todayCount, expire, otherVisit));
        out.put("caseType", counts(new String[]{"lawsuit", "adviser", "total"}, got));
        out.put("sign", counts(new String[]{"lawsuit", "adviser", "total"}, sign));
        out.put("visit", counts(new String[]{"lawsuit", "adviser", "total", "call", "meet", "callS", "meetS", "callG", "meetG"}, visit));
        out.put("finance", counts(new String[]{"lawsuit", "adviser", "total"}, money));
        out.put("type", counts(new String[]{"a", "b", "c"}, types));
        return out;
    }
}
