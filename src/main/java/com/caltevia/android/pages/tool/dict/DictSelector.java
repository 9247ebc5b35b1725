/*
 * Contract for a tiered dictionary picker linked to a view. Level checks decide how picks behave,
 * and children are loaded and looked up by parent id. It tracks the latest pick and all picks, and
 * getResult hands the caller the final value.
 */
package com.caltevia.android.pages.tool.dict;

import com.caltevia.android.model.DictItem;
import com.caltevia.mvp.Linkable;

import java.io.Serializable;
import java.util.List;

public interface DictSelector extends Linkable {
    /**
     * 设置查看层次
     */
    void setLevel(int level);

    boolean isCityLevel();

    void loadChildren(int currentParentId);

    boolean isProvinceLevel();

    /**
     * 获取子项目
     */
    List getChildren(int parentId);

    /**
     * 层级是否深（是否有更深层次的查询）
     */
    boolean isDeepLevel();

    /**
     * 获取根节点
     */
    List getRootItems();

    /**
     * 设置最近的选择
     */
    void setSelectedItem(DictItem dictItem);

    /**
     * 获取最近的选择
     */
    DictItem getSelectedItem();

    /**
     * 获取所有选择（对于可以多级选择的可以一次选择多个）
     */
    List getSelectedItems();

    /**
     * 调用者最终获得的结果
     */
    Serializable getResult();
}
