// Stand-in for the platform library.
package com.ds.esd.custom.enums;

public enum CustomMenuItem {
    reload, delete, editor, save
}
