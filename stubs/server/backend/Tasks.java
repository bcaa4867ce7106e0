// Stand-in for the app's backend server: tasks, sub-tasks, comments and task files, kept in memory (see Backend).
// Tasks belong to a project (caseId) and one of its stages (insId); a sub-task names its parent task. An SMS to the
// client can't be sent here: lawcase/sendMsg writes it to the server's log instead.
package backend;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tasks {
    /** A task or sub-task, with the fields the app's task list, task detail and child rows read. */
    public static class Task {
        public int id;
        public int caseId;
        public int insId;
        public String title;
        /** 0 open, 1 finished, 2 skipped. */
        public int status;
        /** 0 unset, 1 普通, 2 紧急, 3 非常紧急. */
        public int priority;
        /** Deadline while open, the time it was finished or skipped after; null when unset. */
        public Long handleTime;
        public String handleName;
        public String handleAvatar;
        public int point;
        public int allCount;
        public int overCount;
        public int isFile;
        public int isUploadFile;
        public String comment;
        public String addr;
        public String stage;
        /** 2 once the client has been told the task is finished. */
        public int sendsms = 1;
        /** The parent task of a sub-task, 0 for a task of a stage. */
        public transient int parent;
        public transient int executeUser;
        public transient int nodeId;
    }

    /** A file uploaded to a task, with the fields of the app's FileOfTask. */
    public static class TaskFile {
        public int id;
        public String name;
        public int size;
        public String title = "";
        public long createTime;
        public String src;
        public String preview;
        public Integer status = 1;
        public int caseId;
        public int taskId;
        /** 1 the client may see it, 2 not. */
        public int isShow = 2;
        /** 1 marked deleted (kept, shown struck through), 2 not. */
        public int isdelete = 2;
    }

    /** One line of a task's activity: a comment, or a change someone made. */
    public static class Dynamic {
        public int id;
        public int taskId;
        public String realname;
        public String avatar;
        public String content;
        public long createTime;
        /** 1 for a comment the client may see. */
        public int isShow;
        public transient int toUser;
    }

    /** An entry of the task-name dictionary that lawcase/searchFlowdic offers. */
    public static class Flow {
        public int id;
        public String node;
        public int point;

        Flow(int id, String node, int point) {
            this.id = id;
            this.node = node;
            this.point = point;
        }
    }

    final Backend b;
    public final List<Task> tasks = new ArrayList<>();
    public final List<TaskFile> files = new ArrayList<>();
    public final List<Dynamic> dynamics = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();

    Tasks(Backend b) {
        this.b = b;
        String[][] dic = {{"起草起诉状", "2"}, {"收集证据", "1"}, {"提交立案材料", "1"}, {"缴纳诉讼费", "1"}, {"证据交换", "2"},
                {"参加庭审", "3"}, {"撰写代理词", "2"}, {"领取判决书", "1"}, {"审查合同", "2"}, {"起草律师函", "1"}, {"法律咨询", "1"}};
        for (String[] d : dic) {
            flows.add(new Flow(flows.size() + 1, d[0], Integer.parseInt(d[1])));
        }
        b.on("lawcase/searchFlowdic", this::searchFlowdic);
        b.on("Lawcase/addTask", this::addTask);
        b.on("Lawcase/taskDetail", this::taskDetail);
        b.on("Lawcase/editTask", this::editTask);
        b.on("lawcase/complateTask", this::complateTask);
        b.on("lawcase/sendMsg", this::sendMsg);
        b.on("lawcase/sendComment", this::sendComment);
        b.on("lawcase/getTaskDynamic", r -> dynamicsOf(task(r.i("taskId")).id));
        b.on("upload/uploadCaseFile", this::upload);
        b.on("lawcase/getTaskFile", r -> filesOf(r.i("taskId")));
        b.on("lawcase/editCaseFile", this::editFile);
    }

    // ---- what the projects (Projects) read: a stage's tasks, a project's tasks and its files grouped by task ----

    /** The tasks of a stage (not their sub-tasks), in the order they were added. */
    public List<Task> inStage(int insId) {
        List<Task> list = new ArrayList<>();
        for (Task t : tasks) {
            if (t.insId == insId && t.parent == 0) {
                list.add(counted(t));
            }
        }
        return list;
    }

    /** Every task and sub-task of a project. */
    public List<Task> ofCase(int caseId) {
        List<Task> list = new ArrayList<>();
        for (Task t : tasks) {
            if (t.caseId == caseId) {
                list.add(counted(t));
            }
        }
        return list;
    }

    /** A project's files as lawcase/getCaseFile lists them: one group {name: task title, dataList} per task with files. */
    public List<Map<String, Object>> caseFiles(int caseId) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Task t : ofCase(caseId)) {
            List<TaskFile> list = filesOf(t.id);
            if (!list.isEmpty()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("name", t.title);
                g.put("dataList", list);
                groups.add(g);
            }
        }
        return groups;
    }

    /** Adds a task the way Lawcase/addTask does (also for stages made from templates). */
    public Task add(int caseId, int insId, int parent, String title, int point, int priority, Long deadline, int executeUser, Accounts.User by) {
        Task t = new Task();
        t.id = tasks.size() + 1;
        t.caseId = caseId;
        t.insId = insId;
        t.parent = parent;
        t.title = title;
        t.point = point;
        t.priority = priority;
        t.handleTime = deadline;
        t.comment = "";
        t.addr = "";
        t.stage = b.projects.stage(insId).name;
        setExecutor(t, executeUser);
        tasks.add(t);
        log(t, by, parent == 0 ? "创建了任务" : "创建了子任务");
        return t;
    }

    // ---- endpoints ----

    private Object searchFlowdic(Backend.Req r) {
        String kw = r.p("keywords", "");
        List<Flow> list = new ArrayList<>();
        for (Flow f : flows) {
            if (f.node.contains(kw)) {
                list.add(f);
            }
        }
        return list;
    }

    private Object addTask(Backend.Req r) {
        String title = r.p("title", "").trim();
        if (title.isEmpty()) {
            throw new Backend.Fail("请先输入任务名称");
        }
        int parent = r.i("taskId", 0);
        int insId = r.i("insId");
        if (b.projects.stage(insId).caseId != b.projects.project(r.i("caseId")).id) {
            throw new Backend.Fail("阶段不属于该项目");
        }
        if (parent > 0 && task(parent).parent != 0) {
            throw new Backend.Fail("子任务下不能再建子任务");
        }
        Task t = add(r.i("caseId"), insId, parent, title, r.i("point", 0), r.i("priority", 0), time(r.p("ecTime", "")), r.i("executeUser", 0), r.user);
        t.nodeId = r.i("nodeId", 0);
        t.comment = r.p("comment", "");
        t.addr = r.p("addr", "");
        return new Backend.Reply(counted(t)).msg("添加成功");
    }

    private Object taskDetail(Backend.Req r) {
        Map<String, Object> list = new LinkedHashMap<>();
        Task t = find(r.i("taskId"));
        List<Task> children = new ArrayList<>();
        if (t != null) {
            for (Task c : tasks) {
                if (c.parent == t.id) {
                    children.add(c);
                }
            }
        }
        // An unknown task is an empty taskDetail, which the detail screens show as "no data".
        list.put("taskDetail", t == null ? new LinkedHashMap<>() : counted(t));
        list.put("childList", children);
        return list;
    }

    /** Changes the one field the app sends a value for; "" and "0" leave a field as it is. */
    private Object editTask(Backend.Req r) {
        Task t = open(r.i("taskId"));
        String title = r.p("title", "").trim();
        if (!title.isEmpty()) {
            t.title = title;
        }
        if (!r.p("addr", "").isEmpty()) {
            t.addr = r.p("addr");
        }
        if (!r.p("comment", "").isEmpty()) {
            t.comment = r.p("comment");
        }
        if (r.i("priority", 0) != 0) {
            t.priority = r.i("priority");
        }
        if (r.i("executeUser", 0) != 0) {
            setExecutor(t, r.i("executeUser"));
        }
        String ecTime = r.p("ecTime", "0");
        if (!"0".equals(ecTime)) {
            Long deadline = time(ecTime);
            if (deadline == null) {
                throw new Backend.Fail("截止时间格式错误");
            }
            t.handleTime = deadline;
        }
        log(t, r.user, "修改了任务");
        return new Backend.Reply(counted(t)).msg("修改成功");
    }

    /** Finishes (status 1) or skips (status 2) an open task; the caller becomes its handler, now its time. */
    private Object complateTask(Backend.Req r) {
        int status = r.i("status");
        if (status != 1 && status != 2) {
            throw new Backend.Fail("参数错误 status");
        }
        Task t = open(r.i("taskId"));
        t.status = status;
        t.handleTime = Backend.now();
        t.handleName = r.user.realname;
        t.handleAvatar = r.user.avatar;
        log(t, r.user, status == 1 ? "完成了任务" : "跳过了任务");
        return new Backend.Reply(counted(t)).msg(status == 1 ? "任务已完成" : "任务已跳过");
    }

    private Object sendMsg(Backend.Req r) {
        Task t = task(r.i("taskId"));
        if (t.status != 1) {
            throw new Backend.Fail("任务完成后才能通知客户");
        }
        if (t.sendsms == 2) {
            throw new Backend.Fail("已通知过客户");
        }
        t.sendsms = 2;
        System.out.println("backend: SMS to the client of case " + t.caseId + ": 您的案件任务「" + t.title + "」已完成");
        log(t, r.user, "短信通知了客户");
        return new Backend.Reply(new Object[0]).msg("短信已发送");
    }

    private Object sendComment(Backend.Req r) {
        Task t = task(r.i("taskId"));
        String content = r.p("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail("请先输入评论内容");
        }
        Dynamic d = log(t, r.user, content);
        d.isShow = r.i("isShow", 0) == 1 ? 1 : 0;
        d.toUser = r.i("toUser", 0);
        if (d.toUser > 0 && b.accounts.byId(d.toUser) != null) {
            System.out.println("backend: notify " + b.accounts.byId(d.toUser).realname + " of a comment on task " + t.id + ": " + content);
        }
        return new Backend.Reply(d).msg("发布成功");
    }

    /** Multipart upload of one file to a task; the file is served back at src. */
    private Object upload(Backend.Req r) {
        Task t = task(r.i("taskId"));
        if (r.file == null || r.fileName == null || r.fileName.isEmpty()) {
            throw new Backend.Fail("请选择要上传的文件");
        }
        TaskFile f = attach(t, r.fileName, r.file, r.user);
        Map<String, String> list = new LinkedHashMap<>();
        list.put("src", f.src);
        return new Backend.Reply(list).msg("上传成功");
    }

    /** Keeps a file uploaded to a task; it is served back at its src, and a page showing it at its preview. */
    public TaskFile attach(Task t, String name, byte[] data, Accounts.User by) {
        TaskFile f = new TaskFile();
        f.id = files.size() + 1;
        f.name = name;
        f.size = data.length;
        f.createTime = Backend.now();
        f.src = b.saveFile(name, data);
        f.preview = b.saveFile(name + ".html", previewPage(name, data, f.src));
        f.caseId = t.caseId;
        f.taskId = t.id;
        files.add(f);
        t.isUploadFile = 1;
        log(t, by, "上传了文件 " + f.name);
        return f;
    }

    /** The web page the app's DocViewer shows for a file: a text file's text, else a note and the download link. */
    static byte[] previewPage(String name, byte[] data, String src) {
        String body = name.matches("(?i).+\\.(txt|csv|log|md)$")
                ? "<pre style=\"white-space:pre-wrap\">" + html(new String(data, StandardCharsets.UTF_8)) + "</pre>"
                : "<p>该类型的文件暂不能在线预览，请下载后查看。</p>";
        return ("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>"
                + html(name) + "</h3>" + body + "<p><a href=\"" + src + "\">下载</a></p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Renames a file and sets its two flags: 1 means yes, anything else (2, 0) no. */
    private Object editFile(Backend.Req r) {
        TaskFile f = null;
        int id = r.i("fileId");
        for (TaskFile x : files) {
            if (x.id == id) {
                f = x;
            }
        }
        if (f == null) {
            throw new Backend.Fail("文件不存在");
        }
        String name = r.p("name", "").trim();
        if (name.isEmpty()) {
            throw new Backend.Fail("文件名不能为空");
        }
        f.name = name;
        f.isdelete = r.i("isdelete", 2) == 1 ? 1 : 2;
        f.isShow = r.i("isShow", 2) == 1 ? 1 : 2;
        return new Backend.Reply(f).msg("修改成功");
    }

    // ---- helpers ----

    public List<TaskFile> filesOf(int taskId) {
        List<TaskFile> list = new ArrayList<>();
        for (TaskFile f : files) {
            if (f.taskId == taskId) {
                list.add(f);
            }
        }
        return list;
    }

    /** A task's activity, newest first. */
    public List<Dynamic> dynamicsOf(int taskId) {
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : dynamics) {
            if (d.taskId == taskId) {
                list.add(d);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Dynamic log(Task t, Accounts.User by, String content) {
        Dynamic d = new Dynamic();
        d.id = dynamics.size() + 1;
        d.taskId = t.id;
        d.realname = by == null ? "系统" : by.realname;
        d.avatar = by == null ? "" : by.avatar;
        d.content = content;
        d.createTime = Backend.now();
        dynamics.add(d);
        for (Projects.Project p : b.projects.projects) {
            if (p.id == t.caseId) {
                p.updateTime = d.createTime;
            }
        }
        return d;
    }

    private void setExecutor(Task t, int uid) {
        Accounts.User u = uid > 0 ? b.accounts.byId(uid) : null;
        if (uid > 0 && u == null) {
            throw new Backend.Fail("执行人不存在");
        }
        t.executeUser = uid;
        t.handleName = u == null ? null : u.realname;
        t.handleAvatar = u == null ? null : u.avatar;
    }

    /** Fills in the sub-task counts: all of them, and the finished ones. */
    private Task counted(Task t) {
        t.allCount = 0;
        t.overCount = 0;
        for (Task c : tasks) {
            if (c.parent == t.id) {
                t.allCount++;
                if (c.status == 1) {
                    t.overCount++;
                }
            }
        }
        return t;
    }

    private Task find(int id) {
        for (Task t : tasks) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Task task(int id) {
        Task t = find(id);
        if (t == null) {
            throw new Backend.Fail("任务不存在");
        }
        return t;
    }

    /** A task that is still open: finished and skipped tasks can't change any more. */
    private Task open(int id) {
        Task t = task(id);
        if (t.status == 1) {
            throw new Backend.Fail("该任务已完成");
        }
        if (t.status == 2) {
            throw new Backend.Fail("该任务已跳过");
        }
        return t;
    }

    /** "yyyy-MM-dd HH:mm" as seconds; anything else (e.g. the picker's placeholder text) is no deadline. */
    static Long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s.trim()).getTime() / 1000;
        } catch (ParseException e) {
            return null;
        }
    }
}
