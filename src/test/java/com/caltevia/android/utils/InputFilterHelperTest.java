package com.caltevia.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filters as TextEditorActivity puts them on its field: each typed piece is kept or dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFilterHelperTest {

    private static String type(InputFilter filter, String... pieces) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{filter});
        for (String piece : pieces) {
            field.append(piece);
        }
        return field.getText().toString();
    }

    @Test
    public void priceTakesOneDecimalPoint() {
        assertEquals("12.5", type(InputFilterHelper.getPriceFilter(), "12", ".", "5", "."));
        assertEquals("", type(InputFilterHelper.getPriceFilter(), ".5"));
        assertEquals("12", type(InputFilterHelper.getPriceFilter(), "12", "x"));
    }

    @Test
    public void phoneTakesElevenDigitsAfterTheCountryCode() {
        assertEquals("+8613800000000",
                type(InputFilterHelper.getPhoneNumberFilter(), "+86", "13800000000", "1"));
        assertEquals("138", type(InputFilterHelper.getPhoneNumberFilter(), "138", "-"));
        assertEquals("+8613800000000",
                type(InputFilterHelper.getPhoneNumberFilter(), "+", "8", "6", "13800000000"));
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{InputFilterHelper.getPhoneNumberFilter()});
        field.append("13800000000");
        field.getText().replace(0, 11, "13911112222");
        assertEquals("13911112222", field.getText().toString());
    }

    @Test
    public void numericAndEmailDropAWholeBadPiece() {
        assertEquals("12", type(InputFilterHelper.getNumericFilter(), "12", "3a"));
        assertEquals("a.b@c.cn", type(InputFilterHelper.getEmailFilter(), "a.b@c.cn", " x"));
    }
}
