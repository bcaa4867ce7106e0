package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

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

    /** The id goes in the arguments, which CrmFollowProcessFragment reads, so it outlives a recreation. */
    @SuppressLint("ValidFragment")
    public CrmMessageFragment(int customerId) {
        this();
        Bundle args = new Bundle();
        args.putInt("clientId", customerId);
        setArguments(args);
    }
}
