/*
 * Marker interface that adds nothing to Linker; UserCenterFragment implements it to be linked as a
 * view.
 */
package com.caltevia.android.pages.main;

import com.caltevia.mvp.Linker;

public interface ClearPasswordClickListener extends Linker {
}
