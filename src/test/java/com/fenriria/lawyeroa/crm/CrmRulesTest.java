package com.fenriria.lawyeroa.crm;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the CRM jobs rest on, through the app's MyNetWork against the backend stand-in. */
public class CrmRulesTest extends CrmTestCase {

    @Before
    public void signInAsLawyer() {
        session("13800000001");
    }

    @Test
    public void myLeadsAreFilteredByClassFollowerAndFollowTimeAndPaged() {
        String overdue = call("Leads/getLeadsList", "listRows", "20", "pageSize", "1", "keywords", "", "type", "0", "visitType", "0", "nextTime", "5");
        assertTrue(overdue.contains("陈静"));
        assertFalse(overdue.contains("刘洋"));
        assertFalse(call("Leads/getLeadsList", "listRows", "20", "pageSize", "1", "keywords", "", "type", "2", "visitType", "0", "nextTime", "0").contains("刘洋"));
        assertFalse(call("Leads/getLeadsList", "listRows", "20", "pageSize", "1", "keywords", "", "type", "0", "visitType", "2", "nextTime", "0").contains("刘洋"));
        assertEquals(2, call("Leads/getLeadsList", "listRows", "1", "pageSize", "1", "keywords", "", "type", "0", "visitType", "1", "nextTime", "0").split("\"phone\"").length);
        assertTrue(call("Leads/getLeadsList", "listRows", "20", "pageSize", "9", "keywords", "", "type", "0", "visitType", "0", "nextTime", "0").contains("\"list\":[]"));
    }

    @Test
    public void searchByPhoneTellsAddEnterGrabOrMine() {
        assertTrue(call("Leads/searchLeads", "keywords", "13700009999").contains("\"status\":1"));
        assertTrue(call("Leads/searchLeads", "keywords", "13911110005").contains("\"status\":2"));
        assertTrue(call("Leads/searchLeads", "keywords", "13911110008").contains("\"status\":3"));
        assertTrue(call("Leads/searchLeads", "keywords", "13911110001").contains("\"status\":0"));
    }

    @Test
    public void addingChecksThePhoneTheActionAndTheCaseType() {
        assertEquals("fail 该手机号已存在", call("Leads/addLeads", "leadsId", "0", "action", "1", "name", "某", "company", "某",
                "phone", "13911110001", "typeId", "1", "type", "1", "source", "网络"));
        int owned = lead("13911110003").id;
        assertEquals("fail 该客户已被领取", call("Leads/addLeads", "leadsId", "" + owned, "action", "2", "name", "周强", "company", "",
                "phone", "13911110003", "typeId", "4", "type", "1", "source", "网络"));
        assertEquals("fail 请选择案件类型", call("Leads/addLeads", "leadsId", "0", "action", "1", "name", "某", "company", "某",
                "phone", "13700001234", "typeId", "0", "type", "1", "source", "网络"));
        assertTrue(call("Leads/addLeads", "leadsId", "" + owned, "action", "3", "name", "周强", "company", "",
                "phone", "13911110003", "typeId", "4", "type", "1", "source", "网络").startsWith("ok"));
        assertEquals(1, lead("13911110003").receiveUid);
    }

    @Test
    public void aLeadIsClaimedOnceAndLeavesThePool() {
        String id = "" + lead("13911110006").id;
        assertTrue(call("Leads/getleads", "leadsId", id).startsWith("ok 领取成功"));
        assertEquals("fail 该客户已被领取", call("Leads/getleads", "leadsId", id));
        assertFalse(call("Leads/collection", "listRows", "10", "pageSize", "1", "keywords", "", "type", "0", "typeId", "0", "nextTime", "0").contains("郑洁"));
        assertTrue(call("Leads/getLeadsList", "listRows", "20", "pageSize", "1", "keywords", "郑", "type", "0", "visitType", "0", "nextTime", "0").contains("郑洁"));
    }

    @Test
    public void aConvertedLeadMovesToTheSignedCustomersOnce() {
        String id = "" + lead("13911110001").id;
        assertTrue(call("leads/converse", "leadsId", id, "name", "华远贸易有限公司", "contactsName", "刘洋", "phone", "13911110001").startsWith("ok"));
        assertEquals("fail 该客户已是签约客户", call("leads/converse", "leadsId", id, "name", "华远贸易有限公司", "contactsName", "刘洋", "phone", "13911110001"));
        assertFalse(call("Leads/getLeadsList", "listRows", "20", "pageSize", "1", "keywords", "", "type", "0", "visitType", "0", "nextTime", "0").contains("刘洋"));
        assertTrue(call("leads/signLeads", "listRows", "20", "pageSize", "1", "keywords", "", "sort", "0").contains("华远贸易"));
    }
}
