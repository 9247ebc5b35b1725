/*
 * Builds new JSONArray copies with one element removed or moved to the front, and neither method
 * modifies its input. Empty arrays and invalid positions give null instead of throwing.
 * moveToFront uses removeAt to get the remaining elements in order.
 */
package com.caltevia.android.common;

import org.json.JSONArray;

public class JsonUtils {


    /**
     * 从 JSONArray 中移除指定位置的元素
     *
     * @param array JSONArray 数组
     * @param index 移除的位置
     * @return 返回移除后的 JSONArray 数组
     */
    public static JSONArray removeAt(JSONArray array, int index) {
        JSONArray newarray = null;
        // A null array counts as length 0 and so gives null.
        int count = (array == null) ? 0 : array.length();

        if (count <= 0) { //1、从空数组中移除
            return null;
        } else if (index < 0) { //2、移除位置无效
            return null;
        } else if (index < count) { //3、正常移除
            newarray = new JSONArray();
            for (int i = 0; i < count; i++) {
                Object item = array.opt(i);

                try {
                    // The element at index is skipped and the rest keep their order; e.g. count 4
                    // and index 1 copy elements 0, 2 and 3.
                    if (i == index) continue;
                    newarray.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else { //移除位置不存在
            return null;
        }
        return newarray;
    }

    /**
     * 将JSONArray中的某个元素移动到首位
     *
     * @param array   JSONArray 数组
     * @param curpos  移动前的位置
     * @param destpos 目标位置（仅用于校验）
     * @return 返回移动后的 JSONArray 数组
     */
    public static JSONArray moveToFront(JSONArray array, int curpos, int destpos) {
        JSONArray newarray = null;
        int count = (array == null) ? 0 : array.length();

        // Checked before any validation, so equal positions return the original array unchanged
        // even if it is null or the position is out of range, e.g. curpos = destpos = 9 on a
        // 3-element array.
        if (curpos == destpos) { //1、不用移动
            return array;
        } else if (count <= 0) { //2、操作空数组
            return null;
        } else if (curpos < 0) { //3、原来的位置无效
            return null;
        } else if (count <= curpos) {
            return null;
        } else if (destpos < 0) { //4、移动后的位置无效
            return null;
        } else if (count <= destpos) {
            return null;
        } else { //5、正常移动
            // destpos is only validated and the element always lands at index 0; e.g. [a, b, c]
            // with curpos 2 and destpos 1 gives [c, a, b].
            Object item = array.opt(curpos);
            //移除当前位置的元素
            JSONArray tmparray = removeAt(array, curpos);

            try {
                newarray = new JSONArray();
                newarray.put(item);

                for (int i = 0; i < tmparray.length(); i++) {
                    newarray.put(tmparray.opt(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newarray;
    }
}
