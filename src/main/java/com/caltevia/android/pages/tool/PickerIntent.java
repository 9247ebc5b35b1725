/*
 * Intent subclass that adds no members and behaves exactly like Intent.
 */
package com.caltevia.android.pages.tool;

import android.content.Intent;

public class PickerIntent extends Intent {
}
