/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.caltevia.android.pages.skill;

public interface SkillMarker {

}
