/*
 * Text utilities that colour each occurrence of a keyword, copy text to the clipboard, and start a
 * phone call.
 */
package com.caltevia.android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.caltevia.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 对文字操作
 */
public class TextHelper {

    /**
     * 文字变色
     */
    public static SpannableString highlightText(Context context, String involved, String key) {
        SpannableString spanString = new SpannableString(involved);
        // A null or empty key leaves the text without any colour.
        if (!TextUtils.isEmpty(key)) {
            List<Integer> keyStartIndex = new ArrayList<Integer>();
            // Searches left to right and resumes after the end of each match, so matches never
            // overlap; e.g. 'aaaa' with key 'aa' marks indexes 0 and 2.
            int num = involved.indexOf(key);
            int key_length = key.length();
            while (-1 < num) {
                keyStartIndex.add(num);
                num = involved.indexOf(key, num + key_length);
            }
            for (int i = 0; i < keyStartIndex.size(); i++) {
                // Each match gets its own span object, with the colour read from the item_list_key
                // resource.
                spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.item_list_key)), keyStartIndex.get(i), keyStartIndex.get(i) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanString;
    }

    public static void copyToClipboard(Context context, CharSequence charSequence) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with no label.
        ClipData clip = ClipData.newPlainText(null, charSequence);
        clipboard.setPrimaryClip(clip);
    }

    public static void dialNumber(Context context, CharSequence phoneNumber) {
        // ACTION_CALL places the call at once instead of opening the dialer, and Android requires
        // the CALL_PHONE permission for it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }


}
