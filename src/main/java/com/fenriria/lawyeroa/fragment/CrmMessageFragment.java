package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;

/**
 * 消息: the messages of a signed customer, by day; the third tab of CrmDealCustomerDetailActivity. It lists them as
 * the lead's 动态 page lists its news.
 */
public class CrmMessageFragment extends CrmFollowProcessFragment {

    public CrmMessageFragment() {
        endpoint = "customer/getCustomerNews";
        idName = "customerId";
        actions = new String[]{"com.fenriria.lawyeroaACTION_CRM_QIANYUE"};
    }

    @SuppressLint("ValidFragment")
    public CrmMessageFragment(int customerId) {
        this();
        id = customerId;
    }
}
