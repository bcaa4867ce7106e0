/*
 * A get/set holder for one signed customer. The two time fields are read by DealClientsAdapter,
 * where 0 means no date. haveTime 0 shows the 暂无 text, and expireTime 0 hides the expiry line
 * entirely. Any other value goes to the shared Utils date helpers.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 成交客户，字段名即接口返回的Json键<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class DealClient {
    /**
     * id and customerId are separate integers, both defaulting to 0 when absent.
     */
    private int id;
    private int customerId;
    private String name;
    private String contactsName;
    private String phone;
    /**
     * 到期时间（秒）
     */
    private long expireTime;
    /**
     * 签约时间（秒）
     */
    private long haveTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getHaveTime() {
        return haveTime;
    }

    public void setHaveTime(long haveTime) {
        this.haveTime = haveTime;
    }
}
