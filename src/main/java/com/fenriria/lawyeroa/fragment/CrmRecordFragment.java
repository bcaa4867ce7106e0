/*
 * Declares CrmRecordFragment as a BaseFragment subclass that adds no members.
 */
package com.fenriria.lawyeroa.fragment;

public class CrmRecordFragment extends BaseFragment {


}
