package com.fenriria.lawyeroa.projects;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the project jobs rest on, through the app's MyNetWork against the backend stand-in. */
public class ProjectRulesTest extends ProjectsTestCase {

    static String list(String category, String typeId, String page, String rows, String sort, String keywords) {
        return call("Lawcase/getCaseList", "category", category, "typeId", typeId, "pageSize", page, "listRows", rows,
                "sort", sort, "keywords", keywords);
    }

    static int count(String reply) {
        return reply.split("\"title\"").length - 1;
    }

    @Test
    public void listsArePagedByPageNumberAndRows() {
        assertEquals(2, count(list("1", "0", "1", "2", "2", "")));
        assertEquals(1, count(list("1", "0", "2", "2", "2", "")));
        assertTrue(list("1", "0", "3", "2", "2", "").contains("\"list\":[]"));
    }

    @Test
    public void categoriesTypeFilterSortAndKeywords() {
        // 我的: 张明 is not a member of the due-diligence project 王磊 created
        assertEquals(3, count(list("1", "0", "1", "20", "2", "")));
        assertFalse(list("2", "0", "1", "20", "2", "").contains("尽职调查"));
        // 逾期: an open task past its deadline
        assertEquals(0, count(list("3", "0", "1", "20", "2", "")));
        call("Lawcase/editTask", "taskId", "1", "title", "", "addr", "", "comment", "", "priority", "0", "executeUser", "0",
                "ecTime", "2020-01-01 10:00");
        assertTrue(list("3", "0", "1", "20", "2", "").contains("劳动报酬"));
        // type, sort and keywords
        assertEquals(1, count(list("1", "4", "1", "20", "2", "")));
        String byCreation = list("1", "0", "1", "20", "3", "");
        assertTrue(byCreation.indexOf("劳动报酬") < byCreation.indexOf("常年法律顾问"));
        String newestFirst = list("1", "0", "1", "20", "4", "");
        assertTrue(newestFirst.indexOf("劳动报酬") > newestFirst.indexOf("常年法律顾问"));
        assertEquals(1, count(list("1", "0", "1", "20", "7", "")));
        assertEquals(1, count(list("1", "0", "1", "20", "5", "")));
        assertEquals(1, count(list("1", "0", "1", "20", "2", "王建国")));
        assertTrue(call("Lawcase/getCaseTypeCount", "category", "1").contains("\"chargeCount\":1"));
    }

    @Test
    public void createNeedsCustomerTypeNameAndTemplates() {
        String customer = "" + backend.leads.customers.get(0).id;
        assertEquals("fail 请先选择关联客户", call("Lawcase/addProject", "customerId", "0", "typeId", "1", "tempId", "1", "title", "x", "expireTime", "0"));
        assertEquals("fail 请先选择项目类型", call("Lawcase/addProject", "customerId", customer, "typeId", "0", "tempId", "1", "title", "x", "expireTime", "0"));
        assertEquals("fail 请先输入项目名称", call("Lawcase/addProject", "customerId", customer, "typeId", "1", "tempId", "1", "title", " ", "expireTime", "0"));
        assertEquals("fail 请先选择项目模板", call("Lawcase/addProject", "customerId", customer, "typeId", "1", "tempId", "", "title", "x", "expireTime", "0"));
        assertTrue(call("Lawcase/addProject", "customerId", customer, "typeId", "4", "tempId", "10", "title", "x", "expireTime", "2030-01-02").startsWith("ok"));
        assertTrue(backend.projects.projects.get(backend.projects.projects.size() - 1).expireTime > Backend.now());
    }

    @Test
    public void membersAndManagersRules() {
        assertEquals("fail 该成员已在项目中", call("lawcase/addCaseLawyer", "lawyerId", "3", "caseId", "1", "type", "2"));
        assertEquals("fail 不能移除项目的创建者", call("lawcase/delCaseLawyer", "caseLawyerId", "1"));
        // 张明 is not a member of project 3: he can neither archive nor delete it
        assertEquals("fail 只有项目的创建者或管理者可以操作", call("lawcase/delCase", "caseId", "3"));
        assertEquals("fail 只有项目的创建者或管理者可以操作", call("lawcase/caseOver", "caseId", "3", "caseOver", "1"));
    }
}
