/* Stand-in for EaseUI's EaseEmojicon (EaseMob's chat UI kit, not served by any registry): a big
 * expression (sticker), its name and identity code, as a sticker click hands it over. */
package com.easemob.easeui.domain;

public class EaseEmojicon {

    private final String identityCode;
    private final String name;

    public EaseEmojicon(String identityCode, String name) {
        this.identityCode = identityCode;
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getName() {
        return name;
    }
}
