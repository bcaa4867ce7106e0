// Stand-in for the app's backend server: the projects (cases), their case types and stage templates, members, stages,
// project comments and timeline, kept in memory (see Backend). Tasks and their files live in Tasks, inside these
// stages (a task's insId is a stage's id).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Projects {
    /** A case type: id is the sub-type (a project's typeId), pid the class: 1 诉讼, 2 顾问, 3 普通. */
    public static class CaseType {
        public int id;
        public String name;
        public int pid;

        CaseType(int id, String name, int pid) {
            this.id = id;
            this.name = name;
            this.pid = pid;
        }
    }

    /** A stage template of a case type, with the tasks a stage made from it starts with. */
    public static class Template {
        public int id;
        public String name;
        transient int typeId;
        transient String[] tasks;

        Template(int id, int typeId, String name, String... tasks) {
            this.id = id;
            this.typeId = typeId;
            this.name = name;
            this.tasks = tasks;
        }
    }

    /** A project, with the fields of the app's ProjectListItem. */
    public static class Project {
        public int id;
        public String title;
        public int typeId;
        public String type;
        public int pid;
        public String name;
        public int customerId;
        public String coefficient = "1.00";
        public long expireTime;
        public long createTime;
        public long updateTime;
        public float progress;
        public int allCount;
        public int overCount;
        /** 1 when the fees are collected. */
        public int isCharge;
        /** Below 0 once archived. */
        public int caseStatus;
        transient boolean deleted;
        public final transient List<Member> members = new ArrayList<>();
        public final transient List<Stage> stages = new ArrayList<>();
    }

    /** A member of a project: id is the link (caseLawyerId), type 0 创建者, 1 管理者, 2 协作者, 3 访客. */
    public static class Member {
        public int id;
        public int lawyerId;
        public int type;
    }

    /** A stage of a project; its id is the insId of its tasks. */
    public static class Stage {
        public int id;
        public String name;
        public transient int caseId;
    }

    /** A project comment (评论) or a line of its timeline (动态). */
    public static class Note {
        public int id;
        public int caseId;
        public int uid;
        public String realname;
        public String avatar;
        public String content;
        public long createTime;
    }

    final Backend b;
    public final List<CaseType> caseTypes = new ArrayList<>();
    public final List<Template> templates = new ArrayList<>();
    public final List<Project> projects = new ArrayList<>();
    public final List<Note> comments = new ArrayList<>();
    public final List<Note> timeline = new ArrayList<>();
    private int seq;
    private boolean seeded;

    Projects(Backend b) {
        this.b = b;
        caseTypes.add(new CaseType(1, "劳动争议", 1));
        caseTypes.add(new CaseType(2, "合同纠纷", 1));
        caseTypes.add(new CaseType(3, "婚姻家事", 1));
        caseTypes.add(new CaseType(4, "常年法律顾问", 2));
        caseTypes.add(new CaseType(5, "专项法律顾问", 2));
        caseTypes.add(new CaseType(6, "尽职调查", 3));
        for (int t = 1; t <= 3; t++) {
            templates.add(new Template(++seq, t, "立案阶段", "起草起诉状", "提交立案材料"));
            templates.add(new Template(++seq, t, "庭审阶段", "证据交换", "参加庭审"));
            templates.add(new Template(++seq, t, "结案阶段", "领取判决书"));
        }
        templates.add(new Template(++seq, 4, "顾问服务", "审查合同", "法律咨询"));
        templates.add(new Template(++seq, 5, "专项服务", "起草律师函"));
        templates.add(new Template(++seq, 6, "尽职调查", "收集资料", "出具报告"));

        on("Lawcase/getCaseList", this::caseList);
        on("Lawcase/getCaseTypeCount", this::caseTypeCount);
        on("Lawcase/getTempList", r -> templatesOf(r.i("typeId")));
        on("Lawcase/addProject", this::addProject);
        on("lawcase/casedetail", this::caseDetail);
        on("lawcase/delCase", this::delCase);
        on("lawcase/caseOver", this::caseOver);
        on("lawcase/getLawyerList", r -> members(project(r.i("caseId"))));
        on("lawcase/addCaseLawyer", this::addLawyer);
        on("lawcase/delCaseLawyer", this::delLawyer);
        on("Lawcase/getTaskList", r -> stages(project(r.i("caseId"))));
        on("lawcase/addStage", this::addStage);
        on("Lawcase/addTempStage", this::addTempStage);
        on("lawcase/getCaseFile", r -> b.tasks.caseFiles(project(r.i("caseId")).id));
        on("lawcase/getCaseComment", r -> notes(comments, project(r.i("caseId")).id));
        on("lawcase/addCaseComment", this::addComment);
        on("lawcase/getCaseDynamic", this::dynamics);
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

    private void seed() {
        Accounts.User zhang = b.accounts.byId(1);
        long day = 24 * 3600;
        Project p = create(zhang, 1, "王某诉某科技公司劳动报酬纠纷一案", 0, "王建国", 0, new int[]{1, 2});
        p.updateTime = p.createTime = Backend.now() - 3 * day;
        p.isCharge = 1;
        member(p, b.accounts.byId(3), 2);
        Project q = create(zhang, 4, "某贸易公司常年法律顾问", 0, "恒通贸易有限公司", Backend.now() + 30 * day, new int[]{10});
        q.updateTime = q.createTime = Backend.now() - 2 * day;
        Project o = create(b.accounts.byId(3), 6, "某制造企业并购尽职调查", 0, "", 0, new int[]{12});
        o.updateTime = o.createTime = Backend.now() - day;
        o.isCharge = 1;
    }

    // ---- what the other areas read ----

    /** A project that exists and is not deleted, or a failure reply. */
    public Project project(int caseId) {
        seeded();
        for (Project p : projects) {
            if (p.id == caseId && !p.deleted) {
                return refresh(p);
            }
        }
        throw new Backend.Fail("项目不存在");
    }

    /** The stage with this insId. */
    public Stage stage(int insId) {
        for (Project p : projects) {
            for (Stage s : p.stages) {
                if (s.id == insId) {
                    return s;
                }
            }
        }
        throw new Backend.Fail("阶段不存在");
    }

    /** Adds a line to a project's timeline (动态) and marks the project updated. */
    public void log(int caseId, Accounts.User by, String content) {
        for (Project p : projects) {
            if (p.id == caseId) {
                p.updateTime = Backend.now();
            }
        }
        timeline.add(note(caseId, by, content));
    }

    // ---- endpoints ----

    private Object caseList(Backend.Req r) {
        int category = r.i("category", 1);
        int typeId = r.i("typeId", 0);
        int sort = r.i("sort", 2);
        String kw = r.p("keywords", "");
        long soon = Backend.now() + 45 * 24 * 3600;
        List<Project> all = new ArrayList<>();
        for (Project p : inCategory(category, r.user)) {
            if ((typeId == 0 || p.typeId == typeId) && (kw.isEmpty() || p.title.contains(kw) || p.name.contains(kw))
                    && (sort != 5 && sort != 6 || p.expireTime > 0 && p.expireTime <= soon)
                    && (sort != 7 || p.isCharge != 1)) {
                all.add(p);
            }
        }
        Comparator<Project> order;
        switch (sort) {
            case 1:
                order = Comparator.comparingLong(p -> p.updateTime);
                break;
            case 3:
                order = Comparator.comparingLong(p -> p.createTime);
                break;
            case 4:
                order = Comparator.comparingLong((Project p) -> p.createTime).reversed();
                break;
            case 5:
                order = Comparator.comparingLong(p -> p.expireTime);
                break;
            case 6:
                order = Comparator.comparingLong((Project p) -> p.expireTime).reversed();
                break;
            default:
                order = Comparator.comparingLong((Project p) -> p.updateTime).reversed();
        }
        all.sort(order.thenComparing(Comparator.comparingInt((Project p) -> p.id).reversed()));
        int page = Math.max(1, r.i("pageSize", 1));
        int rows = Math.max(1, r.i("listRows", 20));
        List<Project> list = all.subList(Math.min(all.size(), (page - 1) * rows), Math.min(all.size(), page * rows));
        return new Backend.Reply(new ArrayList<>(list)).page(page, all.size());
    }

    /** Category 1 全部 (the firm's open projects), 2 我的 (open ones the user is a member of), 3 逾期, 4 归档. */
    private List<Project> inCategory(int category, Accounts.User u) {
        long now = Backend.now();
        List<Project> list = new ArrayList<>();
        for (Project p : projects) {
            if (p.deleted) {
                continue;
            }
            refresh(p);
            boolean open = p.caseStatus >= 0;
            boolean in;
            switch (category) {
                case 2:
                    in = open && memberOf(p, u.uid) != null;
                    break;
                case 3:
                    in = open && overdue(p, now);
                    break;
                case 4:
                    in = !open;
                    break;
                default:
                    in = open;
            }
            if (in) {
                list.add(p);
            }
        }
        return list;
    }

    /** An open task past its deadline, or a counsel service past its expiry. */
    private boolean overdue(Project p, long now) {
        if (p.pid == 2 && p.expireTime > 0 && p.expireTime < now) {
            return true;
        }
        for (Tasks.Task t : b.tasks.ofCase(p.id)) {
            if (t.status == 0 && t.handleTime != null && t.handleTime > 0 && t.handleTime < now) {
                return true;
            }
        }
        return false;
    }

    private Object caseTypeCount(Backend.Req r) {
        List<Project> in = inCategory(r.i("category", 1), r.user);
        long soon = Backend.now() + 45 * 24 * 3600;
        List<Map<String, Object>> types = new ArrayList<>();
        for (CaseType t : caseTypes) {
            int count = 0;
            for (Project p : in) {
                if (p.typeId == t.id) {
                    count++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("count", count);
            m.put("pid", t.pid);
            types.add(m);
        }
        int renew = 0;
        int charge = 0;
        for (Project p : in) {
            if (p.expireTime > 0 && p.expireTime <= soon) {
                renew++;
            }
            if (p.isCharge != 1) {
                charge++;
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("caseType", types);
        list.put("chargeCount", charge);
        list.put("renewCount", renew);
        return list;
    }

    private List<Template> templatesOf(int typeId) {
        List<Template> list = new ArrayList<>();
        for (Template t : templates) {
            if (t.typeId == typeId) {
                list.add(t);
            }
        }
        return list;
    }

    private Object addProject(Backend.Req r) {
        String title = r.p("title", "").trim();
        if (title.isEmpty()) {
            throw new Backend.Fail("请先输入项目名称");
        }
        int customerId = r.i("customerId", 0);
        Leads.Customer customer = null;
        for (Leads.Customer c : b.leads.customers) {
            if (c.id == customerId) {
                customer = c;
            }
        }
        if (customer == null) {
            throw new Backend.Fail("请先选择关联客户");
        }
        int[] temps = ids(r.p("tempId", ""));
        if (temps.length == 0) {
            throw new Backend.Fail("请先选择项目模板");
        }
        String expire = r.p("expireTime", "0");
        long expireTime = 0;
        if (!"0".equals(expire)) {
            try {
                expireTime = new SimpleDateFormat("yyyy-MM-dd").parse(expire).getTime() / 1000;
            } catch (ParseException e) {
                throw new Backend.Fail("到期时间格式错误");
            }
        }
        Project p = create(r.user, r.i("typeId"), title, customerId, customer.name, expireTime, temps);
        return new Backend.Reply(p).msg("创建成功");
    }

    private Project create(Accounts.User by, int typeId, String title, int customerId, String customer, long expireTime, int[] temps) {
        CaseType type = null;
        for (CaseType t : caseTypes) {
            if (t.id == typeId) {
                type = t;
            }
        }
        if (type == null) {
            throw new Backend.Fail("请先选择项目类型");
        }
        Project p = new Project();
        p.id = projects.isEmpty() ? 1 : projects.get(projects.size() - 1).id + 1;
        p.title = title;
        p.typeId = type.id;
        p.type = type.name;
        p.pid = type.pid;
        p.customerId = customerId;
        p.name = customer;
        p.expireTime = type.pid == 2 ? expireTime : 0;
        p.createTime = p.updateTime = Backend.now();
        projects.add(p);
        member(p, by, 0);
        for (int temp : temps) {
            fromTemplate(p, temp, by);
        }
        log(p.id, by, "创建了项目");
        return p;
    }

    private Object caseDetail(Backend.Req r) {
        Project p = project(r.i("caseId"));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("detail", p);
        list.put("lawyerList", members(p));
        return list;
    }

    private Object delCase(Backend.Req r) {
        Project p = manageable(r);
        p.deleted = true;
        return new Backend.Reply(new Object[0]).msg("项目已删除");
    }

    private Object caseOver(Backend.Req r) {
        Project p = manageable(r);
        if (p.caseStatus < 0) {
            throw new Backend.Fail("该项目已归档");
        }
        p.caseStatus = -1;
        log(p.id, r.user, "归档了项目");
        return new Backend.Reply(new Object[0]).msg("项目已归档");
    }

    /** Only the project's creator or a manager may archive or delete it. */
    private Project manageable(Backend.Req r) {
        Project p = project(r.i("caseId"));
        Member m = memberOf(p, r.user.uid);
        if (m == null || m.type > 1) {
            throw new Backend.Fail("只有项目的创建者或管理者可以操作");
        }
        return p;
    }

    private Object addLawyer(Backend.Req r) {
        Project p = project(r.i("caseId"));
        int type = r.i("type");
        if (type < 1 || type > 3) {
            throw new Backend.Fail("参数错误 type");
        }
        Accounts.User u = b.accounts.byId(r.i("lawyerId"));
        if (u == null) {
            throw new Backend.Fail("该律师不存在");
        }
        if (memberOf(p, u.uid) != null) {
            throw new Backend.Fail("该成员已在项目中");
        }
        member(p, u, type);
        log(p.id, r.user, "添加了成员 " + u.realname);
        return new Backend.Reply(new Object[0]).msg("添加成功");
    }

    private Object delLawyer(Backend.Req r) {
        int id = r.i("caseLawyerId");
        for (Project p : projects) {
            for (Member m : p.members) {
                if (m.id == id && !p.deleted) {
                    if (m.type == 0) {
                        throw new Backend.Fail("不能移除项目的创建者");
                    }
                    p.members.remove(m);
                    log(p.id, r.user, "移除了成员 " + b.accounts.byId(m.lawyerId).realname);
                    return new Backend.Reply(new Object[0]).msg("律师已移除");
                }
            }
        }
        throw new Backend.Fail("该成员不在项目中");
    }

    private Object addStage(Backend.Req r) {
        Project p = project(r.i("caseId"));
        Stage s = stage(p, r.p("name", "").trim());
        log(p.id, r.user, "添加了阶段 " + s.name);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("id", s.id);
        return new Backend.Reply(list).msg("添加成功");
    }

    private Object addTempStage(Backend.Req r) {
        Project p = project(r.i("caseId"));
        int[] temps = ids(r.p("tempId", ""));
        if (temps.length == 0) {
            throw new Backend.Fail("请先选择模板");
        }
        for (int temp : temps) {
            fromTemplate(p, temp, r.user);
        }
        return new Backend.Reply(stages(p)).msg("添加成功");
    }

    private Object addComment(Backend.Req r) {
        Project p = project(r.i("caseId"));
        String content = r.p("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail("请先输入评论内容");
        }
        Note n = note(p.id, r.user, content);
        comments.add(n);
        return new Backend.Reply(n).msg("发布成功");
    }

    /** The project's timeline with its tasks' activity, newest first. */
    private Object dynamics(Backend.Req r) {
        Project p = project(r.i("caseId"));
        List<Note> list = new ArrayList<>(notes(timeline, p.id));
        for (Tasks.Task t : b.tasks.ofCase(p.id)) {
            for (Tasks.Dynamic d : b.tasks.dynamicsOf(t.id)) {
                Note n = new Note();
                n.id = d.id;
                n.caseId = p.id;
                n.realname = d.realname;
                n.avatar = d.avatar;
                n.content = d.content + "（" + t.title + "）";
                n.createTime = d.createTime;
                list.add(n);
            }
        }
        list.sort(Comparator.comparingLong((Note n) -> n.createTime).reversed());
        return list;
    }

    // ---- helpers ----

    /** The stages with their tasks, as Lawcase/getTaskList gives them: [{project: stage, taskList}]. */
    private List<Map<String, Object>> stages(Project p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stage s : p.stages) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("project", s);
            m.put("taskList", b.tasks.inStage(s.id));
            list.add(m);
        }
        return list;
    }

    private Stage stage(Project p, String name) {
        Stage s = new Stage();
        int max = 0;
        for (Project q : projects) {
            for (Stage x : q.stages) {
                max = Math.max(max, x.id);
            }
        }
        s.id = max + 1;
        s.name = name;
        s.caseId = p.id;
        p.stages.add(s);
        p.updateTime = Backend.now();
        return s;
    }

    private void fromTemplate(Project p, int tempId, Accounts.User by) {
        for (Template t : templates) {
            if (t.id == tempId) {
                Stage s = stage(p, t.name);
                for (String task : t.tasks) {
                    b.tasks.add(p.id, s.id, 0, task, 1, 0, null, 0, by);
                }
                log(p.id, by, "添加了阶段 " + s.name);
                return;
            }
        }
        throw new Backend.Fail("模板不存在");
    }

    /** Progress and task counts from the project's tasks (finished or skipped count as done). */
    private Project refresh(Project p) {
        p.allCount = 0;
        p.overCount = 0;
        for (Stage s : p.stages) {
            for (Tasks.Task t : b.tasks.inStage(s.id)) {
                p.allCount++;
                if (t.status != 0) {
                    p.overCount++;
                }
            }
        }
        p.progress = p.allCount == 0 ? 0 : (float) p.overCount / p.allCount;
        return p;
    }

    private void member(Project p, Accounts.User u, int type) {
        Member m = new Member();
        int max = 0;
        for (Project q : projects) {
            for (Member x : q.members) {
                max = Math.max(max, x.id);
            }
        }
        m.id = max + 1;
        m.lawyerId = u.uid;
        m.type = type;
        p.members.add(m);
    }

    private Member memberOf(Project p, int uid) {
        for (Member m : p.members) {
            if (m.lawyerId == uid) {
                return m;
            }
        }
        return null;
    }

    /** Members as the app's MemberOfProjectBean, with the person's name, avatar and phone. */
    private List<Map<String, Object>> members(Project p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : p.members) {
            Accounts.User u = b.accounts.byId(m.lawyerId);
            Map<String, Object> row = Accounts.person(u);
            row.put("id", m.id);
            row.put("lawyerId", m.lawyerId);
            row.put("type", m.type);
            list.add(row);
        }
        return list;
    }

    private Note note(int caseId, Accounts.User by, String content) {
        Note n = new Note();
        n.id = comments.size() + timeline.size() + 1;
        n.caseId = caseId;
        n.uid = by == null ? 0 : by.uid;
        n.realname = by == null ? "系统" : by.realname;
        n.avatar = by == null ? "" : by.avatar;
        n.content = content;
        n.createTime = Backend.now();
        return n;
    }

    /** A project's comments or timeline, newest first. */
    private List<Note> notes(List<Note> from, int caseId) {
        List<Note> list = new ArrayList<>();
        for (Note n : from) {
            if (n.caseId == caseId) {
                list.add(0, n);
            }
        }
        return list;
    }

    private static int[] ids(String s) {
        List<Integer> list = new ArrayList<>();
        for (String part : s.split(",")) {
            if (!part.trim().isEmpty()) {
                try {
                    list.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    throw new Backend.Fail("参数错误 tempId");
                }
            }
        }
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }
}
