/*
 * Pairs a version code with an isEnter flag through getters and setters; the no-argument
 * constructor leaves them at 0 and false, as Java defaults do.
 */
package com.ixmeria.benfu.model.dto;

public class VersionEnterInfo {

    private int versionCode;
    private boolean isEnter;

    public VersionEnterInfo() {

    }

    public VersionEnterInfo(int versionCode, boolean isEnter) {
        this.versionCode = versionCode;
        this.isEnter = isEnter;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isEnter() {
        return isEnter;
    }

    public void setEnter(boolean isEnter) {
        this.isEnter = isEnter;
    }

}
