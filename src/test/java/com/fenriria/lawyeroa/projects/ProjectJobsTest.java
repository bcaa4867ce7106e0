/*
 * Drives the project centre and project detail screens end to end against the backend that the
 * base class restarts before every test, checking both what the screens show and what the backend
 * holds afterwards. Three helpers chain the usual entry. centre() starts the centre and waits for
 * its first list to load, list() returns one tab's list view by its index among the
 * ProjectListFragment instances, and detail() taps a row in the first list and waits for the
 * detail screen to show that title. Tests add, archive and delete projects, stages and members, so
 * each one relies on the fresh backend to start with the seeded counts.
 */
package com.fenriria.lawyeroa.projects;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.AssociatCustomerActivity;
import com.fenriria.lawyeroa.activity.CaseMoudleActivity;
import com.fenriria.lawyeroa.activity.ChooseProjectActivity;
import com.fenriria.lawyeroa.activity.CreateProjectActivity;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;
import com.fenriria.lawyeroa.activity.ProjectCenterActivity;
import com.fenriria.lawyeroa.activity.ProjectDetailActivity;
import com.fenriria.lawyeroa.activity.SearchLawyerActivity;
import com.fenriria.lawyeroa.activity.SearchWhatActivity;
import com.fenriria.lawyeroa.database.SearchHistoryDao;
import com.fenriria.lawyeroa.fragment.ProjectListFragment;
import com.fenriria.lawyeroa.view.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Projects;
import backend.Tasks;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project jobs, from the project centre (the workbench's 项目中心) through the real screens. */
public class ProjectJobsTest extends ProjectsTestCase {
    /**
     * Titles of seeded projects. LABOUR is the project the backend calls case 1, since deleting it
     * makes the casedetail request for caseId 1 fail. ProjectStartTest reuses LABOUR with list()
     * to tell that the centre has loaded.
     */
    static final String LABOUR = "王某诉某科技公司劳动报酬纠纷一案";
    static final String COUNSEL = "某贸易公司常年法律顾问";
    static final String DUE_DILIGENCE = "某制造企业并购尽职调查";

    /**
     * Waits for LABOUR in tab 0 so callers never act on a list that is still loading; every test
     * that starts here depends on that project being seeded and listed.
     */
    static ProjectCenterActivity centre() {
        ProjectCenterActivity centre = start(ProjectCenterActivity.class, new Intent());
        waitForText(list(centre, 0), LABOUR);
        return centre;
    }

    /**
     * Index counts ProjectListFragment instances in fragment-manager order: 0 is the allProject
     * list, 1 appears after myProject is clicked, and 3 after archiveProject. An index whose
     * fragment does not exist yet makes fragment() throw AssertionError.
     */
    static View list(ProjectCenterActivity centre, int tab) {
        return fragment(centre, ProjectListFragment.class, tab).getView();
    }

    /**
     * Always taps in tab 0, so the title must be in the all-projects list. Waiting for the title
     * on the detail confirms that the tapped project is the one that loaded.
     */
    static ProjectDetailActivity detail(ProjectCenterActivity centre, String title) {
        tapRow(list(centre, 0), title);
        ProjectDetailActivity detail = next(centre);
        waitForText(detail, title);
        return detail;
    }

    // The four lists, the type filter, the sort and load-more.
    @Test
    public void centreListsFiltersSortsAndPages() {
        ProjectCenterActivity centre = centre();
        View all = list(centre, 0);
        // The unfiltered list includes the due-diligence project that the myProject tab and the
        // filters below leave out.
        assertTrue(screenText(all).contains(DUE_DILIGENCE));

        click(centre, R.id.myProject);
        // The second list fragment only exists after its tab is clicked, so it is fetched after
        // the click.
        waitForText(list(centre, 1), COUNSEL);
        assertFalse(screenText(list(centre, 1)).contains(DUE_DILIGENCE));
        click(centre, R.id.archiveProject);
        // No archived project is seeded, so the archive tab shows its empty page instead of rows.
        waitFor(() -> list(centre, 3).findViewById(R.id.noDataPage).getVisibility() == View.VISIBLE);

        click(centre, R.id.allProject);
        // allType opens a popup of types with their counts. The label tapped must match the seeded
        // count exactly, e.g. (1) for the single counsel project.
        click(all.findViewById(R.id.allType));
        tapRow(all.findViewById(R.id.popContainer), "常年法律顾问(1)");
        // Waits for LABOUR to disappear rather than for COUNSEL to appear, because COUNSEL was
        // already listed before filtering.
        waitFor(() -> !screenText(all.findViewById(R.id.allProjectList)).contains(LABOUR));
        assertTrue(screenText(all.findViewById(R.id.allProjectList)).contains(COUNSEL));

        click(all.findViewById(R.id.allType));
        // Resets the type filter to all three projects first, so the next result reflects only the
        // 有款未收 order choice.
        click(find(all.findViewById(R.id.popContainer), "全部类型(3)"));
        click(all.findViewById(R.id.orderLayout));
        click(find(all.findViewById(R.id.popContainer), "有款未收(1)"));
        waitFor(() -> !screenText(all.findViewById(R.id.allProjectList)).contains(LABOUR));
        assertTrue(screenText(all.findViewById(R.id.allProjectList)).contains(COUNSEL));

        SmartRefreshLayout refresh = all.findViewById(R.id.refLayout);
        // autoLoadMore returns false unless the layout is idle, so each call waits for
        // RefreshState.None first. The first call loads a page; the second finds nothing left, and
        // the list reports 没有更多数据 in a toast.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        assertEquals("没有更多数据", toast());
    }

    // Search by keyword, open a result; the word stays in the history until 清除.
    @Test
    public void searchOpensAResultAndKeepsTheHistory() {
        ProjectCenterActivity centre = centre();
        click(list(centre, 0).findViewById(R.id.titleRightIco));
        SearchWhatActivity search = next(centre);
        click(search, R.id.inputBefore);
        // One seeded project matches; the result header quotes the keyword and then the count.
        imeSearch(search.findViewById(R.id.searchInput), "顾问");
        waitForText(search, "\"顾问\"1个相关结果");
        tapRow(search.findViewById(R.id.rvList), COUNSEL);
        ProjectDetailActivity detail = next(search);
        // Checking the name on the opened detail shows that the result row carries its own
        // project, not the first in the list.
        assertEquals(COUNSEL, ((TextView) detail.findViewById(R.id.proName)).getText().toString());

        // Reopening search from the centre lists 顾问 as history, because the earlier search stored
        // it.
        click(list(centre, 0).findViewById(R.id.titleRightIco));
        SearchWhatActivity again = next(centre);
        waitForText(again, "顾问");
        // Tapping the history entry reruns the same search and gives the same one result.
        tapRow(again.findViewById(R.id.rvList), "顾问");
        waitForText(again, "\"顾问\"1个相关结果");
        click(again, R.id.clearHistory);
        // After clearHistory, the query for the project history key returns null rather than an
        // empty list.
        assertNull(SearchHistoryDao.queryAll(again, "project"));
    }

    // A new project with its checks; it shows in the list.
    @Test
    public void createProjectChecksEachFieldThenCreates() {
        ProjectCenterActivity centre = centre();
        click(list(centre, 0).findViewById(R.id.addPro));
        CreateProjectActivity create = next(centre);
        // Save is tried with fields missing one at a time; each refusal toast names the first
        // missing field, in the order customer, name, type, template.
        click(create, R.id.rl_head_right);
        assertEquals("请先选择关联客户", toast());

        click(create, R.id.rl_customer);
        AssociatCustomerActivity customers = next(create);
        // The customer name is read from the backend's seeded leads, so the test follows whatever
        // the first seeded customer is called.
        String customer = backend.leads.customers.get(0).name;
        waitForText(customers, customer);
        tapRow(customers.findViewById(R.id.listview), customer);
        // Handing the picker's result back fills the project name with the customer's name, which
        // is why the name is cleared next.
        result(create, customers);
        assertEquals(customer, ((TextView) create.findViewById(R.id.edtext_proname)).getText().toString());

        ((TextView) create.findViewById(R.id.edtext_proname)).setText("");
        click(create, R.id.rl_head_right);
        assertEquals("请先输入项目名称", toast());
        ((TextView) create.findViewById(R.id.edtext_proname)).setText("新项目：合同审查");
        click(create, R.id.rl_head_right);
        assertEquals("请先选择项目类型", toast());
        // The template picker is refused with the same toast until a type is chosen.
        click(create, R.id.rl_moudle);
        assertEquals("请先选择项目类型", toast());

        click(create, R.id.rl_type);
        ChooseProjectActivity type = next(create);
        waitForText(type, "常年法律顾问");
        tapRow(type.findViewById(R.id.lv2), "常年法律顾问");
        click(type, R.id.rl_head_right);
        result(create, type);
        // Choosing the 常年法律顾问 type brings up the rl_time row.
        assertEquals(View.VISIBLE, create.findViewById(R.id.rl_time).getVisibility());
        click(create, R.id.rl_head_right);
        assertEquals("请先选择项目模板", toast());

        click(create, R.id.rl_moudle);
        CaseMoudleActivity templates = next(create);
        // Templates load asynchronously, so each poll advances the main looper 100 ms before
        // searching the window for the label.
        waitFor(() -> { later(100); return find(templates.getWindow().getDecorView(), "顾问服务") != null; });
        // The click goes to the label's parent row rather than to the text view itself.
        click((View) find(templates.getWindow().getDecorView(), "顾问服务").getParent());
        click(templates, R.id.rl_head_right);
        result(create, templates);
        click(create, R.id.rl_head_right);
        // Once every field is set, save asks for confirmation before creating.
        confirm();
        waitFor(create::isFinishing);
        assertEquals("创建成功", toast());
        waitForText(list(centre, 0), "新项目：合同审查");
        // The new project is the last one the backend holds. typeId 4 is the chosen type, the
        // stored name is the customer's name and not the typed title, and the one template adds a
        // single stage.
        Projects.Project p = backend.projects.projects.get(backend.projects.projects.size() - 1);
        assertEquals(4, p.typeId);
        assertEquals(customer, p.name);
        assertEquals(1, p.stages.size());
    }

    // The detail header and members, the stages with their tasks, and the files tab.
    @Test
    public void detailShowsHeaderStagesTasksAndFiles() {
        // A file is attached to the first task of project 1 before the detail opens, so the files
        // tab has exactly one entry to rename and strike out.
        Tasks.TaskFile file = new Tasks.TaskFile();
        file.id = 900;
        file.name = "起诉状.docx";
        file.size = 3;
        // size 3 matches the three bytes saved as the file's content.
        file.src = backend.saveFile(file.name, "abc".getBytes());
        file.caseId = 1;
        // The task id comes from the backend's own task list for project 1, so the file belongs to
        // a task that the project really has.
        file.taskId = backend.tasks.ofCase(backend.projects.project(1).id).get(0).id;
        backend.tasks.files.add(file);

        ProjectDetailActivity detail = detail(centre(), LABOUR);
        View header = detail.findViewById(R.id.projectSummeryLayout);
        assertTrue(screenText(header).contains("诉讼-劳动争议"));
        assertTrue(screenText(header).contains("王建国"));
        // Members and stages load separately from the header text, so each is waited for on its
        // own.
        waitForText(detail.findViewById(R.id.membersOfProList), "王磊");
        waitForText(detail.findViewById(R.id.vpContent), "立案阶段");
        assertTrue(screenText(detail.findViewById(R.id.vpContent)).contains("起草起诉状"));

        ((NoScrollViewPager) detail.findViewById(R.id.fragmentContainer)).setCurrentItem(1);
        View files = detail.findViewById(R.id.filesList);
        waitForText(files, "起诉状.docx");
        assertTrue(screenText(files).contains("共1份文件"));
        click(files.findViewById(R.id.fileOpt));
        click(popup().findViewById(R.id.rename));
        ((TextView) popup().findViewById(R.id.newName)).setText("起诉状定稿");
        click(popup().findViewById(R.id.submit));
        // Only the stem is typed; the shown name keeps .docx, and the backend's own file object is
        // renamed too.
        waitFor(() -> "起诉状定稿.docx".equals(fileName(files).getText().toString()));
        assertEquals("起诉状定稿.docx", file.name);
        click(files.findViewById(R.id.fileOpt));
        // undoRemove toggles the file. The first tap sets isdelete to 1 and strikes the name
        // through; the second sets it to 2 and clears the strike.
        click(popup().findViewById(R.id.undoRemove));
        waitFor(() -> (fileName(files).getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(1, file.isdelete);
        click(files.findViewById(R.id.fileOpt));
        click(popup().findViewById(R.id.undoRemove));
        waitFor(() -> (fileName(files).getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
        assertEquals(2, file.isdelete);
    }

    /**
     * Advances the looper 100 ms before reading the row's name view so that pending rebinding
     * lands first. Because it runs inside waitFor, each poll waits again.
     */
    static TextView fileName(View files) {
        later(100);
        return files.findViewById(R.id.fileName);
    }

    // Comment on the project, its timeline, and the report page of the 分析 tab.
    @Test
    public void detailCommentsTimelineAndAnalysis() {
        ProjectDetailActivity detail = detail(centre(), LABOUR);
        // The pager does not scroll, so tabs are switched by index: 2 is comments, 3 the timeline,
        // 4 the analysis page.
        NoScrollViewPager tabs = detail.findViewById(R.id.fragmentContainer);
        tabs.setCurrentItem(2);
        View remarks = detail.findViewById(R.id.img_send);
        // An empty comment is refused with a toast before anything is posted.
        click(remarks);
        click(popup().findViewById(R.id.submit));
        assertEquals("请先输入评论内容", toast());
        ((TextView) popup().findViewById(R.id.commentInput)).setText("请尽快补充证据");
        click(popup().findViewById(R.id.submit));
        waitFor(() -> "发布成功".equals(toast()));
        // The posted comment is looked for in the send button's parent, the comment area of that
        // tab.
        waitForText((View) remarks.getParent(), "请尽快补充证据");

        tabs.setCurrentItem(3);
        // The timeline is the first ProcessOfProDetailFragment; it lists the project's creation.
        View timeline = fragment(detail, com.fenriria.lawyeroa.fragment.ProcessOfProDetailFragment.class, 0).getView();
        waitForText(timeline, "创建了项目");

        tabs.setCurrentItem(4);
        // idle lets the analysis page run its pending load before the URL is read.
        idle();
        WebView report = detail.findViewById(R.id.wv_detail);
        // The token follows the project id; for project 1 it is (1 + 1482034680) * 2 = 2964069362.
        assertEquals("https://oa.example/share/lawyer/index.html?token=" + (1 + 1482034680L) * 2,
                shadowOf(report).getLastLoadedUrl());
    }

    // Add a visitor through the search (one already in the project is refused), then remove a collaborator.
    @Test
    public void membersAreAddedAndRemoved() {
        ProjectDetailActivity detail = detail(centre(), LABOUR);
        waitForText(detail.findViewById(R.id.membersOfProList), "王磊");
        // Tapping a member in the header opens the member management screen.
        tapRow(detail.findViewById(R.id.membersOfProList), "王磊");
        MemberOfProjectActivity members = next(detail);
        waitForText(members, "协作者");
        click(members, R.id.titleRightAdd);
        // The add popup's addViewer entry opens a lawyer search whose picks join the project as
        // visitors.
        click(popup().findViewById(R.id.addViewer));
        SearchLawyerActivity search = next(members);
        click(search, R.id.inputBefore);
        imeSearch(search.findViewById(R.id.searchInput), "王磊");
        waitForText(search.findViewById(R.id.searchResult), "王磊");
        tapRow(search.findViewById(R.id.searchResult), "王磊");
        // Picking someone already in the project is confirmed first and then refused, with the
        // message shown in a popup.
        confirm();
        waitFor(() -> screenText(popup()).contains("该成员已在项目中"));
        imeSearch(search.findViewById(R.id.searchInput), "赵");
        waitForText(search, "赵敏");
        tapRow(search.findViewById(R.id.searchResult), "赵敏");
        confirm();
        waitFor(() -> screenText(popup()).contains("添加人员成功"));
        // Leaving the search and handing its result back makes the members screen reload and show
        // the new 访客 group.
        click(search, R.id.titleLeftIco);
        result(members, search);
        waitForText(members, "访客");
        assertTrue(screenText(members.getWindow().getDecorView()).contains("赵敏"));

        tapRow(members.findViewById(R.id.memberGroupList), "王磊");
        // Removal goes to the backend. The lawyer list for case 1 is then read directly, and the
        // detail header drops the member as well.
        click(popup().findViewById(R.id.delMember));
        waitFor(() -> "律师已移除".equals(toast()));
        assertFalse(call("lawcase/getLawyerList", "caseId", "1").contains("王磊"));
        waitFor(() -> !screenText(detail.findViewById(R.id.membersOfProList)).contains("王磊"));
    }

    // Add a stage by name, then stages from a template.
    @Test
    public void stagesAreAddedDirectlyAndFromTemplates() {
        ProjectDetailActivity detail = detail(centre(), LABOUR);
        View tasks = detail.findViewById(R.id.vpContent);
        waitForText(tasks, "立案阶段");
        // toEnd is clicked before each add, to reach the add-stage controls.
        click(detail, R.id.toEnd);
        click(detail.findViewById(R.id.addDirectLayout));
        ((TextView) popup().findViewById(R.id.processName)).setText("执行阶段");
        click(popup().findViewById(R.id.submit));
        waitForText(tasks, "执行阶段");
        // Project 1 is seeded with two stages, so the new one sits at index 2.
        assertEquals("执行阶段", backend.projects.project(1).stages.get(2).name);

        click(detail, R.id.toEnd);
        click(detail.findViewById(R.id.chooseFromModelLayout));
        CaseMoudleActivity templates = next(detail);
        // Template labels load asynchronously; each poll advances the looper 100 ms first.
        waitFor(() -> { later(100); return find(templates.getWindow().getDecorView(), "结案阶段") != null; });
        click((View) find(templates.getWindow().getDecorView(), "结案阶段").getParent());
        click(templates, R.id.rl_head_right);
        result(detail, templates);
        // The template adds a fourth stage and brings its tasks, such as 领取判决书.
        waitFor(() -> backend.projects.project(1).stages.size() == 4);
        waitForText(tasks, "领取判决书");
    }

    // Share the report, archive one project and delete another.
    @Test
    public void shareArchiveAndDelete() throws IOException {
        // the share thumbnail the app copies from its assets (src/main/assets/logo.png) on the first share;
        // the test build's resource apk packs no assets, so it is put where the app keeps its copy
        Files.copy(Paths.get("src/main/assets/logo.png"), new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png").toPath());
        ProjectCenterActivity centre = centre();
        ProjectDetailActivity detail = detail(centre, COUNSEL);
        click(detail, R.id.titleRightIco);
        click(popup().findViewById(R.id.shareProject));
        // The WeChat share is checked through the platform and parameters JShareInterface last
        // received.
        click(popup().findViewById(R.id.wechat));
        waitFor(() -> "分享成功".equals(toast()));
        assertEquals(Wechat.Name, JShareInterface.getLastPlatform());
        // Same token rule as the report page, here for project 2: (2 + 1482034680) * 2 =
        // 2964069364.
        assertEquals("https://oa.company.example/share/lawyer/index.html?token=" + (2 + 1482034680L) * 2,
                JShareInterface.getLastShareParams().getUrl());
        click(detail, R.id.titleRightIco);
        click(popup().findViewById(R.id.shareProject));
        click(popup().findViewById(R.id.sms));
        // SMS sharing starts a SENDTO intent instead of sending anything itself.
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());

        click(detail, R.id.titleRightIco);
        click(popup().findViewById(R.id.archiveProject));
        confirm();
        // The detail finishes one second after the archive toast, so the looper is advanced 1000
        // ms before checking.
        waitFor(() -> "项目归档成功，1s后即将返回".equals(toast()));
        later(1000);
        assertTrue(detail.isFinishing());
        // The archived project leaves the all list and appears in the archive tab.
        waitFor(() -> !screenText(list(centre, 0)).contains(COUNSEL));
        click(centre, R.id.archiveProject);
        waitForText(list(centre, 3), COUNSEL);

        // Returns to the all tab before detail() taps LABOUR in list 0.
        click(centre, R.id.allProject);
        ProjectDetailActivity other = detail(centre, LABOUR);
        click(other, R.id.titleRightIco);
        click(popup().findViewById(R.id.delProject));
        confirm();
        waitFor(() -> "项目已删除，1s后即将返回".equals(toast()));
        later(1000);
        assertTrue(other.isFinishing());
        waitFor(() -> !screenText(list(centre, 0)).contains(LABOUR));
        // After deletion, the backend answers a detail request for case 1 with a reply that starts
        // with fail.
        assertTrue(call("lawcase/casedetail", "caseId", "1").startsWith("fail"));
    }
}
