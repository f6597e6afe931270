/*
 * Declares a method annotation kept at runtime, with a check flag defaulting to true and a string
 * value defaulting to empty.
 */
package com.valtefen.xsoft.x6.features.crm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PermissionActivityCheck {

    boolean isCheck() default true;

    String value() default "";
}
