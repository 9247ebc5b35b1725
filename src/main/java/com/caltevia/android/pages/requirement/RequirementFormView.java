/*
 * Contract for a requirement form screen. Get methods read field values such as amount, count,
 * dates, code, unit and tags, set methods fill them, and save, submit, clearForm and close act on
 * the whole form.
 */
package com.caltevia.android.pages.requirement;

import java.util.Date;
import java.util.List;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Requirement;
import com.caltevia.mvp.Linkable;

public interface RequirementFormView extends Linkable {

    void save();

    String getDescription();

    boolean isDirty();

    Double getAmount();

    void clearForm();

    boolean isSaved();

    DictItem getCategory();

    Integer getCount();

    Date getDate();

    Date getDeadline();

    String getCode();

    String getRemark();

    String getUnit();

    /**
     * Returns a raw List, so the compiler does not check the element type.
     */
    List getTags();

    Requirement getItem();

    void submit();

    void close();

	String getSubtitle();

	void setCategory(DictItem item);

	void setAmount(Double amount);

	void setCount(Integer count);

	void setUnit(String unit);

	void setDiscount(Double discount);

	void setTotal(Double total);

	void setDate(Date date);

	void setDeadline(Date deadline);

	void setCode(String code);

	void setTitle(String title);

	void setSubtitle(String subtitle);

	void setNote(String note);

	boolean isEditable();

	/**
	 * Takes a whole Requirement, unlike the single-field setters above.
	 */
	void setEntry(Requirement item);

	FormMode getModel();
}
