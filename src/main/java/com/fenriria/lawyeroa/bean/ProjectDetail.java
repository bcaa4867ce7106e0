/*
 * Pairs a project's detail item with the list of its member lawyers.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

public class ProjectDetail {

    public ProjectListItem detail;
    public List<MemberOfProjectBean> lawyerList;

}
