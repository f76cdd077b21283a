package com.torlanix.event;

/**
 * Posted on the event bus when the member-card badge shown in the sidebar changes.
 */
public class SideBarBrivaNorBadgeEvent {
}
