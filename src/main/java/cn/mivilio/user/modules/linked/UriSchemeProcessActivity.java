/*
 * Routes a URI-scheme launch into the app's normal entry point. onCreate shows the splash layout
 * and starts the package's launch intent with this intent's flags copied onto it. onResume
 * finishes when the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
 */
package cn.mivilio.user.modules.linked;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.mivilio.user.R;

/**
 * 处理当应用已在后台时，进入应用的逻辑
 */

public class UriSchemeProcessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        launchIntent.setFlags(getIntent().getFlags());
        startActivity(launchIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent lets onResume test the flags of the newest delivery rather
        // than the first one.
        setIntent(intent);
    }
}
