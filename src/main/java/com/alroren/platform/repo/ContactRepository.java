/*
 * Turns contact taps into platform intents (dial, email, SMS and map search) launched from the
 * Activity given to setActivity. Each action does nothing until an Activity is set. Empty input
 * shows a warning dialog instead. When no installed app can handle the intent, nothing happens.
 * The Activity reference lives in a singleton and is replaced only by the next setActivity call.
 */
package com.alroren.platform.repo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alroren.platform.R;
import com.alroren.platform.util.DialogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactRepository {

    /**
     * Must be set before any action method has an effect.
     */
    private Activity mActivity;

    @Inject
    public ContactRepository() {}

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void phoneClicked(String number) {
        if (mActivity == null) return;
        if (!TextUtils.isEmpty(number)) {
            // The number is trimmed before it goes into the tel: URI; the email address below is
            // not trimmed.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim()));
            if (phoneIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(phoneIntent);
            }
        } else {
            DialogUtil.showMessage(mActivity, mActivity.getString(R.string.warning), mActivity.getString(R.string.no_phone_available));
        }
    }

    public void emailClicked(String email) {
        if (mActivity == null) return;
        if (!TextUtils.isEmpty(email)) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            if (emailIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(emailIntent);
            }
        } else {
            DialogUtil.showMessage(mActivity, mActivity.getString(R.string.warning), mActivity.getString(R.string.no_email_address));
        }
    }

    public void textClicked(String number) {
        if (mActivity == null) return;
        if (!TextUtils.isEmpty(number)) {
            Intent textIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.trim()));
            if (textIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(textIntent);
            }
        } else {
            DialogUtil.showMessage(mActivity, mActivity.getString(R.string.warning), mActivity.getString(R.string.no_text_number));
        }
    }

    public void addressClicked(String address) {
        if (mActivity == null) return;
        if (!TextUtils.isEmpty(address)) {
            try {
                // The address is form-encoded into a geo query; for example "1 Main St" becomes
                // "geo:0,0?q=1+Main+St". UTF-8 is always supported on Java platforms, so the catch
                // exists only because encode declares the exception.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("geo:0,0?q=%s", URLEncoder.encode(address, "UTF-8"))));
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivity(intent);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            DialogUtil.showMessage(mActivity, mActivity.getString(R.string.warning), mActivity.getString(R.string.no_address_available));
        }
    }

    /**
     * Delegates to the Activity's own back handling.
     */
    public void backPressed() {
        if (mActivity == null) return;
        mActivity.onBackPressed();
    }
}
