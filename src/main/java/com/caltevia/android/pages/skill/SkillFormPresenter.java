/*
 * Holds a skill form as a loaded skill plus pending edits. Each getter returns the edit if one
 * exists and otherwise the saved value. Setters drop an edit that equals the saved value, so
 * requests carry only real changes. refresh edits the loaded skill, cancelEdit posts a new one,
 * and resetForm sends a request for the loaded skill. Each of these is guarded by its own flag,
 * which the package's tasks and callbacks reset. The first two paths upload images through
 * QiniuHelper before the request when hasInvalidItem says so.
 */
package com.caltevia.android.pages.skill;

import android.text.TextUtils;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Skill;
import com.caltevia.android.utils.QiniuHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SkillFormPresenter implements SkillFormScreen {

    /**
     * Skill 显示UI
     */
    private SkillEditScreen view = null;

    /**
     * The loaded skill. While it is null, getters return only edits, isEditable is false and
     * getName returns null.
     */
    private Skill formData = null;

    // 以下字段只保存相对 formData 的修改，null 表示未修改
    private JSONArray tagsJson = null;

    private CharSequence title = null;

    private CharSequence description = null;

    private Double price = null;

    private Integer level = null;

    private DictItem type = null;

    private CharSequence remark = null;

    /**
     * Category options, created lazily by getOptions and refilled by LoadItemsTask.
     */
    private List items = null;

    public SkillEditScreen getView() {
        return view;
    }

    public void setView(SkillEditScreen view) {
        this.view = view;
    }

    @Override
    public void setSkill(Skill skillV) {
        formData = skillV;
    }

    @Override
    public Skill getSkill() {
        return formData;
    }

    public String getName() {
        // Id of the loaded skill, which submitTags sends to identify the skill being edited.
        return formData != null ? formData.id : null;
    }

    /**
     * Skill是否可编辑
     */
    @Override
    public boolean isEditable() {
        return formData != null;
    }

    @Override
    public void setStatus(int position) {
        // Expects a non-null image list and rebuilds it without the entry at position; e.g.
        // position 1 over [a, b, c] gives [a, c].
        JSONArray images = getImages();
        JSONArray newImages = new JSONArray();
        for (int ndx = 0; ndx < images.length(); ++ndx) {
            if (ndx == position) {
                continue;
            }
            // Entries that are not JSON objects are copied as strings, so both kinds survive the
            // copy.
            if (images.optJSONObject(ndx) == null) {
                newImages.put(images.optString(ndx));
            } else {
                newImages.put(images.optJSONObject(ndx));
            }
        }
        // An out-of-range position copies every entry, and setImages then drops the edit if the
        // copy matches the saved photos.
        setImages(newImages);
    }

    @Override
    public JSONArray getImages() {
        if (tagsJson != null) {
            return tagsJson;
        } else if (formData != null) {
            return formData.photos;
        } else {
            return null;
        }
    }

    @Override
    public void setImages(JSONArray photos) {
        if (photos == null) {
            this.tagsJson = null;
        } else if (formData == null) {
            this.tagsJson = photos;
        } else if (formData.photos == null) {
            this.tagsJson = photos;
        } else if (TextUtils.equals(photos.toString(), formData.photos.toString())) {
            this.tagsJson = null;
        } else {
            this.tagsJson = photos;
        }
    }

    @Override
    public CharSequence getTitle() {
        if (this.title != null) {
            return this.title;
        } else if (formData != null) {
            return formData.name;
        } else {
            return null;
        }
    }

    @Override
    public void setTitle(CharSequence name) {
        if (name == null) {
            this.title = null;
        } else if (formData == null) {
            this.title = name;
        } else if (TextUtils.equals(name, this.formData.name)) {
            this.title = null;
        } else {
            this.title = name;
        }
    }

    @Override
    public CharSequence getDescription() {
        if (this.description != null) {
            return this.description;
        } else if (formData != null) {
            return formData.icon;
        } else {
            return null;
        }
    }

    @Override
    public void setDescription(CharSequence icon) {
        this.description = icon;
    }

    @Override
    public Double getPrice() {
        if (this.price != null) {
            return this.price;
        } else if (formData != null) {
            // The saved price is read from the skill's level field.
            return formData.level;
        } else {
            return null;
        }
    }

    @Override
    public void setPrice(Double priceV) {
        if (priceV == null) {
            this.price = null;
        } else if (formData == null) {
            this.price = priceV;
        } else if (priceV.doubleValue() == formData.level) {
            this.price = null;
        } else {
            this.price = priceV;
        }
    }

    @Override
    public Integer getQuantity() {
        if (this.level != null) {
            return this.level;
        } else if (formData != null) {
            // The saved quantity is read from sortOrder, while edits are stored in the level
            // field.
            return formData.sortOrder;
        } else {
            return null;
        }
    }

    @Override
    public void setQuantity(Integer levelV) {
        if (levelV == null) {
            this.level = null;
        } else if (formData == null) {
            this.level = levelV;
        } else if (levelV.intValue() == formData.sortOrder) {
            this.level = null;
        } else {
            this.level = levelV;
        }
    }

    @Override
    public DictItem getCategory() {
        if (this.type != null) {
            return this.type;
        } else if (formData != null) {
            return formData.category;
        } else {
            return null;
        }
    }

    @Override
    public void setCategory(DictItem skillTypeV) {
        if (skillTypeV == null) {
            this.type = null;
        } else if (formData == null) {
            this.type = skillTypeV;
        } else if (skillTypeV == formData.category) {
            this.type = null;
        } else {
            this.type = skillTypeV;
        }
    }

    @Override
    public CharSequence getSummary() {
        if (this.remark != null) {
            return this.remark;
        } else if (formData != null) {
            return formData.remark;
        } else {
            return null;
        }
    }

    @Override
    public void setSummary(CharSequence remarkV) {
        if (remarkV == null) {
            this.remark = null;
        } else if (formData == null) {
            this.remark = remarkV;
        } else if (TextUtils.equals(remarkV, this.formData.remark)) {
            this.remark = null;
        } else {
            this.remark = remarkV;
        }
    }

    @Override
    public List getOptions() {
        // Created once and never reassigned, so LoadItemsTask and TypeAdapter share one list.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        return this.items;
    }

    @Override
    public void clear() {
        // Requests the category options, which replace the list once they arrive.
        RequestHelper.request(new LoadItemsTask(this));
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void setLinker(Linker screen) {
        // Throws ClassCastException for any Linker that is not a SkillEditScreen.
        this.setView((SkillEditScreen) screen);
    }

    @Override
    public boolean isBusy() {
        return this.isLoadingTags;
    }

    /**
     * Set by refresh; reset by TagsLoadCallback on upload failure or by SaveTagsTask when its
     * request ends.
     */
    boolean isLoadingTags = false;

    /**
     * Same role for the cancelEdit path; reset by ItemsLoadCallback and SaveFormTask.
     */
    boolean isLoadingItems = false;

    boolean isSubmitting = false;

    @Override
    public void refresh() {
        if (isLoadingTags) {
            return;
        }
        // Set before any upload or request starts, so a repeated call made while one is running
        // returns at the check above.
        this.isLoadingTags = true;
        if (QiniuHelper.hasInvalidItem(tagsJson)) {
            // The callback calls submitTags with the uploaded array, which keeps the flag set
            // until SaveTagsTask finishes.
            QiniuHelper.uploadArray(this.tagsJson, new TagsLoadCallback(this));
        } else {
            submitTags(tagsJson);
        }
    }

    /**
     * Drops every pending edit so that each getter falls back to formData; called after a
     * successful save.
     */
    final void clearFields() {
        this.tagsJson = null;
        this.title = null;
        this.description = null;
        this.price = null;
        this.level = null;
        this.type = null;
        this.remark = null;
    }

    protected void submitTags(JSONArray tagsInfo) {
        // Only edited fields are non-null; unchanged ones are sent as null alongside the skill's
        // id.
        RequestHelper.request(new SaveTagsTask(this, getName(), title != null ? title.toString() : null,
                description != null ? description.toString() : null, type, price, level,
                remark != null ? remark.toString() : null, tagsInfo));
    }

    @Override
    public boolean isEditing() {
        return this.isLoadingItems;
    }

    @Override
    public void cancelEdit() {
        if (isLoadingItems) {
            return;
        }
        // Same guard as refresh, on the create path that ends in saveToServer.
        this.isLoadingItems = true;
        if (QiniuHelper.hasInvalidItem(tagsJson)) {
            QiniuHelper.uploadArray(this.tagsJson, new ItemsLoadCallback(this));
        } else {
            saveToServer(tagsJson);
        }
    }

    @Override
    public boolean isDirty() {
        return this.isSubmitting;
    }

    @Override
    public void resetForm() {
        if (this.isSubmitting) {
            return;
        }
        this.isSubmitting = true;
        RequestHelper.request(new FormSubmitCallback(this, getSkill()));
    }

    protected void saveToServer(JSONArray imagesInfo) {
        // Posts without an id; unchanged fields are sent as null, as in submitTags.
        RequestHelper.request(new SaveFormTask(this, title != null ? title.toString() : null,
                description != null ? description.toString() : null, this.type, price, level, remark != null ? remark.toString() : null, imagesInfo));
    }

}
