// Stand-in for the platform library.
package com.ds.enums.db;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface MethodChinaName {

    String cname();

    String imageClass() default "";
}
