package com.torlanix.data.model.php;

/**
 * The content of a PHP feed entry: its id, its title and the uuid of its picture.
 */
public class PhpContentElement {
    public int id;
    public String uuid;
    public String title;
}
