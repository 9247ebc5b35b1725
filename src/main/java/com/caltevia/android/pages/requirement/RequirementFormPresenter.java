/*
 * Holds the state of a requirement form: the loaded entry plus per-field edits. Each setter stores
 * a value only when it differs from the entry and stores null otherwise; each getter returns the
 * edit or falls back to the entry. Four request methods each check a busy flag before starting, so
 * a second request of the same kind is ignored while one is pending; the callbacks clear that flag
 * and report to the view. clearForm() posts every effective value, submit() sends only the stored
 * edits with the entry id, save() loads the type dictionary into the tag list and close() issues a
 * delete for the entry.
 */
package com.caltevia.android.pages.requirement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class RequirementFormPresenter implements RequirementFormView {
    /**
     * May be null; every callback checks getView() before reporting to it.
     */
    private RequirementDetailView view;

    // Edited values; null means the value is unchanged from the loaded entry.
    private String name;
    /**
     * Fields pair with entry fields by their setters, not their names: name holds title, code
     * description, amount price, priority numUserNeed, startDate executeTime, endDate
     * noticeExpireTime, note location, quantity latitude, budget longitude, contact address, and
     * location holds locationName.
     */
    private String code;
    private Double amount;
    private DictItem category;
    private Integer priority;
    private Date startDate;
    private Date endDate;
    private String note;
    private Double quantity;
    private Double budget;
    private String contact;
    /**
     * Created lazily by getTags(), so callers never see null.
     */
    private List attachments;

    /**
     * Package-private, like the four flags below, so callbacks in this package can read or reset
     * them directly.
     */
    String location;
    /**
     * Set by save(), cleared by LoadAttachmentsCallback.
     */
    boolean loadingAttachments;
    /**
     * Set by clearForm(), reported by isDirty(), cleared by SaveCallback.
     */
    boolean saving;
    /**
     * Set by submit(), reported by isSaved(), cleared by SaveDraftCallback.
     */
    boolean savingDraft;
    /**
     * Set by close(), reported by isEditable(), cleared by LoadEntryCallback.
     */
    boolean loadingEntry;


    /**
     * entry is also null here, so a fresh presenter reports FormMode.NEW until setEntry() is
     * called.
     */
    public RequirementFormPresenter() {
        view = null;
        name = null;
        code = null;
        amount = null;
        category = null;
        priority = null;
        startDate = null;
        endDate = null;
        note = null;
        location = null;
        quantity = null;
        budget = null;
        contact = null;

        loadingAttachments = false;
        attachments = null;
        saving = false;
        savingDraft = false;
        loadingEntry = false;
    }

    public RequirementDetailView getView() {
        return view;
    }

    @Override
    public void setLinker(Linker linker) {
        // The cast means the linker must be a RequirementDetailView, or a ClassCastException is
        // thrown.
        setView((RequirementDetailView) linker);
    }

    @Override
    public void setCategory(DictItem category) {
        // Example: with an entry whose type matches the chosen item, category becomes null and
        // getCategory() returns entry.type.
        if (entry == null || !DictItemUtils.isSameItem(entry.type, category)) {
            this.category = category;
        } else {
            this.category = null;
        }
    }

    @Override
    public void setEntry(Requirement entry) {
        // Replacing the entry does not clear stored edits; an edit made against the old entry
        // stays and still wins in the getters.
        this.entry = entry;
    }

    private Requirement entry;

    public void setView(RequirementDetailView view) {
        this.view = view;
    }

    @Override
    public void setAmount(Double amount) {
        // With an entry loaded, the argument must be non-null because it is unboxed for the
        // comparison. Example: entry.price 120.0 and setAmount(120.0) stores null; setAmount(99.5)
        // stores 99.5 and getAmount() returns 99.5.
        if (entry == null || amount.doubleValue() != entry.price) {
            this.amount = amount;
        } else {
            this.amount = null;
        }
    }

    @Override
    public void setCount(Integer priority) {
        // The same unboxing rule applies: with an entry loaded, a null priority throws.
        if (entry == null || entry.numUserNeed != priority.intValue()) {
            this.priority = priority;
        } else {
            this.priority = null;
        }

    }

    @Override
    public void setTitle(String title) {
        if (entry == null || !TextUtils.equals(entry.title, title)) {
            this.name = title;
        } else {
            this.name = null;
        }
    }

    @Override
    public void setDate(Date date) {
        // Equality is decided by DateUtils2.areSameDate, not by Date.equals, so a date that helper
        // judges the same counts as unchanged.
        if (entry == null || !DateUtils2.areSameDate(entry.executeTime, date)) {
            this.startDate = date;
        } else {
            this.startDate = null;
        }
    }

    @Override
    public FormMode getModel() {
        // Mode follows only whether an entry exists; stored edits do not affect it.
        return getItem() == null ? FormMode.NEW : FormMode.EDIT;
    }

    @Override
    public void setTotal(Double totalBudget) {
        // Compared against entry.latitude; the value is kept in quantity.
        if (entry == null || totalBudget.doubleValue() != entry.latitude) {
            this.quantity = totalBudget;
        } else {
            this.quantity = null;
        }
    }

    @Override
    public void setNote(String note) {
        if (entry == null || !TextUtils.equals(entry.description, note)) {
            this.code = note;
        } else {
            this.code = null;
        }
    }

    @Override
    public void setDeadline(Date endDate) {
        if (entry == null || !DateUtils2.areSameDate(entry.noticeExpireTime, endDate)) {
            this.endDate = endDate;
        } else {
            this.endDate = null;
        }
    }

    @Override
    public Requirement getItem() {
        return entry;
    }

    @Override
    public void setDiscount(Double discountAmount) {
        // Compared against entry.longitude; the value is kept in budget.
        if (entry == null || discountAmount.doubleValue() != entry.longitude) {
            this.budget = discountAmount;
        } else {
            this.budget = null;
        }
    }

    @Override
    public void setCode(String endProvince) {
        if (entry == null || !TextUtils.equals(entry.location, endProvince)) {
            this.note = endProvince;
        } else {
            this.note = null;
        }

    }

    public String getReference() {
        // Null for a new form, which is the id submit() then sends.
        return entry == null ? null : entry.id;
    }

    @Override
    public void setUnit(String endCity) {
        if (entry == null || !TextUtils.equals(entry.locationName, endCity)) {
            this.location = endCity;
        } else {
            this.location = null;
        }

    }

    @Override
    public String getSubtitle() {
        // Returns the title, edited or loaded.
        return name != null ? name : (entry != null ? entry.title : null);
    }

    @Override
    public void setSubtitle(String startAddress) {
        if (entry == null || !TextUtils.equals(entry.address, startAddress)) {
            this.contact = startAddress;
        } else {
            this.contact = null;
        }
    }

    @Override
    public String getDescription() {
        return code != null ? code : (entry != null ? entry.description : null);
    }

    @Override
    public Double getAmount() {
        return amount != null ? amount : (entry != null ? entry.price : null);
    }

    @Override
    public DictItem getCategory() {
        return category != null ? category : (entry != null ? entry.type : null);
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public Integer getCount() {
        return priority != null ? priority : (entry != null ? entry.numUserNeed : null);
    }

    @Override
    public Date getDate() {
        return startDate != null ? startDate : (entry != null ? entry.executeTime : null);
    }

    @Override
    public Date getDeadline() {
        return endDate != null ? endDate : (entry != null ? entry.noticeExpireTime : null);
    }

    @Override
    public String getCode() {
        return note != null ? note : (entry != null ? entry.location : null);
    }

    @Override public String getRemark() {
        return location != null ? location : (entry != null ? entry.locationName : null);
    }

    public Double getQuantity() {
        return quantity != null ? quantity : (entry != null ? entry.latitude : null);
    }

    public Double getBudget() {
        return budget != null ? budget : (entry != null ? entry.longitude : null);
    }

    @Override
    public String getUnit() {
        return contact != null ? contact : (entry != null ? entry.address : null);
    }

    @Override
    public List getTags() {
        // The list is handed out by reference, so LoadAttachmentsCallback's clear and addAll
        // change the presenter's own tags.
        return attachments != null ? attachments : (attachments = new ArrayList());
    }

    @Override
    public void save() {
        if (!loadingAttachments) {
            loadingAttachments = true;
            RequestHelper.request(new LoadAttachmentsCallback(this));
        }
    }

    @Override
    public boolean isDirty() {
        // True only while a clearForm() post is pending.
        return this.saving;
    }

    @Override
    public void clearForm() {
        if (!saving) {
            saving = true;
            // Sends effective values, edit or entry, for every field. A category must come from an
            // edit or the entry, since getCategory().id is dereferenced.
            RequestHelper.request(new SaveCallback(this, getSubtitle(), getDescription(), getCategory().id, getCount(), getDate(), getDeadline(), getAmount(), getCode(), getQuantity(), getBudget(), getUnit(), getRemark()));
        }
    }

    @Override
    public boolean isSaved() {
        return this.savingDraft;
    }

    @Override
    public void submit() {
        // Reads the fields directly rather than through the getters, so only stored edits are
        // sent. Example: changing only the title to "X" sends the id and "X", with null for every
        // other field.
        if (!savingDraft) {
            savingDraft = true;
            String id = getReference();
            String title = this.name;
            String description = this.code;
            // The id is taken only when a category edit is stored; otherwise null goes out.
            Integer category = this.category == null ? null : this.category.id;
            Integer numUserNeed = this.priority;
            Date executeTime = this.startDate;
            Date noticeExpireTime = this.endDate;
            Double price = this.amount;
            String location = this.note;
            Double latitude = this.quantity;
            Double longitude = this.budget;
            String address = this.contact;
            String locationName = this.location;
            RequestHelper.request(new SaveDraftCallback(this, id, title, description, category, numUserNeed, executeTime, noticeExpireTime, price, location, latitude, longitude, address, locationName));
        }
    }

    @Override
    public boolean isEditable() {
        // True only while the close() request is pending.
        return this.loadingEntry;
    }

    @Override
    public void close() {
        if (!loadingEntry) {
            loadingEntry = true;
            // Passes the current entry, which is null on a new form.
            RequestHelper.request(new LoadEntryCallback(this, getItem()));
        }
    }


}
