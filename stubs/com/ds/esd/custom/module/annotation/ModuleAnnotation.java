// Stand-in for the platform library.
package com.ds.esd.custom.module.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ModuleAnnotation {

    String imageClass() default "";

    String caption() default "";

    String width() default "";

    String height() default "";
}
