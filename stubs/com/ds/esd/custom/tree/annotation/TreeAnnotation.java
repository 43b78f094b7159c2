// Stand-in for the platform library.
package com.ds.esd.custom.tree.annotation;

import com.ds.esd.tool.ui.enums.SelModeType;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface TreeAnnotation {

    boolean heplBar();

    SelModeType selMode();
}
