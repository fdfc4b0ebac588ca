// Stand-in for FlycoTabLayout's CustomTabEntity (the library can't be had here): only what this app calls.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
