package com.cuieney.rxpay_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in of RxPay's annotation (RxPay is served by no registry). Its processor wrote WeChat's pay
 * callback activity; the RxPay stand-in needs none.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface WX {
    String packageName();
}
