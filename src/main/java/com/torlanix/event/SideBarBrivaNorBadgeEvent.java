package com.torlanix.event;

/**
 * Posted when the member card's state changes (log-out, a new card), so the sidebar redraws its
 * member card badge.
 */
public class SideBarBrivaNorBadgeEvent {
}
