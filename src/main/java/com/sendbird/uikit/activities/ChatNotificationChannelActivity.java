/*
 * Hosts a chat channel screen in an Android activity. Static builders put a channel URL and a
 * theme resource id into an Intent, and onCreate reads them back to theme the activity and to
 * place a fragment from the UIKit fragment factory into the container. The three builders chain,
 * each filling in one more default before createChannelIntentWithTheme builds the Intent.
 */
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sendbird.uikit.R;
import com.sendbird.uikit.SendbirdUIKit;

import utils.StringUtils;
import utils.ToastUtils;

public class ChatNotificationChannelActivity extends AppCompatActivity {
    public static Intent createChannelIntent(Context context, String channelUrl) {
        return createChannelIntentForClass(context, ChatNotificationChannelActivity.class, channelUrl);
    }

    public static Intent createChannelIntentForClass(
            Context context,
            Class<? extends ChatNotificationChannelActivity> cls,
            String channelUrl) {
        // The default theme is read from SendbirdUIKit when the Intent is built, so a later theme
        // change does not affect Intents already created.
        return createChannelIntentWithTheme(context, cls, channelUrl, SendbirdUIKit.getTheme().getResId());
    }

    public static Intent createChannelIntentWithTheme(
            Context context,
            Class<? extends ChatNotificationChannelActivity> cls,
            String channelUrl,
            int themeResId) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
        intent.putExtra("KEY_THEME_RES_ID", themeResId);
        return intent;
    }

    protected Fragment createFragment() {
        Bundle args;
        // Falling back to an empty Bundle keeps this method usable when the activity starts
        // without extras. In that case the channel URL defaults to an empty string.
        if (getIntent() == null || getIntent().getExtras() == null) {
            args = new Bundle();
        } else {
            args = getIntent().getExtras();
        }
        String channelUrl = args.getString("KEY_CHANNEL_URL", "");
        return SendbirdUIKit.getFragmentFactory().createChannelFragment(channelUrl, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme comes before setContentView so the layout inflates with the chosen theme.
        // Without the extra, the current UIKit theme is used.
        setTheme(getIntent().getIntExtra("KEY_THEME_RES_ID", SendbirdUIKit.getTheme().getResId()));
        setContentView(R.layout.sb_activity);
        // A null or empty URL shows an error toast and returns, leaving the container empty while
        // the activity stays open.
        if (StringUtils.isNullOrEmpty(getIntent().getStringExtra("KEY_CHANNEL_URL"))) {
            ToastUtils.showToast(this, R.string.sb_text_error_get_channel);
            return;
        }
        Fragment fragment = createFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pending transactions are flushed first, then replace swaps out any fragment already in
        // the container.
        fragmentManager.executePendingTransactions();
        fragmentManager.beginTransaction().replace(R.id.sb_fragment_container, fragment).commit();
    }
}
