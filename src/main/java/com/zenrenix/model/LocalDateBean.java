/*
 * Carries one SystemDatetime string on top of BaseResult; toString prints only that field, not
 * inherited ones.
 */
package com.zenrenix.model;

public class LocalDateBean extends BaseResult {

    private String SystemDatetime;

    public String getSystemDatetime() {
        return SystemDatetime;
    }

    public void setSystemDatetime(String systemDatetime) {
        this.SystemDatetime = systemDatetime;
    }

    @Override
    public String toString() {
        return "LocalDateBean{" +
                "SystemDatetime='" + SystemDatetime + '\'' +
                '}';
    }
}
