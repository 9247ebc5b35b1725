/*
 * Getters and setters for each field of a skill form, plus clear. Images travel as a JSON array
 * and options as an untyped list.
 */
package com.caltevia.android.pages.skill;

import java.util.List;

import org.json.JSONArray;

import com.caltevia.android.model.DictItem;

public interface SkillFormData {

    void setStatus(int status);

    void setCategory(DictItem category);

    void setTitle(CharSequence title);

    /**
     * The boxed Double and Integer types let price and quantity be null.
     */
    void setPrice(Double price);

    void setQuantity(Integer quantity);

    void setImages(JSONArray images);

    void setDescription(CharSequence description);

    void setSummary(CharSequence summary);

    JSONArray getImages();
    // data is a JSON array

    CharSequence getTitle();

    CharSequence getDescription();

    Double getPrice();

    Integer getQuantity();

    DictItem getCategory();

    CharSequence getSummary();

    List getOptions();

    void clear();
}
