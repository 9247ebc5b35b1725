/*
 * Declares 35 named integer constants plus a coverage probe array that $jacocoInit fetches from
 * the JaCoCo Offline runtime on first use and caches in $jacocoData. The constructor is the only
 * caller shown, and it marks the single probe.
 */
package com.caltevia.android;

import org.jacoco.agent.rt.internal_773e439.Offline;

public final class R$integer {
    private static transient boolean[] $jacocoData;
    /**
     * Each field is a static final int set from a literal, so Java copies its value into any class
     * that reads it at compile time. A changed number reaches those classes only after they are
     * recompiled.
     */
    public static final int abc_config_activityDefaultDur = 2131361794;
    public static final int abc_config_activityShortDur = 2131361795;
    /**
     * Values do not follow declaration order: this constant holds the lowest, 2131361792, and
     * snackbar_text_max_lines holds 2131361793. The rest rise by one from 2131361794 on the first
     * line to 2131361826 on the last.
     */
    public static final int abc_max_action_buttons = 2131361792;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int company_short_display = 2131361797;
    public static final int job_short_display = 2131361798;
    public static final int max_company_display = 2131361799;
    public static final int max_company_input = 2131361800;
    public static final int max_detail_address = 2131361801;
    public static final int max_email = 2131361802;
    public static final int max_input = 2131361803;
    public static final int max_interests = 2131361804;
    public static final int max_intro = 2131361805;
    public static final int max_job_display = 2131361806;
    public static final int max_job_input = 2131361807;
    public static final int max_location = 2131361808;
    public static final int max_password = 2131361809;
    public static final int max_qqNumber = 2131361810;
    public static final int max_requirement_address = 2131361811;
    public static final int max_requirement_desc = 2131361812;
    public static final int max_requirement_people_need = 2131361813;
    public static final int max_requirement_price = 2131361814;
    public static final int max_requirement_title = 2131361815;
    public static final int max_skill_address = 2131361816;
    public static final int max_skill_desc = 2131361817;
    public static final int max_skill_image_count = 2131361818;
    public static final int max_skill_price = 2131361819;
    public static final int max_skill_title = 2131361820;
    public static final int max_url = 2131361821;
    public static final int max_username = 2131361822;
    public static final int max_wechatId = 2131361823;
    public static final int min_password = 2131361824;
    public static final int snackbar_text_max_lines = 2131361793;
    public static final int status_bar_notification_info_maxnum = 2131361825;
    public static final int title_input_form_text_size = 2131361826;
    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7681178015004392175L, "com/caltevia/android/R$integer", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public R$integer() {
        boolean[] $jacocoInit = $jacocoInit();
        // Index 0 is the only slot, since getProbes was asked for a probe count of 1.
        $jacocoInit[0] = true;
    }
}
