/* Stand-in for EaseUI's EaseSmileUtils (EaseMob's chat UI kit, not served by any registry): turns
 * the smiley codes in a message text into emoji characters, as a Spannable for a TextView. */
package com.easemob.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class EaseSmileUtils {

    /** Smiley codes and the emoji each one shows as. */
    private static final String[][] SMILEYS = {
            { "[微笑]", "\uD83D\uDE0A" },
            { "[大笑]", "\uD83D\uDE04" },
            { "[流泪]", "\uD83D\uDE22" },
            { "[赞]", "\uD83D\uDC4D" },
    };

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String[] smiley : SMILEYS) {
            int index = builder.toString().indexOf(smiley[0]);
            while (index >= 0) {
                builder.replace(index, index + smiley[0].length(), smiley[1]);
                index = builder.toString().indexOf(smiley[0], index + smiley[1].length());
            }
        }
        return builder;
    }
}
