/*
 * All loading, grouping and selection behaviour comes from CaseTypeActivity; only getResultCode
 * differs.
 */
package com.fenriria.lawyeroa.activity;

/**
 * 新建项目时选择项目类型：与 CaseTypeActivity 相同，只是以 1003 返回（新建项目页用结果码区分各个选择页）。
 */
public class ChooseProjectActivity extends CaseTypeActivity {

    @Override
    protected int getResultCode() {
        return 1003;
    }
}
