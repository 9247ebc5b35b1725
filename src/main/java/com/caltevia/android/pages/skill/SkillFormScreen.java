/*
 * Linkable form that combines the detail and edit views, with editable, dirty and reset checks.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linkable;

public interface SkillFormScreen extends Linkable, SkillDetailView, SkillEditView {

    boolean isEditable();

    boolean isDirty();

    void resetForm();
}
