/*
 * Marks a method for PermissionAspect: value names the permission to test, and isCheck false skips
 * the test.
 */
package com.valtefen.xsoft.x6.features.crm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PermissionCheck {

    boolean isCheck() default true;

    String value() default "";
}
