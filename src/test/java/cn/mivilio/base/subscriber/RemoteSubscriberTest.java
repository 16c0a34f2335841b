/*
 * Checks RemoteSubscriber's feedback to the user: subscribing shows a waiting dialog, and an error
 * closes it and toasts the error's message.
 */
package cn.mivilio.base.subscriber;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import cn.mivilio.base.net.ApiException;
import cn.mivilio.base.utils.AppManager;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteSubscriberTest {

    @Test
    public void loadingDialogWhileWaitingAndServerMessageOnError() {
        // AppManager is initialized with the application before the Activity is built.
        AppManager.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A PublishProcessor emits nothing until told, which keeps the subscriber waiting so the
        // dialog can be checked.
        PublishProcessor<String> reply = PublishProcessor.create();

        reply.subscribe(new RemoteSubscriber<String>(activity, "下单中，请稍候...") {
            @Override
            public void onNext(String s) {
            }
        });
        // The dialog is already shown right after subscribe, before any value or error.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The toast shows the exception's message text, not its code 1.
        reply.onError(new ApiException("支付密码错误", 1));
        assertFalse(dialog.isShowing());
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
    }
}
