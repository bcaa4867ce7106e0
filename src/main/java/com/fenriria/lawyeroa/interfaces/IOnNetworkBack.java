/*
 * Network result callback: a JSON array on success, a status and message on failure, or an
 * exception.
 */
package com.fenriria.lawyeroa.interfaces;

import org.json.JSONArray;

public interface IOnNetworkBack {
    void onSuccess(JSONArray jsonArray, Object flag);

    void onFail(int status, String msg);

    void onError(Exception ex);
}
