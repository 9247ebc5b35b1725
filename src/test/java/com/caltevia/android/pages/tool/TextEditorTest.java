package com.caltevia.android.pages.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.tool.edit.TextEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** TextEditorActivity hands back the text it was given and the user typed, by its filter and length rules. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    private static TextEditorActivity open(int validator, int limit, boolean multiline, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextEditorActivity.class)
                .putExtra("text.editor.title", "编辑")
                .putExtra("text.editor.value.default", text)
                .putExtra("text.editor.validator", validator)
                .putExtra("text.editor.length.limit", limit)
                .putExtra("text.editor.ismultiline", multiline);
        return Robolectric.buildActivity(TextEditorActivity.class, intent).setup().get();
    }

    private static String result(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getStringExtra("text.editor.result");
    }

    @Test
    public void returnsTheTextThatItsFilterAndLengthLet() {
        TextEditorActivity a = open(8, 6, true, "小明");
        EditText field = a.findViewById(R.id.tx_text_editor);
        assertEquals("编辑", ((TextView) a.findViewById(R.id.tx_page_title)).getText().toString());
        field.append("!#");
        field.append("同学");
        field.append("abcdef");
        assertEquals("6 / 6", ((TextView) a.findViewById(R.id.tx_tip_view)).getText().toString());
        Screens.click(a, R.id.tx_btn_action);
        assertEquals("小明同学ab", result(a));
    }

    @Test
    public void emailEditorKeepsABadAddressBack() {
        TextEditorActivity a = open(4, 0, false, "xiaoming");
        Screens.click(a, R.id.tx_btn_action);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.tx_text_editor)).append("@example.cn");
        Screens.click(a, R.id.tx_btn_action);
        assertEquals("xiaoming@example.cn", result(a));
    }
}
