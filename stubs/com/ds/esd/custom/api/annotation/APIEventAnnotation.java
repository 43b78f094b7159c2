// Stand-in for the platform library.
package com.ds.esd.custom.api.annotation;

import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface APIEventAnnotation {

    CustomMenuItem bindMenu();

    boolean autoRun() default false;

    CustomCallBack[] callback() default {};
}
