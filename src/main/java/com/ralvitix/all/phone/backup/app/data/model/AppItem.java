/*
 * Mutable bean with getters and setters for three strings, plus a static list that setAppList
 * replaces wholesale.
 */
package com.ralvitix.all.phone.backup.app.data.model;

import java.util.ArrayList;

/**
 * One app that a links server promotes: its name, its package and the address of its icon.
 */
public class AppItem {

    /**
     * The list that the last fetch filled, shared by the screens.
     */
    private static ArrayList<AppItem> appList = new ArrayList<AppItem>();

    /**
     * All three fields stay null until their setter runs.
     */
    private String appName;
    private String pkgName;
    private String appIcon;

    /**
     * Swaps the reference rather than copying, so later changes to the passed list show through
     * appList; null is stored as is.
     */
    public static void setAppList(ArrayList<AppItem> list) {
        appList = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
