package com.caltevia.android.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.ui.requirement.RequirementHolder;
import com.caltevia.android.ui.skill.SkillHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Status, price and distance texts that RequirementUtils and SkillUtils give the list rows. */
@RunWith(RobolectricTestRunner.class)
public class ListTextsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A requirement as the server sends it, bound into the profile list's row: status|price|distance. */
    private String requirementRow(String json) throws Exception {
        RequirementHolder holder = new RequirementHolder(context, R.layout.fragment_requirement_item,
                new FrameLayout(context), null);
        holder.bindItem(RequirementUtils.fromJson(new JSONObject(json)));
        View row = holder.itemView;
        return text(row, R.id.status) + "|" + text(row, R.id.monthlySalary) + "|" + text(row, R.id.distance);
    }

    @Test
    public void requirementRowsShowStatusPriceAndDistance() throws Exception {
        assertEquals("进行中|¥12.5|1.24公里",
                requirementRow("{\"title\":\"搬家\",\"price\":12.50,\"status\":0,\"distance\":1234}"));
        assertEquals("已过期|¥300|0.05公里",
                requirementRow("{\"title\":\"搬家\",\"price\":300.0,\"status\":1,\"distance\":50}"));
        assertEquals("已下线|¥3.46|150公里",
                requirementRow("{\"title\":\"搬家\",\"price\":3.456,\"status\":2,\"distance\":150000}"));
    }

    @Test
    public void skillRowsShowPricePerTime() throws Exception {
        SkillHolder holder = new SkillHolder(context, R.layout.item_skill, new FrameLayout(context), null);
        holder.bind(SkillUtils.skillFromJson(new JSONObject("{\"title\":\"钢琴课\",\"price\":10.0,\"score\":60}")));
        assertEquals("¥10/次", text(holder.itemView, R.id.skill_price));
        holder.bind(SkillUtils.skillFromJson(new JSONObject("{\"title\":\"钢琴课\",\"price\":12.5}")));
        assertEquals("¥12.5/次", text(holder.itemView, R.id.skill_price));
    }
}
