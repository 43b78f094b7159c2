// Stand-in for the platform library.
package com.ds.esd.custom.api.enums;

public enum CustomCallBack {
    ReloadParent, Close
}
