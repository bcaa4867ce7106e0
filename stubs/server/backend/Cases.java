// Stand-in for the app's backend server: case details, supplements, invoices and courts, kept in memory (see Backend).
// A case detail (案情) is keyed by its project's caseId; the project itself (customer, type, period, lawyers) is read
// through b.projects, the client's phone from the project's signed customer (b.leads).
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Cases {
    /** 案源, offered by lawcase/getSource. */
    public static class Source {
        public int id;
        public String name;

        Source(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Another contact of a litigation case; ctype is the relation or position. */
    public static class Contact {
        public String ctype;
        public String name;
        public String phone;
    }

    public static class Invoice {
        public int isInvoice;
        public int type;
        public String name;
        public String number;
    }

    public static class Remark {
        public int id;
        public String content;
        public long createTime;
    }

    public static class Finance {
        public String content;

        Finance(String content) {
            this.content = content;
        }
    }

    /** The case detail record with the keys lawcase/getCaseDetail's readers take (see API.md 4.10). */
    public static class Detail {
        public int id;
        public int caseId;
        /** 0 = not filled in yet (the app opens the wizard), 1 = filled. */
        public int status;
        public String name;
        public String phone;
        public String typeName;
        public String contactsName;
        public Long createTime;
        public Long expireTime;
        public int cusType;
        public int outputValue;
        public String describe = "";
        public String content = "";
        public String business = "";
        public String development = "";
        public String trend = "";
        public String position = "";
        public String source = "";
        public int sourceId;
        public String sourceName = "";
        public String remark = "";
        public String term = "";
        public int isDamage;
        public List<Contact> contacts = new ArrayList<>();
        public String require = "";
        public int isExtend;
        public int saleUid;
        public String realname = "";
        public String number = "";
        public int isReceived;
        public double cost;
        public double charged;
        public int travel;
        public int travelType;
        public List<Invoice> invoiceInfo;
        transient List<Remark> remarks = new ArrayList<>();
        transient List<Finance> finance = new ArrayList<>();
    }

    /** 法院信息 of a case. */
    public static class Court {
        public int id;
        public int caseId;
        public String number;
        public String process;
        public String court;
        public String house;
        public String judge;
        public List<Map<String, String>> contact = new ArrayList<>();
    }

    static final String[] TERMS = {"", "调节", "仲裁", "一审", "二审", "再审", "终结"};

    final Backend b;
    public final List<Source> sources = new ArrayList<>(Arrays.asList(new Source(1, "自主开发"), new Source(2, "转介绍"),
            new Source(3, "网络咨询"), new Source(4, "老客户"), new Source(5, "律所分配")));
    public final Map<Integer, Detail> details = new LinkedHashMap<>();
    public final List<Court> courts = new ArrayList<>();
    /** The client (contact name, phone) of a project that has no signed customer linked, by caseId. */
    final Map<Integer, String[]> clients = new LinkedHashMap<>();
    private boolean seeded;
    private int detailSeq;
    private int remarkSeq;
    private int courtSeq;

    Cases(Backend b) {
        this.b = b;
        on("lawcase/getSource", r -> sources);
        on("lawcase/getCaseDetail", this::getCaseDetail);
        on("lawcase/addCaseDetail", this::addCaseDetail);
        on("lawcase/editCaseDetail", this::editCaseDetail);
        on("lawcase/editCase", this::editCase);
        on("lawcase/addCaseRemark", this::addCaseRemark);
        on("lawcase/getCourtList", this::getCourtList);
        on("lawcase/courtInfo", r -> court(r.i("courtId")));
        on("lawcase/addCourt", this::addCourt);
        on("lawcase/editCourt", this::editCourt);
    }

    /** An endpoint of this area; the seed data is made on the first call, once every area exists. */
    private void on(String endpoint, Backend.Handler h) {
        b.on(endpoint, r -> {
            seeded();
            return h.handle(r);
        });
    }

    private void seeded() {
        if (!seeded) {
            seeded = true;
            seed();
        }
    }

    /** The detail of a case, made empty (status 0) from its project the first time it is asked for. */
    public Detail detail(int caseId) {
        seeded();
        Projects.Project p = b.projects.project(caseId);
        Detail d = details.get(caseId);
        if (d == null) {
            d = new Detail();
            d.id = ++detailSeq;
            d.caseId = caseId;
            details.put(caseId, d);
        }
        String[] client = clients.get(caseId);
        for (Leads.Customer c : b.leads.customers) {
            if (c.id == p.customerId) {
                client = new String[]{c.contactsName, c.phone};
            }
        }
        d.name = p.name;
        d.contactsName = client == null ? "" : client[0];
        d.phone = client == null ? "" : client[1];
        d.typeName = p.type;
        d.createTime = p.createTime;
        d.expireTime = p.expireTime == 0 ? null : p.expireTime;
        return d;
    }

    private Object getCaseDetail(Backend.Req r) {
        int caseId = r.i("caseId");
        Detail d = detail(caseId);
        List<Map<String, String>> lawyers = new ArrayList<>();
        for (Projects.Member m : b.projects.project(caseId).members) {
            Accounts.User u = b.accounts.byId(m.lawyerId);
            Map<String, String> lawyer = new LinkedHashMap<>();
            lawyer.put("realname", u.realname);
            lawyer.put("avatar", u.avatar);
            lawyers.add(lawyer);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("detail", d);
        list.put("caseRemark", d.remarks);
        list.put("finance", d.finance);
        list.put("lawyerList", lawyers);
        return list;
    }

    private Object addCaseDetail(Backend.Req r) {
        Detail d = detail(r.i("caseId"));
        if (d.status == 1) {
            throw new Backend.Fail("该项目已添加案情");
        }
        Source source = source(r.i("sourceId", -1));
        int term = r.i("term", 0);
        if (term < 0 || term >= TERMS.length) {
            throw new Backend.Fail("请先选择委托期限");
        }
        List<Contact> contacts = Backend.GSON.fromJson(r.p("contacts", "[]"), new TypeToken<List<Contact>>() {
        }.getType());
        int saleUid = r.i("saleUid", 0);
        Accounts.User inviter = b.accounts.byId(saleUid);
        d.sourceId = source.id;
        d.sourceName = source.name;
        d.source = r.p("source", source.name);
        d.isExtend = r.i("isExtend", 0);
        d.saleUid = saleUid;
        d.realname = inviter == null ? "" : inviter.realname;
        d.term = TERMS[term];
        d.isDamage = r.i("isDamage", 0);
        d.cusType = r.i("cusType", 0);
        d.outputValue = r.i("outputValue", 0);
        d.contacts = contacts == null ? new ArrayList<>() : contacts;
        d.describe = r.p("describe", "");
        d.require = r.p("require", "");
        d.content = r.p("content", "");
        d.remark = r.p("remark", "");
        d.business = r.p("business", "");
        d.development = r.p("development", "");
        d.trend = r.p("trend", "");
        d.position = r.p("position", "");
        d.status = 1;
        return new Backend.Reply(d).msg("添加成功");
    }

    private Source source(int id) {
        for (Source s : sources) {
            if (s.id == id) {
                return s;
            }
        }
        throw new Backend.Fail("请先选择案源");
    }

    /** Saves the invoice information: one or more {isInvoice 0|1, type 1 普票|2 专票, name, number}. */
    private Object editCaseDetail(Backend.Req r) {
        Detail d = filled(r.i("caseId"));
        List<Invoice> invoices = Backend.GSON.fromJson(r.p("invoiceInfo"), new TypeToken<List<Invoice>>() {
        }.getType());
        if (invoices == null || invoices.isEmpty()) {
            throw new Backend.Fail("请先填写发票信息");
        }
        for (Invoice i : invoices) {
            if (i.isInvoice != 0 && i.isInvoice != 1) {
                throw new Backend.Fail("请先选择是否开具发票");
            }
            if (i.type != 1 && i.type != 2) {
                throw new Backend.Fail("请先选择发票类型");
            }
            if (i.name == null || i.name.trim().isEmpty()) {
                throw new Backend.Fail("请先输入发票名称");
            }
            if (i.number == null || i.number.trim().isEmpty()) {
                throw new Backend.Fail("请先输入税务代码");
            }
        }
        d.invoiceInfo = invoices;
        return new Backend.Reply(d.invoiceInfo).msg("保存成功");
    }

    /** Sets the travel-expense arrangement: 1 包干或无, 2 实报实销, 3 一次性支付 of travel yuan. */
    private Object editCase(Backend.Req r) {
        Detail d = filled(r.i("caseId"));
        int type = r.i("travelType");
        int travel = r.i("travel", 0);
        if (type < 1 || type > 3) {
            throw new Backend.Fail("请选择差旅费类型");
        }
        if (type == 3 && travel <= 0) {
            throw new Backend.Fail("请输入金额");
        }
        d.travelType = type;
        d.travel = type == 3 ? travel : 0;
        return new Backend.Reply(new Object[0]).msg("修改成功");
    }

    private Detail filled(int caseId) {
        Detail d = detail(caseId);
        if (d.status != 1) {
            throw new Backend.Fail("请先添加案情");
        }
        return d;
    }

    /** Adds a 补充说明 to the detail whose id is cid. */
    private Object addCaseRemark(Backend.Req r) {
        int cid = r.i("cid");
        String content = r.p("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail("请先输入你的补充说明");
        }
        for (Detail d : details.values()) {
            if (d.id == cid && d.status == 1) {
                Remark m = new Remark();
                m.id = ++remarkSeq;
                m.content = content;
                m.createTime = Backend.now();
                d.remarks.add(m);
                return new Backend.Reply(m).msg("添加成功");
            }
        }
        throw new Backend.Fail("案情不存在");
    }

    private Object getCourtList(Backend.Req r) {
        int caseId = b.projects.project(r.i("caseId")).id;
        List<Court> list = new ArrayList<>();
        for (Court c : courts) {
            if (c.caseId == caseId) {
                list.add(c);
            }
        }
        return list;
    }

    private Court court(int courtId) {
        for (Court c : courts) {
            if (c.id == courtId) {
                return c;
            }
        }
        throw new Backend.Fail("法院信息不存在");
    }

    private Object addCourt(Backend.Req r) {
        int caseId = b.projects.project(r.i("caseId")).id;
        Court c = new Court();
        c.caseId = caseId;
        fillCourt(c, r);
        c.id = ++courtSeq;
        courts.add(c);
        return new Backend.Reply(c).msg("添加完成");
    }

    private Object editCourt(Backend.Req r) {
        Court c = court(r.i("courtId"));
        fillCourt(c, r);
        return new Backend.Reply(c).msg("修改成功");
    }

    /** The court form's fields, each required as the app's form requires them, and its contacts. */
    private void fillCourt(Court c, Backend.Req r) {
        String[][] fields = {{"number", "请先输入案号"}, {"process", "请先输入审理程序"}, {"court", "请先输入法院名称"},
                {"house", "请先输入审理法庭"}, {"judge", "请先输入法官"}};
        String[] v = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            v[i] = r.p(fields[i][0], "").trim();
            if (v[i].isEmpty()) {
                throw new Backend.Fail(fields[i][1]);
            }
        }
        List<Map<String, String>> contact = Backend.GSON.fromJson(r.p("contact", "[]"),
                new TypeToken<List<Map<String, String>>>() {
                }.getType());
        c.number = v[0];
        c.process = v[1];
        c.court = v[2];
        c.house = v[3];
        c.judge = v[4];
        c.contact = contact == null ? new ArrayList<>() : contact;
    }

    /** Project 1 (litigation) has no details yet; project 2 (consultant) has them, with a court. */
    private void seed() {
        clients.put(1, new String[]{"王建国", "13912345678"});
        clients.put(2, new String[]{"赵总", "13611112222"});
        Detail d = detail(2);
        d.status = 1;
        d.sourceId = 2;
        d.sourceName = "转介绍";
        d.source = "老客户推荐";
        d.saleUid = 2;
        d.realname = "李娜";
        d.cusType = 1;
        d.outputValue = 120000;
        d.describe = "贸易公司，年营业额约五千万，需日常合同审查与用工合规服务。";
        d.require = "合同审查三个工作日内答复。";
        d.content = "供应商合同违约条款、员工竞业限制。";
        d.business = "国际贸易、仓储物流";
        d.development = "2015年成立，2020年设立华东分公司。";
        d.trend = "拓展跨境电商业务。";
        d.position = "以风险防范为主。";
        d.remark = "每季度出具法律风险报告。";
        d.number = "GW-2026-0012";
        d.isReceived = 1;
        d.cost = 60000;
        d.charged = 30000;
        d.travelType = 1;
        d.finance.add(new Finance("首期顾问费30000元已收"));

        Court court = new Court();
        court.id = ++courtSeq;
        court.caseId = 2;
        court.number = "(2026)沪0115民初1234号";
        court.process = "一审";
        court.court = "浦东新区人民法院";
        court.house = "第三法庭";
        court.judge = "周法官";
        Map<String, String> clerk = new LinkedHashMap<>();
        clerk.put("name", "书记员吴");
        clerk.put("phone", "13511223344");
        court.contact.add(clerk);
        courts.add(court);
    }
}
