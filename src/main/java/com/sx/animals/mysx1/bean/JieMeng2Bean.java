/*
 * Plain holder for one record with an int ID, an int groups, three strings and a fav value typed
 * as Object, read and written only through paired getters and setters.
 */
package com.sx.animals.mysx1.bean;

public class JieMeng2Bean {



    private int ID;
    private String context;
    private String title;
    private String subcat;
    private int groups;
    /**
     * Because fav is typed as Object, callers must check its runtime type before casting, and it
     * is null until set.
     */
    private Object fav;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubcat() {
        return subcat;
    }

    public void setSubcat(String subcat) {
        this.subcat = subcat;
    }

    public int getGroups() {
        return groups;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public Object getFav() {
        return fav;
    }

    public void setFav(Object fav) {
        this.fav = fav;
    }
}
