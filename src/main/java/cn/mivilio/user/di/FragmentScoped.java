package cn.mivilio.user.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bindings with this scope get one instance per fragment component.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScoped {
}
