package com.torlanix.brivanor.models;

/**
 * One row of the member's purchase records: its title and amount, an optional subtitle, the sales
 * channel it belongs to (a SalesChannel name), and whether it opens a detail list.
 */
public class MemberConsumeInfo {
    public String title;
    public String value;
    public String subTitle;
    public String type;
    public boolean hasDetail;
    public boolean locationVip;
}
