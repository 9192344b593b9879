/*
 * Holds one fish record as a Sugar ORM row. The seven-argument constructor fills the data fields
 * and save persists them. curLike is the only field with a setter.
 */
package com.base.bean;

import com.orm.SugarRecord;

/**
 * 一条鱼的信息，存在 Sugar 的数据库里
 */
public class FishBean extends SugarRecord {
    private String strid;
    private String name;
    private String cdid;
    private String cname;
    private String content1;
    private String content2;
    private String strpic;
    /**
     * Stored in the cur_like column, which getLikeFishList matches against 1. The data constructor
     * does not set it, so new records start as false.
     */
    private boolean curLike;

    /**
     * Sugar needs a no-argument constructor to build records from query results.
     */
    public FishBean() {
    }

    public FishBean(String strid, String name, String cdid, String cname, String content1, String content2, String strpic) {
        this.strid = strid;
        this.name = name;
        this.cdid = cdid;
        this.cname = cname;
        this.content1 = content1;
        this.content2 = content2;
        this.strpic = strpic;
    }

    public String getStrid() {
        return strid;
    }

    public String getName() {
        return name;
    }

    public String getCdid() {
        return cdid;
    }

    public String getCname() {
        return cname;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getStrpic() {
        return strpic;
    }

    public boolean getCurLike() {
        return curLike;
    }

    public void setCurLike(boolean curLike) {
        this.curLike = curLike;
    }
}
