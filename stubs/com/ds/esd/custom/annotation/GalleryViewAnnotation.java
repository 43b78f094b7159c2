// Stand-in for the platform library.
package com.ds.esd.custom.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface GalleryViewAnnotation {
}
