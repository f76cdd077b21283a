package com.torlanix.event;

/**
 * Posted on the event bus when back is pressed in the content holder activity, for the fragment it
 * holds to act on.
 */
public class ContentHolderBackPressEvent {
}
