/*
 * A plain get/set holder for one sub-task with no checks or derived values. status is a bare int
 * with no named values here. The avatar list may be null until set.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

/**
 * 任务详情中的子任务：id、名称、状态、执行人、时间（秒）、执行人头像<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class TaskBean {
    private int id;
    private String name;
    private int status;
    private String handName;
    /**
     * Kept as a long of seconds, like the other timestamps in these beans.
     */
    private long time;
    private List<String> urllist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHandName() {
        return handName;
    }

    public void setHandName(String handName) {
        this.handName = handName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<String> getUrllist() {
        return urllist;
    }

    public void setUrllist(List<String> urllist) {
        this.urllist = urllist;
    }
}
