/*
 * Holds seventeen string ids for the member-level pages, each copied from the field of the same
 * name in com.torlanix.R. Two start with brivanor_, one starts with ga_, and most start with
 * member_level_. These cover conditions, renew rules, dates and upgrade texts.
 */
package app.main;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringIds {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private StringIds() {
    }

    /**
     * These are the two ids that start with brivanor_, a forever text and a member-level
     * description.
     */
    public static final int brivanor_forever = com.torlanix.R.string.brivanor_forever;
    public static final int brivanor_member_level_description = com.torlanix.R.string.brivanor_member_level_description;
    public static final int ga_member_level_page = com.torlanix.R.string.ga_member_level_page;
    public static final int icon_question = com.torlanix.R.string.icon_question;
    /**
     * The trade-sum conditions come in two forms, one-day and overall, and the renew conditions
     * below repeat the same pair.
     */
    public static final int member_level_condition_oneday_trades_sum = com.torlanix.R.string.member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum = com.torlanix.R.string.member_level_condition_trades_sum;
    public static final int member_level_expirydate = com.torlanix.R.string.member_level_expirydate;
    public static final int member_level_limitdate = com.torlanix.R.string.member_level_limitdate;
    /**
     * The member_level_ date texts are set apart from permanent, which is a separate id rather
     * than a value of expirydate or limitdate.
     */
    public static final int member_level_permanent = com.torlanix.R.string.member_level_permanent;
    public static final int member_level_renew_condition_oneday_trades_sum = com.torlanix.R.string.member_level_renew_condition_oneday_trades_sum;
    public static final int member_level_renew_condition_trades_sum = com.torlanix.R.string.member_level_renew_condition_trades_sum;
    /**
     * There are two renew rules, this plain one and member_level_upgrade_renew_rule further down.
     */
    public static final int member_level_renew_rule = com.torlanix.R.string.member_level_renew_rule;
    public static final int member_level_trades_sum_title_v1 = com.torlanix.R.string.member_level_trades_sum_title_v1;
    public static final int member_level_updatetime = com.torlanix.R.string.member_level_updatetime;
    public static final int member_level_upgrade_detail_desc = com.torlanix.R.string.member_level_upgrade_detail_desc;
    public static final int member_level_upgrade_renew_rule = com.torlanix.R.string.member_level_upgrade_renew_rule;
    /**
     * The name nextline is kept as it stands; only its field in com.torlanix.R determines its
     * text.
     */
    public static final int nextline = com.torlanix.R.string.nextline;
}
