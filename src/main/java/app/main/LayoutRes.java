/*
 * Holds seven layout ids, each copied from the field of the same name in com.torlanix.R. One is a
 * content holder, two are member-level views and four are reward layouts.
 */
package app.main;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private LayoutRes() {
    }

    public static final int content_holder = com.torlanix.R.layout.content_holder;
    public static final int member_level_desc_layout = com.torlanix.R.layout.member_level_desc_layout;
    public static final int member_level_upgrade_view = com.torlanix.R.layout.member_level_upgrade_view;
    /**
     * The reward layouts are an activity detail, a gift detail list item, a gift list and a gift
     * top item.
     */
    public static final int reward_activity_detail_layout = com.torlanix.R.layout.reward_activity_detail_layout;
    public static final int reward_gift_detail_list_item = com.torlanix.R.layout.reward_gift_detail_list_item;
    public static final int reward_gift_list_recycleview_layout = com.torlanix.R.layout.reward_gift_list_recycleview_layout;
    public static final int reward_gift_top_item = com.torlanix.R.layout.reward_gift_top_item;
}
