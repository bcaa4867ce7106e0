/*
 * Reads a response envelope of status, count, page and list from a JSON string, a JSONObject, or
 * the first element of a JSONArray; list keeps the raw "list" value as text. Each constructor
 * reads the keys in order, and the first missing or mistyped key throws a JSONException that is
 * only printed. Fields read before that point keep their values and the rest stay at 0 or null.
 * For example, a missing "page" leaves status and count set, page at 0 and list null.
 */
package com.fenriria.lawyeroa.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetReqResponse {
    public int status;
    public String list;
    public int count;
    public int page;

    public NetReqResponse(String defErr) {
        try {
            // An unparsable string fails here, so every field stays at its default.
            JSONObject object = new JSONObject(defErr);
            status = object.getInt("status");
            count = object.getInt("count");
            page = object.getInt("page");
            list = object.getString("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public NetReqResponse(JSONObject onJsonResponse) {
        try {

            status = onJsonResponse.getInt("status");
            count = onJsonResponse.getInt("count");
            page = onJsonResponse.getInt("page");
            list = onJsonResponse.getString("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public NetReqResponse(JSONArray onJsonResponse) {
        try {

            // An empty array throws at index 0, which leaves all four fields at their defaults.
            JSONObject object = onJsonResponse.getJSONObject(0);
            status = object.getInt("status");
            count = object.getInt("count");
            page = object.getInt("page");
            list = object.getString("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "NetReqResponse{" +
                "status=" + status +
                ", list='" + list + '\'' +
                ", count=" + count +
                ", page=" + page +
                '}';
    }
}
