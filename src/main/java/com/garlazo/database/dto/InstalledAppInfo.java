/*
 * A Serializable record of an installed app: appname, pname, version name and code, first install
 * time, and an owner.
 */
package com.garlazo.database.dto;

import com.garlazo.session.User;

import java.io.Serializable;

public class InstalledAppInfo implements Serializable {
    public String appname;
    public String owner;
    public String pname;
    public String versionName;
    public Integer versionCode;
    public Long firstInstallTime = 0L;

    /**
     * Sets all strings to empty and versionCode to 0. firstInstallTime stays at the 0 from its
     * field initializer.
     */
    public InstalledAppInfo(){
        this.appname = "";
        this.owner = "";
        this.pname = "";
        this.versionName = "";
        this.versionCode = 0;
    }

    /**
     * Copies every argument as given, nulls included, so firstInstallTime can end up null here.
     */
    public InstalledAppInfo(String appname, String owner, String pname, String versionName, Integer versionCode, Long firstInstallTime) {
        this.appname = appname;
        this.owner = owner;
        this.pname = pname;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.firstInstallTime = firstInstallTime;
    }

    /**
     * The owner is not passed in. It is taken from User.getUserId() at construction time, and the
     * primitive version code and install time are boxed.
     */
    public InstalledAppInfo(String appname, String pname, String versionName, int versionCode, long firstInstallTime) {
        this.appname = appname;
        this.owner = User.getUserId();
        this.pname = pname;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.firstInstallTime = firstInstallTime;
    }
}
