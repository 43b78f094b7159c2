// Stand-in for the platform library.
package com.ds.esd.tool.ui.enums;

public enum SelModeType {
    none
}
