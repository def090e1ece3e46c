/*
 * Supplies a build's debug flag, version name and integer version code.
 */
package com.alsazo.football.common;

public interface BuildVersion {
    boolean isDebug();
    String getVersionName();
    int getVersionCode();
}
