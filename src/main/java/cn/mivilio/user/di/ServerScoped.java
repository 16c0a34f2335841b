/*
 * Declares a Dagger scope for classes and methods only; bindings marked with it get one instance
 * per component that carries it.
 */
package cn.mivilio.user.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ServerScoped {
}
