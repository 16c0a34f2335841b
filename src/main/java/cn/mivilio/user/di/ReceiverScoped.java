/*
 * Declares a Dagger scope; bindings marked with it get one instance per component carrying it.
 */
package cn.mivilio.user.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiverScoped {
}
