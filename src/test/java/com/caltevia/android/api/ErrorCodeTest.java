package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.caltevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numbersWrittenInTheCodeNameTheirStrings() {
        // ErrorCode reads 2131100029 and 2131100025 by number; res gives those names the texts.
        assertEquals(2131100029, R.string.e_request_failed_timeout);
        assertEquals("请求超时，请稍后重试", ErrorCode.getMessage(context, -1001, "x"));
        assertEquals(context.getString(R.string.e_phone_number_and_password_not_match),
                ErrorCode.getMessage(context, 20002, null));
    }

    @Test
    public void unlistedCodesKeepTheServerText() {
        assertEquals("服务器的话", ErrorCode.getMessage(context, 10003, "服务器的话"));
    }
}
