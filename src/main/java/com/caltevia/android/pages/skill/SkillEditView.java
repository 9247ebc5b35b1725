/*
 * Form data view that can report and cancel an edit in progress.
 */
package com.caltevia.android.pages.skill;

public interface SkillEditView extends SkillFormData {

    boolean isEditing();

    void cancelEdit();

}
