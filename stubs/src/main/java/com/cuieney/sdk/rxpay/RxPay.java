package com.cuieney.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Flowable;

/**
 * Plain stand-in of RxPay (served by no registry; it hands the order to the WeChat or Alipay app,
 * which are not here). Every payment answers unpaid (false), unless a test has called
 * {@link #setNextResult} for the next one.
 */
public class RxPay {
    private static boolean sNextResult;

    public RxPay(Activity activity) {
    }

    /** For tests only: the answer of the next payment, after which it is unpaid again. */
    public static synchronized void setNextResult(boolean paid) {
        sNextResult = paid;
    }

    public Flowable<Boolean> requestWXpay(String json) {
        return Flowable.fromCallable(RxPay::answer);
    }

    public Flowable<Boolean> requestAlipay(String orderInfo) {
        return Flowable.fromCallable(RxPay::answer);
    }

    private static synchronized boolean answer() {
        boolean paid = sNextResult;
        sNextResult = false;
        return paid;
    }
}
