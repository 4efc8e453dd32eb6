/*
 * Holds an int Id, an int Sex, an int c and a String UserName behind plain accessors; ints that
 * were never set read as 0.
 */
package com.sx.animals.mysx1.bean;

public class QM1Bean {

    private int Id;
    private int Sex;
    private String UserName;
    private int c;

    public String getUserName() {
        return UserName;
    }

    /**
     * No this. prefix is needed here because the parameter userName differs in case from the field
     * UserName, and Java identifiers are case-sensitive.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
